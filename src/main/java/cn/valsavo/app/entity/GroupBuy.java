package cn.valsavo.app.entity;

/**
 * Group-buy list item of "groupbuy".
 */
public class GroupBuy {
    /**
     * id goes back as the Detail id for groupbuyview.
     */
    private String id;
    private String pic;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }
}
