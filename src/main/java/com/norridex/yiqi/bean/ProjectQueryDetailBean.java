package com.norridex.yiqi.bean;

/**
 * Item type of a list ProjectQueryActivity declares but never fills.
 */
public class ProjectQueryDetailBean {
}
