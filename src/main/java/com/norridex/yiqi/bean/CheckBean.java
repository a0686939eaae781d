/*
 * Holds a staff number and an order string as a mutable pair; the constructor sets both, and each
 * getter or setter reads or replaces one of them.
 */
package com.norridex.yiqi.bean;

public class CheckBean {
    private String staffNumber;
    private String order;

    public String getStaffNumber() {
        return staffNumber;
    }

    public void setStaffNumber(String staffNumber) {
        this.staffNumber = staffNumber;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public CheckBean(String staffNumber, String order) {
        this.staffNumber = staffNumber;
        this.order = order;
    }
}
