/*
 * Base of a cancellable item tied to one download id. It holds the last status and byte counts,
 * which DownloadStore writes through the package-private update methods.
 */
package unnamed;

/** The item that shows a download, by its id, until it is cancelled. */
public abstract class DownloadAction {
    private final int id;
    private int status;
    private int soFarBytes;
    private int totalBytes;

    protected DownloadAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    void update(int status) {
        this.status = status;
    }

    /**
     * The counts are stored as given; nothing here checks that soFarBytes stays within totalBytes.
     */
    void update(int soFarBytes, int totalBytes) {
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
    }

    public abstract void cancel();
}
