/*
 * Holds a menu code with cid and uid, all fixed at construction.
 */
package com.norridex.yiqi.param;

public class AuthorityParam {

    /**
     * menuCode : 0A
     * cid : 10028
     * uid : 323
     */

    private String menuCode;
    private int cid;
    private int uid;


    public AuthorityParam(String menuCode, int cid, int uid) {
        this.menuCode = menuCode;
        this.cid = cid;
        this.uid = uid;
    }
}
