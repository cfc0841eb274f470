// Stand-in for PRDownloader's Error (com.downloader.Error). Not the real library.
package com.downloader;

public class Error {

    private final String serverErrorMessage;

    Error(String serverErrorMessage) {
        this.serverErrorMessage = serverErrorMessage;
    }

    /** The server's status line (e.g. "404 Not Found"), or the reason the transfer broke off. */
    public String getServerErrorMessage() {
        return serverErrorMessage;
    }
}
