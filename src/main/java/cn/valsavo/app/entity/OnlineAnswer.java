package cn.valsavo.app.entity;

/**
 * Reply item of the "askview" response.
 */
public class OnlineAnswer {
    private String pic;
    private String reply;
    private String doctorname;
    /**
     * replytime is a plain string, never parsed into a date here.
     */
    private String replytime;

    public String getPic() {
        return pic;
    }

    public String getReply() {
        return reply;
    }

    public String getDoctorname() {
        return doctorname;
    }

    public String getReplytime() {
        return replytime;
    }
}
