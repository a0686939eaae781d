/*
 * Carries a cid, a program number and two optional filters as one parameter object. Only cid and
 * programNumber have getters and setters, so isBalance and search can be set only through the
 * four-argument constructor.
 */
package com.norridex.yiqi.param;

public class ProjectZiLeiParam {
    private int cid;

    private int programNumber;

    /**
     * Boxed Boolean, so it may be null; the two-argument and no-argument constructors leave it
     * null.
     */
    private Boolean isBalance;

    private String search;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getProgramNumber() {
        return programNumber;
    }

    public void setProgramNumber(int programNumber) {
        this.programNumber = programNumber;
    }

    public ProjectZiLeiParam(int cid, int programNumber) {
        this.cid = cid;
        this.programNumber = programNumber;
    }

    public ProjectZiLeiParam(int cid, int programNumber, Boolean isBalance, String search) {
        this.cid = cid;
        this.programNumber = programNumber;
        this.isBalance = isBalance;
        this.search = search;
    }

    /**
     * Leaves both ints at 0 and both objects null, so cid and programNumber must then be filled
     * through their setters.
     */
    public ProjectZiLeiParam() {
    }
}
