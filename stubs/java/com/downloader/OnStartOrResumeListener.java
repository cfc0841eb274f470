// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader.OnStartOrResumeListener). Not the real library.
package com.downloader;

/** Hears when a download starts or resumes; called on the main looper. */
public interface OnStartOrResumeListener {

    void onStartOrResume();
}
