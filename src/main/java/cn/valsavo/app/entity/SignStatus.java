package cn.valsavo.app.entity;

/**
 * Response of "signinstatus": 0 when the user has already signed in today.
 */
public class SignStatus {
    /**
     * 0 means the user has already signed in today.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
