/*
 * Returns a random UUID in its text form, which makes a clash between ids extremely unlikely.
 */
package unnamed;

import java.util.UUID;

/** Makes unique request ids. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
