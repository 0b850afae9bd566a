// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the failure of an archive reader.
package com.sigmob.sdk.archives;

public class ArchiveException extends Exception {
    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
