/*
 * Keeps one static map from string keys to objects, shared by the whole process; init takes no
 * action.
 */
package unnamed;

import java.util.HashMap;

/**
 * 对象缓存
 */
public class ObjectCache {
    private static final HashMap<String, Object> cache = new HashMap<>();

    public static void init() {

    }
}
