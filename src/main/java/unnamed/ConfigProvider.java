package unnamed;

/** Gives a config value when asked; the same shape as the value supplier. */
public interface ConfigProvider<T> extends ValueSupplier<T> {
}
