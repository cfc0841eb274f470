/*
 * Shows the queue of pending movie downloads stored as JSON in shared preferences, runs each one
 * through PRDownloader, and moves finished items to a saved completed list. downloadList() loads
 * the queue and the completed count, then installs a DownloadAdapter whose row binds schedule
 * DownloadFile one second later. The activity fields list, downloadId and selectedDeletePosition
 * stay index-aligned. Each removal, whether on completion, from a row's menu or from the delete
 * dialog, takes the same position out of all three and rewrites the DownloadList preference. The
 * Edit, Select All and Delete buttons change how rows look by building a new adapter over the same
 * list.
 */
package belravo.infotech.ringas.movies.Download;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.Status;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import belravo.infotech.ringas.R;
import belravo.infotech.ringas.movies.movie.home.justAddedMessages;
import belravo.infotech.ringas.networkError;

/**
 * The activity owns the queue and its per-row state, and the inner adapter, its listeners and
 * holders all read and change that state on the main thread.
 */
public class DownloadManager extends AppCompatActivity {
    /**
     * Formats megabyte counts with exactly two decimals, for example 1.5 as "1.50", for the size
     * text shown on each row.
     */
    private static final DecimalFormat DF = new DecimalFormat("0.00");
    private TextView editButton, selectAllButton, deleteButton, completeText;
    private RecyclerView recyclerView;
    private DownloadAdapter adapter;
    private List<justAddedMessages> list;
    private RelativeLayout downloadCompleteButton;
    private ProgressBar bar;
    private ImageView emptyImageView;
    /**
     * Shared across instances. While true, each progress callback pauses the download that
     * reported it. The first tap on any row sets it to false, and nothing in this class sets it
     * back to true.
     */
    public static boolean pauseFlag = true;
    private int[] grantResults;
    /**
     * One delete flag per row, index-aligned with list. It is recreated all false when edit mode
     * opens and after a confirmed delete, and removeSelection shrinks it by one slot when a single
     * row leaves.
     */
    private boolean selectedDeletePosition[];
    /**
     * The download id of each entry in list, indexed by row position like the flags above; 0 until
     * the row's download starts. Kept across adapter rebuilds.
     */
    private List<Integer> downloadId;
    /**
     * The same helper instance is called from onStart, onPause and onStop, so its calls follow the
     * activity's lifecycle order.
     */
    private networkError internetCheck = new networkError();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manager);
        RelativeLayout backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The completed-downloads button opens CompleteDownloadActivity; downloadList() decides
        // whether it is visible and sets its count text.
        downloadCompleteButton = findViewById(R.id.downloadCompleteButton);
        downloadCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DownloadManager.this, CompleteDownloadActivity.class);
                startActivity(intent);
            }
        });


        // Select All and Delete stay hidden until Edit switches on selection mode.
        editButton = findViewById(R.id.editButton);
        selectAllButton = findViewById(R.id.selectAllButton);
        selectAllButton.setVisibility(View.GONE);
        deleteButton = findViewById(R.id.deleteButton);
        deleteButton.setVisibility(View.GONE);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's label is its state. "Edit" switches to selection mode (1) with
                // nothing selected and "Done" switches back to mode 2. Rebuilding the adapter
                // rebinds every row.
                if (editButton.getText().toString().equalsIgnoreCase("Edit")) {
                    editButton.setText("Done");
                    // A fresh array sized to the current list drops any earlier selection before
                    // the boxes are shown.
                    selectedDeletePosition = new boolean[list.size()];
                    selectAllButton.setText("Select All");
                    deleteButton.setText("Delete(0)");
                    selectAllButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    deleteButton.setEnabled(true);

                    // Mode 1 shows an unticked box on every row. Binds in this mode still schedule
                    // downloads, which DownloadFile skips for rows already started.
                    adapter = new DownloadAdapter(DownloadManager.this, list, 1);
                    recyclerView.setAdapter(adapter);
                } else {
                    editButton.setText("Edit");
                    selectAllButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    deleteButton.setEnabled(true);

                    // Mode 2 hides the boxes but keeps the rows bound the same way, so a running
                    // download only has its row redrawn.
                    adapter = new DownloadAdapter(DownloadManager.this, list, 2);
                    recyclerView.setAdapter(adapter);
                }
            }
        });


        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the toggle. Mode 3 draws every box ticked, and the loop marks every
                // flag, so Delete(n) shows list.size(). For example, three queued rows give
                // "Delete(3)".
                if (selectAllButton.getText().toString().equals("Select All")) {
                    deleteButton.setText("Delete(" + list.size() + ")");
                    selectAllButton.setText("Cancel All");
                    deleteButton.setEnabled(true);

                    adapter = new DownloadAdapter(DownloadManager.this, list, 3);
                    recyclerView.setAdapter(adapter);
                    for (int i = 0; i < list.size(); i++) {
                        selectedDeletePosition[i] = true;
                    }
                } else {
                    // Cancel All clears every flag, returns to mode 1 and disables Delete.
                    selectAllButton.setText("Select All");
                    deleteButton.setText("Delete(0)");
                    deleteButton.setEnabled(false);
                    adapter = new DownloadAdapter(DownloadManager.this, list, 1);
                    recyclerView.setAdapter(adapter);
                    for (int i = 0; i < list.size(); i++) {
                        selectedDeletePosition[i] = false;
                    }
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the ticked rows only for the dialog message. For example, flags [true,
                // false, true] give 2.
                int count = 0;
                for (int i = 0; i < selectedDeletePosition.length; i++) {
                    if (selectedDeletePosition[i]) {
                        count++;
                    }
                }

                DeleteDialogBox(count);
            }
        });


        completeText = findViewById(R.id.completeText);


        // The spinner is tinted and stays visible until downloadList() finishes reading
        // preferences.
        bar = findViewById(R.id.progressBar);
        emptyImageView = findViewById(R.id.imageView);
        bar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white_light), PorterDuff.Mode.MULTIPLY);
        bar.setVisibility(View.VISIBLE);
        emptyImageView.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        // A vertical, non-reversed list, so the row order matches the position order in list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(DownloadManager.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // This must run after the recycler view, spinner, empty image, completed text and
        // completed button are found, because downloadList() sets all of them.
        downloadList();
        // When storage access is already granted, the adapter set in downloadList() is kept as is.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            // On API 23 and above, storage access is requested at runtime with request code 1,
            // which onRequestPermissionsResult matches. Below API 23, the mode 0 adapter is simply
            // set again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(DownloadManager.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            } else {
                adapter = new DownloadAdapter(DownloadManager.this, list, 0);
                recyclerView.setAdapter(adapter);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1 is handled. A grant installs a new mode 0 adapter, which rebinds the
        // rows and schedules their downloads. A denial keeps the adapter from downloadList() and
        // only shows a toast.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.d("permission", "granted");

                    adapter = new DownloadAdapter(DownloadManager.this, list, 0);
                    recyclerView.setAdapter(adapter);

                } else {
                    Toast.makeText(DownloadManager.this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // checkInternet runs each time the activity becomes visible; onPause and onStop make the
        // matching calls on the same helper.
        internetCheck.checkInternet(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        internetCheck.cancelDailogBox();
    }

    @Override
    protected void onStop() {
        super.onStop();
        internetCheck.ondestory(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void downloadList() {
        // Reads the pending queue from the "AllValues" preferences under "DownloadList" as a Gson
        // list of justAddedMessages. A parse failure is printed and leaves list as it was before
        // the call.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("DownloadList", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    list = gson.fromJson(json, type);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IncompatibleClassChangeError e) {
            e.printStackTrace();
        }
        // A missing key or a failed parse leaves an empty queue, so later code can index list
        // without null checks.
        if (list == null) {
            list = new ArrayList<>();
        }
        selectedDeletePosition = new boolean[list.size()];
        // Id 0 marks a row whose download has not started. For example, three queued items give
        // [0, 0, 0], and DownloadFile fills each slot when its download starts.
        downloadId = new ArrayList<>(Collections.nCopies(list.size(), 0));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                selectedDeletePosition[i] = false;
            }
            // With items, the mode 0 adapter binds each row and schedules its download. With none,
            // the empty image replaces the spinner.
            bar.setVisibility(View.GONE);
            adapter = new DownloadAdapter(DownloadManager.this, list, 0);
            recyclerView.setAdapter(adapter);
        } else {
            bar.setVisibility(View.GONE);
            emptyImageView.setVisibility(View.VISIBLE);
        }


        // The completed list read here is local and only its size is used; each DownloadAdapter
        // loads its own copy again.
        List<justAddedMessages> completeDownloadList = null;
        try {

            SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString("DownloadCompleted", null);
            Type type = new TypeToken<List<justAddedMessages>>() {
            }.getType();
            if (json != null) {
                try {
                    completeDownloadList = gson.fromJson(json, type);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodError e) {
                    e.printStackTrace();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IncompatibleClassChangeError e) {
            e.printStackTrace();
        }
        if (completeDownloadList == null) {
            completeDownloadList = new ArrayList<>();
        }
        // For example, four completed items give "(4) COMPLETED DOWNLOADS", and an empty list
        // hides the button.
        if (completeDownloadList.size() > 0) {
            downloadCompleteButton.setVisibility(View.VISIBLE);
            completeText.setText("(" + completeDownloadList.size() + ")" + " COMPLETED DOWNLOADS");
        } else {
            downloadCompleteButton.setVisibility(View.GONE);
        }

    }

    /**
     * Lists pending downloads and starts each one when its row is bound. deleteOptionShow selects
     * the row mode: 0 has no selection controls, 1 shows the unticked box, 2 hides the selection
     * controls, and 3 shows the ticked box. Every mode starts the row's download if it has none yet.
     */
    class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.RecyclerViewHolder> {
        private List<justAddedMessages> productList;
        private Activity ctx;
        private int deleteOptionShow;
        private List<justAddedMessages> completeDownloadList;

        /**
         * The adapter keeps the activity's list by reference. Removals made through list are what
         * it counts and binds.
         */
        DownloadAdapter(Activity ctx, List<justAddedMessages> products, int deleteOptionShow) {
            this.productList = products;
            this.ctx = ctx;
            this.deleteOptionShow = deleteOptionShow;
            // Loads the completed list into this adapter's own field. onDownloadComplete appends
            // to this field and writes it back, so the saved value comes from the adapter instance
            // whose download finished.
            try {
                SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                Gson gson = new Gson();
                String json = sharedPreferences.getString("DownloadCompleted", null);
                Type type = new TypeToken<List<justAddedMessages>>() {
                }.getType();
                if (json != null) {
                    try {
                        completeDownloadList = gson.fromJson(json, type);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (IncompatibleClassChangeError e) {
                e.printStackTrace();
            }
            if (completeDownloadList == null) {
                completeDownloadList = new ArrayList<>();
            }
            // Refreshes the completed-count header each time an adapter is built, including every
            // mode switch.
            completeText.setText("(" + completeDownloadList.size() + ")" + " COMPLETED DOWNLOADS");
            // PRDownloader is initialised with its database enabled and 30,000 ms read and connect
            // timeouts whenever an adapter is built. This happens before any bind of that adapter
            // can call download().
            PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                    .setDatabaseEnabled(true)
                    .setReadTimeout(30 * 1000)
                    .setConnectTimeout(30 * 1000)
                    .build();
            PRDownloader.initialize(ctx, config);


        }


        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without being attached, since RecyclerView attaches it to the
            // parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloaditemlayout, parent, false);
            return new RecyclerViewHolder(view, ctx, productList);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // Every bind of a non-null item schedules its download; DownloadFile starts it only once,
            // so rebuilding the adapter or rebinding a row does not start the transfer again.
            justAddedMessages product = productList.get(position);
            if (product != null) {
                // The four branches differ only in which selection controls they show; each then
                // sets the name and status text and schedules the download the same way.
                if (deleteOptionShow == 0) {
                    String extension = "";
                    String videoUrl = product.getVideoUrl();

                    // The extension is taken from the URL text, with "mkv" checked before "mp4".
                    // For example, ".../film.mp4" gives ".mp4", and a URL with neither gives "",
                    // so the file is saved under the bare movie name.
                    if (videoUrl.contains("mkv")) {
                        extension = ".mkv";
                    } else if (videoUrl.contains("mp4")) {
                        extension = ".mp4";
                    }

                    holder.selectLayout.setVisibility(View.GONE);
                    holder.movieName.setText(product.getMovieName() + extension);
                    holder.messageText.setText("Wait..");
                    // An empty URL replaces "Wait.." with red failure text on this row.
                    if (videoUrl.isEmpty()) {
                        holder.messageText.setTextColor(getResources().getColor(R.color.Red));
                        holder.messageText.setText("Download Failed");
                    }
                    final String finalExtension = extension;
                    // The Handler is created on the binding thread, which is the main thread, so
                    // DownloadFile runs there one second later. By then the row may have moved or
                    // gone, and DownloadFile checks for that.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DownloadFile(product, product.getVideoUrl(), product.getMovieName(), finalExtension);
                        }
                    }, 1000);

                } else if (deleteOptionShow == 1) {
                    // Mode 1 shows the box area with only the unticked image.
                    holder.selectLayout.setVisibility(View.VISIBLE);
                    holder.unSelectedImage.setVisibility(View.VISIBLE);
                    holder.selectedImage.setVisibility(View.GONE);

                    String extension = "";
                    String videoUrl = product.getVideoUrl();

                    if (videoUrl.contains("mkv")) {
                        extension = ".mkv";
                    } else if (videoUrl.contains("mp4")) {
                        extension = ".mp4";
                    }
                    holder.movieName.setText(product.getMovieName() + extension);
                    holder.messageText.setText("Wait..");
                    if (videoUrl.isEmpty()) {
                        holder.messageText.setTextColor(getResources().getColor(R.color.Red));
                        holder.messageText.setText("Download Failed");
                    }
                    final String finalExtension = extension;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DownloadFile(product, product.getVideoUrl(), product.getMovieName(), finalExtension);

                        }
                    }, 1000);
                } else if (deleteOptionShow == 2) {
                    // Mode 2 hides the box area and both tick images.
                    holder.selectLayout.setVisibility(View.GONE);
                    holder.unSelectedImage.setVisibility(View.GONE);
                    holder.selectedImage.setVisibility(View.GONE);

                    String extension = "";
                    String videoUrl = product.getVideoUrl();

                    if (videoUrl.contains("mkv")) {
                        extension = ".mkv";
                    } else if (videoUrl.contains("mp4")) {
                        extension = ".mp4";
                    }
                    holder.movieName.setText(product.getMovieName() + extension);
                    holder.messageText.setText("Wait..");
                    if (videoUrl.isEmpty()) {
                        holder.messageText.setTextColor(getResources().getColor(R.color.Red));
                        holder.messageText.setText("Download Failed");
                    }
                    final String finalExtension = extension;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DownloadFile(product, product.getVideoUrl(), product.getMovieName(), finalExtension);

                        }
                    }, 1000);
                } else if (deleteOptionShow == 3) {
                    // Mode 3 shows the box area with only the ticked image.
                    holder.selectLayout.setVisibility(View.VISIBLE);
                    holder.unSelectedImage.setVisibility(View.GONE);
                    holder.selectedImage.setVisibility(View.VISIBLE);

                    String extension = "";
                    String videoUrl = product.getVideoUrl();

                    if (videoUrl.contains("mkv")) {
                        extension = ".mkv";
                    } else if (videoUrl.contains("mp4")) {
                        extension = ".mp4";
                    }
                    holder.movieName.setText(product.getMovieName() + extension);
                    holder.messageText.setText("Wait..");
                    if (videoUrl.isEmpty()) {
                        holder.messageText.setTextColor(getResources().getColor(R.color.Red));
                        holder.messageText.setText("Download Failed");
                    }
                    final String finalExtension = extension;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DownloadFile(product, product.getVideoUrl(), product.getMovieName(), finalExtension);
                        }
                    }, 1000);
                }
            }
        }

        /**
         * Downloads the URL into the public Download folder as MovieName + extension, once per
         * item, and wires status text, progress and notifications to the row that shows the item
         * when each callback arrives.
         */
        private void DownloadFile(justAddedMessages product, String url, String MovieName, String extension) {
            // A row removed meanwhile, or one whose download already started, is not started again.
            if (!list.contains(product) || downloadId.get(list.indexOf(product)) != 0) {
                return;
            }

            // Files go to the Download folder under external storage, named MovieName plus
            // extension. For example, "Film" and ".mp4" give "Film.mp4".
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download");
            // The id returned by start() is kept at this item's row position; the listeners below
            // use their own id, which stays right when rows before this one are removed.
            final int[] thisId = new int[1];
            // The one-element array lets the anonymous listeners, which can only capture final
            // variables, read the id that becomes known when start() returns.
            thisId[0] = PRDownloader.download(url, dir.toString(), MovieName + extension)
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                            RecyclerViewHolder row = rowOf(product);
                            if (row != null) {
                                row.messageText.setText("Starting...");
                            }
                            // The download id doubles as the notification id. The start, pause,
                            // cancel and completion notices for one download therefore replace
                            // each other instead of stacking.
                            addNotification(MovieName, thisId[0], "Start Downloading");
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                            RecyclerViewHolder row = rowOf(product);
                            if (row != null) {
                                row.messageText.setText("Paused");
                            }
                            addNotification(MovieName, thisId[0], "Pause Downloading");
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Cancel only updates the notification; the code that called cancel
                            // removes the row itself.
                            addNotification(MovieName, thisId[0], "Cancel Downloading");

                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            // While pauseFlag is true, every progress report pauses this download.
                            // Transfers hold until a row tap clears the flag and resumes one of
                            // them.
                            if (pauseFlag) {
                                PRDownloader.pause(thisId[0]);
                            }
                            RecyclerViewHolder row = rowOf(product);
                            if (row == null) {
                                return;
                            }
                            // Clears "Starting..." or "Paused" once bytes are arriving.
                            row.messageText.setText("");
                            // Multiplying before dividing keeps the integer percentage exact. For
                            // example, 52,428,800 of 104,857,600 bytes gives 5,242,880,000 /
                            // 104,857,600 = 50. Dividing first would always give 0 below the full
                            // size. An unknown or zero total shows 0.
                            long progressPercent = progress.totalBytes > 0 ? progress.currentBytes * 100 / progress.totalBytes : 0;
                            row.progressBar.setProgress((int) progressPercent);
                            // Shows the transferred and total sizes in megabytes next to the
                            // percentage.
                            String perSize = getDownloadPerSize(progress.currentBytes, progress.totalBytes);
                            row.movieSize.setText(perSize);
                            row.moviePercentage.setText(progressPercent + "%");


                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // The row's position now, as rows before it may have been removed.
                            int position = list.indexOf(product);
                            if (position < 0) {
                                return;
                            }
                            // The id is copied before the row's slot is removed, so the completion
                            // notice uses this download's id.
                            int completedId = thisId[0];
                            // Moves the item to this adapter's completed list. It removes the same
                            // position from list, the shown rows, downloadId and the delete flags,
                            // which keeps all four aligned. adapter is the activity's current
                            // adapter, which can be a newer instance than this one.
                            completeDownloadList.add(list.get(position));
                            list.remove(position);
                            adapter.notifyItemRemoved(position);
                            downloadId.remove(position);
                            removeSelection(position);
                            if (list.isEmpty()) {
                                emptyImageView.setVisibility(View.VISIBLE);
                            }
                            downloadCompleteButton.setVisibility(View.VISIBLE);
                            completeText.setText("(" + completeDownloadList.size() + ")" + " COMPLETED DOWNLOADS");

                            // Both lists are written in one apply(), so the stored queue and the
                            // stored completed list change together.
                            try {
                                SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                Gson gson = new Gson();
                                String jsonDownloadCompleted = gson.toJson(completeDownloadList);
                                String jsonDownloadList = gson.toJson(list);
                                editor.putString("DownloadCompleted", jsonDownloadCompleted);
                                editor.putString("DownloadList", jsonDownloadList);
                                editor.apply();
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (NoSuchMethodError e) {
                                e.printStackTrace();
                            }
                            addNotification(MovieName, completedId, "Downloading Complete");

                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // A failed download is started again when its row is bound again.
                            if (list.contains(product)) {
                                downloadId.set(list.indexOf(product), 0);
                            }
                            // The row only shows the server's message if it is on screen now; the
                            // slot reset above happens either way.
                            RecyclerViewHolder row = rowOf(product);
                            if (row != null) {
                                row.messageText.setTextColor(getResources().getColor(R.color.Red));
                                row.messageText.setText(error.getServerErrorMessage());
                            }
                        }
                    });
            // Stores the id at the item's current row. Later binds then treat it as started, and
            // row taps can pause or resume it.
            downloadId.set(list.indexOf(product), thisId[0]);

        }

        /**
         * The row that shows this item now, or null when it is not laid out.
         */
        private RecyclerViewHolder rowOf(justAddedMessages product) {
            // The position comes from list.indexOf, which compares by equals.
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, such
            // as rows scrolled off screen, so callbacks for those rows skip their view updates.
            int position = list.indexOf(product);
            return position < 0 ? null : (RecyclerViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        }

        /**
         * Posts a notification with the state as its title and the movie name as its text. Tapping
         * it fires a VIEW intent that carries no data.
         */
        private void addNotification(String MovieName, int notifyId, String title) {
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(ctx);
            builder.setSmallIcon(android.R.drawable.ic_dialog_alert);
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, 0);
            builder.setContentIntent(contentIntent);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            builder.setContentTitle(title);
            builder.setContentText(MovieName);

            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // requireNonNull turns a missing NotificationManager into an immediate
            // NullPointerException rather than a later one.
            Objects.requireNonNull(mNotificationManager).notify(notifyId, builder.build());

        }

        private String getDownloadPerSize(long currentBytes, long totalBytes) {

            // Divides as floats so partial megabytes survive. For example, 52,428,800 of
            // 104,857,600 bytes gives "50.00M/100.00M".
            return DF.format((float) currentBytes / (1024 * 1024)) + "M/" + DF.format((float) totalBytes / (1024 * 1024)) + "M";

        }


        @Override
        public int getItemCount() {
            // A null list counts as empty rather than failing.
            return productList == null ? 0 : productList.size();
        }


        /**
         * The click handlers read getAdapterPosition when they run, not when the holder is built,
         * so they follow the row after earlier rows are removed.
         */
        class RecyclerViewHolder extends RecyclerView.ViewHolder {
            private ImageView dotImage, unSelectedImage, selectedImage;
            private TextView movieName, movieSize, moviePercentage, messageText;
            private RoundedHorizontalProgressBar progressBar;
            private RelativeLayout selectLayout;

            RecyclerViewHolder(View itemView, Activity ctx, List<justAddedMessages> products) {
                super(itemView);

                dotImage = itemView.findViewById(R.id.dotImage);
                movieName = itemView.findViewById(R.id.movieName);
                movieSize = itemView.findViewById(R.id.movieSize);
                moviePercentage = itemView.findViewById(R.id.moviePerCent);
                messageText = itemView.findViewById(R.id.messageBox);
                // Each new holder starts with white status text; red is set only by the failure
                // and error paths.
                messageText.setTextColor(getResources().getColor(R.color.White));

                progressBar = itemView.findViewById(R.id.progressBar);
                // Background and green foreground colours. A tap that pauses the download switches
                // the foreground to red.
                progressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null),ResourcesCompat.getColor(getResources(), R.color.green, null));

                LinearLayout listItem = itemView.findViewById(R.id.rootLayout);

                unSelectedImage = itemView.findViewById(R.id.unselectedTick);
                selectedImage = itemView.findViewById(R.id.selectedTick);
                selectLayout = itemView.findViewById(R.id.selectLayout);

                listItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any row tap clears pauseFlag, so later progress reports stop pausing.
                        // The tap then toggles by PRDownloader status: running pauses with a red
                        // bar, paused resumes with a green bar and cleared text. Other statuses,
                        // such as id 0 for an unstarted row, change nothing.
                        pauseFlag = false;
                        int id = downloadId.get(getAdapterPosition());
                        if (Status.RUNNING == PRDownloader.getStatus(id)) {
                            progressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null),ResourcesCompat.getColor(getResources(), R.color.Red, null));
                            PRDownloader.pause(id);
                        } else if (Status.PAUSED == PRDownloader.getStatus(id)) {
                            progressBar.setProgressColors(ResourcesCompat.getColor(getResources(), R.color.downloadprogressbarcolor, null),ResourcesCompat.getColor(getResources(), R.color.green, null));
                            PRDownloader.resume(id);
                            messageText.setText("");
                        }
                    }
                });

                dotImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read when the menu opens, and the position is read again when
                        // an item is picked.
                        int id = downloadId.get(getAdapterPosition());
                        PopupMenu popup = new PopupMenu(DownloadManager.this, dotImage);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.pop_menu, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                int position = getAdapterPosition();
                                // A row whose download finished while the menu was open is gone.
                                if (position < 0) {
                                    return true;
                                }
                                // Every menu item cancels the download and removes the row without
                                // adding it to the completed list. Only DownloadList is rewritten.
                                PRDownloader.cancel(id);
                                list.remove(position);
                                adapter.notifyItemRemoved(position);
                                downloadId.remove(position);
                                removeSelection(position);
                                if (list.isEmpty()) {
                                    emptyImageView.setVisibility(View.VISIBLE);
                                }
                                try {
                                    SharedPreferences sharedPreferences = getSharedPreferences("AllValues", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    Gson gson = new Gson();
                                    String jsonDownloadList = gson.toJson(list);
                                    editor.putString("DownloadList", jsonDownloadList);
                                    editor.apply();
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                } catch (ClassCastException e) {
                                    e.printStackTrace();
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodError e) {
                                    e.printStackTrace();
                                }
                                return true;
                            }
                        });
                        popup.show();

                    }
                });
                selectLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this row's flag and tick images, then recounts every flag for
                        // the Delete(n) label. For example, ticking the second of three rows with
                        // the first already ticked gives "Delete(2)".
                        if (selectedDeletePosition[getAdapterPosition()]) {
                            selectedDeletePosition[getAdapterPosition()] = false;
                            selectedImage.setVisibility(View.GONE);
                            unSelectedImage.setVisibility(View.VISIBLE);
                        } else {
                            selectedDeletePosition[getAdapterPosition()] = true;
                            selectedImage.setVisibility(View.VISIBLE);
                            unSelectedImage.setVisibility(View.GONE);
                        }
                        int count = 0;
                        for (int i = 0; i < selectedDeletePosition.length; i++) {
                            if (selectedDeletePosition[i]) {
                                count++;
                            }
                        }
                        deleteButton.setText("Delete" + "(" + count + ")");
                    }
                });


            }
        }


    }

    /**
     * Drops the delete flag of a removed row, so the flags stay in line with list.
     */
    private void removeSelection(int position) {
        // This must run after list.remove, because the new array is sized from list. For example,
        // flags [true, false, true] with position 1 become [true, true].
        boolean[] flags = new boolean[list.size()];
        for (int i = 0, j = 0; i < selectedDeletePosition.length; i++) {
            if (i != position) {
                flags[j++] = selectedDeletePosition[i];
            }
        }
        selectedDeletePosition = flags;
    }

    /**
     * Shows a confirmation dialog with the selected count. Confirming removes every flagged row,
     * cancels its download and saves the shorter queue.
     */
    private void DeleteDialogBox(int count) {
        LayoutInflater inflater = LayoutInflater.from(DownloadManager.this);
        View view = inflater.inflate(R.layout.appcloselayout, null);
        final Dialog dialog = new Dialog(DownloadManager.this, R.style.CustomAlertDialog);
        dialog.setContentView(view);

        //This code will handle the size of the dailog box
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Copying the window's current attributes first keeps its other settings when only the
            // width and height are overridden.
            layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        }
        // For example, a 1080 by 2340 pixel screen gives a 972 by 936 pixel dialog, since both
        // values are truncated to ints.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.40);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(dialog.getWindow()).setAttributes(layoutParams);
        }

        dialog.setCancelable(true);
        // Back dismisses the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        // A failed show() is printed instead of thrown, so the listeners below are still attached.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        TextView messageText = view.findViewById(R.id.message);
        final ImageView selectedImage = view.findViewById(R.id.selectedTick);
        final ImageView unSelectedImage = view.findViewById(R.id.unselectedTick);
        final TextView confirmButton = view.findViewById(R.id.deleteButton);
        messageText.setText("Delete these tasks (" + count + " in total)?");
        selectedImage.setVisibility(View.GONE);
        unSelectedImage.setVisibility(View.VISIBLE);

        // Each tap on the dialog's tick switches between its unticked and ticked images.
        unSelectedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unSelectedImage.getVisibility() == View.VISIBLE) {
                    unSelectedImage.setVisibility(View.GONE);
                    selectedImage.setVisibility(View.VISIBLE);
                } else {
                    unSelectedImage.setVisibility(View.VISIBLE);
                    selectedImage.setVisibility(View.GONE);
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove from the end so earlier removals don't shift the remaining indices
                for (int i = selectedDeletePosition.length - 1; i >= 0; i--) {
                    if (selectedDeletePosition[i]) {
                        // Each removed row's download is cancelled by its stored id; a row that
                        // never started still holds id 0.
                        PRDownloader.cancel(downloadId.get(i));
                        list.remove(i);
                        downloadId.remove(i);
                    }
                }
                // The flags are reset to all false for the shorter list, and notifyDataSetChanged
                // rebinds the remaining rows in the adapter's current mode.
                selectedDeletePosition = new boolean[list.size()];
                SharedPreferences.Editor editor = getSharedPreferences("AllValues", MODE_PRIVATE).edit();
                editor.putString("DownloadList", new Gson().toJson(list));
                editor.apply();
                dialog.dismiss();
                adapter.notifyDataSetChanged();
                selectAllButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                // Resets the label, so the next tap on it enters selection mode again with fresh
                // flags.
                editButton.setText("Edit");
                // An emptied queue hides the spinner and shows the empty image.
                if (list.size() <= 0) {
                    bar.setVisibility(View.GONE);
                    emptyImageView.setVisibility(View.VISIBLE);
                }
            }
        });


    }
}
