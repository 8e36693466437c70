/*
 * Central constants for server endpoints, two document links and on-device storage paths. Each
 * endpoint is the base address with an action name appended, while each path is built from the
 * app's files or cache directory when the class is initialised. Initialisation runs on first use
 * of a non-constant field or a static method, so ApplicationEntrance.getInstance() must already
 * return an instance with a context by then.
 */
package com.ralrera.gsgc.http;

import android.content.Context;

import com.ralrera.gsgc.application.ApplicationEntrance;

import java.io.File;

public class Url {
    /**
     * Base address that every server endpoint below is appended to, so changing it moves every
     * endpoint built from it.
     */
    public static final String ip="http://service.example/app/";

    /**
     * 登录退出接口
     */
    public static final  String login_out=ip+"sms.userlogout";

    /**
     * 第三方登录退出接口
     */
    public static final  String user_wechat_logout=ip+"user_wechat_logout";

    /**
     * 公共接口获取组信息
     */
    public static final  String pub_groups =ip+"pub.resource.get_groups";



    /**
     * 公共接口获取文件列表
     */
    public static final  String pub_getlist=ip+"pub.resource.getlist";

    /**
     * 随机获取单个资源
     */
    public static final  String pub_single =ip+"pub.resource.get_random_single";


    /**
     * 联系我们 获取信息
     */
    public static final  String get_service_details=ip+"sup.get_service_details";

    public static final String order =ip+"order.od";

    /**
     * Absolute address on an external public service, not built from the base address.
     */
    public static final  String jzw="https://api.jisuapi.com/jzw/search";

    /**
     * Full file path inside the watermark directory, which is the same folder as watermarkDir
     * followed by watermark.png.
     */
    public static final  String watermarkPath=ApplicationEntrance.getInstance().getApplicationContext().getFilesDir()+
            File.separator+"cachemark"+ File.separator+"watermark.png";

    /**
     * Directory paths here end with a separator, so callers append a file name directly.
     */
    public static final  String watermarkDir=ApplicationEntrance.getInstance().getApplicationContext().getFilesDir()+
            File.separator+"cachemark"+File.separator;

    public static final  String tempCacheDir=ApplicationEntrance.getInstance().getApplicationContext().getFilesDir()+
            File.separator+"tempCache"+ File.separator;

    public static final  String videoTempDir=ApplicationEntrance.getInstance().getApplicationContext().getFilesDir()+
            File.separator+"videotemp"+ File.separator;

    public static final  String audioTempDir=ApplicationEntrance.getInstance().getApplicationContext().getFilesDir()+
            File.separator+"audiotemp"+ File.separator;

    public static final  String imageTempDir=ApplicationEntrance.getInstance().getApplicationContext().getFilesDir()+
            File.separator+"imagetemp"+ File.separator;

    /**
     * Built on the cache directory rather than the files directory, so Android may clear these
     * folders.
     */
    public static final  String thumbn=ApplicationEntrance.getInstance().getApplicationContext().getCacheDir()+
            File.separator+"thumbn"+ File.separator;

    public static final  String editvideo=ApplicationEntrance.getInstance().getApplicationContext().getCacheDir()+
            File.separator+"editvideo"+ File.separator;





    /**
     * 协议隐私协议url
     */
    private static final String agreement_url="http://service.example/h5/help/detail-393-1400.html";
    private static final String privacy_url="http://service.example/h5/help/detail-393-1401.html";

    /**
     * Both getters ignore the context and return fixed links.
     */
    public static String getPrivacy(Context context) {
        return privacy_url;
    }
    public static String getAgreement(Context context) {
        return agreement_url;
    }

}
