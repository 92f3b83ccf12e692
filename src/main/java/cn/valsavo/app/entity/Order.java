package cn.valsavo.app.entity;

/**
 * Order item of "orderform".
 */
public class Order {
    private String id;
    private String ordernumber;
    private String price;
    private String status;
    private String time;
    private int paystatus;
    /**
     * types is a string while category is an int, so the two are compared differently.
     */
    private String types;
    private String title;
    /**
     * surplus and total are strings; any remaining-count arithmetic needs parsing.
     */
    private String surplus;
    private String total;
    private String doctor;
    private String doctorphone;
    private String appointment;
    /**
     * category matches the tab requested through OrderBean's category; paystatus defaults to 0
     * when absent.
     */
    private int category;

    public String getId() {
        return id;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getPaystatus() {
        return paystatus;
    }

    public String getTypes() {
        return types;
    }

    public String getTitle() {
        return title;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getTotal() {
        return total;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDoctorphone() {
        return doctorphone;
    }

    public String getAppointment() {
        return appointment;
    }

    public int getCategory() {
        return category;
    }
}
