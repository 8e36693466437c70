// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.DataResultBean: an answer that carries data.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class DataResultBean<T> {
    private boolean issucc;
    private T data;

    public boolean getIssucc() {
        return issucc;
    }

    public T getData() {
        return data;
    }
}
