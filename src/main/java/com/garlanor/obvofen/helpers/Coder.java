package com.garlanor.obvofen.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the database backup file. The file is a random 16-byte IV followed by the database
 * encrypted with AES/CBC/PKCS5Padding under a key derived from KEY_SEED, so a file exported by
 * encrypt is read back by decrypt. Both methods close both streams.
 */
public abstract class Coder {

    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String KEY_SEED = "com.garlanor.obvofen.databases.backup";
    public static final int IV_LENGTH = 16;

    public static SecretKeySpec getKey() throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    public static void encrypt(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
            out.write(iv);
            transform(cipher, in, out);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            closeBoth(in, out);
        }
    }

    /**
     * Throws IOException for a file that is too short or was not made by encrypt (wrong padding).
     */
    public static void decrypt(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            int offset = 0;
            while (offset < IV_LENGTH) {
                int read = in.read(iv, offset, IV_LENGTH - offset);
                if (read == -1) throw new IOException("The file is too short to be a backup");
                offset += read;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(iv));
            transform(cipher, in, out);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            closeBoth(in, out);
        }
    }

    public static void transform(Cipher cipher, InputStream in, OutputStream out) throws IOException, GeneralSecurityException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            byte[] part = cipher.update(buffer, 0, read);
            if (part != null) out.write(part);
        }
        out.write(cipher.doFinal());
        out.flush();
    }

    public static void closeBoth(InputStream in, OutputStream out) throws IOException {
        try {
            if (in != null) in.close();
        } finally {
            if (out != null) out.close();
        }
    }
}
