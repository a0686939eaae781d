/*
 * Holds one purchase request's detail as a nested tree: the outer BaseModel subclass wraps a
 * ResultBean whose single DataBean carries goods, pricing, quantity, staff, program and audit
 * values plus lists of images, pending auditors, audit steps and CcinfoListBean entries. Storage
 * and retrieval go only through get and set pairs, with no checks or conversions. Pending-auditor
 * entries reuse the nested WaitAduitListBean declared in HappyReportRsBean instead of a type of
 * their own. Integer fields read as 0 and references as null until set.
 */
package com.norridex.yiqi.beanrs.fourteenType;

import com.norridex.yiqi.bean.CcinfoListBean;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 采购申请详情：包括采购申请
 */
public class BuyApplyInfoRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Holds one DataBean rather than a list; message and statusCode are both text.
     */
    public static class ResultBean {
        private String message;
        private String statusCode;
        private DataBean data;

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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Prices are kept as text while count and several identifiers are int, so sums over prices
         * need parsing but count can be used directly.
         */
        public static class DataBean implements Serializable {
            private String goodsName;
            private String specifications;
            private String brand;
            private int eid;
            private String departName;
            private String programName;
            /**
             * programNumber is an int while fundsNumber is a String, so the two identifiers
             * compare differently: == for the first, equals for the second.
             */
            private int programNumber;
            private String staffName;
            private int staffNumber;
            private String fundsNumber;
            private int aboutId;
            private String eNumber;
            /**
             * storePrice, networkPrice and purchasingPrice are separate text fields; nothing here
             * relates them, so a value such as "99.00" in one never affects another.
             */
            private String storePrice;
            private String networkPrice;
            private String waitTime;
            private String descr;
            private String insertTime;
            private String applyTime;
            private String purchasingPrice;
            /**
             * count is an int, so it defaults to 0 when unset and setCount accepts negative values
             * without complaint.
             */
            private int count;
            private int aboutType;
            private int aduitResult;
            private String purchaser;
            private List<?> imgUrl;
            /**
             * The element type comes from HappyReportRsBean's nested classes, so a change to that
             * class changes what this list holds, and entries must be built as that type.
             */
            private List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList;
            private List<AduitListBean> aduitList;
            private List<CcinfoListBean> ccinfoList;

            /**
             * Returns the stored list itself; callers editing it edit this record.
             */
            public List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> getWaitAduitList() {
                return waitAduitList;
            }

            public void setWaitAduitList(List<HappyReportRsBean.ResultBean.DataBean.WaitAduitListBean> waitAduitList) {
                this.waitAduitList = waitAduitList;
            }

            public String getStorePrice() {
                return storePrice;
            }

            public void setStorePrice(String storePrice) {
                this.storePrice = storePrice;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public String getDepartName() {
                return departName;
            }

            public void setDepartName(String departName) {
                this.departName = departName;
            }

            public String getPurchasingPrice() {
                return purchasingPrice;
            }

            public void setPurchasingPrice(String purchasingPrice) {
                this.purchasingPrice = purchasingPrice;
            }

            /**
             * Accessed as getENumber and setENumber with a capital E.
             */
            public String getENumber() {
                return eNumber;
            }

            public void setENumber(String eNumber) {
                this.eNumber = eNumber;
            }

            public String getPurchaser() {
                return purchaser;
            }

            public void setPurchaser(String purchaser) {
                this.purchaser = purchaser;
            }

            public String getWaitTime() {
                return waitTime;
            }

            public void setWaitTime(String waitTime) {
                this.waitTime = waitTime;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * applyTime and insertTime are separate text values; nothing here orders or compares
             * them.
             */
            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getFundsNumber() {
                return fundsNumber;
            }

            public void setFundsNumber(String fundsNumber) {
                this.fundsNumber = fundsNumber;
            }

            public int getEid() {
                return eid;
            }

            public void setEid(int eid) {
                this.eid = eid;
            }

            public String getNetworkPrice() {
                return networkPrice;
            }

            public void setNetworkPrice(String networkPrice) {
                this.networkPrice = networkPrice;
            }

            public int getStaffNumber() {
                return staffNumber;
            }

            public void setStaffNumber(int staffNumber) {
                this.staffNumber = staffNumber;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public String getInsertTime() {
                return insertTime;
            }

            public void setInsertTime(String insertTime) {
                this.insertTime = insertTime;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            /**
             * aboutId and aboutType are plain ints; nothing here checks that they belong together.
             */
            public int getAboutId() {
                return aboutId;
            }

            public void setAboutId(int aboutId) {
                this.aboutId = aboutId;
            }

            public String getDescr() {
                return descr;
            }

            public void setDescr(String descr) {
                this.descr = descr;
            }

            /**
             * aduitResult is an int distinct from the per-step state values in aduitList; setting
             * one does not change the other.
             */
            public int getAduitResult() {
                return aduitResult;
            }

            public void setAduitResult(int aduitResult) {
                this.aduitResult = aduitResult;
            }

            public int getAboutType() {
                return aboutType;
            }

            public void setAboutType(int aboutType) {
                this.aboutType = aboutType;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public List<AduitListBean> getAduitList() {
                return aduitList;
            }

            public void setAduitList(List<AduitListBean> aduitList) {
                this.aduitList = aduitList;
            }

            /**
             * Elements come back as Object because of the wildcard type, so each one needs a check
             * or cast before use.
             */
            public List<?> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<?> imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * Returns the stored list itself; null means setCcinfoList was never called.
             */
            public List<CcinfoListBean> getCcinfoList() {
                return ccinfoList;
            }

            public void setCcinfoList(List<CcinfoListBean> ccinfoList) {
                this.ccinfoList = ccinfoList;
            }

            /**
             * Has the same shape as the AduitListBean nested in the other detail beans but is its
             * own type, so a list of one cannot be assigned to a field typed with another.
             */
            public static class AduitListBean implements Serializable {
                /**
                 * Only this four-argument constructor exists, so Java adds no no-argument one;
                 * noReason and auditTime are adjacent Strings, and swapping them compiles but
                 * stores each in the wrong field.
                 */
                public AduitListBean(String noReason, String auditTime, int state, String aduitName) {
                    this.noReason = noReason;
                    this.auditTime = auditTime;
                    this.state = state;
                    this.aduitName = aduitName;
                }

                private String noReason;
                private String auditTime;
                private int state;
                private String aduitName;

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

                /**
                 * state is returned exactly as the constructor or setState stored it, with no
                 * range check.
                 */
                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getAduitName() {
                    return aduitName;
                }

                /**
                 * Overwrites the name passed to the constructor.
                 */
                public void setAduitName(String aduitName) {
                    this.aduitName = aduitName;
                }
            }
        }
    }
}
