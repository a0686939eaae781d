/*
 * Holds one response as a tree of serializable beans: the outer bean, a ResultBean with a status
 * code and message, and a DataBean. The DataBean carries location text (adress, lat, lon,
 * placeName), an amount, task and team details, a register time, a remark, an image list and two
 * lists of name/number entries. DataBean has only getters, so its fields are filled by reflection
 * or remain null. Readers must null-check result and data before use.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderProjectRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * May be null even when statusCode is present; callers check it before reading any field.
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
            private String adress;
            /**
             * Text, not a number; parsing is left to callers, who must handle null and malformed
             * values.
             */
            private String amount;
            private List<String> imgUrl;
            /**
             * Coordinates kept as Strings, so precision and format are whatever text was stored,
             * with no range checks here.
             */
            private String lat;
            private String lon;
            private String participant;
            private String placeName;
            private String projectNumber;
            private String registerTime;
            private String remark;
            /**
             * taskId is a String, so matching IDs uses equals and leading zeros or spaces are
             * significant.
             */
            private String taskId;
            private String taskName;
            private String teamName;
            /**
             * A String here, whereas OlderInvoiceRsBean stores unit as an int; the two cannot be
             * copied across without conversion.
             */
            private String unit;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getAdress() {
                return adress;
            }

            public String getAmount() {
                return amount;
            }

            /**
             * Returns the stored list, not a copy, so any caller edit alters this bean.
             */
            public List<String> getImgUrl() {
                return imgUrl;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getParticipant() {
                return participant;
            }

            public String getPlaceName() {
                return placeName;
            }

            public String getProjectNumber() {
                return projectNumber;
            }

            public String getRegisterTime() {
                return registerTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * Same shape as the other beans' AduitListBean but its own type, nested in this
             * DataBean.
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
