// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean: the file storage parameters of the configuration.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class AliOssBean {
    private String endpoint;

    public String getEndpoint() {
        return endpoint;
    }
}
