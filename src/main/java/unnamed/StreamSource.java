package unnamed;

import java.io.IOException;

/** A source that opens a readable stream. */
public interface StreamSource {
    /**
     * Each call opens a new stream that the caller must close.
     */
    Stream open(ReaderContext ctx) throws IOException;
}
