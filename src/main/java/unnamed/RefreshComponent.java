package unnamed;

/** A part of the refresh layout (header or footer) that RefreshController moves. */
public interface RefreshComponent {
}
