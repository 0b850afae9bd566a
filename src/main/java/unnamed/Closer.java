package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes the registered resources; the first failure wins. Backed by Guava's final Closer. */
public final class Closer implements Closeable {
    private final com.google.common.io.Closer closer = com.google.common.io.Closer.create();

    public static Closer create() {
        return new Closer();
    }

    public <C extends Closeable> C register(C closeable) {
        return closer.register(closeable);
    }

    public RuntimeException rethrow(Throwable e) throws IOException {
        return closer.rethrow(e);
    }

    @Override
    public void close() throws IOException {
        closer.close();
    }
}
