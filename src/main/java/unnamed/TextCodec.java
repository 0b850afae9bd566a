package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** The server sends the sign-in auth string Base64-encoded. */
public final class TextCodec {
    private TextCodec() {
    }

    public static String decode(String encoded) {
        // Standard alphabet only; malformed input throws IllegalArgumentException.
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
