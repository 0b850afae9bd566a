/*
 * An opened stream, closable with try-with-resources; closing may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** An opened stream. */
public interface Stream extends Closeable {
    @Override
    void close() throws IOException;
}
