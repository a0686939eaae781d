/*
 * Enumerates the storage folders an upload can target, pairing each constant with a numeric type
 * code and the folder path string that getPath returns.
 */
package com.norridex.yiqi.oss;

/**
 * @描述： 项目资源枚举
 * @修订历史：OSS 上传资源在同一个bucket中创建的目录
 */

public enum OSSUploadFolderEnum {

    /**
     * 头像
     */
    HEADIMG(0, "headImg"),

    /**
     * 图片
     */
    IMAGES(1, "images"),

    /**
     * OA文档管理
     */
    OA_DOCUMENT(2, "OA文档管理"),

    /**
     * 车辆
     */
    CAR(3, "car"),

    /**
     * devicelend
     */
    DEVICELEND(4, "devicelend"),

    /**
     * 会议用餐
     */
    DINING(5, "dining"),

    /**
     * 设备
     */
    EQUIPMENT(6, "equipment"),

    /**
     * 员工生日
     */
    HAPPYBIRTHDAY(7, "happyBirthday"),

    /**
     * information
     */
    INFORMATION(8, "information"),

    /**
     * 移动
     */
    MOBILEACCOUNT(9, "mobileaccount"),

    /**
     * note
     */
    NOTE(10, "note"),

    /**
     * 报销
     */
    REIMBURSEMENT(11, "reimburSement");


    /**
     * Numeric code per constant; the shown constants run 0 through 11 in declaration order, so
     * they match ordinal(), though nothing enforces that.
     */
    private int type;
    /**
     * Folder segment returned verbatim; values mix letter case and one holds Chinese text, so
     * callers must not assume a lowercase ASCII name.
     */
    private String path;


    private OSSUploadFolderEnum(int type, String path) {
        this.type = type;
        this.path = path;
    }


    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

}
