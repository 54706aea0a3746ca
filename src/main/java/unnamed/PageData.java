package unnamed;

/** A page kept in a CacheStore. */
public class PageData {
}
