package unnamed;

/**
 * The project's hidden strings pass through here. Nothing is decoded: each argument is handed back as it is.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
