/*
 * Parameter object holding only the ossPath string.
 */
package com.norridex.yiqi.param;

public class OSSDownloadParam {
    private String ossPath;

    public OSSDownloadParam(String ossPath) {
        this.ossPath = ossPath;
    }
}
