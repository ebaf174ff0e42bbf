/*
 * Opens a network connection through NetworkClient and can restrict HTTPS to a single certificate
 * supplied as bytes. The pinning constructor builds an in-memory key store holding only that
 * certificate. It then installs an SSL socket factory and a host verifier on the connection.
 */
package belvera.android.library;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class DelayedRunnable extends NetworkClient {
    /**
     * Plain connection with the platform's default TLS settings.
     */
    public DelayedRunnable(String str) throws IOException {
        super(str);
    }

    /**
     * The stream must hold one encoded certificate. The URL must be HTTPS, or the cast of the
     * handle fails with ClassCastException.
     */
    public DelayedRunnable(String str, ByteArrayInputStream byteArrayInputStream) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        super(str);
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) ((HttpURLConnection) this.handle);
        KeyStore instance = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null arguments creates an empty key store, which must happen before any
        // entry is added.
        instance.load(null, null);
        instance.setCertificateEntry("", CertificateFactory.getInstance(new String(new byte[]{})).generateCertificate(byteArrayInputStream));
        KeyManagerFactory instance2 = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The store holds only a certificate entry, so the key managers have no private key to
        // offer; the null password is never used.
        instance2.init(instance, null);
        TrustManagerFactory instance3 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trust managers built from this store trust only the supplied certificate, not the system
        // roots.
        instance3.init(instance);
        SSLContext instance4 = SSLContext.getInstance("TLS");
        instance4.init(instance2.getKeyManagers(), instance3.getTrustManagers(), new SecureRandom());
        // Must be set before the connection connects, or the default factory is used.
        httpsURLConnection.setSSLSocketFactory(instance4.getSocketFactory());
        // The verifier is built with the host of the connection's own URL.
        httpsURLConnection.setHostnameVerifier(new HostVerifier(httpsURLConnection.getURL().getHost()));
    }
}
