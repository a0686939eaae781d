/*
 * Holds a reply carrying temporary storage credentials. The ResultBean wraps one DataBean with an
 * access key id, a key secret, a security token, an expiry time, an endpoint and a list of
 * upload-path maps. Callers read these together from one DataBean.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OSSTokenRsBean extends BaseModel implements Serializable {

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

            /** Key spelled "acessKeyId" as OSSUtil reads it. */
            private String acessKeyId;
            /**
             * The secret and security token are plain Strings in a Serializable object, so
             * serializing this bean writes them out along with the other fields.
             */
            private String accessKeySecret;
            private String securityToken;
            /**
             * Kept as text in the reply's own format; comparing it with the current time needs
             * parsing first.
             */
            private String expiration;
            /**
             * Each element maps String keys to String values, and the reply decides which keys are
             * present; get on a missing key returns null. List and Map are not Serializable
             * interfaces themselves, so serializing this bean succeeds only when the runtime list
             * and maps are serializable, as ArrayList and HashMap are.
             */
            private List<Map<String,String>> uploadPath;
            /** OSS endpoint the uploads and downloads go to. */
            private String endpoint;

            public String getAcessKeyId() {
                return acessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getExpiration() {
                return expiration;
            }

            public List<Map<String,String>> getUploadPath() {
                return uploadPath;
            }

            public String getEndpoint() {
                return endpoint;
            }
        }
    }
}
