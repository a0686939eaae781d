/*
 * Four string fields naming a device and a code, assigned once by the constructor.
 */
package com.norridex.yiqi.param;

public class ChangeDeviceStateParam {

    /**
     * cid : 10028
     * uid : 349
     * deviceNumber : 2
     * code : 2
     */

    private String cid;
    private String uid;
    /**
     * All four are strings, although the sample values are numbers.
     */
    private String deviceNumber;
    private String code;


    public ChangeDeviceStateParam(String cid, String uid, String deviceNumber, String code) {
        this.cid = cid;
        this.uid = uid;
        this.deviceNumber = deviceNumber;
        this.code = code;
    }
}
