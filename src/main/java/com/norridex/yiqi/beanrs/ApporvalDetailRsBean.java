/*
 * Describes one result holding a single detail record. ResultBean pairs a status code and a
 * message with a DataBean. The DataBean has request fields such as staff, times, reason and day
 * count, plus fields named amount, expensetypeName, recordtime, relevance, programName,
 * programNumber and imgUrl, and a list of AduitListBean entries, each with a name, a time, reason
 * text and a numeric state. All classes are plain holders: setters store the given reference and
 * getters return it unchanged, so lists are shared with whoever set or read them. Unset object
 * fields are null and unset ints are 0.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

public class ApporvalDetailRsBean extends BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private DataBean data;
        private String message;
        private String statusCode;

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
         * Fields for different kinds of record sit side by side, so in any one record some of them
         * are expected to stay null. Nothing here records which group was filled.
         */
        public static class DataBean {

            private int aboutId;
            private int aboutType;
            private int aduitResult;
            /**
             * As with any getENumber/setENumber pair, accessor-based introspection names this
             * property ENumber while the field is eNumber.
             */
            private String eNumber;
            private int eid;
            private String endTime;
            private String staffName;
            private int staffNumber;
            private String startTime;
            private String typeName;
            private String leaveDays;
            private String leaveReason;
            private String waitTime;
            private String departName;
            private String programName;
            /**
             * amount is a String, so summing or comparing amounts requires parsing, and the caller
             * has to handle a null or non-numeric value.
             */
            private String amount;
            private String expensetypeName;
            private String recordtime;
            private String relevance;
            /**
             * programNumber is a String here, while both car beans in this package keep
             * programNumber as an int. Values cannot move between them without conversion.
             */
            private String programNumber;
            private String insertTime;
            /**
             * One plain string per image entry. It is null when never set, and an empty list is a
             * different state.
             */
            private List<String> imgUrl;
            /**
             * Entries keep the order of the list that was set, and nothing here sorts them by
             * auditTime.
             */
            private List<AduitListBean> aduitList;

            public String getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(String programNumber) {
                this.programNumber = programNumber;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public List<String> getImgUrl() {
                return imgUrl;
            }

            /**
             * Stores the caller's list itself, so later changes to that list appear through
             * getImgUrl.
             */
            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getExpensetypeName() {
                return expensetypeName;
            }

            public void setExpensetypeName(String expensetypeName) {
                this.expensetypeName = expensetypeName;
            }

            public String getRelevance() {
                return relevance;
            }

            public void setRelevance(String relevance) {
                this.relevance = relevance;
            }

            public String getRecordtime() {
                return recordtime;
            }

            public void setRecordtime(String recordtime) {
                this.recordtime = recordtime;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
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

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getLeaveReason() {
                return leaveReason;
            }

            public void setLeaveReason(String leaveReason) {
                this.leaveReason = leaveReason;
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

            public String getLeaveDays() {
                return leaveDays;
            }

            public void setLeaveDays(String leaveDays) {
                this.leaveDays = leaveDays;
            }

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            /**
             * Static and self-contained, so entries can be created and filled without any DataBean
             * instance.
             */
            public static class AduitListBean {

                private String aduitName;
                private String auditTime;
                /**
                 * Free text stored as given. It is null whenever it was never set, whatever the
                 * state value is.
                 */
                private String noReason;
                /**
                 * A primitive int, so an entry whose state was never set reads as 0. Code that
                 * branches on state cannot tell that apart from an explicit 0.
                 */
                private int state;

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
        }
    }
}
