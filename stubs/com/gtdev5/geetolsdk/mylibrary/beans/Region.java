// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.Region: a region (province or city) of the configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Region {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
