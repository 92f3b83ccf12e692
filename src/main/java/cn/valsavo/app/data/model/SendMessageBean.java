package cn.valsavo.app.data.model;

/**
 * Request body for "sendmsg": the phone number and the purpose ("1" forgot/modify password, "2" register).
 */
public class SendMessageBean {
    private String phone;
    /**
     * status is a string, so "1" or "2" is quoted in the JSON, not a number.
     */
    private String status;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
