package cn.valsavo.app.data.model;

/**
 * Request body for "forgotpassword" and "repassword": phone, SMS code, new password and its confirmation.
 */
public class ModifyPasswordBean {
    /**
     * password and repass are sent separately; nothing here checks that they match. An unset uid
     * is omitted.
     */
    private String uid;
    private String phone;
    private String code;
    private String password;
    private String repass;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRepass(String repass) {
        this.repass = repass;
    }
}
