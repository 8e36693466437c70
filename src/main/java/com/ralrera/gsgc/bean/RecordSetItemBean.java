/*
 * Serializable item model holding an icon resource id, a title, left and right text, an Activity
 * class and two Boolean flags, each read and written through a plain getter and setter pair.
 */
package com.ralrera.gsgc.bean;

import android.app.Activity;

import java.io.Serializable;

public class RecordSetItemBean implements Serializable {
    private Integer imgResId = 0; // 主显示图标
    private String title ="";         // 标题
    private String lefContent ="";     // 左侧内容
    private String rightContent ="";   // 右侧内容
    /**
     * Stores a Class object, not an instance; Class is Serializable, so the item can still be
     * serialized.
     */
    private Class<? extends Activity> activityClass; // 跳转类
    /**
     * Boxed Boolean with no initializer, so it reads null until set, and unboxing the getter's
     * result without a null check throws NullPointerException; hideArrow below behaves the same
     * way.
     */
    private Boolean switchOpen; // 开关状态 以上均不展示 展示switch
    private Boolean hideArrow;   // 是否隐藏箭头

    public Integer getImgResId() {
        return imgResId;
    }

    public void setImgResId(Integer imgResId) {
        this.imgResId = imgResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLefContent() {
        return lefContent;
    }

    public void setLefContent(String lefContent) {
        this.lefContent = lefContent;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }

    public Boolean getSwitchOpen() {
        return switchOpen;
    }

    public void setSwitchOpen(Boolean switchOpen) {
        this.switchOpen = switchOpen;
    }

    public Boolean getHideArrow() {
        return hideArrow;
    }

    public void setHideArrow(Boolean hideArrow) {
        this.hideArrow = hideArrow;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }
}
