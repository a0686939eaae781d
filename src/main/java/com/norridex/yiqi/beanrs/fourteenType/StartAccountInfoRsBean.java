/*
 * Carries one record under result with twenty-four fields: eighteen strings, two ints and four
 * lists (completed audit rows, CcinfoListBean entries, participants and pending auditors). Every
 * field has both a getter and a setter, so the record can be built or changed in code. Its
 * AduitListBean and WaitAduitListBean have the same shape as those in EventsInfoRsBean but are
 * separate types, so values cannot be assigned across the two without copying each field.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class StartAccountInfoRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * One object, null when absent; check it before reading its fields.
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
             * Null until set; a missing list and an empty one differ for callers that loop.
             */
            private List<AduitListBean> aduitList;
            /**
             * Reads 0 when never written, so a missing audit result and an explicit 0 match.
             */
            private int aduitResult;
            /**
             * The spelling amout is kept in getAmout and setAmout, so name-based mapping must use
             * it exactly; the value is text, so "1200.50" parses to 1200.5 with
             * Double.parseDouble, while null throws NullPointerException.
             */
            private String amout;
            private String amoutType;
            /**
             * beginTime and endTime are plain strings; comparing them as text orders them
             * correctly only if both use the same fixed-width layout.
             */
            private String beginTime;
            private String belongCompany;
            private String businessMajor;
            /**
             * Same imported element type as the copy list in EventsInfoRsBean, so entries can move
             * between the two records without conversion.
             */
            private List<CcinfoListBean> ccinfoList;
            private String customerName;
            private String departName;
            private String endTime;
            /**
             * The accessors are geteNumber and seteNumber, which JavaBeans naming maps to the
             * property eNumber, while getENumber in EventsInfoRsBean maps to ENumber.
             */
            private String eNumber;
            private String executeDepart;
            private String leader;
            private String name;
            /**
             * An int here, while ParticipantBean.number is a String, so matching the two needs
             * conversion; when unset it reads 0.
             */
            private int number;
            /**
             * Serializing the record also serializes these lists, and that fails with
             * NotSerializableException if a list or element type is not Serializable; the list is
             * null until set.
             */
            private List<ParticipantBean> participant;
            private String programType;
            private String registerTime;
            private String registrant;
            private String undertakeDepart;
            private List<WaitAduitListBean> waitAduitList;
            private String waitTime;
            /**
             * Free text with no length limit applied here.
             */
            private String workDesc;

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

            public String getAmout() {
                return amout;
            }

            public void setAmout(String amout) {
                this.amout = amout;
            }

            public String getAmoutType() {
                return amoutType;
            }

            public void setAmoutType(String amoutType) {
                this.amoutType = amoutType;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getBelongCompany() {
                return belongCompany;
            }

            public void setBelongCompany(String belongCompany) {
                this.belongCompany = belongCompany;
            }

            public String getBusinessMajor() {
                return businessMajor;
            }

            public void setBusinessMajor(String businessMajor) {
                this.businessMajor = businessMajor;
            }

            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String geteNumber() {
                return eNumber;
            }

            public void seteNumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getExecuteDepart() {
                return executeDepart;
            }

            public void setExecuteDepart(String executeDepart) {
                this.executeDepart = executeDepart;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public List<ParticipantBean> getParticipant() {
                return participant;
            }

            public void setParticipant(List<ParticipantBean> participant) {
                this.participant = participant;
            }

            public String getProgramType() {
                return programType;
            }

            public void setProgramType(String programType) {
                this.programType = programType;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public void setRegisterTime(String registerTime) {
                this.registerTime = registerTime;
            }

            public String getRegistrant() {
                return registrant;
            }

            public void setRegistrant(String registrant) {
                this.registrant = registrant;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }

            public void setUndertakeDepart(String undertakeDepart) {
                this.undertakeDepart = undertakeDepart;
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

            public String getWorkDesc() {
                return workDesc;
            }

            public void setWorkDesc(String workDesc) {
                this.workDesc = workDesc;
            }

            /**
             * The only constructor takes (noReason, auditTime, state, aduitName); the screen adds its own
             * rows with it (state 3 = proposer, 4 = waiting).
             */
            public static class AduitListBean implements Serializable {

                private String noReason;
                private String auditTime;
                /**
                 * Any int is accepted; nothing here limits state to a range.
                 */
                private int state;
                private String aduitName;

                /**
                 * With this constructor declared there is no no-argument constructor, so code
                 * creating rows must pass all four values; they are stored as given, null
                 * included.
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
             * Default constructor plus setter, so a pending row can be created empty and named
             * later.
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

            /**
             * Name and number are both strings with setters, so a participant is built empty and
             * then filled; number stays text, so "007" and "7" are different values.
             */
            public static class ParticipantBean implements Serializable {

                private String name;
                private String number;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }
        }
    }
}
