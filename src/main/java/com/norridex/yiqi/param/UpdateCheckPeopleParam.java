/*
 * Parameter object sending a list of CheckBean entries with aboutType, aboutId and a name string.
 */
package com.norridex.yiqi.param;

import com.norridex.yiqi.bean.CheckBean;

import java.util.List;

public class UpdateCheckPeopleParam {
    private int cid;
    private int uid;
    private String aboutType;
    private String aboutId;
    /**
     * The caller's list is stored as passed, so later changes to that list show up here.
     */
    private List<CheckBean> checkBeanList;
    private String audiPersonName;

    public UpdateCheckPeopleParam(int cid, int uid, String aboutType, String aboutId, List<CheckBean> checkBeanList, String audiPersonName) {
        this.cid = cid;
        this.uid = uid;
        this.aboutType = aboutType;
        this.aboutId = aboutId;
        this.checkBeanList = checkBeanList;
        this.audiPersonName = audiPersonName;
    }
}
