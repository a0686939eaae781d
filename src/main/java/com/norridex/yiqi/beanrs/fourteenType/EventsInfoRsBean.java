/*
 * Carries one event record under result: text fields, an int audit result, a list of image URLs, a
 * list of CcinfoListBean entries, a list of completed audit rows and a list of pending auditor
 * names. Every DataBean field has a setter, so the record can be built or edited in code as well
 * as read. The audit rows are built through a four-argument constructor, while WaitAduitListBean
 * has only the default one and is filled through its setter.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class EventsInfoRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A single object; it is null when absent, so callers check it before reaching the lists
         * inside.
         */
        private DataBean data;
        private String message;
        private String statusCode;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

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

        public static class DataBean implements Serializable {

            /**
             * The spelling adress is kept in getAdress and setAdress, so any name-based mapping
             * must use it exactly.
             */
            private String adress;
            /**
             * Completed audit rows and pending auditors are kept in two separate lists, so a full
             * view needs both; either list is null until set.
             */
            private List<AduitListBean> aduitList;
            /**
             * An int that reads 0 when never written, so an unset value and an explicit 0 look the
             * same.
             */
            private int aduitResult;
            /**
             * The element type is imported from the bean package and is the same type
             * StartAccountInfoRsBean uses, so one list element type serves both records.
             */
            private List<CcinfoListBean> ccinfoList;
            private String departName;
            /**
             * The accessors are getENumber and setENumber; by JavaBeans naming this gives the
             * property ENumber rather than eNumber, unlike geteNumber in StartAccountInfoRsBean.
             */
            private String eNumber;
            /**
             * Plain strings; no URL check or parsing happens here, and the list may be null or
             * empty.
             */
            private List<String> imgUrl;
            private String insertTime;
            private String otherone;
            private String otherthree;
            private String othertwo;
            private String programName;
            private String remark;
            private String staffName;
            private String typeName;
            private List<WaitAduitListBean> waitAduitList;
            private String waitTime;

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            public int getAduitResult() {
                return aduitResult;
            }

            public void setAduitResult(int aduitResult) {
                this.aduitResult = aduitResult;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getOtherone() {
                return otherone;
            }

            public void setOtherone(String otherone) {
                this.otherone = otherone;
            }

            public String getOtherthree() {
                return otherthree;
            }

            public void setOtherthree(String otherthree) {
                this.otherthree = otherthree;
            }

            public String getOthertwo() {
                return othertwo;
            }

            public void setOthertwo(String othertwo) {
                this.othertwo = othertwo;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public List<WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            /**
             * The only constructor takes (noReason, auditTime, state, aduitName); the screen adds its own
             * rows with it (state 3 = proposer, 4 = waiting).
             */
            public static class AduitListBean implements Serializable {

                /**
                 * noReason and auditTime are plain strings that the constructor stores exactly as
                 * given, null included.
                 */
                private String noReason;
                private String auditTime;
                /**
                 * Any int is accepted; nothing here limits state to a range.
                 */
                private int state;
                private String aduitName;

                /**
                 * Declaring this constructor means Java adds no no-argument one, so every instance
                 * must supply all four values or be created without a constructor call, as Java
                 * deserialization does for Serializable classes whose superclass is Object.
                 */
                public AduitListBean(String noReason, String auditTime, int state, String aduitName) {
                    this.noReason = noReason;
                    this.auditTime = auditTime;
                    this.state = state;
                    this.aduitName = aduitName;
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
            }

            /**
             * Holds only a name, with the default constructor and a setter, so a row can be
             * created empty and filled afterwards.
             */
            public static class WaitAduitListBean implements Serializable {

                private String aduitName;

                public String getAduitName() {
                    return aduitName;
                }

                public void setAduitName(String aduitName) {
                    this.aduitName = aduitName;
                }
            }
        }
    }
}
