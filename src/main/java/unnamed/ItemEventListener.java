package unnamed;

/** Told when a list item is shown and when it is tapped. */
public interface ItemEventListener {
    void onItemShow(int position, Object item);

    void onItemClick(int position, Object item);
}
