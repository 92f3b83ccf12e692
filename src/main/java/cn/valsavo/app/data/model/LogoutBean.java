package cn.valsavo.app.data.model;

/**
 * Request body carrying only the user id (logout, getmyinfo, signin, getmymoney and similar).
 */
public class LogoutBean {
    /**
     * The only field; an unset uid makes the body an empty JSON object.
     */
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }
}
