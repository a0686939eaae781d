package com.norridex.yiqi.beanrs;

/**
 * Plain answer of the same shape as CommonNoDataRsBean (result with statusCode and message);
 * BaseErModle.ResultBean is CommonNoDataRsBean.ResultBean.
 */
public class BaseErModle extends CommonNoDataRsBean {
}
