// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.Swt: a server switch (on when val1 is 1).
package com.gtdev5.geetolsdk.mylibrary.beans;

public class Swt {
    private String code;
    private String name;
    private int val1;
    private String val2;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getVal1() {
        return val1;
    }

    public String getVal2() {
        return val2;
    }
}
