package cn.valsavo.app.entity;

/**
 * Comment item of "doctorcomment"; score is 1, 2 or 3.
 */
public class TechnicianComment {
    private String content;
    private String username;
    private String times;
    private String userpic;
    /**
     * This is only ever 1, 2 or 3, so code that maps it to stars or labels needs exactly three
     * cases.
     */
    private int score;

    public String getContent() {
        return content;
    }

    public String getUsername() {
        return username;
    }

    public String getTimes() {
        return times;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getScore() {
        return score;
    }
}
