/*
 * Holds one response about project stages and receivables. The outer object wraps a ResultBean
 * carrying status text plus three lists: the per-stage DataBean rows and two lookup lists of
 * number-and-name pairs. Each DataBean row may hold its own list of NodeCodeListBean entries. All
 * types are passive field holders with pass-through accessors; nothing here joins the lookup lists
 * to the rows, so any mapping, such as financeLevel to a name, is left to the caller.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

//项目阶段详情
public class PlanReceivableRsBean extends BaseModel {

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
         * data, proPhaselist and financeLevelList are independent: any of them may be null if not
         * set, and their lengths are unrelated.
         */
        private List<DataBean> data;
        private List<ProPhaselistBean> proPhaselist;
        private List<FinanceLevelListBean> financeLevelList;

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

        public List<ProPhaselistBean> getProPhaselist() {
            return proPhaselist;
        }

        public void setProPhaselist(List<ProPhaselistBean> proPhaselist) {
            this.proPhaselist = proPhaselist;
        }

        public List<FinanceLevelListBean> getFinanceLevelList() {
            return financeLevelList;
        }

        public void setFinanceLevelList(List<FinanceLevelListBean> financeLevelList) {
            this.financeLevelList = financeLevelList;
        }

        /**
         * A number string paired with a display name. Its shape matches DataBean's financeLevel
         * plus financeLevelName, though no code here links them.
         */
        public static class FinanceLevelListBean {

            private String number;
            private String zhName;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getZhName() {
                return zhName;
            }

            public void setZhName(String zhName) {
                this.zhName = zhName;
            }
        }

        /**
         * Holds the same two values as FinanceLevelListBean, but its name accessor is getZh_name,
         * following the underscore field, whereas the other type uses getZhName. Code moving data
         * between the two must call the right accessor.
         */
        public static class ProPhaselistBean {

            private String number;
            private String zh_name;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getZh_name() {
                return zh_name;
            }

            public void setZh_name(String zh_name) {
                this.zh_name = zh_name;
            }
        }

        /**
         * Money values here mix types: actuallyMoney and totalPlanMoney are double,
         * receivableMoney is int, and contractAmount and invoiceMoney are String. Sums across them
         * need conversions, and the int amount holds no fractional part.
         */
        public static class DataBean {

            private double actuallyMoney;
            private String affirmTime;
            private String contractAmount;
            private String contractName;
            private String financeLevel;
            private String financeLevelName;
            private int id;
            private String latelyNode;
            private int nodeNumber;
            private String phaseCode;
            private String prj_schedule;
            private int programNum;
            /**
             * As an int, receivableMoney truncates nothing by itself, but it cannot carry a value
             * such as 1500.5. A row where it was never set reads 0.
             */
            private int receivableMoney;
            private String remark;
            /**
             * stageStandard and stageStandardName are typed Object, so their content type is only
             * known at runtime; check it before casting.
             */
            private Object stageStandard;
            private Object stageStandardName;
            private String sysSchedule;
            /**
             * This row's totalPlanMoney is a double, while NodeCodeListBean.totalPlanMoney is an
             * int, so summing node amounts toward a row total mixes types. Nothing here makes the
             * node amounts add up to this value.
             */
            private double totalPlanMoney;
            private String zh_name;
            private List<NodeCodeListBean> nodeCodeList;

            /**
             * invoiceMoney is declared apart from the other fields and, unlike actuallyMoney, is a
             * String; it is null until set.
             */
            private String invoiceMoney;

            public Object getStageStandard() {
                return stageStandard;
            }

            public void setStageStandard(Object stageStandard) {
                this.stageStandard = stageStandard;
            }

            public Object getStageStandardName() {
                return stageStandardName;
            }

            public void setStageStandardName(Object stageStandardName) {
                this.stageStandardName = stageStandardName;
            }

            public String getSysSchedule() {
                return sysSchedule;
            }

            public void setSysSchedule(String sysSchedule) {
                this.sysSchedule = sysSchedule;
            }

            public String getZh_name() {
                return zh_name;
            }

            public void setZh_name(String zh_name) {
                this.zh_name = zh_name;
            }

            public String getInvoiceMoney() {
                return invoiceMoney;
            }

            public void setInvoiceMoney(String invoiceMoney) {
                this.invoiceMoney = invoiceMoney;
            }

            public double getTotalPlanMoney() {
                return totalPlanMoney;
            }

            public void setTotalPlanMoney(double totalPlanMoney) {
                this.totalPlanMoney = totalPlanMoney;
            }

            public double getActuallyMoney() {
                return actuallyMoney;
            }

            public void setActuallyMoney(double actuallyMoney) {
                this.actuallyMoney = actuallyMoney;
            }

            public int getNodeNumber() {
                return nodeNumber;
            }

            public void setNodeNumber(int nodeNumber) {
                this.nodeNumber = nodeNumber;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPrj_schedule() {
                return prj_schedule;
            }

            public void setPrj_schedule(String prj_schedule) {
                this.prj_schedule = prj_schedule;
            }

            public int getReceivableMoney() {
                return receivableMoney;
            }

            public void setReceivableMoney(int receivableMoney) {
                this.receivableMoney = receivableMoney;
            }


            public String getFinanceLevel() {
                return financeLevel;
            }

            public void setFinanceLevel(String financeLevel) {
                this.financeLevel = financeLevel;
            }

            public int getProgramNum() {
                return programNum;
            }

            public void setProgramNum(int programNum) {
                this.programNum = programNum;
            }

            public String getFinanceLevelName() {
                return financeLevelName;
            }

            public void setFinanceLevelName(String financeLevelName) {
                this.financeLevelName = financeLevelName;
            }

            public String getLatelyNode() {
                return latelyNode;
            }

            public void setLatelyNode(String latelyNode) {
                this.latelyNode = latelyNode;
            }

            public String getContractAmount() {
                return contractAmount;
            }

            public void setContractAmount(String contractAmount) {
                this.contractAmount = contractAmount;
            }

            public String getContractName() {
                return contractName;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPhaseCode() {
                return phaseCode;
            }

            public void setPhaseCode(String phaseCode) {
                this.phaseCode = phaseCode;
            }

            public String getAffirmTime() {
                return affirmTime;
            }

            public void setAffirmTime(String affirmTime) {
                this.affirmTime = affirmTime;
            }

            /**
             * Returns the stored list by reference. It is null until set, so a caller iterating it
             * needs a null check.
             */
            public List<NodeCodeListBean> getNodeCodeList() {
                return nodeCodeList;
            }

            public void setNodeCodeList(List<NodeCodeListBean> nodeCodeList) {
                this.nodeCodeList = nodeCodeList;
            }

            /**
             * One node entry within a stage row. Its int fields, planId and totalPlanMoney, read 0
             * when unset, and its remark is separate from the row's own remark.
             */
            public static class NodeCodeListBean {

                private String nodeCode;
                private int planId;
                private String remark;
                private int totalPlanMoney;

                public int getTotalPlanMoney() {
                    return totalPlanMoney;
                }

                public void setTotalPlanMoney(int totalPlanMoney) {
                    this.totalPlanMoney = totalPlanMoney;
                }

                public String getNodeCode() {
                    return nodeCode;
                }

                public void setNodeCode(String nodeCode) {
                    this.nodeCode = nodeCode;
                }

                public int getPlanId() {
                    return planId;
                }

                public void setPlanId(int planId) {
                    this.planId = planId;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
