/*
 * Models a response whose result wraps one DataBean record plus a message and status code, with
 * the record carrying scalar details and two name-number lists. The outer class and ResultBean
 * have setters, but DataBean and its list element types have only getters. Their fields can
 * therefore be set only through reflection or deserialization, and callers get them read-only.
 * Every nested type is static and Serializable, so the whole tree can go through Java
 * serialization as long as the List instances it holds are serializable too.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseModel, so whatever state or behaviour BaseModel defines comes with this bean; the
 * only field added here is result.
 */
public class OlderStartRsBean extends BaseModel implements Serializable {

    /**
     * Stays null until it is set or filled. Callers chaining getResult().getData() must check each
     * level, because a missing level throws NullPointerException on the next call.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private DataBean data;
        private String message;
        /**
         * statusCode is held as text, not a number, so checks against it must compare strings with
         * equals.
         */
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
             * Either list is null, not empty, when the filled data lacks it, so iteration needs a
             * null check first.
             */
            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            /**
             * The amount is kept as text. Arithmetic needs a parse step, and parsing a null or
             * non-numeric value throws.
             */
            private String amout;
            private String amoutType;
            private String amoutTypeName;
            private String beginTime;
            private String belongCompany;
            private String belongCompanyName;
            /**
             * The primitive int fields businessMajor, customerId, isAnchored and leader read 0
             * when never filled, so a missing value looks the same as a real 0. The matching Name
             * strings stay null instead.
             */
            private int businessMajor;
            private String businessMajorName;
            private int customerId;
            private String customerName;
            private String endtime;
            private String executeDepart;
            private String executeDepartName;
            private String financelevel;
            private String financelevelName;
            private int isAnchored;
            private int leader;
            private String leaderName;
            private String name;
            private String number;
            private String participant;
            private String phaseName;
            private String phaseNumber;
            private String programtype;
            private String programtypeName;
            private String undertakeDepart;
            private String undertakeDepartName;
            private String workDesc;

            /**
             * Returns the stored list reference itself, so any change a caller makes to it shows
             * in this bean.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getAmout() {
                return amout;
            }

            public String getAmoutType() {
                return amoutType;
            }

            public String getAmoutTypeName() {
                return amoutTypeName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getBelongCompany() {
                return belongCompany;
            }

            public String getBelongCompanyName() {
                return belongCompanyName;
            }

            public int getBusinessMajor() {
                return businessMajor;
            }

            public String getBusinessMajorName() {
                return businessMajorName;
            }

            public int getCustomerId() {
                return customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getExecuteDepart() {
                return executeDepart;
            }

            public String getExecuteDepartName() {
                return executeDepartName;
            }

            public String getFinancelevel() {
                return financelevel;
            }

            public String getFinancelevelName() {
                return financelevelName;
            }

            public int getIsAnchored() {
                return isAnchored;
            }

            public int getLeader() {
                return leader;
            }

            public String getLeaderName() {
                return leaderName;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getParticipant() {
                return participant;
            }

            public String getPhaseName() {
                return phaseName;
            }

            public String getPhaseNumber() {
                return phaseNumber;
            }

            public String getProgramtype() {
                return programtype;
            }

            public String getProgramtypeName() {
                return programtypeName;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }

            public String getUndertakeDepartName() {
                return undertakeDepartName;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            /**
             * AduitListBean and CcInfoListBean have the same two fields but are distinct types.
             * The AduitListBean nested in OlderSubsidyRsBean is a third distinct type, so none of
             * them can be assigned to another.
             */
            public static class AduitListBean implements Serializable {

                private String name;
                private String number;

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }
            }

            public static class CcInfoListBean implements Serializable {

                private String name;
                private String number;

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }
            }
        }
    }
}
