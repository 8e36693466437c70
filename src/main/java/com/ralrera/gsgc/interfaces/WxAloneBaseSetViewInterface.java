/*
 * View contract: chat background path, two participants' names and avatars, and boolean chat flags
 * read with a default.
 */
package com.ralrera.gsgc.interfaces;

public interface WxAloneBaseSetViewInterface {
    void SetChatBackground(String path);
    void setMyPerson(String name,String avatarpath);
    void setOtherPerson(String name,String avatarpath);
    void setChatInfo(String key,boolean value);
    boolean getChatInfo(String key,boolean defvalue);
}
