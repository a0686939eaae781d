/*
 * Holds a response whose result carries one data object, plus a message and a status code. That
 * data object holds a list of count entries and a separate total. The total is stored as given and
 * is never computed from the list, so it can disagree with the number of entries or with the sum
 * of their number values.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class DinerCountRsBean extends BaseModel implements Serializable {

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
             * Returned as the same list that was set. Null and empty are separate cases.
             */
            private List<CountListBean> countList;
            /**
             * An int defaults to 0, so an unset total cannot be told apart from a real total of
             * zero.
             */
            private int totalCount;

            public List<CountListBean> getCountList() {
                return countList;
            }

            public void setCountList(List<CountListBean> countList) {
                this.countList = countList;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * Mixes an int number with String fields: number reads 0 when never set, while the
             * String fields read null.
             */
            public static class CountListBean implements Serializable {

                private String name;
                /**
                 * For example, entries with number 3 and 4 sum to 7, yet nothing here makes
                 * totalCount 7.
                 */
                private int number;
                private String qdtime;
                private String state;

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

                public String getQdtime() {
                    return qdtime;
                }

                public void setQdtime(String qdtime) {
                    this.qdtime = qdtime;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }
            }
        }
    }
}
