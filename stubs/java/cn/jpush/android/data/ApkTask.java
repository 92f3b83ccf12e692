// Stand-in for the push SDK's APK download task.
package cn.jpush.android.data;

/** A message that downloads an APK and may install it. */
public class ApkTask extends BaseMessage {
    private static final long serialVersionUID = 1L;

    /** The downloaded file; the code reads it under both names, so both hold it. */
    public String filePath;
    public String apkPath;
    public boolean hasLabel;
    public String label;
    /** Package the message names for the APK. */
    public String packageName;
    /** App whose presence (at targetVersion or later) makes the download a mere notice. */
    public String targetPackage;
    public int targetVersion;
    public boolean showNotification;
    public boolean autoInstall;

    public ApkTask(String id) {
        super(id);
    }
}
