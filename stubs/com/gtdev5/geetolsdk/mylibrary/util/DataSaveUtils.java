// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils: keeps the last configuration answer of the
// server as JSON (Gson) in SpUtils.
package com.gtdev5.geetolsdk.mylibrary.util;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;

import java.util.List;

public class DataSaveUtils {
    private static final String UPDATE = "geetol_update";
    private static DataSaveUtils instance;
    private final Gson gson = new Gson();

    public static synchronized DataSaveUtils getInstance() {
        if (instance == null) {
            instance = new DataSaveUtils();
        }
        return instance;
    }

    public void saveUpdate(UpdateBean update) {
        SpUtils.getInstance().putString(UPDATE, gson.toJson(update));
    }

    public UpdateBean getUpdate() {
        return gson.fromJson(SpUtils.getInstance().getString(UPDATE), UpdateBean.class);
    }

    public List<Gds> getAllGds() {
        UpdateBean update = getUpdate();
        return update == null ? null : update.getGds();
    }

    public List<Swt> getSwt() {
        UpdateBean update = getUpdate();
        return update == null ? null : update.getSwt();
    }

    // Without a saved membership the user has none.
    public Vip getVip() {
        UpdateBean update = getUpdate();
        if (update != null && update.getVip() != null) {
            return update.getVip();
        }
        Vip vip = new Vip();
        vip.setIsout(true);
        return vip;
    }

    // The WeChat payment id of the configuration; without one no WeChat payment is offered.
    public String getWxId() {
        UpdateBean update = getUpdate();
        return update == null || update.getWxid() == null ? "" : update.getWxid();
    }
}
