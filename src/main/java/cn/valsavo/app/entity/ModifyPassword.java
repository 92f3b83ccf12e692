package cn.valsavo.app.entity;

/**
 * Response of "forgotpassword" and "repassword": the new session token.
 */
public class ModifyPassword {
    /**
     * The only field; null if the server omits the token.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
