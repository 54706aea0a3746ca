/*
 * Tests the static helpers in Transformer.Transformers: safe turns a thrown exception into null,
 * and withFallback turns it into the given value.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Transformer.Transformers.*;

import org.junit.Test;

public class TransformerTest {
    @Test
    public void safeFallbackAndChaining() {
        Transformer<String, Integer> parse = safe(Integer::parseInt);
        assertEquals(Integer.valueOf(12), parse.apply("12"));
        assertNull(parse.apply("x"));
        Transformer<String, Integer> orMinusOne = withFallback(Integer::parseInt, -1);
        assertEquals(Integer.valueOf(-1), orMinusOne.apply("x"));
        Transformer<Integer, Integer> plusOne = v -> v + 1, twice = v -> v * 2;
        // andThen applies plusOne first: (3 + 1) * 2 = 8. compose applies twice first: 3 * 2 + 1 =
        // 7.
        assertEquals(Integer.valueOf(8), andThen(plusOne, twice).apply(3));
        assertEquals(Integer.valueOf(7), compose(plusOne, twice).apply(3));
    }
}
