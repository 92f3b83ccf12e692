// Stand-in for the push SDK's logger: the two-argument forms write to android.util.Log.
package cn.jpush.android.util;

import android.util.Log;

/**
 * Logging for the push SDK. The forms without arguments stand where the calls' arguments were
 * taken out of the code; they have nothing to write.
 */
public final class Logger {

    private Logger() {
    }

    public static void d() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void v() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void i() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void verbose() {
    }

    public static void info() {
    }

    public static void warn() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnTagged(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error() {
    }

    public static void severe() {
    }

    public static void trace() {
    }

    public static void exception() {
    }

    public static void logDebug() {
    }

    public static void logInfo() {
    }

    public static void logWarn() {
    }

    public static void logError() {
    }
}
