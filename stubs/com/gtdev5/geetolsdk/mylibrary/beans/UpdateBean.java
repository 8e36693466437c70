// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean: the configuration answer (switches, goods,
// membership, ads, contact, help and share addresses).
package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

public class UpdateBean {
    private boolean issucc;
    private List<Swt> swt;
    private List<Gds> gds;
    private Vip vip;
    private List<Ads> ads;
    private Contract contract;
    private String hpurl;
    private String share_url;
    private String wxid;

    public boolean getIssucc() {
        return issucc;
    }

    public List<Swt> getSwt() {
        return swt;
    }

    public List<Gds> getGds() {
        return gds;
    }

    public void setGds(List<Gds> gds) {
        this.gds = gds;
    }

    public Vip getVip() {
        return vip;
    }

    public List<Ads> getAds() {
        return ads;
    }

    public Contract getContract() {
        return contract;
    }

    public String getHpurl() {
        return hpurl;
    }

    public String getWxid() {
        return wxid;
    }

    public String getShare_url() {
        return share_url;
    }

    public static class Contract {
        private String num;
        private String txt;

        public String getNum() {
            return num;
        }

        public String getTxt() {
            return txt;
        }
    }
}
