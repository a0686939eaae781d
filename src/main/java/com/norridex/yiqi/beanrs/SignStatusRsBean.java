/*
 * Holds one sign-status reply. A result wrapper with message and statusCode carries data with the
 * last sign time, a day type, and one SignStatusBean record per numeric status key. Gson's
 * @SerializedName ties each key such as "201" to a Java field, because a Java identifier cannot
 * begin with a digit. A key missing from the reply leaves its field null, so readers find which
 * sign records exist through null checks. Every nested type implements Serializable, so the whole
 * tree can be written with Java serialization.
 */
package com.norridex.yiqi.beanrs;

import com.google.gson.annotations.SerializedName;
import com.norridex.yiqi.model.BaseModel;

import java.io.Serializable;

/**
 * Marking only the outer class Serializable would not be enough. Writing it throws
 * NotSerializableException if any reachable non-null field holds a non-serializable object, which
 * is why each nested bean implements Serializable as well.
 */
public class SignStatusRsBean extends BaseModel implements Serializable{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Getters return the fields as stored with no defaults, so data, message and statusCode are
     * all null on a fresh instance.
     */
    public static class ResultBean implements Serializable{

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

        public static class DataBean implements Serializable {
            /**
             * lastTIme : 格式 YYYY-MM-dd HH:mm:ss
             * 201 : 早上签到  如果202存在则201是上班打卡，如果202不存在则201是下班打卡
             * 202 : 早上签退
             * 405 : 6:00-23:59 加班签到
             * 406 : 无固定工作时间加班签到
             * 404 : 其他
             * 205 : 加班签到
             * 402 : 无固定工作签退
             * 403 : 无固定工作签到
             * 206 : 加班签退
             * 401 : 签到
             */

            private String lastTIme;
            /**
             * Binding goes through the annotation, so the Java field name may change freely while
             * the string must still match the reply key. The getters and setters follow the field
             * name, not the key.
             */
            @SerializedName("201")
            private SignStatusBean status201;
            /**
             * The note above makes the meaning of status201 depend on whether status202 exists.
             * Code must therefore test getStatus202() for null before it interprets status201.
             */
            @SerializedName("202")
            private SignStatusBean status202;
            @SerializedName("405")
            private SignStatusBean status405;
            @SerializedName("406")
            private SignStatusBean status406;
            @SerializedName("404")
            private SignStatusBean status404;
            @SerializedName("205")
            private SignStatusBean status205;
            @SerializedName("402")
            private SignStatusBean status402;
            @SerializedName("403")
            private SignStatusBean status403;
            @SerializedName("206")
            private SignStatusBean status206;
            @SerializedName("401")
            private SignStatusBean status401;
            /**
             * dateType is a boxed Integer, so an absent key leaves it null. Unboxing it into an
             * int, or comparing it with == against an int literal, then throws
             * NullPointerException.
             */
            private Integer dateType; //0，休息日，1，工作日
            /**
             * lastTIme has no annotation, so with Gson's default naming it binds by field name.
             * The reply key must carry this exact spelling.
             */
            public String getLastTIme() {
                return lastTIme;
            }

            public void setLastTIme(String lastTIme) {
                this.lastTIme = lastTIme;
            }

            public SignStatusBean getStatus401() {
                return status401;
            }

            public SignStatusBean getStatus405() {
                return status405;
            }

            public void setStatus405(SignStatusBean status405) {
                this.status405 = status405;
            }

            public SignStatusBean getStatus406() {
                return status406;
            }

            public void setStatus406(SignStatusBean status406) {
                this.status406 = status406;
            }

            public SignStatusBean getStatus205() {
                return status205;
            }

            public void setStatus205(SignStatusBean status205) {
                this.status205 = status205;
            }

            public SignStatusBean getStatus206() {
                return status206;
            }

            public void setStatus206(SignStatusBean status206) {
                this.status206 = status206;
            }

            public void setStatus401(SignStatusBean status401) {
                this.status401 = status401;
            }

            public SignStatusBean getStatus402() {
                return status402;
            }

            public void setStatus402(SignStatusBean status402) {
                this.status402 = status402;
            }

            public SignStatusBean getStatus403() {
                return status403;
            }

            public void setStatus403(SignStatusBean status403) {
                this.status403 = status403;
            }

            public SignStatusBean getStatus404() {
                return status404;
            }

            public void setStatus404(SignStatusBean status404) {
                this.status404 = status404;
            }

            public SignStatusBean getStatus201() {
                return status201;
            }

            public void setStatus201(SignStatusBean status201) {
                this.status201 = status201;
            }

            public SignStatusBean getStatus202() {
                return status202;
            }

            public void setStatus202(SignStatusBean status202) {
                this.status202 = status202;
            }

            public Integer getDateType() {
                return dateType;
            }

            public void setDateType(Integer dateType) {
                this.dateType = dateType;
            }

            /**
             * One record type shared by all ten numbered keys, so every status field has the same
             * shape. cid, id and uid are boxed Integers and stay null when absent, while the
             * remaining fields are text.
             */
            public static class SignStatusBean implements Serializable{
                private String behindTime;
                private Integer cid;
                private Integer id;
                private String leaveWork;
                private String signCount;//签到次数
                private String signNumber;
                private String signType;
                /**
                 * time is stored exactly as received. The format noted for lastTIme is not
                 * enforced on this field.
                 */
                private String time;//签到时间
                private String type;
                private Integer uid;

                /**
                 * Returns null when the reply lacked uid, and assigning that to an int unboxes it
                 * and throws NullPointerException. getCid and getId behave the same way.
                 */
                public Integer getUid() {
                    return uid;
                }

                public void setUid(Integer uid) {
                    this.uid = uid;
                }

                public Integer getCid() {
                    return cid;
                }

                public void setCid(Integer cid) {
                    this.cid = cid;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getBehindTime() {
                    return behindTime;
                }

                public void setBehindTime(String behindTime) {
                    this.behindTime = behindTime;
                }

                public String getSignNumber() {
                    return signNumber;
                }

                public void setSignNumber(String signNumber) {
                    this.signNumber = signNumber;
                }

                public String getSignCount() {
                    return signCount;
                }

                public void setSignCount(String signCount) {
                    this.signCount = signCount;
                }

                public String getSignType() {
                    return signType;
                }

                public void setSignType(String signType) {
                    this.signType = signType;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getLeaveWork() {
                    return leaveWork;
                }

                public void setLeaveWork(String leaveWork) {
                    this.leaveWork = leaveWork;
                }
            }
        }
    }
}
