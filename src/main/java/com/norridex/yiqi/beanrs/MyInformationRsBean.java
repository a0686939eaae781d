/*
 * Carries a personal-profile reply in which the outer bean wraps one ResultBean, whose status code
 * and message accompany a single DataBean of the user's details. Birthday, sex and telephone have
 * setters, so code holding the object can change those three after it is filled. The other detail
 * fields keep whatever values they were first filled with.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

public class MyInformationRsBean extends BaseModel implements Serializable {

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

        /**
         * Fields without setters, such as depart, headImage, name and number, hold null until
         * something writes them field by field.
         */
        public static class DataBean implements Serializable {

            private String birthday;
            private String depart;
            private String department_res;
            private String headImage;
            private String name;
            private String number;
            /**
             * An int, so a reply that never sets it reads 0 rather than null, and callers cannot
             * tell a missing value from a real 0.
             */
            private int sex;
            private String staff_res;
            private String telephone;

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getDepart() {
                return depart;
            }

            public String getDepartment_res() {
                return department_res;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getStaff_res() {
                return staff_res;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }
    }
}
