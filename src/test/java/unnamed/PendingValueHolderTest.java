/*
 * Checks that PendingValueHolder hands a stored action to the first take and gives null on the
 * next.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class PendingValueHolderTest {
    @Test
    public void handsValueOverOnce() {
        PendingAction action = new PendingAction() { };
        PendingValueHolder.put(action);
        assertSame(action, PendingValueHolder.take());
        assertNull(PendingValueHolder.take());
    }
}
