/*
 * Base for holders of one KeyStore identified by an alias and an algorithm. Subclasses supply the
 * store through loadKeyStore, which the constructor calls once. The key length is fixed at 2048.
 */
package belvera.android.library;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public abstract class KeyStoreHolder {
    public final String keyStoreProvider = new String(new byte[]{});
    public final int keyLength;
    public final KeyStore keyStore;
    public final String algorithm;
    public final String alias;
    /**
     * loadKeyStore runs inside this constructor, before any subclass field initializers. An
     * implementation can rely on alias, algorithm, keyLength and keyStoreProvider, but not on its
     * own fields.
     */
    public KeyStoreHolder(String str, String str2) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.alias = str;
        this.algorithm = str2;
        this.keyLength = 2048;
        this.keyStore = loadKeyStore();
    }

    public abstract KeyStore loadKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;
}
