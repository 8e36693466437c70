/*
 * Plain holder for a WeChat user's openid, nickname, sex and avatar URL, filled through setters
 * and read through getters with no checks, so any field may be null until it is set.
 */
package com.ralrera.gsgc.pay;

/**
 * The WeChat user that WXEntryActivity posts on EventBus for login or account deletion.
 */
public class WXPayBean {
    private String openid;
    private String nickname;
    /**
     * Kept as text, exactly as set.
     */
    private String sex;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
