/*
 * A plain Serializable bean, so it can travel in an Intent or Bundle; it has no logic beyond field
 * access.
 */
package com.norridex.yiqi.bean;

import java.io.Serializable;

/**
 * One copy (cc) recipient of a request: name, read flag (1 = read), time and opinion.
 */
public class CcinfoListBean implements Serializable {

    private String staffName;
    private String auditTime;
    private String opinion;
    /**
     * An int flag rather than a boolean; an unset value stays 0.
     */
    private int isRead;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
