/*
 * Lazy, single-use pipeline of primitive long values. Each intermediate method wraps the current
 * iterator in an operator iterator and returns a new LongStream holding the same close-handler
 * Params, so values are read only when a terminal method such as sum, reduce or forEach pulls
 * them. Terminal methods drain that shared iterator, so afterwards this stream and every stream
 * built on it are exhausted. Handlers added with onClose gather in Params and run once on close;
 * boxed operations go through Stream<Long> and come back via TO_LONG.
 */
package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.OptionalLong;
import com.annimon.stream.function.IndexedLongConsumer;
import com.annimon.stream.function.IndexedLongPredicate;
import com.annimon.stream.function.IndexedLongUnaryOperator;
import com.annimon.stream.function.LongBinaryOperator;
import com.annimon.stream.function.LongConsumer;
import com.annimon.stream.function.LongFunction;
import com.annimon.stream.function.LongPredicate;
import com.annimon.stream.function.LongSupplier;
import com.annimon.stream.function.LongToDoubleFunction;
import com.annimon.stream.function.LongToIntFunction;
import com.annimon.stream.function.LongUnaryOperator;
import com.annimon.stream.function.ObjLongConsumer;
import com.annimon.stream.function.Supplier;
import com.annimon.stream.function.ToLongFunction;
import com.annimon.stream.internal.Compose;
import com.annimon.stream.internal.Operators;
import com.annimon.stream.internal.Params;
import com.annimon.stream.iterator.PrimitiveIndexedIterator;
import com.annimon.stream.iterator.PrimitiveIterator;
import com.annimon.stream.operator.LongArray;
import com.annimon.stream.operator.LongConcat;
import com.annimon.stream.operator.LongDropWhile;
import com.annimon.stream.operator.LongFilter;
import com.annimon.stream.operator.LongFilterIndexed;
import com.annimon.stream.operator.LongFlatMap;
import com.annimon.stream.operator.LongGenerate;
import com.annimon.stream.operator.LongIterate;
import com.annimon.stream.operator.LongLimit;
import com.annimon.stream.operator.LongMap;
import com.annimon.stream.operator.LongMapIndexed;
import com.annimon.stream.operator.LongMapToDouble;
import com.annimon.stream.operator.LongMapToInt;
import com.annimon.stream.operator.LongMapToObj;
import com.annimon.stream.operator.LongPeek;
import com.annimon.stream.operator.LongRangeClosed;
import com.annimon.stream.operator.LongSample;
import com.annimon.stream.operator.LongScan;
import com.annimon.stream.operator.LongScanIdentity;
import com.annimon.stream.operator.LongSkip;
import com.annimon.stream.operator.LongSorted;
import com.annimon.stream.operator.LongTakeUntil;
import com.annimon.stream.operator.LongTakeWhile;

import java.io.Closeable;
import java.util.Comparator;
import java.util.NoSuchElementException;

