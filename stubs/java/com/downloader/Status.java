// Stand-in for PRDownloader's Status (com.downloader.Status). Not the real library.
package com.downloader;

public enum Status {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED,
    /** An id that PRDownloader never handed out. */
    UNKNOWN
}
