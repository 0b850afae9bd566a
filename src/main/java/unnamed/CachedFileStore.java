package unnamed;

import java.io.File;

public class CachedFileStore extends FileStore {

	public CachedFileStore(File srv) {
		super(srv);
	}

	public CachedFileStore(File srv, File cache) {
		super(srv, cache);
	}

	public CachedFileStore(File srv, File cache, FileStoreOptions opts) {
		super(srv, cache, opts);
	}
}
