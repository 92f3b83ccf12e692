package cn.valsavo.app.data.model;

/**
 * Request body for "question": the title and content of a new question and the user id.
 */
public class AskQuestion {
    private String title;
    private String content;
    /**
     * An unset uid is null and Gson leaves the key out of the body.
     */
    private String uid;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
