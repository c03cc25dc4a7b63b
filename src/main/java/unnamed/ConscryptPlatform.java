/*
 * Platform variant built on the Conscrypt TLS provider. The constructor creates a Conscrypt
 * provider, and that provider backs every SSL context and socket factory made here.
 * findTrustManager takes the JVM's default X509 trust manager and attaches a Conscrypt hostname
 * verifier to it. configureProtocols and getSelectedProtocol set and read application protocols,
 * but only on sockets that Conscrypt reports as its own. The static block computes the `available`
 * flag once. It loads the Conscrypt version class without initializing it, then asks Conscrypt and
 * ConscryptCheck whether they are supported.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends Platform {
    /**
     * True only when the version class loads and both Conscrypt.isAvailable and
     * ConscryptCheck.isSupported return true; a missing class leaves it false.
     */
    public static final boolean available;

    public final Provider provider;

    public ConscryptPlatform() {
        Provider provider = Conscrypt.newProvider();
        this.provider = provider;
    }

    @Override
    public void configureProtocols(SSLSocket socket, String rawHostname, List protocols) {
        // Sockets from other providers are left untouched, with no session tickets and no protocol
        // list set.
        if (Conscrypt.isConscrypt(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = protocols.iterator();

            while (iterator.hasNext()) {
                Object it = iterator.next();
                // HTTP_1_0 entries are dropped, so a list of HTTP_1_0 and HTTP_1_1 advertises only
                // the name of HTTP_1_1.
                if ((Protocol) it != Protocol.HTTP_1_0) {
                    filtered.add(it);
                }
            }

            // Initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback.
            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
            int size = filtered.size();
            int i = 0;
            while (i < size) {
                Object item = filtered.get(i);
                i++;
                names.add(((Protocol) item).protocolName);
            }

            // The protocol names are passed in the order the caller gave them.
            Conscrypt.setApplicationProtocols(socket, (String[]) names.toArray(new String[0]));
        }

    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (Conscrypt.isConscrypt(socket)) {
            // Gives the protocol Conscrypt negotiated on this socket; every non-Conscrypt socket
            // yields null.
            return Conscrypt.getApplicationProtocol(socket);
        } else {
            return null;
        }
    }

    @Override
    public SSLContext createSslContext() throws NoSuchAlgorithmException {
        // Requests "TLS" from this.provider explicitly rather than from whichever provider the JVM
        // ranks first.
        return SSLContext.getInstance("TLS", this.provider);
    }

    @Override
    public SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = createSslContext();
            // Passing null for key managers and the random source leaves both to JSSE defaults;
            // only the given trust manager is installed.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Throwable e) {
            // Checked exceptions from getInstance or init escape unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public X509TrustManager findTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Accepted only when exactly one trust manager comes back and it is an
            // X509TrustManager; any other shape is reported and yields null.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                    // The hostname verifier is attached to the trust manager itself, so Conscrypt
                    // uses it wherever this manager is used.
                    Conscrypt.setHostnameVerifier(x509TrustManager, (ConscryptHostnameVerifier) HostnameVerifierHolder.INSTANCE);
                    return x509TrustManager;
                }
            }

            String managers = Arrays.toString(trustManagers);
            Failures.report("Unexpected default trust managers: ".concat(managers));
            return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op at runtime, so the original throwable
        // propagates as-is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    static {
        boolean isAvailable = false;
        try {
            // Passing false for initialize loads the class without running its static initializer;
            // if the class is absent, the exception is caught and available stays false.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptCheck.isSupported()) {
                isAvailable = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }

        available = isAvailable;
    }
}
