/*
 * Wraps a result holding a status code, a message and a list of entries, each of which holds a
 * list of point records with coordinates, a number, a time, a state and a user name, all kept as
 * text. Callers read it in order: getResult, then getData, then getKqjlMapData on each entry,
 * checking every step for null.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class StuffMapReBean extends BaseModel implements Serializable {

    /**
     * Null until setResult runs or the field is written directly.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private List<DataBean> data;
        private String message;
        private String statusCode;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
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
             * No setter or constructor assigns this list, so it stays null unless the private
             * field is written directly, as Java deserialization does.
             */
            private List<KqjlMapDataBean> kqjlMapData;

            public List<KqjlMapDataBean> getKqjlMapData() {
                return kqjlMapData;
            }

            public static class KqjlMapDataBean implements Serializable {

                /**
                 * Coordinates are strings, so numeric use needs Double.parseDouble, which throws
                 * NullPointerException on null and NumberFormatException on non-numeric text.
                 */
                private String lat;
                private String lon;
                private String number;
                private String qdtime;
                private String state;
                private String username;

                public String getLat() {
                    return lat;
                }

                public String getLon() {
                    return lon;
                }

                public String getNumber() {
                    return number;
                }

                public String getQdtime() {
                    return qdtime;
                }

                public String getState() {
                    return state;
                }

                public String getUsername() {
                    return username;
                }
            }
        }
    }
}
