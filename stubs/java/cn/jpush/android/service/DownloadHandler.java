// Stand-in for the push SDK's download-service handler: tells that a download could not start for want of storage.
package cn.jpush.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/** Main-thread handler of the download service; message 0: external storage is not ready. */
public class DownloadHandler extends Handler {

    public DownloadHandler(DownloadService service, Context context) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            Log.w("DownloadService", "external storage not ready: download not started");
        }
    }
}
