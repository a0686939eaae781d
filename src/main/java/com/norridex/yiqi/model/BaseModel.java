package com.norridex.yiqi.model;

import java.io.Serializable;

/**
 * Superclass of every response bean: the error text a failed answer may carry.
 */
public class BaseModel implements Serializable {

    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }

    public String getErrorMsg() {
        return errmsg;
    }
}
