package cn.valsavo.app.entity;

/**
 * Response of "orderdetails": one order with its customer, technician and state.
 */
public class MyOrderDetail {
    /**
     * id is the order id, the kind of value PointBean carries for orderdetails and confirm.
     */
    private String id;
    private String ordernumber;
    private String title;
    private String price;
    /**
     * status is text while paystatus and ok are ints; unset ints read as 0, so 0 cannot signal a
     * missing value.
     */
    private String status;
    private String doctor;
    private String doctorphone;
    private String customername;
    private String customerphone;
    private String appointment;
    private String time;
    private int paystatus;
    private int ok;
    /**
     * doctorid and doctorpic describe the order's technician and are kept apart from doctor and
     * doctorphone.
     */
    private String doctorid;
    private String doctorpic;

    public String getId() {
        return id;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getDoctorphone() {
        return doctorphone;
    }

    public String getCustomername() {
        return customername;
    }

    public String getCustomerphone() {
        return customerphone;
    }

    public String getAppointment() {
        return appointment;
    }

    public String getTime() {
        return time;
    }

    public int getPaystatus() {
        return paystatus;
    }

    public int getOk() {
        return ok;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public String getDoctorpic() {
        return doctorpic;
    }
}
