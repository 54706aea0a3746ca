package unnamed;

/** Gives a value when asked. */
public interface ValueSupplier<T> {
    T get();
}
