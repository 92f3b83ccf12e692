package cn.valsavo.app.data.model;

/**
 * Request body for "uploadpic": the user id and the Base64-encoded JPEG avatar.
 */
public class UploadPortrait {
    private String uid;
    /**
     * Base64 inflates size by 4/3, so a 30 KB JPEG is sent as about 40 KB.
     */
    private String images;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
