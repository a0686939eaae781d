/*
 * Holds a single detail record rather than a list: the outer bean wraps a ResultBean with a status
 * code, a message and one DataBean. That DataBean carries text fields (title, abstracts, content),
 * a file reference as fileUrl with an int fileType, and release information split into
 * releaseName, an int releasePeople and a releaseTime string. Each level only stores and returns
 * what was set; nothing links fileType to fileUrl or releasePeople to releaseName.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class CompanyNoticeDetailRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        /**
         * A single object, not a list, so an absent detail shows up as getData() returning null
         * rather than as an empty collection.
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

            private String abstracts;
            private String content;
            /**
             * fileType is a primitive int and starts at 0, so a missing value cannot be told apart
             * from an explicit 0.
             */
            private int fileType;
            private String fileUrl;
            private String releaseName;
            /**
             * releasePeople is an int while releaseName is a String; both are stored
             * independently, and setting one never updates the other.
             */
            private int releasePeople;
            /**
             * releaseTime stays a raw string; any date parsing or formatting happens outside this
             * class.
             */
            private String releaseTime;
            private String title;

            public String getAbstracts() {
                return abstracts;
            }

            public void setAbstracts(String abstracts) {
                this.abstracts = abstracts;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getReleaseName() {
                return releaseName;
            }

            public void setReleaseName(String releaseName) {
                this.releaseName = releaseName;
            }

            public int getReleasePeople() {
                return releasePeople;
            }

            public void setReleasePeople(int releasePeople) {
                this.releasePeople = releasePeople;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(String releaseTime) {
                this.releaseTime = releaseTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
