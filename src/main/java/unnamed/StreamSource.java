package unnamed;

import java.io.IOException;

/** A source that opens a readable stream. */
public interface StreamSource {
    Stream l(ReaderContext ctx) throws IOException;
}
