package cn.valsavo.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the installed package's own data.
 */
public class PackageUtils {

    /**
     * The manifest's versionName, or "" if the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
