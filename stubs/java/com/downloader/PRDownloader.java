// Stand-in for PRDownloader (com.downloader.PRDownloader), which is not served. Not the real
// library, but a working replacement: each download runs over HttpURLConnection on its own
// thread into dirPath/fileName, can be paused, resumed (with a Range request) and cancelled, and
// reports to its listeners on the main looper. Requests live in memory only.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {

    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private static final AtomicInteger lastId = new AtomicInteger();
    private static volatile PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();
    private static Handler mainHandler;

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.config = config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void pause(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) {
            request.pause();
        }
    }

    public static void resume(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) {
            request.resume();
        }
    }

    public static void cancel(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    public static Status getStatus(int downloadId) {
        DownloadRequest request = requests.get(downloadId);
        return request == null ? Status.UNKNOWN : request.getStatus();
    }

    /**
     * Gives the request the next id (1, 2, 3 ...) and keeps it for pause, resume, cancel and status;
     * or, when an unfinished request has the same url, dirPath and fileName, hands that one the new
     * request's listeners and returns its id, so each file has one transfer.
     */
    static synchronized int add(DownloadRequest request) {
        for (Map.Entry<Integer, DownloadRequest> entry : requests.entrySet()) {
            if (entry.getValue().join(request)) {
                return entry.getKey();
            }
        }
        // Ids count up from 1 per process; the library hashes url, dirPath and fileName, so its
        // ids repeat across runs.
        int id = lastId.incrementAndGet();
        requests.put(id, request);
        return id;
    }

    static PRDownloaderConfig getConfig() {
        return config;
    }

    static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
