// A stand-in for part of the union's server: it sends the app's https calls to the local
// UnionServer. Written for this project's tests and start example; it is not the real server.
//
// The JVM loads this class for every https URL when started with
// -Djava.protocol.handler.pkgs=unionserver (set in Surefire's argLine). It is loaded by the
// system class loader, which may differ from the one that loaded UnionServer (Robolectric's
// sandbox), so it learns the server's port only from the system property "unionserver.port".
package unionserver.https;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Locale;
import java.util.Set;

public class Handler extends URLStreamHandler {

    /** The union's hosts; nothing else is ever connected to. */
    private static final Set<String> UNION_HOSTS = Set.of("api.example", "collections.example");

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        return openLocal(u);
    }

    @Override
    protected URLConnection openConnection(URL u, Proxy p) throws IOException {
        // The proxy is ignored on purpose: the stand-in is on this machine.
        return openLocal(u);
    }

    @Override
    protected int getDefaultPort() {
        return 443;
    }

    private static URLConnection openLocal(URL u) throws IOException {
        String host = u.getHost() == null ? "" : u.getHost().toLowerCase(Locale.ROOT);
        if (!UNION_HOSTS.contains(host)) {
            throw new IOException("https to " + u.getHost()
                    + " is not allowed in tests: only the union's hosts " + UNION_HOSTS
                    + " are sent to the local stand-in server");
        }
        String port = System.getProperty("unionserver.port");
        if (port == null || port.isBlank()) {
            throw new IOException("the union stand-in server is not running"
                    + " (system property unionserver.port is not set): call UnionServer.start()");
        }
        int localPort;
        try {
            localPort = Integer.parseInt(port.trim());
        } catch (NumberFormatException e) {
            throw new IOException("bad unionserver.port: " + port, e);
        }
        URL local = new URL("http", "127.0.0.1", localPort, u.getFile());
        // No proxy, so the request can only go to this machine's loopback address.
        return local.openConnection(Proxy.NO_PROXY);
    }
}
