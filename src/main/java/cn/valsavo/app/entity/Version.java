package cn.valsavo.app.entity;

/**
 * Response of "version": the latest version name and its APK download URL.
 */
public class Version {
    /**
     * Compare this against the installed version name before offering the download.
     */
    private String version;
    private String download;

    public String getVersion() {
        return version;
    }

    public String getDownload() {
        return download;
    }
}
