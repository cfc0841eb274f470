// Stand-in for PRDownloader's PRDownloaderConfig (com.downloader.PRDownloaderConfig). Not the real library.
package com.downloader;

public class PRDownloaderConfig {

    private final int readTimeout;
    private final int connectTimeout;

    private PRDownloaderConfig(Builder builder) {
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class Builder {

        private int readTimeout = 20000;
        private int connectTimeout = 20000;

        /** Ignored: the stand-in has no database, so paused downloads do not outlive the process. */
        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            return this;
        }

        /** In milliseconds. */
        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /** In milliseconds. */
        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
