package unnamed;

/** How ads are cached. */
public interface CacheConfig {
}
