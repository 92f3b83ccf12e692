package cn.valsavo.app.entity;

/**
 * Comment item of "mycomment"; score is 1, 2 or 3.
 */
public class Comment {
    private String content;
    private String doctor;
    private String time;
    /**
     * Shares the field name score with UserComment, which submits it.
     */
    private int score;

    public String getContent() {
        return content;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getTime() {
        return time;
    }

    public int getScore() {
        return score;
    }
}
