/*
 * Checks AdSourceConfig's builder: the defaults it starts from, that toBuilder copies every
 * instance field, and how three id getters prefer an entry in the shared AdSourceIdManager over
 * the configured values. The copy test is driven by reflection over the Builder's setters and the
 * config's declared fields, so each field with a matching setter is checked.
 */
package unnamed;

import static org.junit.Assert.*;

import com.xiang.yun.common.base.log.LogConfigE;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdSourceConfigTest {
    @Test
    public void builderKeepsDefaultsAndToBuilderEveryValue() throws Exception {
        AdSourceConfig defaults = AdSourceConfig.builder().build();
        assertEquals(1, defaults.getAppId());
        assertTrue(defaults.isContentEnabled() && defaults.isDebugEnabled());
        assertEquals(-1, defaults.getPriorityCount());
        assertFalse(defaults.isTestEnabledFlag());
        defaults.putExtraParam("k", "a", "b");
        assertEquals(Arrays.asList("a", "b"), defaults.getExtraParam("k"));

        // every setter gets a value unlike the default; the copy must keep each
        AdSourceConfig.Builder builder = AdSourceConfig.builder();
        for (Method m : AdSourceConfig.Builder.class.getMethods()) {
            if (!m.getName().startsWith("set")) continue;
            Class<?> t = m.getParameterTypes()[0];
            String name = m.getName().substring(3);
            // Each setter's value comes from its name and parameter type. Strings get the name
            // without "set", ints get 7, Class parameters get String.class, and lists, maps and
            // Options get one entry built from the name. Booleans get the negation of the default
            // field of the same name. Any other type gets an interface proxy whose equals is true
            // only for itself, so the copy check passes only if toBuilder keeps the same instance.
            Object v = t == String.class ? name : t == int.class ? 7 : t == Class.class ? String.class
                    : t == java.util.List.class ? Collections.singletonList(name)
                    : t == java.util.Map.class ? new HashMap<>(Collections.singletonMap(name, null))
                    : t == LogConfigE[].class ? new LogConfigE[0]
                    : t == AppContext.Options.class ? new AppContext.Options(Collections.singleton(name))
                    : t == boolean.class ? !(Boolean) field(defaults, name)
                    : Proxy.newProxyInstance(t.getClassLoader(), new Class<?>[]{t}, (p, mm, a) -> a != null && p == a[0]);
            m.invoke(builder, v);
        }
        AdSourceConfig config = builder.build();
        AdSourceConfig copy = config.toBuilder().build();
        for (Field f : AdSourceConfig.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            // This proves that the setter really changed the field; otherwise the copy check below
            // could pass on default values alone.
            assertNotEquals(f.getName(), f.get(defaults), f.get(config));
            // Arrays compare by identity here, so the empty LogConfigE array passes only if the
            // copy keeps the same array.
            assertEquals(f.getName(), f.get(config), f.get(copy));
        }
    }

    @Test
    public void idGettersTakeTheManagerOverrideOfTheirType() {
        AdSourceConfig config = AdSourceConfig.builder().setAppKey("key").setSkipKey("skip").setFallbackAppId("fb").build();
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.appKey = "K";
        ids.appSecret = "S";
        // the source names are hidden strings, so every getter looks up ""
        AdSourceIdManager.getInstance().getAdSourceIdConfigs().put("", ids);
        try {
            assertEquals("key", config.getAppKey()); // app id type, no override: configured value
            // getSkipKey returns the manager entry's appKey, and getFallbackAppId returns its
            // appSecret, in place of the configured values.
            assertEquals("K", config.getSkipKey());
            assertEquals("S", config.getFallbackAppId());
            // The entry is read on each call, so setting appId after registering the entry changes
            // the next getAppKey result.
            ids.appId = "I";
            assertEquals("I", config.getAppKey());
        } finally {
            // The manager is a shared singleton, so clearing its map keeps this override out of
            // other tests.
            AdSourceIdManager.getInstance().getAdSourceIdConfigs().clear();
        }
    }

    private static Object field(AdSourceConfig config, String name) throws Exception {
        // Maps a setter suffix to its field name by lower-casing the first letter; for example,
        // AppKey gives appKey.
        Field f = AdSourceConfig.class.getDeclaredField(Character.toLowerCase(name.charAt(0)) + name.substring(1));
        f.setAccessible(true);
        return f.get(config);
    }
}
