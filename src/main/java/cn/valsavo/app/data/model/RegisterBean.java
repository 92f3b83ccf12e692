package cn.valsavo.app.data.model;

/**
 * Request body for "register": phone, SMS code, password, its confirmation and the terminal.
 */
public class RegisterBean {
    /**
     * Same camel-case userName key as LoginBean. repass and terminal are sent without any check
     * here.
     */
    private String userName;
    private String code;
    private String password;
    private String repass;
    private String terminal;

    public void setUserName(String userName) {
        this.userName = userName;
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

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
