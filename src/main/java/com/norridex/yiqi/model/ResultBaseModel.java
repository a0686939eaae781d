package com.norridex.yiqi.model;

import com.norridex.yiqi.beanrs.CommonNoDataRsBean;

/**
 * Answer to the profile edits (head image, sex, birthday, telephone); same shape as
 * CommonNoDataRsBean (result with statusCode and message).
 */
public class ResultBaseModel extends CommonNoDataRsBean {
}
