// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.ServiceItemBean: a feedback item.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class ServiceItemBean {
    private int id;

    public int getId() {
        return id;
    }
}
