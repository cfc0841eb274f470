// Stand-in for PRDownloader's DownloadRequest (what DownloadRequestBuilder.build returns).
// Not the real library. start() gives the request an id and a transfer thread, or joins the
// unfinished request of the same file; pause, resume and cancel act through PRDownloader with that id.
package com.downloader;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {

    private static final long PROGRESS_INTERVAL_NANOS = 100 * 1000 * 1000L;

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    private int downloadId;

    // Guarded by this. Every start, resume, pause and cancel begins a new run; a transfer thread
    // writes and reports only while its run is the current one.
    private Status status = Status.QUEUED;
    private int run;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download, or joins the unfinished one of the same file, and returns its id. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        // Unlike the library, the id does not come from url, dirPath and fileName, so the same
        // file gets a different id in each process.
        int id = PRDownloader.add(this);
        // join() gave a joining request the running one's id; only a new request begins a transfer.
        if (downloadId == 0) {
            downloadId = id;
            begin(false);
        }
        return id;
    }

    /**
     * Takes the other request's listeners if it is for the same file and this one is queued,
     * running or paused; from then on this request reports to them alone.
     */
    synchronized boolean join(DownloadRequest other) {
        if (other == this || !url.equals(other.url) || !dirPath.equals(other.dirPath) || !fileName.equals(other.fileName)
                || (status != Status.QUEUED && status != Status.RUNNING && status != Status.PAUSED)) {
            return false;
        }
        onStartOrResumeListener = other.onStartOrResumeListener;
        onPauseListener = other.onPauseListener;
        onCancelListener = other.onCancelListener;
        onProgressListener = other.onProgressListener;
        onDownloadListener = other.onDownloadListener;
        other.downloadId = downloadId;
        return true;
    }

    synchronized Status getStatus() {
        return status;
    }

    synchronized void pause() {
        if (status != Status.QUEUED && status != Status.RUNNING) {
            return;
        }
        run++;
        status = Status.PAUSED;
        PRDownloader.post(new Runnable() {
            @Override
            public void run() {
                if (onPauseListener != null) {
                    onPauseListener.onPause();
                }
            }
        });
    }

    synchronized void resume() {
        if (status == Status.PAUSED) {
            begin(true);
        }
    }

    /** Stops the transfer and deletes the partial file. A completed download is left alone. */
    synchronized void cancel() {
        if (status == Status.COMPLETED || status == Status.CANCELLED) {
            return;
        }
        run++;
        status = Status.CANCELLED;
        new File(dirPath, fileName).delete();
        PRDownloader.post(new Runnable() {
            @Override
            public void run() {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
    }

    private synchronized void begin(final boolean resume) {
        final int thisRun = ++run;
        status = Status.QUEUED;
        new Thread(new Runnable() {
            @Override
            public void run() {
                transfer(thisRun, resume);
            }
        }, "PRDownloader-" + downloadId).start();
    }

    /**
     * Runs on the transfer thread. A resume asks for the bytes after those already in the file
     * and appends them; if the server sends the whole file instead (200), it starts over.
     */
    private void transfer(int thisRun, boolean resume) {
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            long downloaded;
            synchronized (this) {
                if (thisRun != run) {
                    return;
                }
                status = Status.RUNNING;
                downloaded = resume ? file.length() : 0;
            }
            postIfCurrent(thisRun, new Runnable() {
                @Override
                public void run() {
                    if (onStartOrResumeListener != null) {
                        onStartOrResumeListener.onStartOrResume();
                    }
                }
            });
            new File(dirPath).mkdirs();
            PRDownloaderConfig config = PRDownloader.getConfig();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            if (downloaded > 0) {
                connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                fail(thisRun, code + " " + connection.getResponseMessage());
                return;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                downloaded = 0;
            }
            long length = contentLength(connection);
            final long total = length < 0 ? -1 : downloaded + length;
            in = connection.getInputStream();
            synchronized (this) {
                if (thisRun != run) {
                    return;
                }
                // Writes straight into fileName; the library writes into fileName plus ".temp" and
                // renames it only once the download completes.
                out = new FileOutputStream(file, downloaded > 0);
            }
            byte[] buffer = new byte[8192];
            long lastReport = System.nanoTime();
            int count;
            while ((count = in.read(buffer)) != -1) {
                synchronized (this) {
                    if (thisRun != run) {
                        return;
                    }
                    out.write(buffer, 0, count);
                }
                downloaded += count;
                if (System.nanoTime() - lastReport >= PROGRESS_INTERVAL_NANOS) {
                    lastReport = System.nanoTime();
                    postProgress(thisRun, downloaded, total);
                }
            }
            out.close();
            synchronized (this) {
                if (thisRun != run) {
                    return;
                }
                status = Status.COMPLETED;
            }
            postProgress(thisRun, downloaded, total);
            postIfCurrent(thisRun, new Runnable() {
                @Override
                public void run() {
                    if (onDownloadListener != null) {
                        onDownloadListener.onDownloadComplete();
                    }
                }
            });
        } catch (IOException e) {
            fail(thisRun, e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            closeQuietly(in);
            closeQuietly(out);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static long contentLength(HttpURLConnection connection) {
        try {
            return Long.parseLong(connection.getHeaderField("Content-Length"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void postProgress(int thisRun, long currentBytes, long totalBytes) {
        final Progress progress = new Progress(currentBytes, totalBytes);
        postIfCurrent(thisRun, new Runnable() {
            @Override
            public void run() {
                if (onProgressListener != null) {
                    onProgressListener.onProgress(progress);
                }
            }
        });
    }

    private void fail(int thisRun, String message) {
        synchronized (this) {
            if (thisRun != run) {
                return;
            }
            status = Status.FAILED;
        }
        final Error error = new Error(message);
        postIfCurrent(thisRun, new Runnable() {
            @Override
            public void run() {
                if (onDownloadListener != null) {
                    onDownloadListener.onError(error);
                }
            }
        });
    }

    /** Posts to the main looper; dropped there if a pause, resume or cancel came in meanwhile. */
    private void postIfCurrent(final int thisRun, final Runnable callback) {
        PRDownloader.post(new Runnable() {
            @Override
            public void run() {
                synchronized (DownloadRequest.this) {
                    if (thisRun != run) {
                        return;
                    }
                }
                callback.run();
            }
        });
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
