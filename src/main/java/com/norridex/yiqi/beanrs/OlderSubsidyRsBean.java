/*
 * Models a response whose result holds one DataBean record with finance subject, money, program,
 * remark and type fields plus a name-number list. The outer bean and ResultBean have setters.
 * DataBean and AduitListBean offer only getters, so their values come from reflection or
 * deserialization and callers read them as given.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderSubsidyRsBean extends BaseModel implements Serializable {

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
             * Null rather than empty when absent, so check before iterating.
             */
            private List<AduitListBean> aduitList;
            private String financeSubjectName;
            private String financeSubjectNumber;
            /**
             * money is text, so any sum needs parsing first, and parsing throws on null or
             * non-numeric input.
             */
            private String money;
            private String programName;
            private String programNumber;
            private String remark;
            /**
             * sid is a boxed Integer, unlike the int ids in OlderStartRsBean, so an absent value
             * stays null. Unboxing it into an int then throws NullPointerException.
             */
            private Integer sid;
            private String signRemark;
            private String typeName;
            private String typeNumber;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public String getFinanceSubjectName() {
                return financeSubjectName;
            }

            public String getFinanceSubjectNumber() {
                return financeSubjectNumber;
            }

            public String getMoney() {
                return money;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getRemark() {
                return remark;
            }

            public Integer getSid() {
                return sid;
            }

            public String getSignRemark() {
                return signRemark;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getTypeNumber() {
                return typeNumber;
            }

            /**
             * Same shape as OlderStartRsBean's AduitListBean but a separate type, so a list of one
             * cannot be passed where a list of the other is expected.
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
        }
    }
}
