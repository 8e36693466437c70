/*
 * Holds a profile with a nickname, a phone number and a head image. The phone number has a getter
 * but no setter, so it only comes from deserialisation.
 */
package com.ralrera.gsgc.bean;

/**
 * The signed-in user's profile.
 */
public class UserInfo {

    private String nick;
    private String tel;
    private String headimg;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getTel() {
        return tel;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
