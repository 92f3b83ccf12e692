// Stand-in for the push SDK's cache cleaning: deletes its stored messages and downloaded files.
package cn.jpush.android.util;

import android.content.Context;

import cn.jpush.android.data.DataStore;
import cn.jpush.android.service.DownloadWorker;

import java.io.File;

/** Deletes what the push SDK keeps: stored messages and downloads. */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clean(Context context) {
        DataStore.clear(context);
        File[] files = DownloadWorker.downloadDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
