/*
 * Runs the project's own LongStream class through its builders, intermediate operations,
 * reductions and close handling, comparing each result with an expected array or value. Besides
 * operations shaped like java.util.stream, it covers indexed variants, step, scan, accumulate,
 * fold, single and transform.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.NoSuchElementException;
import org.junit.Test;

public class LongStreamTest {
    @Test
    public void buildsAndReshapesStreams() {
        same(new long[]{1, 2, 3}, LongStream.range(1, 4));
        same(new long[]{3, 4}, LongStream.rangeClosed(3, 4));
        // iterate stops before the first value that fails the test: it yields 1, 2, 4 and 8, and
        // 16 fails.
        same(new long[]{1, 2, 4, 8}, LongStream.iterate(1, v -> v < 10, v -> v * 2));
        same(new long[]{7, 7}, LongStream.generate(() -> 7).limit(2));
        same(new long[]{1, 2, 3}, LongStream.concat(LongStream.of(1), LongStream.of(2, 3)));
        same(new long[]{20, 40}, LongStream.of(1, 2, 3, 4).filter(v -> v % 2 == 0).map(v -> v * 10));
        same(new long[]{1, 1, 2}, LongStream.of(1, 2).flatMap(v -> LongStream.rangeClosed(1, v)));
        // The index is added to each value: 10 + 0 and 20 + 1.
        same(new long[]{10, 21}, LongStream.of(10, 20).mapIndexed((i, v) -> v + i));
        same(new long[]{5}, LongStream.of(4, 5).filterIndexed((i, v) -> i == 1));
        // skip(1) leaves 1 to 8, step(2) keeps every second value starting with the first (1, 3,
        // 5, 7), and limit(2) takes 1 and 3.
        same(new long[]{1, 3}, LongStream.range(0, 9).skip(1).step(2).limit(2));
        same(new long[]{1, 2}, LongStream.of(1, 2, 5, 1).takeWhile(v -> v < 3));
        // dropWhile drops only the leading run, so the final 1 is kept even though it is below 3.
        same(new long[]{5, 1}, LongStream.of(1, 2, 5, 1).dropWhile(v -> v < 3));
        // scan emits the seed first and then each running sum: 10, then 10 + 1, then 11 + 2.
        same(new long[]{10, 11, 13}, LongStream.of(1, 2).scan(10, Long::sum));
        same(new long[]{1, 3, 6}, LongStream.of(1, 2, 3).accumulate(Long::sum));
        // distinct keeps the first occurrence of each value, in encounter order.
        same(new long[]{3, 1, 2}, LongStream.of(3, 1, 3, 2, 1).distinct());
        same(new long[]{1, 2, 3}, LongStream.of(3, 1, 2).sorted());
        same(new long[]{3, 2, 1}, LongStream.of(1, 3, 2).sorted(Collections.reverseOrder()));
    }

    @Test
    public void reducesAndConverts() {
        assertEquals(1, LongStream.of(4, 1, 9).min().getAsLong());
        assertEquals(9, LongStream.of(4, 1, 9).max().getAsLong());
        assertEquals(14, LongStream.of(4, 1, 9).sum());
        assertEquals(0, LongStream.range(4, 4).count());
        assertEquals(36, LongStream.of(4, 1, 9).reduce((a, b) -> a * b).getAsLong());
        assertFalse(LongStream.empty().reduce(Long::sum).isPresent());
        // fold starts from 10: 10 + 4 + 1 + 9 = 24.
        assertEquals(24, LongStream.of(4, 1, 9).fold(10, Long::sum));
        assertEquals(4, LongStream.of(4, 1).findFirst().getAsLong());
        assertEquals(7, LongStream.of(7).single());
        // single throws IllegalStateException for more than one element and NoSuchElementException
        // for none, while findSingle returns empty for none.
        assertThrows(IllegalStateException.class, () -> LongStream.of(1, 2).single());
        assertThrows(NoSuchElementException.class, () -> LongStream.empty().single());
        assertFalse(LongStream.empty().findSingle().isPresent());
        assertEquals(Long.valueOf(6), LongStream.of(1, 2, 3).transform(LongStream::sum));
        assertArrayEquals(new int[]{2, 3}, LongStream.of(2, 3).mapToInt(v -> (int) v).toArray());
        assertArrayEquals(new double[]{1.5}, LongStream.of(3).mapToDouble(v -> v / 2.0).toArray(), 0);
        assertEquals("5", LongStream.of(5).mapToObj(String::valueOf).iterator().next());
    }

    @Test
    public void closeRunsHandlersOnceInOrder() {
        StringBuilder log = new StringBuilder();
        // Each inner stream's handler runs once flatMap has consumed that stream, so 1 and 2 are
        // logged during toArray, before the close calls below.
        LongStream.of(1, 2).flatMap(v -> LongStream.of(v).onClose(() -> log.append(v))).toArray();
        LongStream a = LongStream.of(1).onClose(() -> log.append('a'));
        LongStream b = LongStream.of(2).onClose(() -> log.append('b'));
        LongStream s = LongStream.concat(a, b).onClose(() -> log.append('c')).distinct();
        s.close();
        s.close();
        // Closing the outer stream runs a's and b's handlers and then c's, and the second close
        // adds nothing.
        assertEquals("12abc", log.toString());
    }

    private static void same(long[] expected, LongStream stream) {
        assertArrayEquals(expected, stream.toArray());
    }
}
