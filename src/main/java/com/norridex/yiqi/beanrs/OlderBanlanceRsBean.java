/*
 * Holds the detail reply for one record. The ResultBean wraps a single DataBean of scalar values
 * for amounts, scores, ratios, a period, a program and its type, together with three lists of
 * name-and-number pairs: aduitList, ccInfoList and involvement. Every DataBean field has a getter
 * only, so callers can read the filled object but cannot change it. No class here declares a
 * serialVersionUID, so renaming or adding a field changes the computed one, and copies serialized
 * before the change fail to load.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderBanlanceRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null when the reply carried no data; check it before reading any field below.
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
             * Any of the three lists may be null or empty. Each element pairs a name with a
             * number, both Strings that read null when absent.
             */
            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            /**
             * begintime and endtime are text in the reply's own format, so ordering or measuring
             * the period needs parsing. Plain string comparison orders them correctly only when
             * both share a fixed-width format such as yyyy-MM-dd.
             */
            private String begintime;
            /**
             * Money, ratio and score values such as calBalance, calprice, programRatio and
             * selfScore are Strings. Joining "10.5" and "2" as text gives "10.52", so parse them
             * before any arithmetic.
             */
            private String calBalance;
            private String calprice;
            private String calStatus;
            private String calType;
            /**
             * Also text; a year read here must be parsed before any date arithmetic.
             */
            private String calYear;
            private String collectiveNoMoney;
            private String contractCount;
            private String contractValue;
            private String endtime;
            private List<InvolvementBean> involvement;
            private String programMajor;
            private String programName;
            private String programNumber;
            private String programRatio;
            private String programScore;
            private String programType;
            private String programTypeName;
            private String remark;
            private String selfScore;
            private String shareExpense;
            private String taxCount;
            /**
             * The underscore is part of the exact field name, and the getter keeps it as
             * getType_no.
             */
            private String type_no;
            private String unit;
            private String unitprice;
            /**
             * weight and workship are text as well and read null when absent.
             */
            private String weight;
            private String workship;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getBegintime() {
                return begintime;
            }

            public String getCalBalance() {
                return calBalance;
            }

            public String getCalprice() {
                return calprice;
            }

            public String getCalStatus() {
                return calStatus;
            }

            public String getCalType() {
                return calType;
            }

            public String getCalYear() {
                return calYear;
            }

            public String getCollectiveNoMoney() {
                return collectiveNoMoney;
            }

            public String getContractCount() {
                return contractCount;
            }

            public String getContractValue() {
                return contractValue;
            }

            public String getEndtime() {
                return endtime;
            }

            public List<InvolvementBean> getInvolvement() {
                return involvement;
            }

            public String getProgramMajor() {
                return programMajor;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getProgramRatio() {
                return programRatio;
            }

            public String getProgramScore() {
                return programScore;
            }

            public String getProgramType() {
                return programType;
            }

            public String getProgramTypeName() {
                return programTypeName;
            }

            public String getRemark() {
                return remark;
            }

            public String getSelfScore() {
                return selfScore;
            }

            public String getShareExpense() {
                return shareExpense;
            }

            public String getTaxCount() {
                return taxCount;
            }

            public String getType_no() {
                return type_no;
            }

            public String getUnit() {
                return unit;
            }

            public String getUnitprice() {
                return unitprice;
            }

            public String getWeight() {
                return weight;
            }

            public String getWorkship() {
                return workship;
            }

            /**
             * AduitListBean, CcInfoListBean and InvolvementBean hold the same two String fields
             * but are distinct types, so a list of one cannot be assigned where another is
             * expected.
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

            /**
             * Has the same shape as AduitListBean. Both fields read null when absent, since
             * nothing here assigns them.
             */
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

            /**
             * Elements of involvement. Like the other two pair types it is Serializable, which
             * lets serializing the DataBean also write its lists' elements.
             */
            public static class InvolvementBean implements Serializable {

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
