/*
 * Plain holder for a contact string, a WeChat id and flag, and a share URL.
 */
package com.ralrera.gsgc.entity;

public class User {
    public String contract;
    public String weChatId;
    public boolean isWeChat;
    public String shareUrl;
}
