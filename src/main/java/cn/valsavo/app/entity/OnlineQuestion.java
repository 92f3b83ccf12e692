package cn.valsavo.app.entity;

/**
 * Question item of "asklist".
 */
public class OnlineQuestion {
    /**
     * id is the question id for askview.
     */
    private String id;
    private String spic;
    private String username;
    /**
     * The key is times here but time in Answer, so the two classes cannot share parsing.
     */
    private String times;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getSpic() {
        return spic;
    }

    public String getUsername() {
        return username;
    }

    public String getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
