/*
 * Holds a score and reason for one programnumber, plus cid and uid, set at construction.
 */
package com.norridex.yiqi.param;

public class CheckProjectScoreParam {

    /**
     * cid : 10028
     * uid : 86
     * reason :
     * programnumber : 4
     * score : 0
     */

    private int cid;
    private int uid;
    /**
     * The only string field; the sample leaves it empty while score is 0.
     */
    private String reason;
    private int programnumber;
    private int score;


    public CheckProjectScoreParam(int cid, int uid, String reason, int programnumber, int score) {
        this.cid = cid;
        this.uid = uid;
        this.reason = reason;
        this.programnumber = programnumber;
        this.score = score;
    }
}
