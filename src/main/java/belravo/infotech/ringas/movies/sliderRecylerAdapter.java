/*
 * Binds a list of captions and drawable ids into slider cards and turns a tap on each card into an
 * action chosen by its adapter position: positions 0 to 2 open the feedback, invite and privacy
 * screens, and position 3 runs an update check. The update check reads a base database address
 * from the "AllValues" preferences, loads the "ringasappVersion" node once, and compares each
 * child's "value" with the installed version name. On a mismatch it either starts a flexible
 * in-app update through the Play Core update manager, or shows a custom dialog that opens a link
 * or downloads the package through DownloadSongService after a storage permission check. The
 * holder keeps the download link, file base name and update manager in fields so that later
 * callbacks (permission result, install state) can reuse them.
 */
package belravo.infotech.ringas.movies;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.Objects;

import belravo.infotech.ringas.DownloadSongService;
import belravo.infotech.ringas.R;
import belravo.infotech.ringas.navigiationDrawer.feedbackActivity;
import belravo.infotech.ringas.navigiationDrawer.invite;
import belravo.infotech.ringas.navigiationDrawer.privacyActivity;

import static com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE;

public class sliderRecylerAdapter extends RecyclerView.Adapter<sliderRecylerAdapter.RecyclerViewHolder> {

    /**
     * Captions, one per slider card; the size of this list sets the item count.
     */
    private ArrayList<String> arrayList;
    /**
     * Drawable resource ids matched to captions by index, so the array needs at least as many
     * entries as arrayList or binding throws for the extra positions.
     */
    private int[] image;
    /**
     * Host activity handed to each holder; it is used to start screens, show dialogs, request
     * permissions and run the update flow, all of which need an Activity rather than a plain
     * Context.
     */
    private Activity ctx;


    public sliderRecylerAdapter(ArrayList<String> arrayList, int[] image, Activity ctx) {
        this.arrayList = arrayList;
        this.image = image;
        this.ctx = ctx;
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView adds the row itself; passing the
     * activity lets every holder launch screens on click.
     */
    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movies_slider_layout,

                parent, false);
        //Here we have to create object of View Layout