public final class LongStream implements Closeable {
    /**
     * Shared instance returned for empty input by of, range, rangeClosed and limit(0); it has no
     * close handlers, and nextLong returns 0 only if called despite hasNext being false.
     */
    private static final LongStream EMPTY = new LongStream(new PrimitiveIterator.OfLong() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public long nextLong() {
            return 0;
        }
    });

    /**
     * Unboxes each Long when a boxed Stream<Long> is turned back into a LongStream; a null element
     * would throw NullPointerException on unboxing.
     */
    private static final ToLongFunction<Long> TO_LONG = new ToLongFunction<Long>() {
        @Override
        public long applyAsLong(Long value) {
            return value;
        }
    };

    /**
     * Derived streams wrap this same iterator, so consuming a derived stream also consumes its
     * parent.
     */
    private final PrimitiveIterator.OfLong iterator;
    /**
     * Shared by reference with every stream derived through intermediate operations; null until
     * onClose is first called on a chain that had no handler.
     */
    private final Params closeHandlers;

    private LongStream(PrimitiveIterator.OfLong iterator) {
        this(null, iterator);
    }

    public static LongStream empty() {
        return EMPTY;
    }

    public static LongStream of(PrimitiveIterator.OfLong iterator) {
        Objects.requireNonNull(iterator);
        return new LongStream(iterator);
    }

    /**
     * Values come from seed by repeated next calls and stop at the first one failing hasNext, for
     * example seed 1, x < 10 and x * 2 give 1, 2, 4, 8.
     */
    public static LongStream iterate(final long seed, final LongPredicate hasNext, LongUnaryOperator next) {
        Objects.requireNonNull(hasNext);
        return iterateUnbounded(seed, next).takeWhile(hasNext);
    }

    public static LongStream ofSingle(long value) {
        return new LongStream(new LongArray(new long[]{value}));
    }

    /**
     * Zero length short-circuits to the shared empty stream instead of building an array iterator.
     */
    public static LongStream of(long... values) {
        Objects.requireNonNull(values);
        if (values.length == 0) {
            return empty();
        }
        return new LongStream(new LongArray(values));
    }

    /**
     * The result's close handler closes both sources, so callers only need to close the
     * concatenated stream.
     */
    public static LongStream concat(LongStream a, LongStream b) {
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        return new LongStream(new LongConcat(a.iterator, b.iterator))
                .onClose(Compose.closeables(a, b));
    }

    /**
     * The early return keeps endExclusive - 1 from underflowing, since end then exceeds start and
     * so exceeds Long.MIN_VALUE. Example: range(3, 6) becomes rangeClosed(3, 5), yielding 3, 4, 5.
     */
    public static LongStream range(long startInclusive, long endExclusive) {
        if (startInclusive >= endExclusive) {
            return empty();
        }
        return rangeClosed(startInclusive, endExclusive - 1);
    }

    public static LongStream generate(final LongSupplier supplier) {
        Objects.requireNonNull(supplier);
        return new LongStream(new LongGenerate(supplier));
    }

    public static LongStream iterateUnbounded(final long seed, final LongUnaryOperator f) {
        Objects.requireNonNull(f);
        return new LongStream(new LongIterate(seed, f));
    }

    /**
     * Reversed bounds give the empty stream and equal bounds a one-element stream, so
     * LongRangeClosed only ever sees start < end.
     */
    public static LongStream rangeClosed(long startInclusive, long endInclusive) {
        if (startInclusive > endInclusive) {
            return empty();
        }
        if (startInclusive == endInclusive) {
            return ofSingle(startInclusive);
        }
        return new LongStream(new LongRangeClosed(startInclusive, endInclusive));
    }
    
    public LongStream flatMap(final LongFunction<? extends LongStream> mapper) {
        // Each inner LongStream is rewrapped as a library LongStream over its iterator, with
        // onClose forwarding to the inner close so its handlers still run; a null mapper result is
        // passed on as null.
        return new LongStream(closeHandlers, new LongFlatMap(iterator, value -> {
            final LongStream inner = mapper.apply(value);
            return inner == null ? null : com.annimon.stream.LongStream.of(inner.iterator).onClose(inner::close);
        }));
    }

    public void forEachIndexed(IndexedLongConsumer action) {
        forEachIndexed(0, 1, action);
    }

    public PrimitiveIterator.OfLong getIterator() {
        return iterator;
    }

    public OptionalLong min() {
        return reduce(new LongBinaryOperator() {
            @Override
            public long applyAsLong(long left, long right) {
                return Math.min(left, right);
            }
        });
    }

    /**
     * Negative n is rejected and zero returns this stream itself, so only a positive count adds a
     * skipping stage.
     */
    public LongStream skip(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n cannot be negative");
        }
        if (n == 0) {
            return this;
        }
        return new LongStream(closeHandlers, new LongSkip(iterator, n));
    }

    public LongStream filterIndexed(int startIndex, int step, IndexedLongPredicate predicate) {
        // Indices come from PrimitiveIndexedIterator, starting at startIndex and moving by step
        // per source element, and the predicate sees each index with its value.
        return new LongStream(closeHandlers, new LongFilterIndexed(new PrimitiveIndexedIterator.OfLong(startIndex, step, iterator), predicate));
    }

    /**
     * The supplier is called once, and that single container receives every remaining value in
     * order.
     */
    public <R> R collect(Supplier<R> supplier, ObjLongConsumer<R> accumulator) {
        R container = supplier.get();
        while (iterator.hasNext()) {
            accumulator.accept(container, iterator.nextLong());
        }
        return container;
    }

    @Override
    public void close() {
        // The handler is cleared after it runs, so a second close, or close on another stream
        // sharing this Params, does nothing.
        if (closeHandlers != null) {
            if (closeHandlers.closeHandler != null) {
                closeHandlers.closeHandler.run();
                closeHandlers.closeHandler = null;
            }
        }
    }

    public long[] toArray() {
        return Operators.toLongArray(iterator);
    }

    /**
     * startIndex is a local int that wraps on overflow; for startIndex 10 and step 5 the values
     * get indices 10, 15, 20.
     */
    public void forEachIndexed(int startIndex, int step, IndexedLongConsumer action) {
        while (iterator.hasNext()) {
            action.accept(startIndex, iterator.nextLong());
            startIndex += step;
        }
    }

    /**
     * Width 1 returns this stream unchanged; zero or negative widths are rejected before any
     * wrapper is made.
     */
    public LongStream step(int stepWidth) {
        if (stepWidth <= 0) {
            throw new IllegalArgumentException("stepWidth cannot be zero or negative");
        }

        if (stepWidth == 1) {
            return this;
        }

        return new LongStream(closeHandlers, new LongSample(iterator, stepWidth));
    }

    public void forEach(LongConsumer action) {
        while (iterator.hasNext()) {
            action.accept(iterator.nextLong());
        }
    }

    /**
     * Stops at the first failing value and leaves later values unread; an empty stream gives true.
     */
    public boolean allMatch(LongPredicate predicate) {
        while (iterator.hasNext()) {
            if (!predicate.test(iterator.nextLong())) {
                return false;
            }
        }
        return true;
    }

    public LongStream takeUntil(LongPredicate predicate) {
        return new LongStream(closeHandlers, new LongTakeUntil(iterator, predicate));
    }
    
    /**
     * The first value seeds the result instead of an identity, then op folds in the rest: for 5,
     * 2, 8 with min, ret is 5, then min(5, 2) = 2, then min(2, 8) = 2. An empty stream gives an
     * empty OptionalLong, so op never sees a made-up 0.
     */
    public OptionalLong reduce(LongBinaryOperator op) {
        boolean foundAny = false;
        long ret = 0;
        while (iterator.hasNext()) {
            long next = iterator.nextLong();
            if (!foundAny) {
                foundAny = true;
                ret = next;
            } else {
                ret = op.applyAsLong(ret, next);
            }
        }
        return foundAny ? OptionalLong.of(ret) : OptionalLong.empty();
    }

    /**
     * Reads at most two values: none throws NoSuchElementException, more than one throws
     * IllegalStateException.
     */
    public long single() {
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("LongStream contains no element");
        }
        long ret = iterator.nextLong();
        if (iterator.hasNext()) {
            throw new IllegalStateException("LongStream contains more than one element");
        }
        return ret;
    }

    public DoubleStream mapToDouble(final LongToDoubleFunction mapper) {
        return new DoubleStream(closeHandlers, new LongMapToDouble(iterator, mapper));
    }

    /**
     * Keeping the right operand at each step leaves the last value; every value is read.
     */
    public OptionalLong last() {
        return reduce(new LongBinaryOperator() {
            @Override
            public long applyAsLong(long left, long right) {
                return right;
            }
        });
    }

    public OptionalLong max() {
        return reduce(new LongBinaryOperator() {
            @Override
            public long applyAsLong(long left, long right) {
                return Math.max(left, right);
            }
        });
    }

    /**
     * Plain long addition, so overflow wraps silently instead of throwing.
     */
    public long sum() {
        long sum = 0;
        while (iterator.hasNext()) {
            sum += iterator.nextLong();
        }
        return sum;
    }

    /**
     * Unlike accumulate, which starts from the first element, the running value here starts from
     * init.
     */
    public LongStream scan(long init, LongBinaryOperator op) {
        Objects.requireNonNull(op);
        return new LongStream(closeHandlers, new LongScanIdentity(iterator, init, op));
    }

    public boolean noneMatch(LongPredicate predicate) {
        while (iterator.hasNext()) {
            if (predicate.test(iterator.nextLong())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike reduce, init is the starting value, so an empty stream returns init; for init 10,
     * values 1 and 2 and addition, the result is 13.
     */
    public long fold(long init, LongBinaryOperator op) {
        while (iterator.hasNext()) {
            long next = iterator.nextLong();
            init = op.applyAsLong(init, next);
        }
        return init;
    }

    public LongStream filter(LongPredicate predicate) {
        return new LongStream(closeHandlers, new LongFilter(iterator, predicate));
    }

    public LongStream mapIndexed(int startIndex, int step, IndexedLongUnaryOperator mapper) {
        return new LongStream(closeHandlers, new LongMapIndexed(new PrimitiveIndexedIterator.OfLong(startIndex, step, iterator), mapper));
    }

    public LongStream filterIndexed(final IndexedLongPredicate predicate) {
        return filterIndexed(0, 1, predicate);
    }

    /**
     * Goes through a boxed Stream<Long> for distinct and unboxes with TO_LONG; close handlers
     * travel along via toStream.
     */
    public LongStream distinct() {
        return toStream().distinct().mapToLong(TO_LONG);
    }

    public IntStream mapToInt(final LongToIntFunction mapper) {
        return new IntStream(closeHandlers, new LongMapToInt(iterator, mapper));
    }

    public LongStream map(LongUnaryOperator mapper) {
        return new LongStream(closeHandlers, new LongMap(iterator, mapper));
    }

    public <R> R transform(Transformer<LongStream, R> transformer) {
        Objects.requireNonNull(transformer);
        return transformer.apply(this);
    }

    public LongStream takeWhile(LongPredicate predicate) {
        return new LongStream(closeHandlers, new LongTakeWhile(iterator, predicate));
    }

    /**
     * Shares this iterator and these close handlers, so the boxed stream and this one are not
     * independent.
     */
    public Stream<Long> toStream() {
        return new Stream<>(closeHandlers, iterator);
    }

    /**
     * An existing Params is changed in place, its handler replaced by one running the old and then
     * the new runnable, so every stream holding that Params sees both; otherwise a fresh Params is
     * made.
     */
    public LongStream onClose(Runnable runnable) {
        Objects.requireNonNull(runnable);
        Params onCloseHandlers;
        if (closeHandlers == null) {
            onCloseHandlers = new Params();
            onCloseHandlers.closeHandler = runnable;
        } else {
            onCloseHandlers = closeHandlers;
            onCloseHandlers.closeHandler = Compose.runnables(onCloseHandlers.closeHandler, runnable);
        }
        return new LongStream(onCloseHandlers, iterator);
    }

    public LongStream dropWhile(final LongPredicate predicate) {
        return new LongStream(closeHandlers, new LongDropWhile(iterator, predicate));
    }

    public LongStream sorted(Comparator<Long> comparator) {
        return toStream().sorted(comparator).mapToLong(TO_LONG);
    }

    public LongStream filterNot(LongPredicate predicate) {
        return filter(LongPredicate.Util.negate(predicate));
    }

    public boolean anyMatch(LongPredicate predicate) {
        while (iterator.hasNext()) {
            if (predicate.test(iterator.nextLong())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like single, but an empty stream returns an empty OptionalLong; more than one value still
     * throws.
     */
    public OptionalLong findSingle() {
        if (!iterator.hasNext()) {
            return OptionalLong.empty();
        }
        long next = iterator.nextLong();
        if (iterator.hasNext()) {
            throw new IllegalStateException("LongStream contains more than one element");
        }
        return OptionalLong.of(next);
    }

    public LongStream peek(LongConsumer action) {
        return new LongStream(closeHandlers, new LongPeek(iterator, action));
    }

    public LongStream accumulate(LongBinaryOperator op) {
        Objects.requireNonNull(op);
        return new LongStream(closeHandlers, new LongScan(iterator, op));
    }

    public OptionalLong findFirst() {
        return iterator.hasNext() ? OptionalLong.of(iterator.nextLong()) : OptionalLong.empty();
    }

    public <R> Stream<R> mapToObj(LongFunction<? extends R> mapper) {
        return new Stream<>(closeHandlers, new LongMapToObj<>(iterator, mapper));
    }

    public LongStream mapIndexed(IndexedLongUnaryOperator mapper) {
        return mapIndexed(0, 1, mapper);
    }

    public LongStream sorted() {
        return new LongStream(closeHandlers, new LongSorted(iterator));
    }

    /**
     * Reads and discards every value, so the stream is exhausted afterwards.
     */
    public long count() {
        long count = 0;
        while (iterator.hasNext()) {
            iterator.nextLong();
            count++;
        }
        return count;
    }

    /**
     * Negative sizes are rejected, and zero returns the shared empty stream without reading the
     * source.
     */
    public LongStream limit(long maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize cannot be negative");
        }
        if (maxSize == 0) {
            return empty();
        }
        return new LongStream(closeHandlers, new LongLimit(iterator, maxSize));
    }

    public LongStream(Params closeHandlers, PrimitiveIterator.OfLong iterator) {
        this.closeHandlers = closeHandlers;
        this.iterator = iterator;
    }
}
