// Stand-in for the push SDK's downloader: fetches a task's file over HTTP into the app's download folder.
package cn.jpush.android.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import cn.jpush.android.data.ApkTask;
import cn.jpush.android.data.BaseMessage;
import cn.jpush.android.data.FileTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a task's file over HTTP, on the calling thread, into the app's download folder, and
 * tells its listener of the progress, the failure or the finish.
 */
public class DownloadWorker {
    /** Status: waiting for the network; the download starts again when it comes back. */
    static final int STATUS_WAITING = 1;
    /** Status: the download failed. */
    static final int STATUS_FAILED = 2;

    /** Whether the network is up, as last broadcast. */
    public static boolean networkAvailable = true;

    public DownloadWorker(DownloadService service, BaseMessage task, Bundle extras, CompletionListener listener,
                          int timeoutMs) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long length = connection.getContentLengthLong();
            File dir = downloadDir(service);
            dir.mkdirs();
            String name = Uri.parse(task.url).getLastPathSegment();
            File file = new File(dir, name != null ? name : task.messageId);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    listener.onProgress(task, done, length);
                }
            }
            if (task.isApkTask()) {
                ((ApkTask) task).apkPath = file.getPath();
                ((ApkTask) task).filePath = file.getPath();
            } else if (task.isFileTask()) {
                ((FileTask) task).filePath = file.getPath();
            }
            listener.onCompleted(task);
        } catch (IOException e) {
            Log.w("DownloadWorker", "download of " + task.url + " failed: " + e);
            listener.onFailed(task, networkAvailable ? STATUS_FAILED : STATUS_WAITING);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A status whose notice, when tapped, starts the download again. */
    public static boolean isRetryable(int status) {
        return status == STATUS_WAITING || status == STATUS_FAILED;
    }

    public static File downloadDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }
}
