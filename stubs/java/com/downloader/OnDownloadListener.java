// Stand-in for PRDownloader's OnDownloadListener (com.downloader.OnDownloadListener). Not the real library.
package com.downloader;

/** Hears how a download ends; called on the main looper. */
public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
