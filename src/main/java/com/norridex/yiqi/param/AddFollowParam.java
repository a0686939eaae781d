/*
 * Carries three string fields, fixed at construction, with no getters or setters.
 */
package com.norridex.yiqi.param;

public class AddFollowParam {

    /**
     * type : 1
     * staffNumber : 277
     * follwNumber : 280,267,215
     */

    private String type;
    private String staffNumber;
    /**
     * Several numbers joined by commas in one string, as in the sample above.
     */
    private String follwNumber;


    public AddFollowParam(String type, String staffNumber, String follwNumber) {
        this.type = type;
        this.staffNumber = staffNumber;
        this.follwNumber = follwNumber;
    }
}
