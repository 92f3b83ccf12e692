package cn.valsavo.app.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import cn.valsavo.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版安装包：通知栏显示进度，下载完成后打开安装界面
 */
public class UpdateService extends Service implements UpdateProgressListener {

    private static final String EXTRA_URL = "url";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Bound to the main looper: the download thread posts every notification update and the
     * install launch here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private NotificationManager mNotificationManager;
    private File mApkFile;

    /**
     * UpdateService.Builder.create(url).build(context) starts the download.
     */
    public static class Builder {
        private final String mUrl;

        private Builder(String url) {
            mUrl = url;
        }

        public static Builder create(String url) {
            return new Builder(url);
        }

        /**
         * Each call sends a new start command, and onStartCommand begins a fresh download every
         * time.
         */
        public void build(Context context) {
            context.startService(new Intent(context, UpdateService.class).putExtra(EXTRA_URL, mUrl));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This must be set before start(), which posts the first notification through it.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final String url = intent.getStringExtra(EXTRA_URL);
        // The file is named after the last path segment of the url, in the app's external
        // Downloads directory; a later download with the same name overwrites it.
        mApkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                Uri.parse(url).getLastPathSegment());
        // Shows 0% at once, before the download thread starts.
        start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
            }
        }).start();
        // If the process is killed, the service is not restarted, so onStartCommand never sees a
        // null intent from a restart.
        return START_NOT_STICKY;
    }

    private void download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // This is -1 when the server sends no length; progress then stays at 0 until
            // success().
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(mApkFile)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Percent of bytes received, in long arithmetic: 3,000,000 of 12,000,000 gives
                    // 25.
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the percent changes, so at most about 101 updates instead of
                    // one per 8 KB read.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                update(progress);
                            }
                        });
                    }
                }
            }
            // Runs after try-with-resources has closed both streams, so the file is complete
            // before the installer opens it.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    success();
                }
            });
        } catch (Exception e) {
            // Any exception, including one thrown mid-stream, ends in error(), which also stops
            // the service.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    error();
                }
            });
        }
    }

    private void notify(String text, int progress) {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text);
        // A negative value leaves out the bar and the ongoing flag, so the final notice can be
        // dismissed.
        if (progress >= 0) {
            builder.setProgress(100, progress, false).setOngoing(true);
        }
        // The id is always the same, so each call replaces the previous notification instead of
        // adding another.
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void start() {
        notify("正在下载新版本", 0);
    }

    @Override
    public void update(int progress) {
        notify("正在下载新版本 " + progress + "%", progress);
    }

    @Override
    public void error() {
        notify("新版本下载失败", -1);
        stopSelf();
    }

    /**
     * Offers the downloaded package to the installer.
     */
    @Override
    public void success() {
        notify("新版本下载完成", -1);
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(mApkFile), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(install);
        stopSelf();
    }
}