        return new RecyclerViewHolder(view, this.ctx);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // Caption and image for a position come from the same index in the two parallel sources.
        holder.textView.setText(arrayList.get(position));
        holder.imageView.setImageResource(image[position]);

    }

    @Override
    public int getItemCount() {

        // The count comes only from the caption list; the image array is not consulted.
        return arrayList.size();
    }


    /**
     * Each card handles its own clicks and also receives Play Core install-state changes once a
     * flexible update has been started from it.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, InstallStateUpdatedListener {

        private TextView textView;
        private ImageView imageView;
        private Activity ctx;

        private AppUpdateManager appUpdateManager;
        /**
         * Request code passed to startUpdateFlowForResult and matched again in the nested
         * activity's onActivityResult.
         */
        private final int MY_REQUEST_CODE = 100;


        public RecyclerViewHolder(@NonNull View itemView, Activity ctx) {
            super(itemView);
            this.ctx = ctx;
            // Registers the holder itself as the click listener, so onClick reads the adapter
            // position at tap time rather than a position fixed when the holder was created.
            itemView.setOnClickListener(this);
            textView = itemView.findViewById(R.id.text);
            imageView = itemView.findViewById(R.id.image);

        }

        @Override
        public void onClick(View v) {

            // Positions above 3, or NO_POSITION while the list is changing, fall through every
            // branch and do nothing.
            if (getAdapterPosition() == 0) {

                Intent intent = new Intent(ctx, feedbackActivity.class);
                intent.putExtra("activityFlag", 1);
                // CLEAR_TOP brings an existing instance of the target screen forward and removes
                // the screens above it instead of stacking a new copy; each launch also passes an
                // integer extra of 1 for the target screen to read.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ctx.startActivity(intent);

            } else if (getAdapterPosition() == 1) {

                Intent intent = new Intent(ctx, invite.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flag", 1);
                ctx.startActivity(intent);

            } else if (getAdapterPosition() == 2) {
                Intent intent = new Intent(ctx, privacyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flag", 1);
                ctx.startActivity(intent);

            }
            else if (getAdapterPosition() == 3) {

                //***************First check the version name, then show the update state*********************//
                final ProgressDialog mProgressDialog = new ProgressDialog(ctx);
                // The dialog is indeterminate and can be dismissed with back but not by outside
                // touches; otherwise it stays up until appUpdateCode or a database callback
                // cancels it.
                mProgressDialog.setMessage("Please Wait...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setIndeterminate(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
                // The Handler is created on the click thread, so the delayed check runs on the
                // main thread, which the dialogs it may show require; the 2000 ms delay keeps the
                // progress dialog visible before the check starts.
                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appUpdateCode(mProgressDialog);
                    }
                }, 2000);
                //*******************************************************************************//


            }

        }

        /**
         * @param appUrl app url to check against the list of installed apps
         * @return {@code false} if the app is not installed and {@code true} if the app is installed
         */
        private boolean appInstalledOrNot(String appUrl) {
            // Returns true when no package manager could be obtained (API below KitKat or a null
            // activity); otherwise it returns true only if getPackageInfo finds the package.
            PackageManager packageManager = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    //noinspection ConstantConditions
                    packageManager = Objects.requireNonNull(ctx).getPackageManager();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }

            if (packageManager != null) {
                try {
                    // getPackageInfo throws NameNotFoundException for a missing package, which
                    // signals not installed; any other runtime failure is also reported as not
                    // installed.
                    packageManager.getPackageInfo(appUrl, PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                return false;

            }
            return true;
        }
        /**
         * @param appUrl app url to check against the list of installed apps
         */
        private void openApp(String appUrl) {
            // Installed apps get a view intent restricted to that package; otherwise the store
            // page opens, first through the market scheme and, if no store app handles it, through
            // the web store page.
            if (appInstalledOrNot(appUrl)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://t.me/sample_user"));
                    intent.setPackage(appUrl);
                    ctx.startActivity(intent);
                }catch (WindowManager.BadTokenException e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

            } else {

                try {
                    Uri mUri = Uri.parse("market://details?id=" + appUrl);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    ctx.startActivity(mIntent);
                } catch (android.content.ActivityNotFoundException anfe) {

                    Uri mUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appUrl);
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                    ctx.startActivity(mIntent);
                }
            }
        }
        //******************************************************************//
        //*********************Update System for this App********************************//

        private static final int PERMISSION_REQUEST_CODE = 1;
        /**
         * Saved by updateDialogBox so that the permission result callback can start the same
         * download later.
         */
        private String appDownloadLink;
        /**
         * Base name of the downloaded file, meaning the part before its first dot; the permission
         * callback reuses it too.
         */
        private String APP_NAME;

        private void appUpdateCode(final ProgressDialog progressDialog) {

            // Defaults to the string "false" when the preference is missing or the activity is
            // null; that value skips the network check and only closes the progress dialog.
            String mixFolder = "false";
            try {
                SharedPreferences preferences = Objects.requireNonNull(ctx).getSharedPreferences("AllValues", Context.MODE_PRIVATE);
                mixFolder = preferences.getString("mixData", "false");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (!mixFolder.equalsIgnoreCase("false")) {

                // The node path is appended to the stored base with no separator added, so any
                // slash must already be in the stored value.
                final Firebase firebase = new Firebase(mixFolder + "ringasappVersion");
                firebase.keepSynced(true);
                firebase.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Removing the listener on the first delivery makes this a one-shot read;
                        // without it, every later change to the node would open update dialogs
                        // again.
                        firebase.removeEventListener(this);
                        // Each child of the node is handled in turn, so several children would
                        // each cancel the dialog and each show their own prompt.
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                            int serverVersionCode = 0;
                            try {
                                // A non-numeric server value leaves serverVersionCode at 0.
                                serverVersionCode = Integer.parseInt(snapshot.child("value").getValue().toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            int appVersionCode = 0;
                            try {
                                PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                                try {
                                    // The version name is parsed as a double and truncated, so
                                    // "2.7" gives 2 and only the whole part is compared; a name
                                    // such as "2.7.1" fails to parse and leaves 0.
                                    appVersionCode = (int) Double.parseDouble(pInfo.versionName);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            try {
                                if (progressDialog != null) {
                                    progressDialog.cancel();
                                }
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                            try {

                                // Any difference triggers the update path, not only a higher
                                // server value: server "3" against app "2.7" (2) prompts an
                                // update, and so does server "2" against app "3.0" (3).
                                if (serverVersionCode != appVersionCode) {
                                    // The child "playstoreUpdateShow" chooses the route. "true",
                                    // in any case, uses the in-app update API. Any other value
                                    // shows the custom dialog with "text", "flag", "url" and
                                    // "size" from the same child, plus a file name taken from the
                                    // url's last path segment, so a url ending in /ringas.apk
                                    // gives "ringas.apk".
                                    if (snapshot.child("playstoreUpdateShow").getValue().toString().equalsIgnoreCase("true")) {

                                        updateAppThroughtPlayStoreApi();

                                    } else {
                                        updateDialogBox(snapshot.child("text").getValue().toString(), snapshot.child("flag").getValue().toString(), snapshot.child("url").getValue().toString(), Long.parseLong(snapshot.child("size").getValue().toString()), Uri.parse(snapshot.child("url").getValue().toString()).getLastPathSegment());
                                    }


                                } else {
                                    // When the versions match, a non-cancelable notice appears
                                    // that only its OK button dismisses.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                                    builder.setCancelable(false);
                                    builder.setMessage("You are using the latest version of Ringas.")
                                            .setCancelable(false)
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                }
                                            });

                                    AlertDialog alert = builder.create();
                                    alert.setTitle("");
                                    try {
                                        alert.show();
                                    } catch (WindowManager.BadTokenException e) {
                                        e.printStackTrace();
                                    }


                                }
                            } catch (NullPointerException e) {
                                // A missing child makes getValue() return null and toString throw;
                                // that exception lands here, so no prompt appears for that child
                                // even though the progress dialog is already closed.
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                        // A database read failure only closes the progress dialog and gives the
                        // user no message.
                        progressDialog.cancel();
                    }
                });
            } else {
                progressDialog.cancel();
            }
        }

        /**
         * str is the message shown, activity is the "flag" value choosing between opening the link
         * and downloading it, link is the target, and appName is the raw file name from the url.
         */
        private void updateDialogBox(String str, final String activity, final String link, final long size, String appName) {
            final View updateLayout = LayoutInflater.from(ctx).inflate(R.layout.updatelayout, null);
            final Dialog updatDialog = new Dialog(ctx, R.style.CustomAlertDialog);
            updatDialog.setContentView(updateLayout);
            //Dialog box size
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the window's current attributes first keeps its other settings; below KitKat
            // the attributes are neither copied nor applied, so the dialog keeps its default size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                layoutParams.copyFrom(Objects.requireNonNull(updatDialog.getWindow()).getAttributes());
            }

            // The dialog takes 90% of each screen dimension; for example, a 1080 x 2340 pixel
            // screen gives a 972 x 2106 dialog.
            layoutParams.width = (int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.90);
            layoutParams.height = (int) (ctx.getResources().getDisplayMetrics().heightPixels * 0.90);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(updatDialog.getWindow()).setAttributes(layoutParams);
            }
            updatDialog.setCancelable(false);
            updatDialog.setCanceledOnTouchOutside(false);
            try {
                // show throws for a finished or detached activity; those exceptions are swallowed
                // and the fields below are still set.
                updatDialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            appDownloadLink = link;
            // A link without a file name gives an empty name, so the dialog still gets its button.
            playerActivity.apkFileName = appName == null ? "" : appName;
            // Builds the name from the characters before the first dot: "ringas.apk" becomes
            // "ringas", "v1.2.apk" becomes "v1", a name with no dot is kept whole, and a name
            // starting with a dot gives "".
            appName = "";
            for (int i = 0; i < playerActivity.apkFileName.length(); i++) {
                char c = playerActivity.apkFileName.charAt(i);
                if (c != '.') {
                    appName = appName + c;

                } else {
                    break;
                }
            }
            APP_NAME = appName;

            TextView textView = updateLayout.findViewById(R.id.text);
            textView.setText(str);
            Button button = updateLayout.findViewById(R.id.update);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatDialog.cancel();
                    if (activity != null) {
                        // Flag "1" opens the link with a view intent. Any other value downloads it
                        // into a folder named after DownloadManager's simple class name,
                        // "DownloadManager/". A null flag does nothing beyond closing the dialog.
                        if (activity.equalsIgnoreCase("1")) {
                            goUpdateThroughPlayStore(link);

                        } else {
                            // From API 23 onward, writing to storage needs a runtime grant. When
                            // the grant is missing, the request goes out and the download waits
                            // for onRequestPermissionsResult, which reads the saved link and name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (checkPermission()) {
                                    // Code for above or equal 23 API Oriented Device

                                    // Your Permission granted already .Do next code
                                    Toast.makeText(ctx, "Downloading start", Toast.LENGTH_LONG).show();
                                    Intent intent1;
                                    //noinspection ConstantConditions
                                    intent1 = DownloadSongService.getDownloadService(Objects.requireNonNull(ctx), link, DownloadManager.class.getSimpleName() + "/", APP_NAME);
                                    ctx.startService(intent1);


                                } else {

                                    requestPermission(); // Code for permission
                                }

                            } else {
                                // Code for Below 23 API Oriented Device
                                // Do next code


                                Toast.makeText(ctx, "Downloading start", Toast.LENGTH_LONG).show();
                                Intent intent1;
                                //noinspection ConstantConditions
                                intent1 = DownloadSongService.getDownloadService(Objects.requireNonNull(ctx), link, DownloadManager.class.getSimpleName() + "/", APP_NAME);
                                ctx.startService(intent1);
                            }

                        }
                    }


                }
            });

        }

        private void goUpdateThroughPlayStore(String link) {
            try {
                // If no app can handle the link, the exception is only logged; the dialog is
                // already closed, so the user sees nothing further.
                Uri mUri = Uri.parse(link);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                ctx.startActivity(mIntent);
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            }

        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        private boolean checkPermission() {
            // Only reports the current grant state; it never prompts.
            int result = ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;

        }

        // Code to Request Permission

        private void requestPermission() {

            // Both branches send the same request, and the rationale case first explains it with a
            // toast. The answer is delivered to ctx's onRequestPermissionsResult with request code
            // 1.
            if (ActivityCompat.shouldShowRequestPermissionRationale(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(ctx, "Write External Storage permission allows us to do store Apk. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();

                ActivityCompat.requestPermissions(ctx, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

            } else {
                ActivityCompat.requestPermissions(ctx, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }


        }

        //*********************Update System for this App THROUGH PLAY STORE********************************//

        private void updateAppThroughtPlayStoreApi() {
            // A new manager is created on every call and stored in the field, so onStateUpdate and
            // the snackbar act on the manager from the most recent call.
            appUpdateManager = AppUpdateManagerFactory.create(ctx);
            InstallStateUpdatedListener listener = this;


            // The listener is registered before update info is requested so that download progress
            // of the flow started below reaches onStateUpdate.
            appUpdateManager.registerListener(listener);

            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {

                // The flow starts only if Play reports an update available and flexible updates
                // are allowed; otherwise nothing is shown and the listener stays registered.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, FLEXIBLE, ctx, MY_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            });


        }

        @Override
        public void onStateUpdate(InstallState state) {
            // The listener is dropped once the download finishes, so a later state change does not
            // show the snackbar again.
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.unregisterListener(this);
                popupSnackbarForCompleteUpdate();
            }
        }

        private void popupSnackbarForCompleteUpdate() {
            // Needs a view with id overview_coordinator_layout in the host activity's current
            // layout; the indefinite snackbar stays until RESTART installs the update through
            // completeUpdate.
            Snackbar snackbar = Snackbar.make(ctx.findViewById(R.id.overview_coordinator_layout), "Ringas Update is Completed.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
            snackbar.setActionTextColor(ctx.getResources().getColor(R.color.white_light));
            snackbar.show();
        }

        /**
         * This is an inner class of the holder, so its callbacks read the holder's ctx, request
         * codes and saved download fields.
         */
        class activity extends AppCompatActivity {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                if (requestCode == MY_REQUEST_CODE) {
                    // Any result other than RESULT_OK, including a cancel, runs the update check
                    // and flow again.
                    if (resultCode != RESULT_OK) {
                        updateAppThroughtPlayStoreApi();
                    } else {
                        Toast.makeText(ctx, "Update is Complete Please Restart the App", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                if (requestCode == PERMISSION_REQUEST_CODE) {
                    // Each entry in grantResults is handled separately: a denied one shows a
                    // toast, and a granted one starts the download with the link and base name
                    // saved by updateDialogBox, which must have run first.
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_DENIED) {
                            Toast.makeText(ctx, "Permission Denied", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ctx, "Downloading start", Toast.LENGTH_LONG).show();
                            Intent intent;
                            //noinspection ConstantConditions
                            intent = DownloadSongService.getDownloadService(Objects.requireNonNull(ctx), appDownloadLink, DownloadManager.class.getSimpleName() + "/", APP_NAME);
                            ctx.startService(intent);
                        }
                    }

                }
            }
        }
    }


}
