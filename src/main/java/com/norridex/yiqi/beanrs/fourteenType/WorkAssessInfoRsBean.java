/*
 * Holds a parsed response for one work assessment record: the wrapper carries a ResultBean with a
 * status code, a message and one DataBean. The DataBean stores scores, amounts, people, places,
 * three typed lists and an image list, all through plain getters and setters with no checks. The
 * pending-auditor list reuses the entry type nested in HappyReportRsBean, while finished audit
 * entries use an AduitListBean declared here. Unset fields keep Java defaults: null for objects
 * and 0 for ints.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Only adds the result holder to BaseModel. The record is reached as getResult().getData(), and
 * each step is null until set.
 */
public class WorkAssessInfoRsBean extends BaseModel implements Serializable{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * ResultBean is marked Serializable, as are DataBean and its AduitListBean.
     */
    public static class ResultBean implements Serializable {
        private DataBean data;
        private String message;
        /**
         * statusCode is a String, so compare status codes with equals, not ==.
         */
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
         * Some numeric-looking values, score and amount, are Strings. programNumber, staffNumber,
         * eid, aboutId, aboutType and aduitResult are ints that read 0 when unset.
         */
        public static class DataBean implements Serializable{

            private String staffName;
            private String score;
            private int aboutId;
            private String remark;
            private String insertTime;
            private int eid;
            private String amount;
            private String participant;
            private String taskName;
            private int staffNumber;
            private String placeName;
            /**
             * eNumber has only the getENumber/setENumber pair here, unlike ResignRsBean's
             * DataBean, which also offers geteNumber/seteNumber.
             */
            private String eNumber;
    private int aboutType;
    private int aduitResult;
    private List<AduitListBean> aduitList;
    private List<CcinfoListBean> ccinfoList;
    /**
     * The wildcard element type means any List can be stored and elements come back as Object, so
     * callers must cast them to the type they expect.
     */
    private List<?> imgUrl;
    private String programName;
    private String teamName;
    private int programNumber;
            private String departName;
            private String waitTime;
            /**
             * Elements are the type nested in HappyReportRsBean rather than one declared here, so
             * a change to that class changes what this list holds.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;

            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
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

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getPlaceName() {
                return placeName;
            }

            public void setPlaceName(String placeName) {
                this.placeName = placeName;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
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

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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

            public String getParticipant() {
                return participant;
            }

            public void setParticipant(String participant) {
                this.participant = participant;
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

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            /**
             * Returns the stored list itself, so adding to or removing from it changes this bean's
             * audit history.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            /**
             * 获取任务执行情况图片集合
             * @return
             */
            public List<?> getImgUrl() {
                return imgUrl;
            }

            /**
             * Stores the list reference as given, with no copy and no element check, so a list of
             * any element type is accepted.
             */
            public void setImgUrl(List<?> imgUrl) {
                this.imgUrl = imgUrl;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

          /**
           * This AduitListBean is a separate class from ResignRsBean's nested one of the same
           * name, though the fields match. A list of one cannot be assigned to a field typed with
           * the other.
           */
          public static class AduitListBean implements Serializable{
                private String aduitName;//审核人名字
                private String auditTime;//审核时间
                private int state;//审核状态。-1驳回，2审核通过,
                private String noReason;//不同意理由（状态为1（申请）时可不用判断）

              /**
               * With this constructor declared, no no-argument constructor exists. Arguments go in
               * the order noReason, auditTime, state, aduitName, not in field order.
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

        }
    }
}
