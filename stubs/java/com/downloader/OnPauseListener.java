// Stand-in for PRDownloader's OnPauseListener (com.downloader.OnPauseListener). Not the real library.
package com.downloader;

/** Hears when a download is paused; called on the main looper. */
public interface OnPauseListener {

    void onPause();
}
