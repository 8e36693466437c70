// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean: the answer to the new-version check.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class GetNewBean {
    private boolean hasnew;
    private String log;
    private String url;

    public boolean isHasnew() {
        return hasnew;
    }

    public String getLog() {
        return log;
    }

    public String getUrl() {
        return url;
    }
}
