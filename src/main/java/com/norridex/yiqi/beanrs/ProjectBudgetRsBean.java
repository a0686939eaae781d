/*
 * Models a response whose result wraps a status code, a message and a list of budget records. Each
 * record mixes boxed Double values, text amounts and two lists of line items with different
 * element types. The wrapper is filled through setters, while records and line items have only
 * getters. A reader walks getResult, getData, then each record, and then optionally its
 * projectList or projectList1.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing a field changes it and breaks reading back earlier serialized copies.
 */
public class ProjectBudgetRsBean extends BaseModel implements Serializable {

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
             * a, b, c and jindu are boxed Double and stay null when absent; assigning getA() to a
             * double variable unboxes it and throws NullPointerException if it is null.
             */
            private Double a;
            private String account;
            /**
             * amouts, contractAmunt, expenseAccounts, overspend and prj_schedule are text, so
             * comparing them with the Double fields needs parsing first; for example
             * Double.parseDouble("80") gives 80.0.
             */
            private String amouts;
            private Double b;
            private Double c;
            private String contractAmunt;
            private String expenseAccounts;
            private Double jindu;
            private String number;
            private String overspend;
            private String prj_schedule;
            /**
             * The two lists differ in element type: ProjectListBean holds primitive doubles, while
             * ProjectListBean1 holds the same kind of names as strings. Code that moves values
             * between them must convert types.
             */
            private List<ProjectListBean> projectList;
            private List<ProjectListBean1> projectList1;
            private String projectName;

            public Double getA() {
                return a;
            }

            public String getAccount() {
                return account;
            }

            public String getAmouts() {
                return amouts;
            }

            public Double getB() {
                return b;
            }

            public Double getC() {
                return c;
            }

            public String getContractAmunt() {
                return contractAmunt;
            }

            public String getExpenseAccounts() {
                return expenseAccounts;
            }

            public Double getJindu() {
                return jindu;
            }

            public String getNumber() {
                return number;
            }

            public String getOverspend() {
                return overspend;
            }

            public String getPrj_schedule() {
                return prj_schedule;
            }

            public List<ProjectListBean> getProjectList() {
                return projectList;
            }

            public List<ProjectListBean1> getProjectList1() {
                return projectList1;
            }

            public String getProjectName() {
                return projectName;
            }

            /**
             * The primitive double fields default to 0.0 when never assigned, so a line with no
             * beyond value reads as 0.0 and can't be told apart from a real zero.
             */
            public static class ProjectListBean implements Serializable {

                private double amount;
                private double beyond;
                private double expenseAccount;
                private String zh_name;

                public double getAmount() {
                    return amount;
                }

                public double getBeyond() {
                    return beyond;
                }

                public double getExpenseAccount() {
                    return expenseAccount;
                }

                public String getZh_name() {
                    return zh_name;
                }
            }

            /**
             * Every field here is a String, so getAmount returns text. Unlike
             * ProjectListBean.getAmount, which returns a double, it needs Double.parseDouble
             * before any arithmetic.
             */
            public static class ProjectListBean1 implements Serializable {

                private String actual;
                private String amount;
                private String expensetypeName;
                private String money;
                private String zh_name;

                public String getActual() {
                    return actual;
                }

                public String getAmount() {
                    return amount;
                }

                public String getExpensetypeName() {
                    return expensetypeName;
                }

                public String getMoney() {
                    return money;
                }

                public String getZh_name() {
                    return zh_name;
                }
            }
        }
    }
}
