/*
 * Holds one saved recognition result as a greenDAO entity, which BaseTextBeanDao reads and writes
 * in the column order id, title, desc, time.
 */
package com.draderix.scanner.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 识别结果：title 为首行，desc 为全文，time 为保存时间（毫秒）
 */
@Entity
public class BaseTextBean {
    /**
     * Stays null until the row is inserted; the DAO then copies the new row id in, and
     * AUTOINCREMENT keeps ids from being reused.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String desc;
    private long time;

    public BaseTextBean(Long id, String title, String desc, long time) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.time = time;
    }

    public BaseTextBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
