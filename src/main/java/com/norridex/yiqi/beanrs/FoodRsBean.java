package com.norridex.yiqi.beanrs;

/**
 * Answer to the meal check-in; same shape as CommonNoDataRsBean (result with statusCode and
 * message).
 */
public class FoodRsBean extends CommonNoDataRsBean {
}
