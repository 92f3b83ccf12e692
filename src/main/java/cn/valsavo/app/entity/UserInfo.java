package cn.valsavo.app.entity;

/**
 * Response of "getmyinfo": the user's editable profile.
 */
public class UserInfo {
    /**
     * nickname and name are separate values, so do not fill one from the other.
     */
    private String nickname;
    private String name;
    private String address;

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
