/*
 * Single-method function type plus helpers that wrap throwing functions and chain transformers.
 */
package unnamed;

import com.annimon.stream.function.ThrowableFunction;

public interface Transformer<T, R> {

    R apply(T input);

    class Transformers {
        private Transformers() {
        }

        public static <T, R> Transformer<T, R> safe(final ThrowableFunction<? super T, ? extends R,
                Throwable> function) {
            return withFallback(function, null);
        }

        public static <T, R> Transformer<T, R> withFallback(final ThrowableFunction<? super T, ? extends
                R, Throwable> function,
                                                            final R fallback) {
            return new Transformer<T, R>() {
                public R apply(T input) {
                    try {
                        return function.apply(input);
                    } catch (Throwable throwable) {
                        return fallback;
                    }
                }
            };
        }

        public static <T, R, V> Transformer<T, V> andThen(final Transformer<? super T,
                ? extends R> before, final Transformer<? super R, ? extends V> after) {
            return new Transformer<T, V>() {
                public V apply(T input) {
                    // Runs before first and passes its result to after, so before(x) = y gives
                    // after(y).
                    return after.apply(before.apply(input));
                }
            };
        }

        public static <V, T, R> Transformer<V, R> compose(Transformer<? super T, ?
                extends R> after, Transformer<? super V, ? extends T> before) {
            // Only the argument order differs from andThen: compose(f, g) applied to x gives
            // f(g(x)).
            return andThen(before, after);
        }
    }
}
