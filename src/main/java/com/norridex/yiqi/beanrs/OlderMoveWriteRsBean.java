/*
 * Holds one response as a tree of serializable beans: the outer object holds a ResultBean, which
 * carries a status code, a message and a DataBean. The DataBean carries three separate "other"
 * text fields, a type code and its name, program details, a remark, an image list and two lists of
 * name/number entries. Only the two outer levels have setters; DataBean fields are read-only from
 * outside, so they are set by reflection or remain null.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderMoveWriteRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * May be null on its own; a present ResultBean does not imply a present DataBean.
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
             * The concrete list stored here must be serializable, because the List interface alone
             * does not guarantee it.
             */
            private List<String> imgUrl;
            /**
             * Three independent fields declared in the order one, three, two; each getter reads
             * only its own field, so the declaration order has no effect.
             */
            private String otherone;
            private String otherthree;
            private String othertwo;
            private String programName;
            private String programNumber;
            private String remark;
            /**
             * typeName and typeNumber are kept apart with no check that they match.
             */
            private String typeName;
            private String typeNumber;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            /**
             * Returns the held list, not a copy; edits by the caller are visible to every other
             * holder of this bean.
             */
            public List<String> getImgUrl() {
                return imgUrl;
            }

            public String getOtherone() {
                return otherone;
            }

            public String getOtherthree() {
                return otherthree;
            }

            public String getOthertwo() {
                return othertwo;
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

            public String getTypeName() {
                return typeName;
            }

            public String getTypeNumber() {
                return typeNumber;
            }

            /**
             * AduitListBean and CcInfoListBean have identical fields but are separate types, so
             * code that handles both needs two paths or a common conversion.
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
