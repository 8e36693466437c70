/*
 * Serializable bag of app settings, each public field holding a default until another value is
 * assigned: version details, retry and ad-watch counts, flags for where interstitials, banners and
 * pay dialogs appear, per-feature integer switches, and the in-app product list.
 */
package com.ralrera.gsgc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through Java serialization; the AppProductInfo
 * entries are Serializable too, though the list serializes only if the assigned List
 * implementation does.
 */
public class AppConfigInfo implements Serializable {
    public int payType=1;//0正常 1，联系管理员支付；
    public boolean isShowAd=true;
    public int versionCode=0;
    public String updateInfo="";
    public String versionName="";
    public String currency_code="USD";
    public int failedCount = 1;
    public int loadReCount = 2;//重新加载网络请求数据，一般2次
    public int tempVipAdCount = 1;//用户看几次广告免费
    public int watchAdCount = 1;//用户看几次广告立减现价
    public boolean mainResumeShow = false;//常规插屏进入主页resume显示
    public boolean mainResumeInterShow = true;//常规插屏进入主页resume显示
    public boolean listResumeShow = false;
    public boolean editResumeShow = false;
    public boolean newEditResumeShow = false;
    public boolean editClickShow = true;
    public boolean successResumeShow = false;
    public boolean successSaveShow = false;//常规插屏保存显示
    public boolean newSaveShow = false;
    public boolean menuDialogShow = false;
    public boolean shareSaveShow = false;
    public boolean shareSaveInterShow = true;
    public boolean saveShowPayDialog = true;
    public boolean exportShowPayDialog = true;
    public boolean initWatchAdShow = false;
    public boolean showAutoPay = false;//显示google自动订阅
    public boolean showOtherApp = true;//显示推广应用
    public int showOtherAppTime = 5;//显示推广应用多长时间
    public boolean netServer = false;//是否使用网络服务器数据
    public boolean homeBanner = false;//出口首页
    public boolean homeBanner2 = false;//出口首页
    public boolean launchAdBanner1 = false;//出口启动页
    public boolean launchAdBanner2 = true;//出口启动页
    /**
     * Feature integers come in plain/Pro pairs here (vFormat, extraA, cover, aFormat), where the
     * plain field defaults to 0 and its Pro partner to 1; the single feature integers below
     * default to 0, except vWaterMark and vConnect at 1.
     */
    public int vFormat = 0;
    public int vFormatPro = 1;
    public int extraA = 0;
    public int extraAPro = 1;
    public int cover = 0;
    public int coverPro = 1;
    public int aFormat = 0;
    public int aFormatPro = 1;
    public int vClean = 0;
    public int vTrimCrop = 0;
    public int vWaterMark = 1;
    public int vCompress = 0;
    public int vMd5 = 0;
    public int vMirror = 0;
    public int vSound = 0;
    public int vbgm = 0;
    public int vConnect = 1;
    public int vSpeed = 0;
    public int vReverse = 0;
    public int imageClip = 0;
    public int imageConn = 0;
    public boolean proShowAd = true;
    public boolean showExitBanner = false;
    public boolean showPayBanner = false;
    public boolean showLaunchBanner1 = true;//显示双banner显示第一个还是第2个广告
    public int editClickAdType = 0;//普通插屏，=2是 激励插屏
    public boolean bannerIsPop = false;//普通插屏全屏

    /**
     * Has no initializer, so it stays null until filled in; callers must check for null before
     * iterating.
     */
    public List<AppProductInfo> products;
}
