/*
 * Nests the notice page as result, then a data list, with message and statusCode beside the list
 * and whatever BaseModel adds underneath. Every level is Serializable, so the whole object or a
 * single DataBean can be put in an Intent or Bundle.
 */
package com.norridex.yiqi.bean;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Page of company notices (a response bean although it lives in bean/).
 */
public class CompanyNoticeBean extends BaseModel implements Serializable {

    /**
     * Stays null until set; callers must check it before reading data.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * One DataBean per notice, in the order the list was filled.
         */
        private List<DataBean> data;
        private String message;
        /**
         * Kept as a String, not a number, so any status comparison is a text comparison.
         */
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
             * A primitive int, so an unset id reads as 0, not null.
             */
            private int id;
            private String title;
            private String abstracts;
            private String releaseName;
            /**
             * Plain text; this class does no date parsing or formatting.
             */
            private String releaseTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAbstracts() {
                return abstracts;
            }

            public void setAbstracts(String abstracts) {
                this.abstracts = abstracts;
            }

            public String getReleaseName() {
                return releaseName;
            }

            public void setReleaseName(String releaseName) {
                this.releaseName = releaseName;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }
        }
    }
}
