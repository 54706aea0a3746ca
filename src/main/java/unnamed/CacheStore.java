package unnamed;

/** Store of loaded pages by URL. */
public interface CacheStore {

    PageData get(String url);

    void put(String url, PageData page);

    void release();
}
