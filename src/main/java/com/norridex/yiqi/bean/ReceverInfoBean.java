/*
 * A greenDAO entity: its fields become the columns of its table, and id, marked @Id, is the row
 * key. Both constructors carry @Keep, so greenDAO leaves them as written instead of replacing
 * them.
 */
package com.norridex.yiqi.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A push message kept on the phone (greenDAO table RECEVER_INFO_BEAN, DAO greendao.ReceverInfoBeanDao).
 * id is null until the row is inserted.
 */
@Entity
public class ReceverInfoBean {

    @Id
    private Long id;
    /**
     * type, content and time are all plain strings; this class does no conversion.
     */
    private String type;
    private String content;
    private String time;

    @Keep
    public ReceverInfoBean(Long id, String type, String content, String time) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.time = time;
    }

    @Keep
    public ReceverInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
