// Stand-in for the push SDK's string helpers.
package cn.jpush.android.util;

/** String checks for the push SDK. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
