package cn.valsavo.app.data.model;

/**
 * Request body for "login": the account name (a phone number) and password.
 */
public class LoginBean {
    /**
     * The key is camel-case userName, unlike the lower-case keys of most beans.
     */
    private String userName;
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
