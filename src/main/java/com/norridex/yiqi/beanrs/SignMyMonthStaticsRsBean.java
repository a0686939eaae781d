/*
 * Holds one monthly attendance-statistics reply as plain data. A result wrapper carries message
 * and statusCode. Its data part holds a CountItem of totals, lists of late and early-leave times,
 * a list of project entries and a list of rest days. No method computes anything, so every total
 * arrives already counted and stored as text. Each getter hands back the very instance that was
 * stored, so lists and items are shared with whoever set them, not copied.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

/**
 * result stays null until setResult runs or a parser fills it, so callers must check it before
 * reaching getResult().getData().
 */
public class SignMyMonthStaticsRsBean extends BaseModel{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * data, message and statusCode are separate fields, so a filled message or statusCode says
     * nothing about whether data is present. statusCode is text and must be compared with equals,
     * not as a number.
     */
    public static class ResultBean {

        private DataBean data;
        private String message;
        private String statusCode;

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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * The four list fields start null rather than empty. Iterating one that was never set
         * throws NullPointerException, so each needs a guard before a loop.
         */
        public static class DataBean {

            private CountItem count;
            private List<LateCountListItem> lateCountList;
            private List<LeaveEarlyCountListItem> leaveEarlyCountList;
            private List<ProgramsListItem> programsList;
            /**
             * Rest days are kept as plain strings with no format enforced here, so any date
             * parsing or sorting is left to the reader.
             */
            private List<String> restDayList;

            public List<String> getRestDayList() {
                return restDayList;
            }

            public void setRestDayList(List<String> restDayList) {
                this.restDayList = restDayList;
            }

            public List<LeaveEarlyCountListItem> getLeaveEarlyCountList() {
                return leaveEarlyCountList;
            }

            public void setLeaveEarlyCountList(List<LeaveEarlyCountListItem> leaveEarlyCountList) {
                this.leaveEarlyCountList = leaveEarlyCountList;
            }


            public List<LateCountListItem> getLateCountList() {
                return lateCountList;
            }

            public void setLateCountList(List<LateCountListItem> lateCountList) {
                this.lateCountList = lateCountList;
            }

            public List<ProgramsListItem> getProgramsList() {
                return programsList;
            }

            public void setProgramsList(List<ProgramsListItem> programsList) {
                this.programsList = programsList;
            }

            public CountItem getCount() {
                return count;
            }

            public void setCount(CountItem count) {
                this.count = count;
            }

            /**
             * Every total is a String that defaults to "0", so a freshly built item reads as all
             * zeros. Callers must parse before doing arithmetic, for example
             * Integer.parseInt(getLateCount()) turns "3" into 3. Non-numeric text makes that call
             * throw NumberFormatException.
             */
            public static class CountItem {
                /**
                 * The "0" defaults hold only for instances made through the constructor, and a
                 * setter or parser that stores null replaces them with null. The fields are
                 * package-private, so other classes in com.norridex.yiqi.beanrs can read them
                 * directly and bypass the getters.
                 */
                String signDayCount="0";//签到天数
                String restDay="0";//休息天数
                String passRate="0";//达标率
                String workTimeTotal="0";//应工作天数
                String actualWorkTime="0";//实际出勤天数
                /**
                 * lateCount and leaceEarlyCount are stored apart from lateCountList and
                 * leaveEarlyCountList. A count of "2" alongside a one-item list is kept exactly as
                 * received.
                 */
                String lateCount="0";//迟到次数
                /**
                 * programCount is independent of programsList, so nothing here keeps it equal to
                 * that list's size.
                 */
                String programCount="0";//项目部
                /**
                 * Under field-name binding, the reply key must match this spelling exactly, as
                 * with levaeCount and outofOfficeCount below. Renaming any of these fields changes
                 * which key fills it.
                 */
                String leaceEarlyCount="0";//早退次数
                String missingCardCount="0";//忘打卡
                String outofOfficeCount="0";//外勤
                String overtimeCount="0";//加班
                String levaeCount="0";//请假
                String cityCount="0";//跨城天数
                String signCount="0";//打卡次数
                String signInCount="0";//打卡天数
                String absenteeismCount="0";//旷工次数

