package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteStreams {
    private ByteStreams() {
    }

    public static long copy(InputStream from, OutputStream to) throws IOException {
        return com.google.common.io.ByteStreams.copy(from, to);
    }
}
