/*
 * Carries a two-level result: the outer bean, a BaseModel subclass, holds one ResultBean, which
 * pairs a message and status code with a list of DataBean rows. Values go in only through setters
 * and come out only through getters; no method here computes, checks or converts anything. Each
 * reference field starts as null, so a reader must expect null at every level until something has
 * set it.
 */
package com.norridex.yiqi.beanrs;

import com.norridex.yiqi.model.BaseModel;

import java.util.List;

public class TaxCountRsBean extends BaseModel {

    /**
     * Stays null until setResult is called, so getResult().getData() on a fresh instance throws
     * NullPointerException at the first dereference.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Keeps the caller's object rather than a copy, so later edits to that ResultBean show through
     * getResult.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String message;
        /**
         * Held as text, so status checks compare Strings with equals, and a value such as "200"
         * does not equal the number 200.
         */
        private String statusCode;
        /**
         * Null and an empty list are distinct states here: null means nothing was set, while empty
         * means a list was set with no rows; row order is whatever order the stored list has.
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

        /**
         * Stores the given list itself, so adding or removing rows in it afterwards changes what
         * getData returns.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of values, each kept as a String, including ones that may read as amounts or
         * rates; a caller doing arithmetic must parse them, and non-numeric text fails only at
         * that parse, not here.
         */
        public static class DataBean {
            private String id;
            private String name;
            private String fsl;
            private String ykpwsk;
            private String wnykpwsk;
            private String syjnsf;
            private String bnjnsf;
            private String qxnyjs;
            private String yjhjs;
            private String ljjsfp;
            private String yjskby;
            private String ljkpby;
            private String dkqnwyzpze;
            private String yyzpdkzeby;
            private String ljjszp;
            private String ljyyzpdke;
            private String ljyyzp;
            private String yyzpzzby;
            private String ljkp;
            private String ljyjsk;
            private String bnykpwsk;
            private String dkqnwyzpdke;

            /**
             * Accessors are listed in a different order from the fields, but each getter returns
             * and each setter assigns only the field of its own name, with no effect on the
             * others.
             */
            public String getLjjsfp() {
                return ljjsfp;
            }

            public void setLjjsfp(String ljjsfp) {
                this.ljjsfp = ljjsfp;
            }

            public String getYkpwsk() {
                return ykpwsk;
            }

            public void setYkpwsk(String ykpwsk) {
                this.ykpwsk = ykpwsk;
            }

            public String getWnykpwsk() {
                return wnykpwsk;
            }

            public void setWnykpwsk(String wnykpwsk) {
                this.wnykpwsk = wnykpwsk;
            }

            public String getSyjnsf() {
                return syjnsf;
            }

            public void setSyjnsf(String syjnsf) {
                this.syjnsf = syjnsf;
            }

            public String getYjskby() {
                return yjskby;
            }

            public void setYjskby(String yjskby) {
                this.yjskby = yjskby;
            }

            public String getYyzpdkzeby() {
                return yyzpdkzeby;
            }

            public void setYyzpdkzeby(String yyzpdkzeby) {
                this.yyzpdkzeby = yyzpdkzeby;
            }

            public String getDkqnwyzpze() {
                return dkqnwyzpze;
            }

            public void setDkqnwyzpze(String dkqnwyzpze) {
                this.dkqnwyzpze = dkqnwyzpze;
            }

            public String getLjkpby() {
                return ljkpby;
            }

            public void setLjkpby(String ljkpby) {
                this.ljkpby = ljkpby;
            }

            public String getDkqnwyzpdke() {
                return dkqnwyzpdke;
            }

            public void setDkqnwyzpdke(String dkqnwyzpdke) {
                this.dkqnwyzpdke = dkqnwyzpdke;
            }

            public String getLjyyzp() {
                return ljyyzp;
            }

            public void setLjyyzp(String ljyyzp) {
                this.ljyyzp = ljyyzp;
            }

            public String getLjjszp() {
                return ljjszp;
            }

            public void setLjjszp(String ljjszp) {
                this.ljjszp = ljjszp;
            }

            public String getBnykpwsk() {
                return bnykpwsk;
            }

            public void setBnykpwsk(String bnykpwsk) {
                this.bnykpwsk = bnykpwsk;
            }

            public String getLjkp() {
                return ljkp;
            }

            public void setLjkp(String ljkp) {
                this.ljkp = ljkp;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLjyyzpdke() {
                return ljyyzpdke;
            }

            public void setLjyyzpdke(String ljyyzpdke) {
                this.ljyyzpdke = ljyyzpdke;
            }

            public String getBnjnsf() {
                return bnjnsf;
            }

            public void setBnjnsf(String bnjnsf) {
                this.bnjnsf = bnjnsf;
            }

            public String getQxnyjs() {
                return qxnyjs;
            }

            public void setQxnyjs(String qxnyjs) {
                this.qxnyjs = qxnyjs;
            }

            public String getYjhjs() {
                return yjhjs;
            }

            public void setYjhjs(String yjhjs) {
                this.yjhjs = yjhjs;
            }

            /**
             * id is a String too, so two rows match on id through equals, not ==.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLjyjsk() {
                return ljyjsk;
            }

            public void setLjyjsk(String ljyjsk) {
                this.ljyjsk = ljyjsk;
            }

            public String getYyzpzzby() {
                return yyzpzzby;
            }

            public void setYyzpzzby(String yyzpzzby) {
                this.yyzpzzby = yyzpzzby;
            }

            /**
             * Like the other pairs, returns null if setFsl was never called; no default is filled
             * in.
             */
            public String getFsl() {
                return fsl;
            }

            public void setFsl(String fsl) {
                this.fsl = fsl;
            }
        }
    }
}
