package unnamed;

/** An action PendingValueHolder keeps until it is taken. */
public interface PendingAction {
}
