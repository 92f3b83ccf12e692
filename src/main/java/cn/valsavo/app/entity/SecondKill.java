/*
 * Mutable bean of eight fields for one project entry: identifiers, name, picture, quantity and two
 * prices, all kept as strings, plus the long jetlag; each field has a plain getter and setter.
 */
package cn.valsavo.app.entity;

public class SecondKill {
    private String id;
    /**
     * The only numeric field; as a long it keeps values past the int range.
     */
    private long jetlag;
    private String pic;
    private String projectid;
    private String projectname;
    /**
     * Prices are text, not numbers, so comparing projectprice with spikeprice or doing arithmetic
     * needs parsing first; nothing here checks the format.
     */
    private String projectprice;
    private String quantity;
    private String spikeprice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getJetlag() {
        return jetlag;
    }

    public void setJetlag(long jetlag) {
        this.jetlag = jetlag;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getProjectprice() {
        return projectprice;
    }

    public void setProjectprice(String projectprice) {
        this.projectprice = projectprice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpikeprice() {
        return spikeprice;
    }

    public void setSpikeprice(String spikeprice) {
        this.spikeprice = spikeprice;
    }
}
