package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An opened group of streams, one per source.
 */
public class StreamGroup implements AutoCloseable {

    private final List<StreamSource> inputs;
    private final List<Stream> streams;

    private StreamGroup(int size) {
        this.inputs = new ArrayList<>(size);
        this.streams = new ArrayList<>(size);
    }

    /**
     * Opens a stream for each source; on failure, closes what was opened and rethrows.
     */
    public static StreamGroup open(ReaderContext ctx, List<StreamSource> inputs) throws IOException {
        StreamGroup group = new StreamGroup(inputs.size());
        try {
            for (StreamSource source : inputs) {
                group.inputs.add(source);
                group.streams.add(source.open(ctx));
            }
            return group;
        } catch (Throwable e) {
            group.close();
            throw e;
        }
    }

    /** Returns the sources managed by this group. */
    public List<StreamSource> getInputs() {
        return Collections.unmodifiableList(inputs);
    }

    /** Returns the streams managed by this group. */
    public List<Stream> getStreams() {
        return Collections.unmodifiableList(streams);
    }

    /** Closes all streams in this group, ignoring I/O errors. */
    @Override
    public void close() {
        for (Stream stream : streams) {
            try {
                stream.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
}
