/*
 * Implements CacheStore with no storage: get always returns null, so every lookup misses, and put
 * and release do nothing.
 */
package unnamed;

/**
 * 缓存存储的空实现
 */
public class MemoryCache implements CacheStore {

    @Override
    public PageData get(String url) {
        return null;
    }

    @Override
    public void put(String url, PageData page) {

    }

    @Override
    public void release() {

    }
}
