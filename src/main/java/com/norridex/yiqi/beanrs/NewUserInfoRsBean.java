/*
 * Carries a login reply in which the ResultBean holds a status code, a message and a list of
 * per-company user records. Each record ties a company id and a user id to a session token,
 * department and profile fields, plus a nested WorkTimeBean of morning and afternoon hours and a
 * warntime value. Callers pick one record from the list and read its token, ids and work times.
 * Nothing in these classes chooses among the records or checks them.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Login answer (token login, telephone login and logout): one DataBean per company the user
 * belongs to; several mean the user picks a company in ChooseCompany.
 */
public class NewUserInfoRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * Null or empty when no record came back, so get(0) must be guarded. The index chosen
         * decides which company's token and ids are used afterwards.
         */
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
             * cid and uid are ints, so a missing value reads 0 and cannot be told apart from an id
             * of 0.
             */
            private int cid;
            private String companyName;
            private String depName;
            private String depNumber;
            /**
             * enabled and isDepManage are Strings rather than booleans, so any check on them
             * compares text.
             */
            private String enabled;
            private String headImgUrl;
            private String isDepManage;
            private String logoUrl;
            private String number;
            private String telePhone;
            /**
             * Each record carries its own token, so the token in use depends on which company's
             * record was picked.
             */
            private String token;
            private int uid;
            private String userName;
            /**
             * Null when the reply carried no work hours; check it before reading any of its times.
             */
            private WorkTimeBean workTime;

            public int getCid() {
                return cid;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getDepName() {
                return depName;
            }

            public String getDepNumber() {
                return depNumber;
            }

            public String getEnabled() {
                return enabled;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getIsDepManage() {
                return isDepManage;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getNumber() {
                return number;
            }

            public String getTelePhone() {
                return telePhone;
            }

            public String getToken() {
                return token;
            }

            public int getUid() {
                return uid;
            }

            public String getUserName() {
                return userName;
            }

            public WorkTimeBean getWorkTime() {
                return workTime;
            }

            /**
             * All five values are Strings in the reply's own format and read null when absent.
             * Comparing them as times requires parsing; plain string order matches time order only
             * when both sides use the same fixed-width format, such as "08:30".
             */
            public static class WorkTimeBean implements Serializable {

                private String afternoonWorkEnd;
                private String afternoonWorkStart;
                private String morningWorkEnd;
                private String morningWorkStart;
                private String warntime;

                public String getAfternoonWorkEnd() {
                    return afternoonWorkEnd;
                }

                public String getAfternoonWorkStart() {
                    return afternoonWorkStart;
                }

                public String getMorningWorkEnd() {
                    return morningWorkEnd;
                }

                public String getMorningWorkStart() {
                    return morningWorkStart;
                }

                public String getWarntime() {
                    return warntime;
                }
            }
        }
    }
}
