package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import com.google.common.io.CharSink;
import com.google.common.io.Closer;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * A destination to which bytes can be written. Unlike an {@link OutputStream}, a
 * {@code ByteSink} is not an open, stateful stream that can be written to and closed. Instead, it
 * is a <i>supplier</i> of {@code OutputStream} instances, opened through {@link #openStream()}.
 */
@GwtIncompatible
public abstract class ByteSink {

    /**
     * Returns a {@link CharSink} view of this {@code ByteSink} that writes characters to this sink
     * as encoded by the given {@link Charset charset}.
     */
    public CharSink asCharSink(Charset charset) {
        // The view holds no state of its own; each call returns a new wrapper that opens streams
        // through this sink.
        return new AsCharSink(charset);
    }

    /**
     * Opens a new {@link OutputStream} for writing to this sink.
     *
     * <p>The caller is responsible for ensuring that the returned stream is closed.
     *
     * @throws IOException if an I/O error occurs while opening the stream
     */
    public abstract OutputStream openStream() throws IOException;

    /**
     * Opens a new stream via {@link #openStream()} and wraps it in a {@link BufferedOutputStream}
     * unless it already is one.
     *
     * <p>The caller is responsible for ensuring that the returned stream is closed.
     *
     * @throws IOException if an I/O error occurs while opening the stream
     */
    public OutputStream openBufferedStream() throws IOException {
        // Only the returned stream is wrapped, so the caller still owns closing it; closing the
        // buffer closes the underlying stream too.
        OutputStream out = openStream();
        // An existing BufferedOutputStream is returned as is, so it is never buffered twice.
        return (out instanceof BufferedOutputStream) ? (BufferedOutputStream) out
            : new BufferedOutputStream(out);
    }

    /**
     * Writes all the given bytes to this sink.
     *
     * @throws IOException if an I/O occurs in the process of writing to this sink
     */
    public void write(byte[] bytes) throws IOException {
        // The null check comes before any stream is opened, so a null array opens nothing.
        Preconditions.checkNotNull(bytes);

        Closer closer = Closer.create();
        try {
            // Registering the stream right after opening guarantees it is closed even if the write
            // or the flush throws.
            OutputStream out = closer.register(openStream());
            out.write(bytes);
            // The flush comes before the close so that a flush failure surfaces here, not masked
            // inside the close.
            out.flush();
        } catch (Throwable e) {
            // Rethrowing through the closer keeps the first failure as the thrown exception; a
            // later failure from the close does not replace it.
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Writes all the bytes from the given {@code InputStream} to this sink and returns how many
     * were copied. Does not close {@code input}.
     *
     * @throws IOException if an I/O occurs in the process of reading from {@code input} or writing to
     *                     this sink
     */
    @CanIgnoreReturnValue
    public long writeFrom(InputStream input) throws IOException {
        Preconditions.checkNotNull(input);

        long written = 0;
        Closer closer = Closer.create();
        try {
            OutputStream out = closer.register(openStream());
            // The return value counts every byte read from input until it ends; an empty input
            // yields zero and still opens and closes the stream.
            written = ByteStreams.copy(input, out);
            out.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
        // This is reached only when the copy, the flush and the close all succeed.
        return written;
    }

    /**
     * A char sink that encodes characters using a character set and writes them to this byte sink.
     */
    public final class AsCharSink extends CharSink {

        private final Charset charset;

        private AsCharSink(Charset charset) {
            // Rejecting a null charset here fails when the view is made, not later on the first
            // write.
            this.charset = Preconditions.checkNotNull(charset);
        }

        @Override
        public Writer openStream() throws IOException {
            // Each writer opens a new byte stream; closing the writer closes that stream.
            return new OutputStreamWriter(ByteSink.this.openStream(), charset);
        }

        @Override
        public String toString() {
            // The text includes the backing sink's own text, so nested views read as a chain.
            return ByteSink.this.toString() + ".asCharSink(" + charset + ")";
        }
    }
}
