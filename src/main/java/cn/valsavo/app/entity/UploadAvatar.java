package cn.valsavo.app.entity;

/**
 * Response of "uploadpic": the URL of the stored avatar.
 */
public class UploadAvatar {
    /**
     * This is the URL of the stored picture, not the image data itself.
     */
    private String headpic;

    public String getHeadpic() {
        return headpic;
    }
}
