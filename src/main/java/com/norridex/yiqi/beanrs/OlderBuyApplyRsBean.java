/*
 * Holds the detail reply for one record of goods. The ResultBean wraps a single DataBean with a
 * brand, goods name, specifications, count, description, three separate prices, a purchaser and a
 * program name and number, plus two lists of name-and-number pairs. Every scalar value is a String
 * with a getter only, so it reads null when absent, and arithmetic on counts or prices needs
 * parsing first.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class OlderBuyApplyRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null when the reply carried no data; guard it before reading any detail.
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
             * Either list may be null or empty. Each element pairs a name with a number, both
             * Strings.
             */
            private List<AduitListBean> aduitList;
            private List<CcInfoListBean> ccInfoList;
            private String brand;
            /**
             * A String; multiplying it by a price needs both parsed, so "3" and "12.5" give 37.5
             * only after Double.parseDouble on each.
             */
            private String count;
            /**
             * Free text that may be null or empty.
             */
            private String descr;
            private String goodsName;
            /**
             * networkPrice, purchasingPrice and storePrice are three independent price strings;
             * nothing here picks one of them or compares them.
             */
            private String networkPrice;
            private String programName;
            private String programNumber;
            private String purchaser;
            private String purchasingPrice;
            private String specifications;
            private String storePrice;

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public List<CcInfoListBean> getCcInfoList() {
                return ccInfoList;
            }

            public String getBrand() {
                return brand;
            }

            public String getCount() {
                return count;
            }

            public String getDescr() {
                return descr;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getNetworkPrice() {
                return networkPrice;
            }

            public String getProgramName() {
                return programName;
            }

            public String getProgramNumber() {
                return programNumber;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public String getPurchasingPrice() {
                return purchasingPrice;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getStorePrice() {
                return storePrice;
            }

            /**
             * Has getters only, so both values come from field-level filling and read null
             * otherwise.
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
             * Has the same fields as AduitListBean but is a separate type, so the two lists cannot
             * be swapped without conversion.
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
        }
    }
}