                public String getSignDayCount() {
                    return signDayCount;
                }

                public void setSignDayCount(String signDayCount) {
                    this.signDayCount = signDayCount;
                }

                /**
                 * getRestDays and getRestDay further down both read the single restDay field, and
                 * both setters write it. The two pairs are interchangeable, and a write through
                 * either is seen by both.
                 */
                public String getRestDays() {
                    return restDay;
                }

                public void setRestDays(String restDay) {
                    this.restDay = restDay;
                }

                public String getPassRate() {
                    return passRate;
                }

                public void setPassRate(String passRate) {
                    this.passRate = passRate;
                }

                public String getWorkTimeTotal() {
                    return workTimeTotal;
                }

                public void setWorkTimeTotal(String workTimeTotal) {
                    this.workTimeTotal = workTimeTotal;
                }

                public String getActualWorkTime() {
                    return actualWorkTime;
                }

                public void setActualWorkTime(String actualWorkTime) {
                    this.actualWorkTime = actualWorkTime;
                }

                public String getLateCount() {
                    return lateCount;
                }

                public void setLateCount(String lateCount) {
                    this.lateCount = lateCount;
                }

                public String getProgramCount() {
                    return programCount;
                }

                public void setProgramCount(String programCount) {
                    this.programCount = programCount;
                }

                public String getMissingCardCount() {
                    return missingCardCount;
                }

                public void setMissingCardCount(String missingCardCount) {
                    this.missingCardCount = missingCardCount;
                }

                public String getOutofOfficeCount() {
                    return outofOfficeCount;
                }

                public void setOutofOfficeCount(String outofOfficeCount) {
                    this.outofOfficeCount = outofOfficeCount;
                }

                public String getOvertimeCount() {
                    return overtimeCount;
                }

                public void setOvertimeCount(String overtimeCount) {
                    this.overtimeCount = overtimeCount;
                }

                /**
                 * Second accessor pair over restDay, sharing its value with getRestDays and
                 * setRestDays.
                 */
                public String getRestDay() {
                    return restDay;
                }

                public void setRestDay(String restDay) {
                    this.restDay = restDay;
                }

                public String getLeaceEarlyCount() {
                    return leaceEarlyCount;
                }

                public void setLeaceEarlyCount(String leaceEarlyCount) {
                    this.leaceEarlyCount = leaceEarlyCount;
                }

                public String getLevaeCount() {
                    return levaeCount;
                }

                public void setLevaeCount(String levaeCount) {
                    this.levaeCount = levaeCount;
                }

                public String getCityCount() {
                    return cityCount;
                }

                public void setCityCount(String cityCount) {
                    this.cityCount = cityCount;
                }

                public String getSignCount() {
                    return signCount;
                }

                public void setSignCount(String signCount) {
                    this.signCount = signCount;
                }

                public String getSignInCount() {
                    return signInCount;
                }

                public void setSignInCount(String signInCount) {
                    this.signInCount = signInCount;
                }

                public String getAbsenteeismCount() {
                    return absenteeismCount;
                }

                public void setAbsenteeismCount(String absenteeismCount) {
                    this.absenteeismCount = absenteeismCount;
                }
            }

            /**
             * Each entry wraps one time string that defaults to empty. LeaveEarlyCountListItem
             * below has the same shape but is a distinct type, so the late and early-leave lists
             * cannot hold each other's items.
             */
            public static class LateCountListItem {
                String time="";

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            public static class LeaveEarlyCountListItem {
                String time="";

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            /**
             * All three fields start as empty strings, not null. number is text rather than an
             * int, so leading zeros or non-digit characters pass through unchanged.
             */
            public static class ProgramsListItem {
                String address="";
                String contractName="";
                String number="";

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getContractName() {
                    return contractName;
                }

                public void setContractName(String contractName) {
                    this.contractName = contractName;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }
        }
    }
}
