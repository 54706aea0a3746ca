/*
 * Checks that HostProxySelector.install wraps the JVM-wide default ProxySelector so that only URIs
 * with the given host and port go direct, while every other URI gets the previous selector's
 * answer.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.*;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class HostProxySelectorTest {
    @Test
    public void noProxyOnlyForExactHostAndPort() throws Exception {
        ProxySelector original = ProxySelector.getDefault();
        List<Proxy> previous = Collections.singletonList(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.test", 3128)));
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) { return previous; }
            public void connectFailed(URI uri, SocketAddress sa, IOException e) { }
        });
        try {
            HostProxySelector.install("api.test", 8081);
            ProxySelector s = ProxySelector.getDefault();
            assertEquals(Collections.singletonList(Proxy.NO_PROXY), s.select(new URI("http://api.test:8081/a")));
            // A different port or a different host alone is enough to fall back, and assertSame
            // shows that the previous list is returned unchanged.
            assertSame(previous, s.select(new URI("http://api.test:8082/a")));
            assertSame(previous, s.select(new URI("http://web.test:8081/a")));
        } finally {
            // The default selector is global to the JVM, so it is restored even when an assertion
            // fails.
            ProxySelector.setDefault(original);
        }
    }
}
