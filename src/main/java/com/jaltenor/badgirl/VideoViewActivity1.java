/*
 * Shows one entry of the shared video list by loading an embedded Google Drive preview page into a
 * web view, and lets the user download or share that same file. onCreate reads the static
 * VideoListActivity.currentPosition and videoList, builds the download address from the entry's
 * link, wires the share buttons and the player controls, and schedules an ad load. Moving to
 * another video changes the static position, then finishes and restarts this activity with its own
 * intent, so each video gets a fresh onCreate. Most share actions run on a dedicated
 * HandlerThread: they check the storage permission, enqueue a DownloadManager request into the
 * public Downloads folder when the file is absent, poll its status, and then send the file through
 * a FileProvider URI.
 */
package com.jaltenor.badgirl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import c.e.b.b.g.a.fk;

import app.status.AdConfig;
import com.jaltenor.common.AdLoadRunnable;
import com.jaltenor.common.BaseActivity;
import com.jaltenor.common.TapWebViewAgainRunnable;
import com.jaltenor.common.TapWebViewRunnable;
import app.status.VideoItem;
import com.jaltenor.common.VideoWebViewClient;
import app.ads.AdManager;
import app.ads.InterstitialAdManager;

import java.io.File;

/**
 * Acts as its own click listener for the player buttons and as the seek bar listener; onClick
 * picks the action by view id. The share buttons instead get their own anonymous listeners in
 * onCreate.
 */
