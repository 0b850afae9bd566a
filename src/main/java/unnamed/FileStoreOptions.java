package unnamed;

/** Options of a FileStore. */
public class FileStoreOptions {
}
