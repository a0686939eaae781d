package com.norridex.yiqi.bean;

/**
 * One label/value row of a request detail (label first, value second).
 */
public class TaskInClouldBean {

    private String name;
    private String value;

    public TaskInClouldBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
