/*
 * Holds one response as serializable nested beans: an outer bean wraps a ResultBean of status
 * code, message and DataBean. The DataBean holds an address, start and end times, project details,
 * a reason and two lists of name/number entries. Only the outer bean and ResultBean have setters;
 * DataBean fields are set by reflection or stay null.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderOverRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null when the response carried no payload; check before calling any DataBean getter.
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

            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            /**
             * Spelled address here, while the NowTime and Project beans use adress; code reading a
             * location from several beans must call each one's own getter.
             */
            private String address;
            /**
             * Both times are unparsed Strings, and no check ties endTime to startTime.
             */
            private String endTime;
            private String projectCode;
            private String projectManager;
            private String projectName;
            private String reason;
            private String startTime;

            /**
             * Gives back the stored list or null; it is not copied and not replaced by an empty
             * list.
             */
            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getAddress() {
                return address;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getProjectCode() {
                return projectCode;
            }

            public String getProjectManager() {
                return projectManager;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getReason() {
                return reason;
            }

            public String getStartTime() {
                return startTime;
            }

            /**
             * Implements Serializable so serialization of the outer bean can reach it through
             * aduitList.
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
