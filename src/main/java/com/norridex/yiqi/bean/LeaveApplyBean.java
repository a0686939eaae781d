/*
 * Declares an empty class with no fields or methods.
 */
package com.norridex.yiqi.bean;

public class LeaveApplyBean {
}
