// Stand-in for part of com.sigmob's common library (czhj): AES of the SDK's payloads: AES/CBC/PKCS5Padding keyed with the
// SHA-256 of the key string, the IV being the nonce of the request (or a new one) written before the ciphertext.
package com.czhj.sdk.common.utils;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESUtil {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ThreadLocal<byte[]> NONCE = new ThreadLocal<>();

    private AESUtil() {
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    /** A new 16-byte nonce; the next encryption on this thread uses it as its IV. */
    public static byte[] generateNonce() {
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        NONCE.set(nonce);
        return nonce;
    }

    public static byte[] Encrypt(byte[] data, String key) throws Exception {
        byte[] iv = NONCE.get() != null ? NONCE.get() : generateNonce();
        NONCE.remove();
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
        byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return out;
    }

    public static byte[] Decrypt(byte[] data, String key) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, 16)).doFinal(data, 16, data.length - 16);
    }

    /** A Base64 field that the server encrypted. */
    public static String DecryptStringServer(String data, String key) {
        try {
            return new String(Decrypt(Base64.decode(data, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String DecryptString(String data, String key) {
        return DecryptStringServer(data, key);
    }
}
