// Stand-in for the push SDK's notification handler of the download service.
package cn.jpush.android.service;

import android.os.Handler;
import android.os.Looper;

/** Main-thread handler on which the download service's progress notifications are updated in order. */
public class NotifyHandler extends Handler {

    public NotifyHandler(DownloadService service) {
        super(Looper.getMainLooper());
    }
}
