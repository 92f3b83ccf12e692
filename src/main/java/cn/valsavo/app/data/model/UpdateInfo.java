package cn.valsavo.app.data.model;

/**
 * Request body for "updatemyinfo": the user id and the edited profile fields.
 */
public class UpdateInfo {
    /**
     * Fields left null are omitted by Gson; set a field to send its current value.
     */
    private String uid;
    private String nickname;
    private String name;
    private String address;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
