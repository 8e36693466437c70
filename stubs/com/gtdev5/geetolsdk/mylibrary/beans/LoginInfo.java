// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.LoginInfo: the signed-in user.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class LoginInfo {
    private String user_id;
    private String ukey;
    private String headimg;
    private String nickname;

    public String getUser_id() {
        return user_id;
    }

    public String getUkey() {
        return ukey;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }
}
