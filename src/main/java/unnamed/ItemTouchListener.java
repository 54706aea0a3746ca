package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {

    /**
     * Triggered when an item is selected
     *
     * @param viewHolder the selected view holder
     * @param position   the position of the selected item
     */
    void onItemSelected(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * Triggered when an item is released
     *
     * @param viewHolder the release view holder
     * @param position   the last position of the released item
     */
    void onItemClear(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * Swapping data if an item is changed
     *
     * @param sourceViewHolder the view holder that was being dragged
     * @param sourcePosition   the last position of the view holder prier to the movement
     * @param targetViewHolder the view holder that was the target of the movement
     * @param targetPosition   the position of the target view holder after the movement
     */
    void onItemMove(RecyclerView.ViewHolder sourceViewHolder, int sourcePosition,
                    RecyclerView.ViewHolder targetViewHolder, int targetPosition);
}
