/*
 * Holds three strings (search text, expense type number and subsidies type), all set by the
 * constructor; it carries no cid or uid.
 */
package com.norridex.yiqi.param;

public class GetFinanceParam {
    private String search;
    private String expenseTypeNumber;
    private String subsidiesType;

    public GetFinanceParam(String search, String expenseTypeNumber, String subsidiesType) {
        this.search = search;
        this.expenseTypeNumber = expenseTypeNumber;
        this.subsidiesType = subsidiesType;
    }

}
