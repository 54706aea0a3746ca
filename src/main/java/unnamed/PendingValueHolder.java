/*
 * One static slot: put overwrites, and take returns the value once and then clears it.
 */
package unnamed;

public class PendingValueHolder {
    private static PendingAction pending;

    public static PendingAction take() {
        PendingAction result = pending;
        pending = null;
        return result;
    }

    public static void put(PendingAction value) {
        pending = value;
    }
}
