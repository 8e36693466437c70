// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.Ads: an ad slot of the configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Ads {
    private String pos;

    public String getPos() {
        return pos;
    }
}
