/*
 * A small lazy object stream. distinct, sorted and mapToLong each wrap the current iterator in an
 * operator iterator and return a new stream built on the same Params object. Work happens only
 * when the final iterator is consumed.
 */
package unnamed;

import com.annimon.stream.function.ToLongFunction;
import com.annimon.stream.internal.Params;
import com.annimon.stream.operator.ObjDistinct;
import com.annimon.stream.operator.ObjMapToLong;
import com.annimon.stream.operator.ObjSorted;

import java.io.Closeable;
import java.util.Comparator;
import java.util.Iterator;

/** Object stream that LongStream converts to and from (distinct, sorted, mapToLong). */
public final class Stream<T> implements Closeable {
    private final Iterator<? extends T> iterator;
    private final Params params;

    public Stream(Params params, Iterator<? extends T> iterator) {
        this.params = params;
        this.iterator = iterator;
    }

    public Iterator<? extends T> iterator() {
        return iterator;
    }

    public Stream<T> distinct() {
        return new Stream<>(params, new ObjDistinct<>(iterator));
    }

    public Stream<T> sorted(Comparator<? super T> comparator) {
        return new Stream<>(params, new ObjSorted<>(iterator, comparator));
    }

    public LongStream mapToLong(ToLongFunction<? super T> mapper) {
        return new LongStream(params, new ObjMapToLong<>(iterator, mapper));
    }

    @Override
    public void close() {
        // The handler runs at most once: it is cleared after running. Derived streams share this
        // Params instance, so closing any stream in a chain disarms the handler for all of them.
        if (params != null && params.closeHandler != null) {
            params.closeHandler.run();
            params.closeHandler = null;
        }
    }
}
