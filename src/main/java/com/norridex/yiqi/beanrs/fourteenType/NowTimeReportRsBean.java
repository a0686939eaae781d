/*
 * Holds one report-record response as a tree. The outer object carries a ResultBean with a
 * message, a text status code and a single DataBean. The DataBean holds staff, program, expense
 * and finance names, several numeric-looking text values, a location as lat, lon and adress, and
 * lists of image links, audit entries, waiting entries and copied entries. Accessors only read or
 * write their field, with no checks or copies, so readers chaining getResult().getData() must
 * guard each step against null.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure, and
 * changing members prevents reading data serialized before the change.
 */
public class NowTimeReportRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String message;
        private String statusCode;
        private DataBean data;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Int fields read 0 until set, and every String and List reads null, so an unset
         * staffNumber or aduitResult is indistinguishable from a real 0.
         */
        public static class DataBean implements Serializable {

            private int staffNumber;
            private String uptime;
            private String eNumber;
            private String departName;
            private String insertTime;
            private int aboutType;
            private String expensetypeName;
            private String remark;
            private String resiumNum;
            private String accountNum;
            private int aduitResult;
            /**
             * programNumber is a String here but an int in InvoiceApplyInfoRsBean, so moving a
             * value between the two needs a conversion, and Integer.parseInt throws
             * NumberFormatException on non-numeric text.
             */
            private String programNumber;
            private String programName;
            private String staffName;
            private int aboutId;
            private String financeSubjectName;
            private String waitTime;
            private int eid;
            private List<AduitListBean> aduitList;
            /**
             * imgUrl, rurl and purl are all List<String>, unlike the List<?> imgUrl in
             * InvoiceApplyInfoRsBean, so elements here can be used as text without casts.
             */
            private List<String> imgUrl;

            private List<String> rurl;
            private List<String> purl;

            /**
             * The element type is HappyReportRsBean's nested class, shared with
             * InvoiceApplyInfoRsBean, so a list from one of these two classes can be set on the
             * other.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;
            private List<CcinfoListBean> ccinfoList;
            /**
             * lat and lon are stored as the text received, with no range or format check, so a
             * caller needing numbers parses each one, for example with Double.parseDouble.
             */
            private String lat;
            private String lon;
            private String adress;
            /**
             * count is text, so a missing count reads null rather than 0, and a numeric use needs
             * a parse.
             */
            private String count;

            public String getFinanceSubjectName() {
                return financeSubjectName;
            }

            public void setFinanceSubjectName(String financeSubjectName) {
                this.financeSubjectName = financeSubjectName;
            }

            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            /**
             * Returns the stored list itself, so changes made by callers show up in this bean. The
             * same holds for every List accessor in this class.
             */
            public List<String> getRurl() {
                return rurl;
            }

            public void setRurl(List<String> rurl) {
                this.rurl = rurl;
            }

            public List<String> getPurl() {
                return purl;
            }

            public void setPurl(List<String> purl) {
                this.purl = purl;
            }

            public String getAccountNum() {
                return accountNum;
            }

            public void setAccountNum(String accountNum) {
                this.accountNum = accountNum;
            }

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            /**
             * Lowercase e here (geteNumber, seteNumber), while the other two response classes use
             * getENumber, so calls must match this spelling.
             */
            public String geteNumber() {
                return eNumber;
            }

            public void seteNumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getExpensetypeName() {
                return expensetypeName;
            }

            public void setExpensetypeName(String expensetypeName) {
                this.expensetypeName = expensetypeName;
            }

            public String getResiumNum() {
                return resiumNum;
            }

            public void setResiumNum(String resiumNum) {
                this.resiumNum = resiumNum;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(String programNumber) {
                this.programNumber = programNumber;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public String getLon() {
                return lon;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getUptime() {
                return uptime;
            }

            public void setUptime(String uptime) {
                this.uptime = uptime;
            }

            public int getEid() {
                return eid;
            }

            public void setEid(int eid) {
                this.eid = eid;
            }

            public int getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(int staffNumber) {
                this.staffNumber = staffNumber;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public int getAboutId() {
                return aboutId;
            }

            public void setAboutId(int aboutId) {
                this.aboutId = aboutId;
            }

            public int getAduitResult() {
                return aduitResult;
            }

            public void setAduitResult(int aduitResult) {
                this.aduitResult = aduitResult;
            }

            public int getAboutType() {
                return aboutType;
            }

            public void setAboutType(int aboutType) {
                this.aboutType = aboutType;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * Only a four-argument constructor is declared, so no no-arg constructor exists.
             * Arguments go in the order noReason, auditTime, state, aduitName, whatever order the
             * body assigns them in. This type is distinct from the same-named classes in the other
             * response beans.
             */
            public static class AduitListBean implements Serializable {
                private String noReason;

                public AduitListBean(String noReason, String auditTime, int state, String aduitName) {
                    this.noReason = noReason;
                    this.aduitName = aduitName;
                    this.auditTime = auditTime;
                    this.state = state;
                }

                public String getNoReason() {
                    return noReason;
                }

                public void setNoReason(String noReason) {
                    this.noReason = noReason;
                }

                public String getAuditTime() {
                    return auditTime;
                }

                public void setAuditTime(String auditTime) {
                    this.auditTime = auditTime;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getAduitName() {
                    return aduitName;
                }

                public void setAduitName(String aduitName) {
                    this.aduitName = aduitName;
                }

                /**
                 * Declared after the methods that use them; placement inside the class changes
                 * nothing.
                 */
                private String auditTime;
                private String aduitName;
                private int state;

            }

        }
    }
}
