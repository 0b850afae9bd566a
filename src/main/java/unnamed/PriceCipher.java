package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The price encoding of the bid protocol: URL-safe Base64 of a 16-byte IV followed by the AES-CBC ciphertext of the
 * price, keyed with the UTF-8 bytes of the key.
 */
public final class PriceCipher {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();

    private PriceCipher() {
    }

    public static String encrypt(String key, String plaintext) {
        try {
            // A fresh random IV on every call, so equal prices encrypt differently; the IV fills
            // the first 16 bytes.
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key's UTF-8 bytes must be 16, 24 or 32 long for AES.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM), new IvParameterSpec(iv));
            byte[] ciphertext = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            // For example, a 4-byte price pads to one block: 16 + 16 = 32 bytes, 44 Base64
            // characters.
            byte[] out = Arrays.copyOf(iv, iv.length + ciphertext.length);
            System.arraycopy(ciphertext, 0, out, iv.length, ciphertext.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            // A bad key length surfaces as IllegalArgumentException.
            throw new IllegalArgumentException("price key", e);
        }
    }
}
