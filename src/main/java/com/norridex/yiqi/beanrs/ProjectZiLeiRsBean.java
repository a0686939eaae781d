/*
 * Models a response whose result holds a status code, a message and a task list, named taskList
 * rather than data. Each task holds seven text fields: id, finish flag, cost flag, name, type
 * number, type code and unit. message and statusCode have setters, but taskList and the task
 * fields are read-only. Values are filled only by reflection or deserialization.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ProjectZiLeiRsBean extends BaseModel implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String message;
        private String statusCode;
        /**
         * Unlike message and statusCode, taskList has a getter but no setter, so Java code can't
         * replace the list through this class.
         */
        private List<TaskListBean> taskList;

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

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public static class TaskListBean implements Serializable {

            private String id;
            /**
             * Both flags are text, not boolean; Boolean.parseBoolean returns true only for "true"
             * in any letter case, so other encodings read as false.
             */
            private String is_finish;
            private String isIncludeCost;
            private String name;
            private String programTypeNumber;
            /**
             * type_no and programTypeNumber are separate text fields; matching either one needs
             * equals on strings.
             */
            private String type_no;
            private String unit;

            public String getId() {
                return id;
            }

            public String getIs_finish() {
                return is_finish;
            }

            public String getIsIncludeCost() {
                return isIncludeCost;
            }

            public String getName() {
                return name;
            }

            public String getProgramTypeNumber() {
                return programTypeNumber;
            }

            public String getType_no() {
                return type_no;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
