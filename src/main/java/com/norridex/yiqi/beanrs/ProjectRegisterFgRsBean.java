/*
 * Holds one response of project detail records: the outer object wraps a ResultBean with a
 * message, a status code and a list of DataBean rows. Each row is a flat set of project
 * attributes, mostly strings, with programNumber, officeDecide and isFollow as ints. There is no
 * logic beyond storing and returning values, so a caller walks result, then data, and checks for
 * null at each level.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

//项目技术详情
public class ProjectRegisterFgRsBean extends BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String message;
        private String statusCode;
        /**
         * Null until set. getData returns this same list, so changes made to it through the getter
         * affect this bean.
         */
        private List<DataBean> data;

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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Nearly every attribute in a row is free text, including amout and programScore, so
         * numeric use needs parsing with null and format handling.
         */
        public static class DataBean {

            private String amout;
            private String amoutType;
            private String businessMajor;
            private String customerName;
            /**
             * decide is a String while officeDecide is an int; they are separate fields, with no
             * conversion between them in this class.
             */
            private String decide;
            private String executeDepart;
            private String leader;
            private String phaseName;
            private String programName;
            private int programNumber;
            private String programScore;
            /**
             * The accessors are getProgramtype and setProgramtype, with a lowercase t that follows
             * the field's spelling rather than programType.
             */
            private String programtype;
            private String remark;
            private String undertakeDepart;
            private String workDesc;
            private String latelyNode;
            private int officeDecide;
            /**
             * isFollow is an int with no constants here. An unset row reports 0, the same as a
             * received 0, so the two cannot be told apart from this field alone.
             */
            private int isFollow;

            public String getLatelyNode() {
                return latelyNode;
            }

            public void setLatelyNode(String latelyNode) {
                this.latelyNode = latelyNode;
            }

            public String getPhaseName() {
                return phaseName;
            }

            public void setPhaseName(String phaseName) {
                this.phaseName = phaseName;
            }

            /**
             * Because the field itself is named isFollow, its accessor is getIsFollow, and bean
             * introspection sees the property as isFollow.
             */
            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }

            public int getOfficeDecide() {
                return officeDecide;
            }

            public void setOfficeDecide(int officeDecide) {
                this.officeDecide = officeDecide;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getDecide() {
                return decide;
            }

            public void setDecide(String decide) {
                this.decide = decide;
            }

            public int getProgramNumber() {
                return programNumber;
            }

            public void setProgramNumber(int programNumber) {
                this.programNumber = programNumber;
            }

            public String getProgramtype() {
                return programtype;
            }

            public void setProgramtype(String programtype) {
                this.programtype = programtype;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getUndertakeDepart() {
                return undertakeDepart;
            }

            public void setUndertakeDepart(String undertakeDepart) {
                this.undertakeDepart = undertakeDepart;
            }

            public String getWorkDesc() {
                return workDesc;
            }

            public void setWorkDesc(String workDesc) {
                this.workDesc = workDesc;
            }

            public String getExecuteDepart() {
                return executeDepart;
            }

            public void setExecuteDepart(String executeDepart) {
                this.executeDepart = executeDepart;
            }

            public String getProgramScore() {
                return programScore;
            }

            public void setProgramScore(String programScore) {
                this.programScore = programScore;
            }

            public String getAmoutType() {
                return amoutType;
            }

            public void setAmoutType(String amoutType) {
                this.amoutType = amoutType;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getAmout() {
                return amout;
            }

            public void setAmout(String amout) {
                this.amout = amout;
            }

            public String getBusinessMajor() {
                return businessMajor;
            }

            public void setBusinessMajor(String businessMajor) {
                this.businessMajor = businessMajor;
            }

            public String getProgramName() {
                return programName;
            }

            public void setProgramName(String programName) {
                this.programName = programName;
            }
        }
    }
}
