// Stand-in for ExoPlayer 2's SimpleExoPlayer (com.google.android.exoplayer2.SimpleExoPlayer).
// Not the real library: a plain player that renders nothing. prepare() opens the source on a
// background thread (http(s): a GET of the first bytes must answer 2xx; content: the resolver must
// open it; else the file must exist), then on the main looper reports onPlayerError (TYPE_SOURCE)
// and STATE_IDLE, or STATE_BUFFERING then STATE_READY. The position runs with
// SystemClock.elapsedRealtime() while READY and playWhenReady.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {

    /** The duration of every source that opens: the stand-in does not read the media itself. */
    private static final long OPENED_DURATION_MS = 10 * 60 * 1000;
    private static final int TIMEOUT_MS = 8000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();

    private int playbackState = Player.STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    // The position was positionMs at elapsedRealtime() == positionTime.
    private long positionMs;
    private long positionTime = SystemClock.elapsedRealtime();
    // Counts prepare() and release() calls, so the result of an older opening is dropped.
    private int prepareCount;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** resetState is ignored: the stand-in keeps no tracks or manifest to reset. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        final int prepareId = ++prepareCount;
        if (resetPosition) {
            positionMs = 0;
            positionTime = SystemClock.elapsedRealtime();
        }
        // Stays IDLE until the source opens, unlike ExoPlayer, which reports STATE_BUFFERING as
        // soon as prepare() is called.
        setState(Player.STATE_IDLE);
        durationMs = C.TIME_UNSET;
        final Uri uri = mediaSource.getUri();
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOException error = null;
                try {
                    open(uri);
                } catch (IOException e) {
                    error = e;
                } catch (RuntimeException e) {
                    error = new IOException(e);
                }
                final IOException result = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (prepareId == prepareCount) {
                            sourceOpened(result);
                        }
                    }
                });
            }
        }, "SimpleExoPlayer-open").start();
    }

    private void open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestProperty("Range", "bytes=0-1023");
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new IOException("Response code: " + code + " for " + uri);
                }
            } finally {
                connection.disconnect();
            }
        } else if ("content".equalsIgnoreCase(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            in.close();
        } else {
            String path = uri.getPath();
            if (path == null || !new File(path).exists()) {
                throw new FileNotFoundException(uri.toString());
            }
        }
    }

    private void sourceOpened(IOException error) {
        if (error != null) {
            ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(exception);
            }
            // The player stays (or goes back to) IDLE; this is reported even when it never left it.
            holdPosition();
            playbackState = Player.STATE_IDLE;
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, Player.STATE_IDLE);
            }
        } else {
            setState(Player.STATE_BUFFERING);
            durationMs = OPENED_DURATION_MS;
            setState(Player.STATE_READY);
        }
    }

    private void setState(int state) {
        holdPosition();
        if (playbackState != state) {
            playbackState = state;
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }

    private void holdPosition() {
        positionMs = getCurrentPosition();
        positionTime = SystemClock.elapsedRealtime();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        // Listeners hear of the change only while READY; ExoPlayer reports it in every state.
        if (playbackState == Player.STATE_READY) {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            this.positionMs = Math.min(this.positionMs, durationMs);
        }
        positionTime = SystemClock.elapsedRealtime();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onSeekProcessed();
                }
            }
        });
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (playbackState == Player.STATE_READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - positionTime;
        }
        // Stops at the duration, but the state never becomes ENDED, unlike ExoPlayer, which
        // reports STATE_ENDED there.
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        return position;
    }

    /** C.TIME_UNSET until the source is open. */
    public long getDuration() {
        return durationMs;
    }

    public void release() {
        prepareCount++;
        holdPosition();
        playbackState = Player.STATE_IDLE;
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
