/*
 * Groups people under named entries: each DataBean in the result list has a name, number, count
 * and generalRatio, plus sdata, a list of ContactsPersonalRsBean.ResultBean.DataBean people, and a
 * check flag. Reading the full tree means walking getResult(), then getData(), then each entry's
 * getSdata(), and any of those may be null if never set.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ContactsRsBean extends BaseModel implements Serializable {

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

            /**
             * count is stored on its own; nothing here keeps it equal to the size of sdata, so the
             * two can disagree if only one is set.
             */
            private int count;
            private String generalRatio;
            private String name;
            private String number;
            /**
             * Java serialization of an entry also serializes the list held here, which succeeds
             * only if the runtime List implementation and every element are Serializable; the
             * element type is.
             */
            private List<ContactsPersonalRsBean.ResultBean.DataBean> sdata;
            /**
             * check starts false and changes only through setCheck; it is serialized with the rest
             * of the entry.
             */
            private boolean check;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getGeneralRatio() {
                return generalRatio;
            }

            public void setGeneralRatio(String generalRatio) {
                this.generalRatio = generalRatio;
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

            public List<ContactsPersonalRsBean.ResultBean.DataBean> getSdata() {
                return sdata;
            }

            public void setSdata(List<ContactsPersonalRsBean.ResultBean.DataBean> sdata) {
                this.sdata = sdata;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
