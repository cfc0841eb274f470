// Stand-in for PRDownloader's OnCancelListener (com.downloader.OnCancelListener). Not the real library.
package com.downloader;

/** Hears when a download is cancelled; called on the main looper. */
public interface OnCancelListener {

    void onCancel();
}
