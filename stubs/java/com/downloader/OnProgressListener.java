// Stand-in for PRDownloader's OnProgressListener (com.downloader.OnProgressListener). Not the real library.
package com.downloader;

/** Gets the bytes written so far (at most every ~100 ms, and at the end); called on the main looper. */
public interface OnProgressListener {

    void onProgress(Progress progress);
}
