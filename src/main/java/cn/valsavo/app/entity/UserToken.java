package cn.valsavo.app.entity;

/**
 * Response of "login": the session token and the user's profile and balances.
 */
public class UserToken {
    private String token;
    private String id;
    private String phone;
    private String nickname;
    private String pic;
    private String level;
    /**
     * balance, integral and couponstotal repeat what getmymoney returns. They can go stale after a
     * payment or a redemption, which is when UpdateEvent triggers a reload.
     */
    private String balance;
    private String integral;
    private String couponstotal;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getLevel() {
        return level;
    }

    public String getBalance() {
        return balance;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCouponstotal() {
        return couponstotal;
    }
}
