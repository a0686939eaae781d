/*
 * Holds one answer whose ResultBean pairs a status code and message with a list of DataBean rows,
 * each carrying an int id and four text fields. Getters return values as last set; the int id
 * reads 0 when unset while the strings read null. Nothing is converted or validated when a row is
 * filled. The nested types are separate from the same-named classes in the other beanrs files.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AlreadyBalanceRsBean extends BaseModel implements Serializable {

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

        /**
         * id opens the detail screen; the other fields are what a row of the settled list shows.
         */
        public static class DataBean implements Serializable {

            /**
             * Being an int, id is 0 when never set, so a zero id does not prove a real record.
             */
            private int id;
            private String programName;
            /**
             * calBalance and calStatus are text; any sum or status test needs string handling or a
             * parse by the caller.
             */
            private String calBalance;
            private String calStatus;
            /**
             * The property is inserttime with a lower-case t, unlike insertTime in
             * AlreadyApporvalRsBean, so code reading one bean cannot reuse the other's accessor
             * name.
             */
            private String inserttime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }

            public String getCalBalance() {
                return calBalance;
            }

            public void setCalBalance(String calBalance) {
                this.calBalance = calBalance;
            }

            public String getCalStatus() {
                return calStatus;
            }

            public void setCalStatus(String calStatus) {
                this.calStatus = calStatus;
            }

            public String getInserttime() {
                return inserttime;
            }

            public void setInserttime(String inserttime) {
                this.inserttime = inserttime;
            }
        }
    }
}
