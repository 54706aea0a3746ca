package unnamed;

/** The refresh layout's footer. */
public interface FooterView extends RefreshComponent {
}
