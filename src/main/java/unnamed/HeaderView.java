package unnamed;

/** The refresh layout's header. */
public interface HeaderView extends RefreshComponent {
}
