package cn.valsavo.app.entity;

import java.util.List;

/**
 * Response of "askview": a question and a page of its replies.
 */
public class OnlineAnswerList {
    private String title;
    private String content;
    private String time;
    private String username;
    /**
     * spic and username are the asker's, separate from the replies' pic and doctorname.
     */
    private String spic;
    /**
     * One page of replies, sized by AnswerDetailBean's paging; null, not empty, when the key is
     * missing.
     */
    private List<OnlineAnswer> replylist;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getUsername() {
        return username;
    }

    public String getSpic() {
        return spic;
    }

    public List<OnlineAnswer> getReplylist() {
        return replylist;
    }
}
