package unnamed;

/** A download. */
public interface DownloadTask {
    int getId();

    byte getStatus();

    /**
     * int counts, so they hold at most Integer.MAX_VALUE bytes.
     */
    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    /** A running download's handle. */
    interface Wrapper {
        DownloadTask getOrigin();
    }
}
