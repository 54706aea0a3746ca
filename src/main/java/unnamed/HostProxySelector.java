/*
 * install replaces the JVM-wide default selector with one that wraps the previous default, so the
 * earlier selector keeps handling every URI except the one host and port this instance matches.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

// Bypasses any proxy for the configured host and port, delegating all other URIs.
public class HostProxySelector extends ProxySelector {
    /**
     * Shared single-entry list returned on a match; Arrays.asList is fixed-size, so callers cannot
     * add or remove entries.
     */
    private static final List<Proxy> NO_PROXIES = Arrays.asList(Proxy.NO_PROXY);
    private final ProxySelector delegate;
    private final String host;
    private final int port;

    public static void install(String host, int port) {
        ProxySelector.setDefault(new HostProxySelector(ProxySelector.getDefault(), host, port));
    }

    public HostProxySelector(ProxySelector delegate, String host, int port) {
        // Guava's checkNotNull fails fast with NullPointerException, so install throws when no
        // default selector is set.
        this.delegate = Preconditions.checkNotNull(delegate);
        this.host = Preconditions.checkNotNull(host);
        this.port = port;
    }

    @Override
    public List<Proxy> select(URI uri) {
        // A match needs the exact host string and explicit port; a URI without a port reports -1
        // and so never matches a real port.
        if (!this.host.equals(uri.getHost()) || this.port != uri.getPort()) {
            return this.delegate.select(uri);
        }
        return NO_PROXIES;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
        this.delegate.connectFailed(uri, socketAddress, e);
    }
}
