// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.Gds: a goods item for sale with its prices.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Gds {
    private int gid;
    private String name;
    private String price;
    private String xwprice;
    private String remark;
    private String payway;

    public int getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getXwprice() {
        return xwprice;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayway() {
        return payway;
    }
}
