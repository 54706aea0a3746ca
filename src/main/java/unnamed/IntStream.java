/*
 * Wraps a primitive int iterator together with the stream's Params. toArray drains the iterator
 * into an array, and close runs the close handler held in those params.
 */
package unnamed;

import com.annimon.stream.internal.Operators;
import com.annimon.stream.internal.Params;
import com.annimon.stream.iterator.PrimitiveIterator;

import java.io.Closeable;

/** Int stream that LongStream.mapToInt gives. */
public final class IntStream implements Closeable {
    private final PrimitiveIterator.OfInt iterator;
    private final Params params;

    public IntStream(Params params, PrimitiveIterator.OfInt iterator) {
        this.params = params;
        this.iterator = iterator;
    }

    public int[] toArray() {
        return Operators.toIntArray(iterator);
    }

    @Override
    public void close() {
        // The handler is cleared after it runs, so a second close does nothing, and neither does a
        // close by another stream that shares these params.
        if (params != null && params.closeHandler != null) {
            params.closeHandler.run();
            params.closeHandler = null;
        }
    }
}
