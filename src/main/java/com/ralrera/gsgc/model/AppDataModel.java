/*
 * Holds the app's configuration, an UpdateBean, as a single shared instance, mirrored as JSON in
 * SpUtils under one key. The constructor restores the saved copy and saveUpdate replaces both the
 * memory and stored copies, so the stored data survives restarts. Queries for ads, switches,
 * contract text and VIP state read that bean, and the VIP checks may write it back as a side
 * effect.
 */
package com.ralrera.gsgc.model;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.beans.Ads;
import com.gtdev5.geetolsdk.mylibrary.beans.Gds;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Vip;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppDataModel {

    private static AppDataModel instance = null;
    private static final String APPDATA = "appconfig";
    private Gson gson;
    private UpdateBean data;

    /**
     * With nothing saved, Gson returns null, so data stays null until saveUpdate runs; most
     * getters check for this.
     */
    private AppDataModel() {
        gson = new Gson();
        String savejsondata = SpUtils.getInstance().getString(APPDATA);
        data = gson.fromJson(savejsondata, UpdateBean.class);
    }

    /**
     * Created on the first call, so the first call reads SpUtils.
     */
    public static AppDataModel getInstance() {
        if (instance == null) {
            synchronized (AppDataModel.class) {
                if (instance == null) {
                    instance = new AppDataModel();
                }
            }
        }
        return instance;
    }

    public UpdateBean getData() {
        return data;
    }

    /**
     * Every change to data passes through here, keeping memory and storage in step.
     */
    public void saveUpdate(UpdateBean updateBean) {
        data = updateBean;
        SpUtils.getInstance().putString(APPDATA, gson.toJson(updateBean));
    }

    /**
     * Needs data and its Vip to be non-null, unlike the getters.
     */
    public void setVipOut() {
        data.getVip().setIsout(true);
        saveUpdate(data);
    }

    public List<Gds> getGds() {
        if (data == null) return new ArrayList<>();
        if (data.getGds() == null) {
            data.setGds(new ArrayList<>());
        }
        return data.getGds();
    }

    public String getHelpUrl() {
        return data.getHpurl();
    }

    public Vip getVip() {
        return data != null ? data.getVip() : null;
    }

    /**
     * A date-formatted time parses to that day's midnight, so on the expiry day itself it is
     * already before now and the VIP is marked out. Once isout is set it is saved, so later calls
     * skip parsing. The result is true also when data or Vip is missing.
     */
    public boolean IsVipOutOffTime() {
        try {
            if (getVip() != null && !getVip().isIsout()) {
                Date nowTime = new Date(System.currentTimeMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Date date = sdf.parse(getVip().getTime());
                if (date.before(nowTime)) {
                    data.getVip().setIsout(true);
                    saveUpdate(data);
                }
            }
        } catch (ParseException ignored) {
            // 非日期格式的到期时间中只有"永久"视为未过期
            if (!data.getVip().getTime().equals("永久")) {
                data.getVip().setIsout(true);
                saveUpdate(data);
            }
            ignored.printStackTrace();
        }
        return data == null || data.getVip() == null || data.getVip().isIsout();
    }


    /**
     * Returns the first ad whose position code matches, or null.
     */
    public Ads getSplashADS() {
        if (data == null || data.getAds() == null) return null;
        for (Ads ads : data.getAds()) {
            if (ads.getPos().equals("145")) {
                return ads;
            }
        }
        return null;
    }

    /**
     * Always returns a new list, empty when there is no data or no match.
     */
    public List<Ads> getBannerADS() {
        List<Ads> ads2 = new ArrayList<>();
        if (data != null) {
            List<Ads> ads = data.getAds();
            if (ads != null) {
                for (Ads banner : ads) {
                    if (banner.getPos().equals("144")) {
                        ads2.add(banner);
                    }
                }
            }
        }
        return ads2;
    }

    /**
     * Null unless both data and its contract exist; getContrct reads the number instead of the
     * text.
     */
    public String getContrctType() {
        String returns = null;
        if (data != null) {
            if (data.getContract() != null) {
                returns = data.getContract().getTxt();
            }
        }
        return returns;
    }

    public String getContrct() {
        String returns = null;
        if (data != null) {
            if (data.getContract() != null) {
                returns = data.getContract().getNum();
            }
        }
        return returns;
    }

    public String getUserDoc() {
        return "http://help.example/h5/help/detail-13-28.html";
    }

    /**
     * Only the first entry with the code counts; it is open when val1 is 1, and unknown codes
     * return false.
     */
    public boolean isSwtOpen(String code) {
        if (data != null && data.getSwt() != null && data.getSwt().size() > 0) {
            for (Swt swt : data.getSwt()) {
                if (swt.getCode().equals(code)) {
                    return (swt.getVal1() == 1);
                }
            }
        }
        return false;
    }

    /**
     * When the switch is off, falls back to VIP status, which can persist an expiry as a side
     * effect.
     */
    public boolean isOldJieTuShow() {
        if (isSwtOpen("S0130133")) {
            return true;
        }
        return !IsVipOutOffTime();
    }

    public boolean isJieTuBtnShow() {
        return isSwtOpen("S0130426");
    }
}
