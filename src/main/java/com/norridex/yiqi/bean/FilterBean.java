package com.norridex.yiqi.bean;

/**
 * One choice of the filter screen: its label, whether it is picked, and the type code it stands for.
 */
public class FilterBean {

    private String name;
    private boolean checked;
    private int typeInt;

    public FilterBean(String name, boolean checked, int typeInt) {
        this.name = name;
        this.checked = checked;
        this.typeInt = typeInt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getTypeInt() {
        return typeInt;
    }

    public void setTypeInt(int typeInt) {
        this.typeInt = typeInt;
    }
}
