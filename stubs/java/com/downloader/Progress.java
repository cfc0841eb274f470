// Stand-in for PRDownloader's Progress (com.downloader.Progress). Not the real library.
package com.downloader;

public class Progress {

    public long currentBytes;
    /** From the response's Content-Length (plus the bytes already kept on a resume); -1 when unknown. */
    public long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
