package unnamed;

import java.io.File;

/** A file store rooted at a directory, with an optional cache directory and options. */
public class FileStore {
    public final File root;
    public final File cache;
    public final FileStoreOptions options;

    public FileStore(File root) {
        // cache is null with this constructor.
        this(root, null);
    }

    public FileStore(File root, File cache) {
        // Gets a fresh default FileStoreOptions, so options is non-null here.
        this(root, cache, new FileStoreOptions());
    }

    public FileStore(File root, File cache, FileStoreOptions options) {
        this.root = root;
        this.cache = cache;
        this.options = options;
    }
}
