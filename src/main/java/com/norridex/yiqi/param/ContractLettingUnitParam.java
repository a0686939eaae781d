/*
 * Holds search text and cid for a lookup, set once in the constructor.
 */
package com.norridex.yiqi.param;

public class ContractLettingUnitParam {

    /**
     * search :
     * cid : 10028
     */

    private String search;
    private int cid;

    public ContractLettingUnitParam(String search, int cid) {
        this.search = search;
        this.cid = cid;
    }
}