public class VideoViewActivity1 extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public ImageView btnShuffle;
    public ProgressBar progressBar;
    public Activity context;
    public TextView current, total;
    /**
     * Static, so the static downloadVideo can read it. Each onCreate overwrites it, so it holds
     * the value set by the most recently created instance. It is given the entry's link, not its
     * name, and is used as the DownloadManager request title.
     */
    public static String videoTitle;
    /**
     * Static for the same reason as videoTitle. Every download path parses this value, and it is
     * set to downloadUrl in onCreate.
     */
    public static String videoUrl;
    /**
     * The entry's link value. It serves as the file id in the download address and in the preview
     * iframe, and as the local file name: an id "abc" is saved as Downloads/abc.mp4, which every
     * existence check looks for.
     */
    public String Video_Id;
    /**
     * Assembled in onCreate by placing Video_Id in the id query parameter of the Drive export
     * address.
     */
    public String downloadUrl;
    public TextView titleTextView;
    public MediaController mediaController;
    public ImageView back, next;
    public ImageView insta, facebook, whatsapp, shareboth;
    public ImageView btnPlay, btnPause, btnDownload, btnShare, btnRepeat;
    public ProgressDialog progressDialog;
    public VideoView videoView;
    /**
     * Kept mutually exclusive by onClick, which turns the other flag off whenever one is switched
     * on. Both start off for each new instance.
     */
    public boolean shuffleOn = false, repeatOn = false;
    public String videoName;
    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper;
     * progressRunnable is posted on it.
     */
    public Handler handler = new Handler();
    /** The share buttons wait for their download on this thread, so the screen stays responsive. */
    public HandlerThread shareThread = new HandlerThread("share");
    public WebView webView;
    public VideoItem Video;
    /**
     * Snapshot of VideoListActivity.currentPosition taken at creation. The name and title lookups
     * index the list with it.
     */
    public int videoPos;
    /**
     * Stores the persisted click counter and the status string that decides which ad manager shows
     * an ad.
     */
    public AdConfig prefs;
    /**
     * Restored from prefs in onCreate and saved on every next/back click. Because each move
     * restarts the activity, this is what lets the every-third-click rule count across videos.
     */
    public int clickCount;
    public LinearLayout adsLayout;

    public boolean adShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is inflated into a
        // window that already hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_view_demo);
        prefs = new AdConfig(VideoViewActivity1.this);
        // Restores the counter saved by previous instances, so a restart does not reset the ad
        // cadence.
        clickCount = prefs.getCount();
        // A dialog that is never shown. Until a share or download click replaces it, the
        // isShowing() checks in the share code find a real object that simply returns false.
        progressDialog = new ProgressDialog(VideoViewActivity1.this);
        // Must start before any click runs. HandlerThread.getLooper() returns null for a thread
        // that hasn't started, and each share listener builds its Handler from that looper.
        // onDestroy quits it.
        shareThread.start();
        // Read once here. Later changes to currentPosition affect only the next created instance.
        videoPos = VideoListActivity.currentPosition;
        Log.e("TAG-position", "onCreate: " + VideoListActivity.currentPosition);

        adsLayout = findViewById(R.id.linear_ads);
        // Taken from VideoListActivity.videoList, as are the name and title below at the same index.
        // An index past either end is clamped here, so the name lookup below reaches its reset.
        Video = VideoListActivity.videoList.get(Math.max(0, Math.min(VideoListActivity.currentPosition, VideoListActivity.videoList.size() - 1)));
        Log.e("videodata-link", Video.getLink());
        Log.e("videodata-id", Video.getVideoId());
        Log.e("videodata-name", Video.getVideoName());
        Log.e("videodata-video", Video.getVideo_url());
        Log.e("videodata-thumb", Video.getThumb_url());


        insta = findViewById(R.id.insta);
        facebook = findViewById(R.id.facebook);
        whatsapp = findViewById(R.id.whatsapp);
        shareboth = findViewById(R.id.share);

        // From here on, Video_Id names the entry's file both locally and remotely.
        Video_Id = Video.getLink();
        Log.e("TAG", "onCreate:---- " + Video_Id);


        // Example: a link value "abc" gives the Drive export address with id=abc and
        // export=download, which DownloadManager fetches directly.
        downloadUrl = "https://drive.google.com/uc?id=" + Video_Id + "&export=download";
        // The share runnables and downloadVideo read videoUrl, not downloadUrl, so this copy is
        // what they download.
        videoUrl = downloadUrl;
        Log.e("uripath", downloadUrl);

        // The click shows a progress dialog at once on the main thread. The permission check,
        // download, polling and share then happen on the share thread, so the screen stays
        // responsive during the wait.
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click insta", "insta");

                // The dialog is cancelable (last argument true). The share work is posted 500 ms
                // later to the share thread, which waits there for the download.
                progressDialog = ProgressDialog.show(VideoViewActivity1.this, "BadGirl Video Status", "Instagram Share", true, true);
                // Each click makes a new Handler on the same looper. Runnables from several taps
                // therefore run one after another on the single share thread, and a later share
                // starts only after the earlier one's polling loop returns.
                new Handler(shareThread.getLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without WRITE_EXTERNAL_STORAGE the runnable only asks for permissions
                        // and ends, so no download or share happens on this tap.
                        if (ContextCompat.checkSelfPermission(VideoViewActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // The download and share go ahead only when fk.S(this) returns true;
                            // otherwise the runnable does nothing further.
                            if (fk.S(VideoViewActivity1.this)) {


                                // The same path that setDestinationInExternalPublicDir writes to
                                // below. A file left by an earlier download or share is therefore
                                // reused and shared directly, with no new request.
                                if (!new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4").exists()) {
                                    try {
                                        Uri Download_Uri = Uri.parse(videoUrl);
                                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                                        request.setTitle(videoTitle);
                                        // The media scan makes the finished file visible to
                                        // gallery apps. The notification appears while downloading
                                        // and stays after completion.
                                        request.allowScanningByMediaScanner();
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//Notify client once download is completed!
                                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Video_Id + ".mp4");
                                        DownloadManager dm = (DownloadManager) VideoViewActivity1.this.getSystemService(Context.DOWNLOAD_SERVICE);
                                        // The returned id is the only link between this request
                                        // and the status polling below.
                                        long downloadId = dm.enqueue(request);

                                        DownloadManager.Query query = new DownloadManager.Query();
                                        // Only this request's row, in whatever status it is.
                                        query.setFilterById(downloadId);
                                        query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);
                                        Cursor cursor;
                                        // poll until the download has succeeded or failed
                                        while (true) {

                                            // A new cursor is fetched on each pass. moveToFirst()
                                            // is false while the row is not visible, and the loop
                                            // then tries again at once.
                                            cursor = dm.query(query);
                                            if (cursor.moveToFirst()) {

                                                // COLUMN_STATUS holds one of the STATUS_* constants.
                                                // Only SUCCESSFUL and FAILED leave the loop;
                                                // PENDING, RUNNING and PAUSED keep it polling.
                                                int statusmsg = cursor.getInt(cursor
                                                        .getColumnIndex(DownloadManager.COLUMN_STATUS));

                                                // Dismissed before the share intent starts, so the
                                                // chooser does not open under the progress dialog.
                                                if (statusmsg == DownloadManager.STATUS_SUCCESSFUL) {
                                                    if (progressDialog.isShowing())
                                                        progressDialog.dismiss();
                                                    try {
                                                        if (progressDialog.isShowing())
                                                            progressDialog.dismiss();
                                                        Log.e("  path movie", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4" + "  000");

                                                        // shareVideoToApp catches its own exceptions, so
                                                        // this catch block is not reached through it; the
                                                        // package name limits the chooser to that app.
                                                        shareVideoToApp(VideoViewActivity1.this, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4", "com.instagram.android");

                                                    } catch (Exception e) {
                                                        if (progressDialog.isShowing())
                                                            progressDialog.dismiss();
                                                        e.printStackTrace();
                                                        Toast.makeText(VideoViewActivity1.this, "Error!", Toast.LENGTH_SHORT).show();
                                                    }
                                                    // Returning ends the runnable and frees the share
                                                    // thread for the next queued share.
                                                    return;
                                                } else if (statusmsg == DownloadManager.STATUS_FAILED) {
                                                    if (progressDialog.isShowing())
                                                        progressDialog.dismiss();
                                                    Toast.makeText(VideoViewActivity1.this, "failed downloading video ", Toast.LENGTH_SHORT).show();

                                                    return;
                                                }

                                            }
                                        }

                                    } catch (Exception e) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        shareVideoToApp(VideoViewActivity1.this, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4", "com.instagram.android");
                                    } catch (Exception e) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        e.printStackTrace();
                                        Toast.makeText(VideoViewActivity1.this, "Error!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        } else {
                            // Runtime permission requests exist only from Android M. Below M the
                            // permission is granted at install time, so this branch is not
                            // expected to run there.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ActivityCompat.requestPermissions(VideoViewActivity1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);

                            }
                        }
                    }
                }, 500);


            }
        });

        // Delegates the permission check, download, polling and share to shareByWhatsapp, after
        // the same 500 ms delay on the share thread.
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog = ProgressDialog.show(VideoViewActivity1.this, "BadGirl Video Status", "Whatsapp Share", true, true);
                new Handler(shareThread.getLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareByWhatsapp(VideoViewActivity1.this);
                    }
                }, 500);
            }
        });

        // Same flow as the first share button. The only difference is the package handed to
        // shareVideoToApp.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog = ProgressDialog.show(VideoViewActivity1.this, "BadGirl Video Status", "Facebook Share", true, true);
                new Handler(shareThread.getLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ContextCompat.checkSelfPermission(VideoViewActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            if (fk.S(VideoViewActivity1.this)) {


                                if (!new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4").exists()) {
                                    try {
                                        Uri Download_Uri = Uri.parse(videoUrl);
                                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                                        request.setTitle(videoTitle);
                                        request.allowScanningByMediaScanner();
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//Notify client once download is completed!
                                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Video_Id + ".mp4");
                                        DownloadManager dm = (DownloadManager) VideoViewActivity1.this.getSystemService(Context.DOWNLOAD_SERVICE);
                                        long downloadId = dm.enqueue(request);

                                        DownloadManager.Query query = new DownloadManager.Query();
                                        query.setFilterById(downloadId);
                                        query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);
                                        Cursor cursor;
                                        // poll until the download has succeeded or failed
                                        while (true) {

                                            cursor = dm.query(query);
                                            if (cursor.moveToFirst()) {

                                                int statusmsg = cursor.getInt(cursor
                                                        .getColumnIndex(DownloadManager.COLUMN_STATUS));

                                                if (statusmsg == DownloadManager.STATUS_SUCCESSFUL) {
                                                    if (progressDialog.isShowing())
                                                        progressDialog.dismiss();
                                                    try {
                                                        if (progressDialog.isShowing())
                                                            progressDialog.dismiss();
                                                        shareVideoToApp(VideoViewActivity1.this, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4", "com.facebook.katana");
                                                    } catch (Exception e) {
                                                        if (progressDialog.isShowing())
                                                            progressDialog.dismiss();
                                                        e.printStackTrace();
                                                        Toast.makeText(VideoViewActivity1.this, "Error!", Toast.LENGTH_SHORT).show();
                                                    }
                                                    return;
                                                } else if (statusmsg == DownloadManager.STATUS_FAILED) {
                                                    if (progressDialog.isShowing())
                                                        progressDialog.dismiss();
                                                    Toast.makeText(VideoViewActivity1.this, "failed downloading video ", Toast.LENGTH_SHORT).show();

                                                    return;
                                                }

                                            }
                                        }

                                    } catch (Exception e) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        shareVideoToApp(VideoViewActivity1.this, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4", "com.facebook.katana");
                                    } catch (Exception e) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        e.printStackTrace();
                                        Toast.makeText(VideoViewActivity1.this, "Error!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ActivityCompat.requestPermissions(VideoViewActivity1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);

                            }
                        }
                    }
                }, 500);
            }
        });

        // Same download-then-share flow, but it ends in shareVideo. That opens a chooser over
        // every app that accepts the MIME type instead of a single package.
        shareboth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressDialog = ProgressDialog.show(VideoViewActivity1.this, "BadGirl Video Status", "Please Wait", true, true);
                new Handler(shareThread.getLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ContextCompat.checkSelfPermission(VideoViewActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            if (fk.S(VideoViewActivity1.this)) {


                                if (!new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4").exists()) {
                                    try {
                                        Uri Download_Uri = Uri.parse(videoUrl);
                                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                                        request.setTitle(videoTitle);
                                        request.allowScanningByMediaScanner();
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//Notify client once download is completed!
                                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Video_Id + ".mp4");
                                        DownloadManager dm = (DownloadManager) VideoViewActivity1.this.getSystemService(Context.DOWNLOAD_SERVICE);
                                        long downloadId = dm.enqueue(request);

                                        DownloadManager.Query query = new DownloadManager.Query();
                                        query.setFilterById(downloadId);
                                        query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);
                                        Cursor cursor;
                                        // poll until the download has succeeded or failed
                                        while (true) {

                                            cursor = dm.query(query);
                                            if (cursor.moveToFirst()) {

                                                int statusmsg = cursor.getInt(cursor
                                                        .getColumnIndex(DownloadManager.COLUMN_STATUS));

                                                if (statusmsg == DownloadManager.STATUS_SUCCESSFUL) {
                                                    if (progressDialog.isShowing())
                                                        progressDialog.dismiss();
                                                    try {
                                                        if (progressDialog.isShowing())
                                                            progressDialog.dismiss();
                                                        shareVideo(VideoViewActivity1.this, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4");
                                                    } catch (Exception e) {
                                                        if (progressDialog.isShowing())
                                                            progressDialog.dismiss();
                                                        e.printStackTrace();
                                                        Toast.makeText(VideoViewActivity1.this, "Error!", Toast.LENGTH_SHORT).show();
                                                    }
                                                    return;
                                                } else if (statusmsg == DownloadManager.STATUS_FAILED) {
                                                    if (progressDialog.isShowing())
                                                        progressDialog.dismiss();
                                                    Toast.makeText(VideoViewActivity1.this, "failed downloading video ", Toast.LENGTH_SHORT).show();

                                                    return;
                                                }

                                            }
                                        }

                                    } catch (Exception e) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        shareVideo(VideoViewActivity1.this, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4");
                                    } catch (Exception e) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        e.printStackTrace();
                                        Toast.makeText(VideoViewActivity1.this, "Error!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }


                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                ActivityCompat.requestPermissions(VideoViewActivity1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);

                            }
                        }
                    }
                }, 500);

            }
        });

        // permitAll lifts StrictMode checks on the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Only a warning: with no active network the toast shows and setup continues. The web view
        // and any downloads then fail later on their own.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        boolean isConnectionChecker = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (!isConnectionChecker) {
            Toast.makeText(this, "Please Connect to Internet", Toast.LENGTH_LONG).show();
        }
        // Kept for the share button's runnable, which passes it to shareByWhatsapp.
        context = this;
        progressBar = findViewById(R.id.progrss);
        try {
            // Looks up the index captured in videoPos. The name goes into the title text view
            // further down.
            videoName = VideoListActivity.videoList.get(videoPos).getVideoName();

        } catch (Exception ignored) {
            // If the saved index is past the list, it resets to 1 and restarts once; the setup
            // below is skipped.
            VideoListActivity.currentPosition = 1;
            VideoViewActivity1.this.finish();
            startActivity(getIntent());
            return;
        }
        try {
            // Reads the same index the name lookup has just read, so it reaches the same entry.
            // Its link, not its name, becomes the static download title.
            videoTitle = VideoListActivity.videoList.get(videoPos).getLink();

        } catch (Exception ignored) {
            VideoListActivity.currentPosition = 1;
            VideoViewActivity1.this.finish();
            startActivity(getIntent());
        }
        videoView = findViewById(R.id.videoview);
        titleTextView = findViewById(R.id.text_videoname);
        btnPlay = findViewById(R.id.btn_play);
        btnPause = findViewById(R.id.btn_pause);
        back = findViewById(R.id.btn_backward);
        next = findViewById(R.id.btn_forward);
        btnDownload = findViewById(R.id.btn_download);
        btnShare = findViewById(R.id.btn_share);
        btnRepeat = findViewById(R.id.btn_Repeat);
        btnShuffle = findViewById(R.id.btn_Shuffle);
        seekBar = findViewById(R.id.seekBar_luminosite);
        current = findViewById(R.id.txt_current_duration);
        total = findViewById(R.id.txt_total_duration);
        // Reassigns the same entry's link, so the preview iframe below and the share paths use the
        // same id.
        Video_Id = Video.getLink();
        Log.e("vidoe link check", Video_Id + "  completeeee");
        final String mimeType = "text/html";
        final String encoding = "utf-8";
        // A full-size iframe pointing at the file's Drive preview page. The id is concatenated
        // into the markup as is, so the page depends on the link value being a plain id.
        String html = "<html><body><iframe width='100%' height='100%' src=\"https://drive.google.com/file/d/" + Video_Id + "/preview\" frameborder=\"0\" allow=\"autoplay; encrypted-media\" allowfullscreen></iframe></body></html>";


        webView = findViewById(R.id.webview);
        webView.setBackgroundDrawable(getResources().getDrawable(R.drawable.clrbg));
        // The preview runs inside a page loaded from data, so its cookies count as third-party.
        // From Lollipop on, third-party cookies must be enabled per web view.
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets the embedded player start media without a user gesture.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setLoadsImagesAutomatically(true);

        // Replaced by the VideoWebViewClient set a few lines below; only the last setWebViewClient
        // call is in effect.
        webView.setWebViewClient(new WebViewClient());
        // A WebChromeClient is needed for the web view to handle browser UI requests such as new
        // windows, which setSupportMultipleWindows(true) enables.
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new VideoWebViewClient(this));
        webSettings.setJavaScriptEnabled(true);
        // loadData takes the markup as a string. The MIME type and encoding come from the locals
        // above, and the iframe then fetches the remote preview.
        webView.loadData(html, mimeType, encoding);


        // Each player control goes through this activity's onClick, which tells them apart by id.
        btnPlay.setOnClickListener(VideoViewActivity1.this);
        btnPause.setOnClickListener(VideoViewActivity1.this);
        back.setOnClickListener(VideoViewActivity1.this);
        next.setOnClickListener(VideoViewActivity1.this);
        btnDownload.setOnClickListener(VideoViewActivity1.this);
        btnShare.setOnClickListener(VideoViewActivity1.this);
        btnRepeat.setOnClickListener(VideoViewActivity1.this);
        btnShuffle.setOnClickListener(VideoViewActivity1.this);
        seekBar.setOnSeekBarChangeListener(VideoViewActivity1.this);

        titleTextView.setText(videoName);
        // The controller is anchored to the VideoView, so it would pop up over that view's area.
        mediaController = new MediaController(VideoViewActivity1.this);
        mediaController.setAnchorView(videoView);


        // The bar is reset to a 0..100 range and progressRunnable is posted 100 ms later on the
        // main handler. The try guards these calls against IllegalArgument and IllegalState
        // exceptions.
        try {
            seekBar.setProgress(0);
            seekBar.setMax(100);
            handler.postDelayed(progressRunnable, 100);
        } catch (IllegalArgumentException ignored) {
            ignored.printStackTrace();
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        }

        // A fresh main-thread Handler runs AdLoadRunnable 4 seconds after creation, so the ad
        // loads after the preview page has started.
        new Handler().postDelayed(new AdLoadRunnable(VideoViewActivity1.this), 4000);
    }

    /**
     * Passed to every requestPermissions call in this activity; the permission result comes back
     * tagged with this code.
     */
    public int permissionRequestCode = 297;

    /**
     * Assigned in onCreate and given this activity as its change listener.
     */
    public SeekBar seekBar;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Posted on handler from onCreate and again when the user releases the seek bar. Its body is
     * where position updates would go, and it does nothing at present.
     */
    public Runnable progressRunnable = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
        }
    };

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Removing pending runs while the thumb is dragged stops a progress update from
        // overwriting the user's position.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Remove then repost, so at most one copy is pending after a drag ends, and updates resume
        // 100 ms later.
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switching shuffle on also turns repeat off and resets the repeat icon; switching it
            // off touches only shuffle.
            case R.id.btn_Shuffle: {
                if (shuffleOn) {
                    shuffleOn = false;
                    btnShuffle.setImageResource(R.drawable.btn_shuffle);
                } else {
                    shuffleOn = true;
                    repeatOn = false;
                    btnShuffle.setImageResource(R.drawable.btn_shuffle_focused);
                    btnRepeat.setImageResource(R.drawable.btn_repeat);
                }
            }
            break;
            // Mirror of the shuffle case: switching repeat on also clears shuffle and its icon.
            case R.id.btn_Repeat: {
                if (repeatOn) {
                    repeatOn = false;
                    btnRepeat.setImageResource(R.drawable.btn_repeat);
                } else {
                    repeatOn = true;
                    shuffleOn = false;
                    btnRepeat.setImageResource(R.drawable.btn_repeat_focused);
                    btnShuffle.setImageResource(R.drawable.btn_shuffle);
                }
            }
            break;
            case R.id.btn_backward: {
                // Counted and saved before the ad check. Example: a stored count of 5 becomes 6,
                // and 6 % 3 == 0, so an ad is shown and the video changes only after the ad
                // closes.
                clickCount++;
                prefs.setCount(clickCount);
                // every third click shows an ad before switching videos
                if (clickCount % 3 == 0) {


                    // A status of "0", in any letter case, selects InterstitialAdManager; any
                    // other value uses AdManager. Both paths do the same work in their close
                    // callback.
                    if (prefs.getStatus().equalsIgnoreCase("0")) {

                        InterstitialAdManager.getInstance().showAd(new InterstitialAdManager.InterstitialCloseListener() {
                            @Override
                            public void onClosed() {
                                // Changed only inside the close callback, so the position does not
                                // move until the ad is dismissed.
                                VideoListActivity.currentPosition--;
                                // Video still holds the current entry, so this logs the old id.
                                // The new entry is read when the restarted instance runs onCreate.
                                Video_Id = Video.getLink();
                                Log.e("backbuttonvideo", Video_Id);
                                // Finishing and relaunching with the same intent creates a new
                                // instance, whose onCreate reads the changed static position.
                                VideoViewActivity1.this.finish();
                                startActivity(getIntent());
                                // Applies this pair of animations to the restart, which is how a
                                // step back differs visually from the forward case.
                                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                            }
                        });

                    } else {
                        AdManager.getInstance().showAd(new AdManager.AdCloseListener() {
                            @Override
                            public void onClosed() {
                                VideoListActivity.currentPosition--;
                                Video_Id = Video.getLink();
                                Log.e("backbuttonvideo", Video_Id);
                                VideoViewActivity1.this.finish();
                                startActivity(getIntent());
                                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                            }
                        });
                    }

                } else {

                    // No lower bound here. Before the first video, onCreate resets to 1 and
                    // restarts.
                    VideoListActivity.currentPosition--;
                    Video_Id = Video.getLink();
                    Log.e("backbuttonvideo", Video_Id);
                    VideoViewActivity1.this.finish();
                    startActivity(getIntent());
                    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                }
            }
            break;
            case R.id.btn_forward: {
                Log.e("TAG", "onClick:--- ");
                // Uses the same counter and the every-third-click rule as the back button. One
                // click sequence therefore spans both directions, e.g. back, next, next shows an
                // ad on the third.
                clickCount++;
                prefs.setCount(clickCount);
                // every third click shows an ad before switching videos
                if (clickCount % 3 == 0) {


                    // Same choice between the two ad managers as for the back button, again by
                    // whether the status equals "0".
                    if (prefs.getStatus().equalsIgnoreCase("0")) {

                        InterstitialAdManager.getInstance().showAd(new InterstitialAdManager.InterstitialCloseListener() {
                            @Override
                            public void onClosed() {
                                Log.e("TAG---", "onAdClosed:---- ");
                                // Advanced only after the ad closes. This path restarts without a
                                // custom transition.
                                VideoListActivity.currentPosition++;
                                Video_Id = Video.getLink();
                                Log.e("nextbuttonvideo", Video_Id);
                                VideoViewActivity1.this.finish();
                                startActivity(getIntent());
                            }
                        });

                    } else {
                        AdManager.getInstance().showAd(new AdManager.AdCloseListener() {
                            @Override
                            public void onClosed() {
                                VideoListActivity.currentPosition++;
                                Video_Id = Video.getLink();
                                Log.e("nextbuttonvideo", Video_Id);
                                VideoViewActivity1.this.finish();
                                startActivity(getIntent());
                            }
                        });
                    }

                } else {

                    // No upper bound here. Past the last video, onCreate resets to 1 and
                    // restarts.
                    VideoListActivity.currentPosition++;
                    Video_Id = Video.getLink();
                    Log.e("nextbuttonvideo", Video_Id);
                    VideoViewActivity1.this.finish();
                    startActivity(getIntent());
                }

                break;
            }
            case R.id.btn_download: {

                // The same Downloads/<id>.mp4 path the share paths create. A file saved by an
                // earlier share therefore counts as already downloaded.
                String dpath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4";
                File file = new File(dpath);
                if (!file.exists()) {
                    // Shown before the permission check. When the permission is missing, only the
                    // request is made and no task runs to dismiss it, although it stays cancelable
                    // by the user.
                    progressDialog = ProgressDialog.show(VideoViewActivity1.this, "BadGirl Video Status", "Downloading...", true, true);

                    if (ContextCompat.checkSelfPermission(VideoViewActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (fk.S(VideoViewActivity1.this)) {
                            try {
                                // The task only enqueues the request, so onPostExecute dismisses
                                // the dialog once the request is handed to DownloadManager, not
                                // when the file is complete. The system notification reports
                                // completion.
                                new DownloadVideoTask().execute("");
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ActivityCompat.requestPermissions(VideoViewActivity1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);

                        }
                    }
                } else {
                    // When the file already exists, the user is told and no new request is made.
                    AlertDialog.Builder builder = new AlertDialog.Builder(VideoViewActivity1.this);
                    builder.setMessage("This Video file has already been downloaded");
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
            break;
            case R.id.btn_share: {

                Log.e("Clickonshare", "testing click on share");
                // The share button also goes to the WhatsApp path, on the share thread. There is no
                // 500 ms delay, and the dialog it dismisses may be an old one.
                new Handler(shareThread.getLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // context was set to this activity in onCreate, so the permission request
                        // and the toasts use it.
                        shareByWhatsapp(context);
                    }
                });
                break;
            }
        }
    }

    /**
     * Moves the DownloadManager call off the main thread and closes the shared progress dialog
     * afterwards. Its raw Object parameters carry nothing: the empty string passed to execute is
     * ignored.
     */
    public class DownloadVideoTask extends AsyncTask {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            downloadVideo(VideoViewActivity1.this);
            // onPostExecute ignores the returned value; it only dismisses the dialog.
            return "Executed";
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the main thread, and it reads the progressDialog field at that moment, which
            // by then may be a dialog from a later click.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }

        /**
         * Both cancellation overloads dismiss the dialog, so it closes however the task is
         * cancelled.
         */
        @Override
        public void onCancelled(Object o) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            super.onCancelled(o);
        }

        @Override
        public void onCancelled() {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            super.onCancelled();
        }
    }

    /**
     * Builds the request from the static videoUrl and videoTitle and from the given activity's
     * Video_Id. Unlike the share paths, it enqueues and returns without waiting for the download.
     */
    public static void downloadVideo(VideoViewActivity1 activity) {
        Uri downloadVideoUri = Uri.parse(videoUrl);
        DownloadManager.Request request = new DownloadManager.Request(downloadVideoUri);
        request.setTitle(videoTitle);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//Notify client once download is completed!

        try {
            // If this throws, e.g. because the Downloads directory can't be created, the exception
            // is swallowed. The request is then enqueued without the public Downloads destination,
            // so later existence checks won't find the file.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, activity.Video_Id + ".mp4");
        } catch (Exception e) {
        }

        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is discarded, so nothing here follows the download's progress or
        // outcome.
        dm.enqueue(request);
    }

    @Override
    public void onBackPressed() {
        // BackPressHandler.onBackPressed runs first, then the screen closes with finish() instead
        // of super.onBackPressed().
        BackPressHandler.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the share looper. Queued share runnables that haven't started are dropped, and a
        // runnable already inside its polling loop keeps running until it returns.
        shareThread.quit();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    //share video to other app

    public static void shareVideo(Context context, String type, String path) {

        // FileProvider needs the authority "com.jaltenor.badgirl.provider" to match the
        // manifest, and the path to fall under its configured roots, or getUriForFile throws.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        share.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, "com.jaltenor.badgirl.provider", new File(path)));

        // Sent alongside the file, so targets that accept text get the store listing along with
        // the video.
        share.putExtra(Intent.EXTRA_TEXT, "More Video Download this app \n https://play.google.com/store/apps/details?id=com.jaltenor.badgirl");
        // The chooser lets the user pick any app that accepts the type, and it is shown even when
        // a default app is set.
        context.startActivity(Intent.createChooser(share, "Share to"));
    }

    //share video particular appname wise
    public static void shareVideoToApp(Context context, String type, String path, String appname) {
        // Every exception is caught and printed here, including a FileProvider path or authority
        // mismatch. The callers' own catch blocks and "Error!" toasts therefore don't see failures
        // from this method.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(type);
            share.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, "com.jaltenor.badgirl.provider", new File(path)));
            share.putExtra(Intent.EXTRA_TEXT, "More Video Download this app \n https://play.google.com/store/apps/details?id=com.jaltenor.badgirl");
            // Limits the intent to the named package, so the chooser offers only that app's
            // activities.
            share.setPackage(appname);
            context.startActivity(Intent.createChooser(share, "Share to"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false only when the polled download reports FAILED. Success, an existing file, a
     * missing permission, a false fk.S result and a caught exception all reach a true return. The
     * given context is used for DownloadManager and the toasts, while the permission request
     * always goes through this activity.
     */
    public boolean shareByWhatsapp(Context context) {
        Log.e("sharebywhatsapp", "btn_share click check");

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Checked with this activity rather than the context argument; when it returns false,
            // the method goes straight to returning true.
            if (fk.S(VideoViewActivity1.this)) {

                Log.e("TAG", "shareByWhatapp:--- " + Video_Id + ".mp4");

                // Both callers, the share button and its WhatsApp counterpart, land here, and an
                // existing file skips the download and goes straight to the share.
                if (!new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4").exists()) {
                    try {
                        Uri Download_Uri = Uri.parse(videoUrl);
                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                        request.setTitle(videoTitle);
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//Notify client once download is completed!
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Video_Id + ".mp4");
                        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                        // Same request setup as the other share paths. The id ties the polling
                        // below to this enqueue.
                        long downloadId = dm.enqueue(request);


                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        query.setFilterByStatus(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_PAUSED |
                                DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_SUCCESSFUL);
                        Cursor cursor;
                        // poll until the download has succeeded or failed
                        while (true) {

                            // Busy polling with no pause between queries. The share thread is held
                            // until the download reaches SUCCESSFUL or FAILED.
                            cursor = dm.query(query);
                            if (cursor.moveToFirst()) {
                                Log.i("FLAG", "Downloading");
                                int status = cursor.getInt(cursor
                                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
                                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                    Log.i("FLAG", "done");
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    try {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        // Dismissing twice is harmless, because each dismiss is
                                        // guarded by isShowing().
                                        shareVideoToApp(context, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4", "com.whatsapp");
                                    } catch (Exception e) {
                                        if (progressDialog.isShowing())
                                            progressDialog.dismiss();
                                        e.printStackTrace();
                                        Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                                    }

                                    // Leaves the loop after handing the file to the chooser; the
                                    // method reports success.
                                    return true;
                                } else if (status == DownloadManager.STATUS_FAILED) {
                                    if (progressDialog.isShowing())
                                        progressDialog.dismiss();
                                    Log.i("FLAG", "Fail");
                                    Toast.makeText(context, "failed downloading video ", Toast.LENGTH_SHORT).show();

                                    // The only false return; the download reported FAILED and the
                                    // user sees a toast.
                                    return false;
                                }

                            }
                        }

                    } catch (Exception e) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        e.printStackTrace();
                    }
                } else {

                    // Logs the remote URL even though the local file is used; the share below
                    // sends only the file.
                    Log.e("Share click exist :", videoUrl + "   check");
                    try {


                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        shareVideoToApp(context, "video/*", Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Video_Id + ".mp4", "com.whatsapp");
                    } catch (Exception e) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        e.printStackTrace();
                        Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        } else {
            // The permission request always goes to this activity, whatever context the caller
            // passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(VideoViewActivity1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);

            }
        }
        // Reached by every path that didn't return inside the polling loop.
        return true;
    }

    // simulates a tap at the centre of the web view
    public static void tapWebView(VideoViewActivity1 videoViewActivity, WebView webView) {
        // Both events share this down time, and both get an event time 100 ms later, so the pair
        // describes one short press.
        long downTime = SystemClock.uptimeMillis();
        // Uses the view's position in its parent plus half its size. Example: left 0 and width
        // 1081 give x = 0 + 540 = 540, since width / 2 is integer division.
        float x = webView.getLeft() + (webView.getWidth() / 2);
        float y = webView.getTop() + (webView.getHeight() / 2);
        long duration = 100;

        MotionEvent downEvent = MotionEvent.obtain(
                downTime, downTime + duration,
                MotionEvent.ACTION_DOWN, x, y, 0);

        // The up event lands 10 px right of and below the down point, in the same gesture.
        MotionEvent upEvent = MotionEvent.obtain(
                downTime, downTime + duration,
                MotionEvent.ACTION_UP, x + 10, y + 10, 0);

        // Posting defers the dispatch to the web view's UI thread, after the current work there.
        // TapWebViewRunnable receives both events and the activity.
        webView.post(new TapWebViewRunnable(videoViewActivity, webView, downEvent, upEvent));
    }


    // simulates a second tap at the centre of the web view
    public static void tapWebViewAgain(VideoViewActivity1 videoViewActivity, WebView webView) {
        // Same timing and coordinates as tapWebView. Example: top 200 and height 900 give y = 200
        // + 450 = 650.
        long downTime = SystemClock.uptimeMillis();
        float x = webView.getLeft() + (webView.getWidth() / 2);
        float y = webView.getTop() + (webView.getHeight() / 2);
        long duration = 100;

        MotionEvent downEvent = MotionEvent.obtain(
                downTime, downTime + duration,
                MotionEvent.ACTION_DOWN, x, y, 0);

        // As in tapWebView, the release is offset by 10 px on each axis.
        MotionEvent upEvent = MotionEvent.obtain(
                downTime, downTime + duration,
                MotionEvent.ACTION_UP, x + 10, y + 10, 0);

        // The only difference from tapWebView: the pair goes to TapWebViewAgainRunnable.
        webView.post(new TapWebViewAgainRunnable(videoViewActivity, webView, downEvent, upEvent));
    }

}
