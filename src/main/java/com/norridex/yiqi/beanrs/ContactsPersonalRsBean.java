/*
 * Describes a list of person entries inside the usual envelope: the outer bean wraps a ResultBean
 * with a status code, a message and a list of DataBean, each holding an int id, an int isFollow,
 * and name, number, jobName, headImage and generalRatio as strings. The same DataBean type is
 * reused as the element type of the sdata list in ContactsRsBean, so its fields define the shape
 * of a person in both places.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ContactsPersonalRsBean extends BaseModel implements Serializable {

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

            private String headImage;
            /**
             * id and isFollow are primitive ints that read as 0 when never set.
             */
            private int id;
            /**
             * isFollow is an int, not a boolean, so code reading it compares numbers; the class
             * puts no limit on which values appear.
             */
            private int isFollow;
            private String jobName;
            private String name;
            /**
             * number is a String here while id is an int; the two are separate fields and nothing
             * keeps them in step.
             */
            private String number;
            /**
             * generalRatio is kept as text, so any arithmetic on it needs parsing first.
             */
            private String generalRatio;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getGeneralRatio() {
                return generalRatio;
            }

            public void setGeneralRatio(String generalRatio) {
                this.generalRatio = generalRatio;
            }
        }
    }
}
