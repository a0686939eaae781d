/*
 * Holds one request's description, purchase, store and network prices, count, brand,
 * specifications, goods and program names, program number, approvers, isEdit and id. It is built
 * either fully through a seventeen-argument constructor or empty through the no-argument one. With
 * no setters, an empty instance keeps its defaults.
 */
package com.norridex.yiqi.param;

public class SubmitBuyApplyParam {

    private int cid;
    private int uid;
    private String descr;
    /**
     * Prices and count are boxed Doubles, so each may be null when not supplied; this class sets
     * no relation among them.
     */
    private Double purchasingprice;
    private String purchaser;
    private Double storeprice;
    private Double networkprice;
    private Double count;
    private String brand;
    private String specifications;
    private String goodsname;
    private String programname;
    /**
     * programnumber is an int while programname is a string; an empty instance holds 0 and null
     * for them.
     */
    private int programnumber;
    private String checkPeople;
    private String ccPeople;
    private int isEdit;
    private Integer id;

    public SubmitBuyApplyParam(int cid, int uid, String descr, Double purchasingprice, String purchaser, Double storeprice, Double networkprice, Double count, String brand, String specifications, String goodsname, String programname, int programnumber, String checkPeople, String ccPeople, int isEdit, Integer id) {
        this.cid = cid;
        this.uid = uid;
        this.descr = descr;
        this.purchasingprice = purchasingprice;
        this.purchaser = purchaser;
        this.storeprice = storeprice;
        this.networkprice = networkprice;
        this.count = count;
        this.brand = brand;
        this.specifications = specifications;
        this.goodsname = goodsname;
        this.programname = programname;
        this.programnumber = programnumber;
        this.checkPeople = checkPeople;
        this.ccPeople = ccPeople;
        this.isEdit = isEdit;
        this.id = id;
    }

    public SubmitBuyApplyParam() {
    }
}
