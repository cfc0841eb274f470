package belravo.infotech.ringas;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

/**
 * Hands a file (the app update APK) to the system DownloadManager, which saves it as
 * Download/<fileName> in the public storage. AppCloseActivity waits for ACTION_DOWNLOAD_COMPLETE
 * and opens that file.
 */
public class DownloadSongService extends Service {

    /**
     * The extra keys getDownloadService writes and onStartCommand reads back; both sides must use
     * the same names.
     */
    private static final String URL = "url";
    private static final String FILE_NAME = "fileName";

    /**
     * subPath is not used: every caller passes "DownloadManager/", but AppCloseActivity opens the
     * file straight under Download/, so it is saved there under fileName.
     */
    public static Intent getDownloadService(Context ctx, String url, String subPath, String fileName) {
        Intent intent = new Intent(ctx, DownloadSongService.class);
        intent.putExtra(URL, url);
        intent.putExtra(FILE_NAME, fileName);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY the system does not restart the service with a null intent, but a
        // null intent is still skipped here.
        if (intent != null) {
            String url = intent.getStringExtra(URL);
            String fileName = intent.getStringExtra(FILE_NAME);
            try {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle(fileName);
                // The notification stays after the download finishes, so the user can see it is
                // done.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                }
            } catch (IllegalArgumentException | IllegalStateException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        // The service stops once the request is handed over, because DownloadManager carries out
        // the download itself. Passing startId means a newer pending start is not cut short.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
