package cn.valsavo.app.entity;

/**
 * Question item of "myproblem".
 */
public class Answer {
    /**
     * id identifies the question for the askview request.
     */
    private String id;
    private String title;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
