/*
 * Bundles eleven string filters, a date range plus optional identifiers, all assigned by one
 * constructor.
 */
package com.norridex.yiqi.param;

public class AllMapParam {

    /**
     * startTime : 2019-07-01
     * endTime : 2019-07-24
     * type : 0
     * carNum : null
     * sttfNum : null
     * proNum : null
     * deviceNumber : null
     * number : null
     * depart : null
     */

    private String startTime;
    /**
     * The sample shows dates as yyyy-MM-dd strings; no parsing or validation happens here.
     */
    private String endTime;
    private String type;
    /**
     * The sample gives null for each identifier filter, so a caller passes null to leave one
     * unset.
     */
    private String carNum;
    private String sttfNum;
    private String proNum;
    private String deviceNumber;
    private String number;
    private String depart;
    /**
     * These two fields are absent from the sample above but are set the same way as the rest.
     */
    private String programTypeNumber;
    private String financeLevelNumber;

    public AllMapParam(String startTime, String endTime, String type, String carNum, String sttfNum, String proNum, String deviceNumber, String number, String depart, String programTypeNumber, String financeLevelNumber) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.carNum = carNum;
        this.sttfNum = sttfNum;
        this.proNum = proNum;
        this.deviceNumber = deviceNumber;
        this.number = number;
        this.depart = depart;
        this.programTypeNumber = programTypeNumber;
        this.financeLevelNumber = financeLevelNumber;
    }
}
