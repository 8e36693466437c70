/*
 * Static helpers used across the app: screen-size and unit conversions, drawable tinting,
 * clipboard access, string and list parsing, media-file metadata, ringtone setup and
 * storage-directory setup. Several methods read the server-delivered switch list from
 * DataSaveUtils and treat each entry's val1 as an on/off or mode flag and val2 as a payload.
 * Display and resource lookups go through the ApplicationEntrance singleton, so those methods must
 * run after the application object exists. A lazily created ListDataSave, held in a public static
 * field, is shared by saveFile, delFile and getMyFile, which all read and rewrite one list under
 * the key "myfile". No other method keeps state between calls.
 */
package com.ralrera.gsgc.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import androidx.core.graphics.drawable.DrawableCompat;

import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.beans.Region;
import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.constant.AppInfoConfig;
import com.ralrera.gsgc.dialog.CenterDialog;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.interfaces.OnDialogClickListener;
import com.ralrera.gsgc.ui.activity.VipActivity;
import com.ralrera.gsgc.videoeditor.entity.Video;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import videoaudio.screenrecorder.gsgc.formatfactory.R;

public class CommonUtils {

    /**
     * Reads the default display's width in pixels through the application context, so
     * ApplicationEntrance must already be set up; getHeight does the same for the height.
     */
    public static int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ApplicationEntrance.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ApplicationEntrance.getInstance().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 着色图片
     *
     * @param drawable
     * @param colors
     * @return
     */
    public static Drawable tintDrawable(Drawable drawable, int colors) {
        // Tinting a copy keeps the color from spreading to other drawables loaded from the same
        // resource, because those share one constant state; the returned drawable carries the
        // tint, not the argument.
        Drawable wrappedDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTint(wrappedDrawable, colors);

        return wrappedDrawable;
    }

    private static Drawable getCanTintDrawable(Drawable drawable) {
        // A drawable without a constant state cannot be cloned, so the original itself is wrapped;
        // mutate() then gives the wrapper its own state, so setTint changes only this instance.
        Drawable.ConstantState state = drawable.getConstantState();
        Drawable drawable1 = state != null ? state.newDrawable() : drawable;
        Drawable tintDrawable = DrawableCompat.wrap(drawable1).mutate();

        return tintDrawable;
    }

    /**
     * 设置屏幕全屏
     * @param activity
     */
    public static void setFullScreen(Activity activity) {
        // Flag and mask are both FLAG_FULLSCREEN, so only that bit is set and the window's other
        // flags stay as they were.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    
    /**
    * @Description 检查字符串是否为空
    */
    public static boolean isEmptyString(String input) {

        // Whitespace-only input counts as empty here, unlike isEmpty below: "  " gives true here
        // and false there.
        return input == null || input.isEmpty() || input.trim().length() == 0;
    }

    /**
     * 检测多项权限
     * @param ctx
     * @param p 权限数组
     * @return 有任一权限未授予时返回true
     */
    public static boolean checkMultilePermission(Context ctx, String[] p) {

        // The flag turns true at the first permission that is not granted and the loop stops
        // there; it stays false when every permission is granted or the array is empty.
        boolean isAllGranted = false;
        for (int i = 0; i < p.length; i++) {
            if (!checkMyPermission(ctx, p[i])) {
                isAllGranted = true;
                break;
            }
        }
        return isAllGranted;
    }


    /**
     * 检测单项权限
     * @param ctx
     * @param permission
     * @return
     */

    public static boolean checkMyPermission(Context ctx, String permission) {
        // Context.checkSelfPermission exists from API 23 onward; only PERMISSION_GRANTED yields
        // true.
        if (ctx.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 如果源数组为null 则addAll时出现null pointer exception
     * 该方法可以对此进行处理
     * @param <T>
     * @param sourceList
     * @param targetList
     */

    public static <T> void listAddAllAvoidNPE(List<T> sourceList, List<T> targetList) {
        // targetList supplies the elements and is appended to sourceList; a null targetList makes
        // the call do nothing.
        if (targetList == null) {
            return;

        }
        sourceList.addAll(targetList);
    }

    /**
     * 判断字符串是否是null 或者是""
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        // No trimming is done, so a string of spaces is not empty here.
        return str == null || str.equals("") || str.length() <= 0;
    }

    /**
     * 向list中增加元素，如果待增加的元素是null，则忽略该添加
     * @param list
     * @param Tt
     * @param <T>
     */

    public static <T> void listAddAvoidNull(List<T> list, T Tt) {
        // Null elements are dropped without notice, so this method never puts null into the list.
        if (Tt == null) {
            return;
        }
        list.add(Tt);
    }

    /**根据手机分辨率从dp转成px*/
    public static int dip2px(int d) {
        // Rounds half up by adding 0.5 before truncating: at density 2.75, 10 dp gives 27.5 + 0.5
        // = 28 px.
        float density = ApplicationEntrance.getInstance().getResources().getDisplayMetrics().density;
        return (int) (d * density + 0.5);
    }
    /**根据手机的分辨率从 px(像素) 的单位 转成为 dp*/
    public static int px2dip(int pxValue) {

        // Inverse of dip2px with the same rounding: 100 px at density 2.75 gives 36.36 + 0.5,
        // truncated to 36 dp.
        final float scale = ApplicationEntrance.getInstance().getResources().getDisplayMetrics().density;

        return (int) (pxValue / scale + 0.5f);
    }

    /**

     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp

     */

    public static int px2sp(int pxValue) {

        // scaledDensity includes the user's font-size setting, so results change when that setting
        // changes; 42 px at 3.0 gives 14 + 0.5, truncated to 14.
        final float fontScale = ApplicationEntrance.getInstance().getResources().getDisplayMetrics().scaledDensity;

        return (int) (pxValue / fontScale + 0.5f);

    }

    /**
     * 像素转换
     * @param sp
     * @return
     */
    public static float px2SP(int sp) {

        // Unlike px2sp, 0.5 is added but nothing is truncated, so 30 px at scaledDensity 3.0
        // returns 10.5.
        final float fontScale = ApplicationEntrance.getInstance().getResources().getDisplayMetrics().scaledDensity;

        return (sp / fontScale + 0.5f);

    }

    /**
     * 根据手机的分辨率从sp 的单位 转成为 px
     * @return
     */

    public static int sp2px(int spValue) {

        // 14 sp at scaledDensity 3.0 gives 42.5, truncated to 42 px.
        final float fontScale = ApplicationEntrance.getInstance().getResources().getDisplayMetrics().scaledDensity;

        return (int) (spValue * fontScale + 0.5f);

    }

    /**
     * 获取Asstes文件上的json。
     * @param context
     * @return
     */
    public static String getAssetsToString(Context context){
        try{
            // The asset name is fixed to citys.json, and lines are joined without separators, so
            // line breaks are lost. Try-with-resources closes both readers even when reading
            // fails; an unreadable asset yields null.
            try (InputStreamReader inputReader=new InputStreamReader(context.getAssets().open("citys.json"),"utf-8");
                 BufferedReader bufReader=new BufferedReader(inputReader)) {
            String line="";
            StringBuilder Result=new StringBuilder();
            while((line=bufReader.readLine())!=null)
                Result.append(line);
            inputReader.close();
            bufReader.close();
            return Result.toString();
            }
        }
        catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        catch (IOException e){
            e.printStackTrace();
        }

        return null;
    }
    public static String getProvice(Context mContext) {
        // Returns only the "provinces" array of the city asset, serialized back to JSON text; a
        // JSON syntax error or a missing key is logged and yields null.
        String json = getAssetsToString(mContext);
        try {

            JSONObject object=new JSONObject(json);

            JSONArray array=object.getJSONArray("provinces");

            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setPrimaryClip(Context context, String data){
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed to "content"; this variant also shows a confirmation toast,
        // while setPrimaryClip1 copies without one.
        cmb.setPrimaryClip(ClipData.newPlainText("content", data));
        ApplicationEntrance.showShortToast("内容已复制到剪切板");
    }

    public static void setPrimaryClip1(Context context, String data){
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("content", data));
    }

    public static CharSequence getPrimaryClip(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Yields "" when the service, the clip or its first item is missing. Only the first item
        // is read, and getText can still return null when that item holds a URI or intent instead
        // of text.
        if(cmb == null) {
            return "";
        }
        ClipData clip = cmb.getPrimaryClip();
        if(clip == null || clip.getItemCount() <= 0) {
            return "";
        }
        ClipData.Item item = clip.getItemAt(0);
        if(item == null){
            return "";
        }
        CharSequence charSequence = item.getText();
        return charSequence;
    }

    public static boolean isWXLogin() {
        return false;
    }

    public static boolean isCodeLogin() {
        return false;
    }

    /**
     * 计算位图的亮度(Y)分量
     *
     * @param img 位图
     *
     * @return 返回亮度数据
     */

    private static byte[] rgb2YUV(Bitmap img) {

        // Fills a luma-only buffer: the array is sized for a 4:2:0 frame (width*height*3/2), but
        // only the first width*height bytes are written, one per pixel, row by row, and the rest
        // stay zero. A 4x2 bitmap gives 12 bytes, 8 of them filled.
        int width = img.getWidth();

        int height = img.getHeight();

        int y;

        int r, g, b;

        int rgb, index = 0;

        int[] pixelsARGB = new int[width * height];

        img.getPixels(pixelsARGB, 0, width, 0, 0, width, height);

        byte[] pixelsYUV = new byte[width * height * 3 / 2];

        for (int i = 0; i < height; i++) {

            for (int j = 0; j < width; j++) {

                // Alpha is masked off; the lowest byte is taken as r and bits 16 to 23 as b.
                rgb = pixelsARGB[i * width + j] & 0xFFFFFF;

                r = (rgb) & 0xFF;

                g = (rgb >> 8) & 0xFF;

                b = (rgb >> 16) & 0xFF;

                // 套公式

                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;

                // The weights above are the BT.601 studio-range luma formula; the result is
                // clamped to 16..255. White (255,255,255) gives (220*255+128)>>8 = 219, plus 16 =
                // 235.
                y = y < 16 ? 16 : (y > 255 ? 255 : y);

                pixelsYUV[index++] = (byte) y;

            }

        }

        return pixelsYUV;

    }

    /**
     * Joins with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and an empty list
     * gives "". Commas inside elements are not escaped, so string2List would split such an element
     * apart.
     */
    public static String list2String(List<String> list) {
        StringBuilder result = new StringBuilder();
        for(int i = 0; i < list.size(); i++) {
            if(i < list.size()-1) {
                result.append(list.get(i)+",");
            }else {
                result.append(list.get(i));
            }
        }
        return result.toString();
    }
    public static List<String> string2List(String content) {
        List<String> list = new ArrayList<String>();
        // split drops trailing empty strings but keeps inner ones: "a,,b" gives [a, "", b], "a,b,"
        // gives [a, b], and input without a comma becomes a one-element list, so "" gives [""].
        // Null content throws. Copying into a new ArrayList makes the result modifiable, unlike
        // the Arrays.asList view.
        if(content.contains(",")) {
            List<String> tempList = Arrays.asList(content.split(","));
            for(int i = 0; i < tempList.size(); i++) {
                list.add(tempList.get(i));
            }
        }else {
            list.add(content);
        }
        return list;
    }
    public static ArrayList<String> string2List1(String content) {
        ArrayList<String> list = new ArrayList<String>();
        // Same splitting as string2List, with ArrayList as the return type for callers that need
        // that class.
        if(content.contains(",")) {
            List<String> tempList = Arrays.asList(content.split(","));
            for(int i = 0; i < tempList.size(); i++) {
                list.add(tempList.get(i));
            }
        }else {
            list.add(content);
        }
        return list;
    }
    public static String getImgProcess(int w, int h) {
        // The query suffix asks OSS to resize the image on delivery; (200, 200) yields
        // "?x-oss-process=image/resize,m_lfit,w_200,h_200".
        return "?x-oss-process=image/resize,m_lfit,w_"+ w + ",h_" + h;
    }
    public static String getHeadUrl(String bucket, String ossFileKey) {
        AliOssBean aliOssBean = Utils.getAliOssParam();
        if(aliOssBean != null) {
            ossFileKey = "http://" + bucket + "." + aliOssBean.getEndpoint() + "/" + ossFileKey + getImgProcess(200, 200);
            return ossFileKey;
        }
        return null;
    }
    /**
     * Same URL form as getHeadUrl, with the resize box given by the caller.
     */
    public static String getImgUrl(String bucket, String ossFileKey, int w, int h) {
        AliOssBean aliOssBean = Utils.getAliOssParam();
        if(aliOssBean != null) {
            ossFileKey = "http://" + bucket + "." + aliOssBean.getEndpoint() + "/" + ossFileKey + getImgProcess(w, h);
            return ossFileKey;
        }
        return null;
    }
    /**
     * Same URL form with no resize suffix, so the stored image is served as is.
     */
    public static String getImgUrl(String bucket, String ossFileKey) {
        AliOssBean aliOssBean = Utils.getAliOssParam();
        if(aliOssBean != null) {
            ossFileKey = "http://" + bucket + "." + aliOssBean.getEndpoint() + "/" + ossFileKey;
            return ossFileKey;
        }
        return null;
    }
    public static boolean hasLoginMode() {
        // Looks for one fixed switch code with val1 equal to 1; a missing switch or any other val1
        // counts as off.
        List<Swt> list = DataSaveUtils.getInstance().getSwt();
        if(list != null && list.size() > 0) {
            for(Swt swt : list) {
                if(swt.getCode().equals("S0130427") && swt.getVal1() == 1) { //一键注册登陆
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 后台是否开启某个开关
     */
    public static boolean isOpenSwtByCode(String code) {
        // The code must match exactly and val1 must be 1, and the first such entry wins; a null or
        // empty switch list means off. Every entry needs a non-null code, because equals is called
        // on it.
        List<Swt> list = DataSaveUtils.getInstance().getSwt();
        if(list != null && list.size() > 0) {
            for(Swt swt : list) {
                if(swt.getCode().equals(code) && swt.getVal1() == 1) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 获取后台某个开关的val2
     */
    public static String penSwtByCodeToVal2(String code) {
        // Returns val2 of the first entry whose code matches, whatever its val1; "" when nothing
        // matches, which callers cannot tell apart from a matching entry whose val2 is "".
        List<Swt> list = DataSaveUtils.getInstance().getSwt();
        if(list != null && list.size() > 0) {
            for(Swt swt : list) {
                if(swt.getCode().equals(code)) {
                    return swt.getVal2();
                }
            }
        }
        return "";
    }
    /**
     * 如果val2配置为true|true||
     */
    public static String getVal2Str1(String code) {
        // val2 holds '|'-separated fields, and split drops trailing empty ones: "true|false||"
        // gives ["true","false"], so this returns "true" and getVal2Str2 returns "false". ""
        // splits to [""], so both return "".
        String [] tempList = code.split("\\|");
        if(tempList.length > 0) {
            return tempList[0];
        }
        return "";
    }
    /**
     * 如果val2配置为true|true||
     */
    public static String getVal2Str2(String code) {
        String [] tempList = code.split("\\|");
        if(tempList.length > 1) {
            return tempList[1];
        }
        return "";
    }
    /**
     * 后台某个开关的val1是否为2,并且该开关的val2与给定值相同
     */
    public static boolean isOpenSwtByCodeForHuangWeiSwt(String code, String val2) {
        // Needs val1 of exactly 2 and a val2 equal to the given text, a separate mode from the
        // val1 == 1 checks above.
        List<Swt> list = DataSaveUtils.getInstance().getSwt();
        if(list != null && list.size() > 0) {
            for(Swt swt : list) {
                if(swt.getCode().equals(code) && swt.getVal1() == 2 && swt.getVal2().equals(val2)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first region whose name equals the address's province or city. isOversea
     * picks the region types that count: 1 and 2 when true, 11 and 12 when false; types 1 and 11
     * are compared with the province, 2 and 12 with the city. Null inputs give false, but
     * addresss.getResult() must not be null.
     */
    public static boolean isShowWebPageByIpAddesss(Addresss addresss, List<Region> regionList, boolean isOversea) {
        if(regionList == null){
            return false;
        }
        if(addresss == null){
            return false;
        }
        for(Region region : regionList) {
            Log.e("TAGxx",isOversea + "---" + region.getType());
            if(isOversea) {
                if(region.getType() == 1) { //省份
                    if(region.getName().equals(addresss.getResult().getProvince())) {
                        return true;
                    }
                }else if(region.getType() == 2) { //市
                    if(region.getName().equals(addresss.getResult().getCity())) {
                        return true;
                    }
                }
            }else {
                if(region.getType() == 11) {
                    if(region.getName().equals(addresss.getResult().getProvince())) {
                        return true;
                    }
                }else if(region.getType() == 12) {
                    if(region.getName().equals(addresss.getResult().getCity())) {
                        Log.e("sssssr","isShowWebPageByIpAddesss: 限制地区"+addresss.getResult().getCity());
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public static String getChannelValue(Context context, String key) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // "" comes back only when the package lookup fails; otherwise the value is read from the
        // manifest meta-data bundle, which gives null for a key that is not declared.
        if (appInfo == null) {
            return "";
        }
        return appInfo.metaData.getString(key);
    }

    /**
     * @Description 获取含有7位以上连续数字的字符串 会把这些数字着色
     */
    public static SpannableStringBuilder getNumberSpannableStringBuilder(String s){

        // Returns null unless the text contains a run of at least seven digits. The loop builds
        // digit runs: num holds the index of the last digit seen, and a non-digit right after it
        // closes the run, which is kept only if it has seven or more characters. A run reaching
        // the end of the text is checked after the loop. Example: "tel 12345678 ext 12" yields
        // ["12345678"].
        if (s.matches("^.*\\d{7}.*$")){
            List<String> list = new LinkedList<>();
            Pattern p = Pattern.compile("[0-9]*");

            String st = "";
            int num = 0;
            for(int i=0;i<s.length();i++){
                String temp = s.charAt(i)+"";
                Matcher m = p.matcher(temp);
                if(m.matches()){
                    st+=temp;
                    num = i;
                }else{
                    if(i-1 == num){
                        if(st.length()>=7) {
                            list.add(st);
                        }
                        st = "";
                    }
                }
            }
            if(st.length()>=7){
                list.add(st);
            }

            SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
            spannableStringBuilder.append(s);
            for(int i=0;i<list.size();i++){

                ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#596b93"));
                // Each run is colored at its first occurrence found by indexOf, so a run that
                // appears twice in the text colors the same span twice.
                int start=s.indexOf(list.get(i));
                spannableStringBuilder.setSpan(colorSpan,start,start+list.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableStringBuilder;
        }
        return null;
    }
    public static String getCompleteUrl(String russleLink) {
        // The pattern matches either a dotted host ending in a 2 to 6 letter suffix, whose leading
        // part may contain ':' and '/', or a dotted numeric address, followed by optional ports
        // and a path. find() takes the first such substring; when there is none, group() throws
        // IllegalStateException, which is swallowed, so the result is "".
        String pattern = "(([a-zA-Z0-9\\./:_-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
        Pattern regex = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher=regex.matcher(russleLink);
        matcher.find();
        String url = "";
        try {
            url = matcher.group();
        } catch(Exception e) {

        }
        return url;

    }
    /**
     * 是否开启登录相关的开关
     */
    public static boolean loginSwt(String code) {
        // Unlike isOpenSwtByCode, the code is matched as a substring, so any switch whose code
        // contains the given text and has val1 == 1 counts as on.
        List<Swt> list = DataSaveUtils.getInstance().getSwt();
        if(list != null) {
            for (int i = 0; i < list.size(); i++) {
                Swt swt = list.get(i);
                if (swt.getCode().contains(code)) {
                    if (swt.getVal1() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    /**
     * Created by whichever of the three methods below runs first and shared after that; it is
     * public, so other code can replace it.
     */
    public static ListDataSave listDataSave;
    /**
     * Appends without checking for duplicates, so a path saved twice is stored twice; the whole
     * list is read, changed and written back on each call.
     */
    public static void saveFile(String toPath) {
        if(listDataSave == null) {
            listDataSave = new ListDataSave(ApplicationEntrance.getInstance(), "myfile");
        }
        List<String> result = listDataSave.getDataList("myfile");
        if(result == null) {
            result = new ArrayList<>();
        }
        result.add(toPath);
        listDataSave.setDataList("myfile", result);
    }
    /**
     * List.remove(Object) deletes only the first equal entry, so a path saved twice needs two
     * calls; a path that is not stored leaves the list unchanged, though it is still written back.
     */
    public static void delFile(String toPath) {
        if(listDataSave == null) {
            listDataSave = new ListDataSave(ApplicationEntrance.getInstance(), "myfile");
        }
        List<String> result = listDataSave.getDataList("myfile");
        if(result == null) {
            result = new ArrayList<>();
        }
        result.remove(toPath);
        listDataSave.setDataList("myfile", result);
    }
    /**
     * Unlike saveFile and delFile, a missing stored list comes back as null instead of an empty
     * list.
     */
    public static List<String> getMyFile() {
        if(listDataSave == null) {
            listDataSave = new ListDataSave(ApplicationEntrance.getInstance(), "myfile");
        }
        List<String> result = listDataSave.getDataList("myfile");
        Log.e("getMyFile: ", "获取路径== "+result );
        return result;
    }

    /**
     * Only the confirm button opens VipActivity; cancel just closes the dialog.
     */
    public static void vipPrompt(Activity mContext, String str) {
        ShowTipDialog2(mContext, "提示", str, "确定", new OnDialogClickListener() {
            @Override
            public void OnDialogOK() {
                mContext.startActivity(new Intent(mContext, VipActivity.class));
            }

            @Override
            public void OnDialogExit() {

            }
        });
    }

    private static void ShowTipDialog2(Context context, String title, String message, String btnName, OnDialogClickListener onDialogClickListener) {

        // These two ids are the views whose clicks the dialog reports; confirm runs the callback
        // before dismissing, cancel dismisses before running it.
        int[] viewIdGroup = {R.id.dialog_bt_dis,R.id.dialog_bt_ok};

        CenterDialog centerDialog = new CenterDialog(context, R.layout.dialog_goto_vip_layout, viewIdGroup);
        centerDialog.setOnCenterClickListener((dialogView, view) -> {
            if (view.getId() == R.id.dialog_bt_ok) {
                onDialogClickListener.OnDialogOK();
                centerDialog.dismiss();
            }
            if (view.getId() == R.id.dialog_bt_dis) {
                centerDialog.dismiss();
                onDialogClickListener.OnDialogExit();

            }

        });
        centerDialog.show();
    }

    /**
     *
     * @param value 当前值
     * @param total  总数
     * @return 百分比
     */
    public static int getPercent(long value ,long total){

        // The quotient keeps two decimals with half-up rounding before being scaled by 100: 1 of 3
        // gives 0.33, so 33, and 2 of 3 gives 0.67, so 67. Negative inputs or a zero total give 0,
        // and values above the total are not capped: 5 of 2 gives 250.
        if (total != 0&&value>=0&&total>=0){//避免除数为0
            return new BigDecimal(value).divide(new BigDecimal(total),2,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();

        }
        return 0;
    }

    /**
     * 截取两个字符之间的字符串 如 safdasd:fafw2 获取a和w之间的字符串
     * @param large
     * @param startStr
     * @param endStr
     * @return
     */
    public static String getInsideString(String large,String startStr,String endStr){
        String result = "";
        if (!large.contains(startStr)){
            return result;
        }
        if (!large.contains(endStr)){
            return result;
        }
        // Both positions are first occurrences. For "safdasd:fafw2" with "a" and "w", a is at 1
        // and w at 11, so substring(2, 11) gives "fdasd:faf". If endStr first appears before the
        // end of startStr's first occurrence, substring throws StringIndexOutOfBoundsException.
        int startPoi = large.indexOf(startStr);
        int endPoi = large.indexOf(endStr);
        result = large.substring(startPoi + startStr.length(), endPoi);
        return result;
    }

    /**
     * Formats the last-modified time as yyyy-MM-dd in the device's default time zone; a missing
     * file gives "".
     */
    public static String getModifiedTime(String filePath) {
        String modifiedTime = "";
        File file = new File(filePath);
        if(!file.exists()) {
            return modifiedTime;
        }

        Calendar cal = Calendar.getInstance();
        long time = file.lastModified();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        cal.setTimeInMillis(time);
        modifiedTime = formatter.format(cal.getTime());
        return modifiedTime;
    }
    /**
     * Returns the raw last-modified time in epoch milliseconds, or 0 when the file does not exist.
     */
    public static long getModifiedTime1(String filePath) {
        long modifiedTime = 0;
        File file = new File(filePath);
        if(!file.exists()) {
            return modifiedTime;
        }

        Calendar cal = Calendar.getInstance();
        long time = file.lastModified();

        modifiedTime = time;
        return modifiedTime;
    }


    /**
     * Returns the text after the last dot, keeping its case: "clip.MP4" gives "MP4". A path
     * without a dot comes back whole, and a trailing dot is lost by split, so "a.b." gives "b".
     */
    public static String getFileType1(String filePath) {
        if(TextUtils.isEmpty(filePath)) {
            return "";
        }
        String [] tempList = filePath.split("\\.");
        return tempList[tempList.length-1];
    }
    /**
     * Expects a "num/den" rate and truncates by integer division: "30000/1001" gives 29. The input
     * must contain '/' and two integers, because parsing happens outside the try; only division by
     * zero is caught, and it yields "".
     */
    public static String getFPS(String str) {
        if(TextUtils.isEmpty(str)) {
            return "";
        }
        String [] tempList = str.split("\\/");
        for(String tempStr : tempList) {
            Log.e("getFPS=== ", tempStr);
        }
        int a = Integer.parseInt(tempList[0]);
        int b = Integer.parseInt(tempList[1]);
        try {
            int c = a / b;
            return c + "";
        }catch (Exception e) {

        }
        return "";
    }

    /**
     * Takes the part before the last dot, leading directories included: "a/b/clip.mp4" gives
     * "a/b/clip" and "x.tar.gz" gives "tar". Without a dot the index is -1, and the caught
     * exception makes the result "".
     */
    public static String getFileName(String filePath) {
        if(TextUtils.isEmpty(filePath)) {
            return "";
        }
        String [] tempList = filePath.split("\\.");
        try {
            return tempList[tempList.length-2];
        } catch (Exception e) {

        }
        return "";
    }
    /**
     * Returns the text after the last '/', so a bare name comes back unchanged; a path ending in
     * '/' gives the last directory name, because split drops the trailing empty string.
     */
    public static String getFilePath2Name(String filePath) {
        if(TextUtils.isEmpty(filePath)) {
            return "";
        }
        String [] tempList = filePath.split("\\/");
        try {
            return tempList[tempList.length-1];
        } catch (Exception e) {

        }
        return "";
    }
    /**
     * Divides in integer arithmetic before formatting, so sizes are truncated: 1536 with "KB"
     * gives "1kb" and 1,572,864 with "MB" gives "1mb". Any other type returns the raw count with
     * "B", such as "1536B"; a null type throws at the switch.
     */
    public static final String byteToString(long totalSize,String type){
        DecimalFormat dFormat = new DecimalFormat("0");
        String morenStr = totalSize+"B";
        switch(type){
            case "GB":
                morenStr = dFormat.format(totalSize/(1024*1024*1024))+"gb";
                break;
            case "MB":
                morenStr = dFormat.format(totalSize/(1024*1024))+"mb";
                break;

            case "KB":
                morenStr = dFormat.format(totalSize/1024)+"kb";
                break;
        }
        return morenStr;
    }


    public static Video getPlay(String path) {
        long duration = 0;
        // Duration stays 0 when the retriever cannot open the file or reports no duration, since
        // parseLong then throws and is caught; the retriever is released in finally on every path.
        // An empty path skips the retriever and fails the existence check, returning null; a null
        // path throws at new File.
        if (!TextUtils.isEmpty(path)) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(path);
                String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = Long.parseLong(time);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Video video = new Video();
        video.setDuration(duration);
        video.setVideoName(file.getName());
        video.setVideoPath(file.getAbsolutePath());
        try {
            video.setVideoSize(file.length());
        } catch (Exception e) {

        }
        return video;
    }
    /**
     * Same as getPlay without opening the media, so the duration keeps whatever default Video
     * gives it.
     */
    public static Video getPlay2(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Video video = new Video();
        video.setVideoName(file.getName());
        video.setVideoPath(file.getAbsolutePath());
        try {
            video.setVideoSize(file.length());
        } catch (Exception e) {

        }
        return video;
    }
    /**
     * 把时分秒的时间转换 转成 毫秒
     *
     * @param time
     * @return
     */


    public static long getMS(String time) {
        // Expects h:m:s, with fractional seconds allowed: "01:02:03.5" gives 3,600,000 + 120,000 +
        // 3,500 = 3,723,500 ms. A leading '-' returns 0, and fewer than three fields throw
        // ArrayIndexOutOfBoundsException.
        if (time.startsWith("-")) {
            return 0;
        }
        String[] tempTime = time.split(":");
        int h = Integer.parseInt(tempTime[0]);
        int m = Integer.parseInt(tempTime[1]);
        double s = Double.parseDouble(tempTime[2]);
        Double sms = Double.valueOf(s * 1000);
        return h * 60 * 60 * 1000 + (long) (m * 60 * 1000) + sms.longValue();
    }

    /**
     * 移除字符串数组中包含的重复的元素
     * @param list
     * @return
     */
    public static List<String> pastLeep1(List<String> list){
        System.out.println("list = [" + list.toString() + "]");

        List<String> listNew = new ArrayList<>();

        Set<String> hashSet = new HashSet<String>();

        // Keeps the first occurrence of each string in the original order: [a, b, a, c, b] gives
        // [a, b, c]; a null element is kept once.
        for (String str : list) {
            // 元素首次加入hashSet时返回true
            if (hashSet.add(str)) {
                listNew.add(str);
            }
        }
        System.out.println("listNew = [" + listNew.toString() + "]");


        return listNew;
    }

    public static void setMyRingtone(Activity activity, String filePath, int resultTone) {
        // Without write-settings access the method only opens the system page, with resultTone as
        // the request code, and returns; the caller must call again after the user grants it, for
        // example from onActivityResult.
        boolean isHasPermission = Settings.System.canWrite(activity);

        if (!isHasPermission) {
            ApplicationEntrance.showLongToast("请在该设置页面勾选，才可以使用设置铃声功能");
            Uri selfPackageUri = Uri.parse("package:" + activity.getPackageName());
            //打开对应权限页面
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    selfPackageUri), resultTone);
        } else {

            File k = new File(filePath);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, k.getName());
            values.put(MediaStore.MediaColumns.TITLE, k.getName());
            // The MIME type is looked up from the lower-cased extension; an unknown extension
            // stores null.
            values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType1(k.getName()).toLowerCase()));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
            // The media provider makes the row's file (since Android 10 an app may not name it in
            // DATA) and the work is copied into it; the returned uri becomes the default ringtone.
            Uri newUri = activity.getContentResolver().insert(uri, values);
            // If the copy fails, the new row is deleted so no empty ringtone entry remains, and
            // the default ringtone is left unchanged.
            try (OutputStream out = activity.getContentResolver().openOutputStream(newUri)) {
                out.write(com.blankj.utilcode.util.FileIOUtils.readFile2BytesByStream(k));
            } catch (IOException e) {
                e.printStackTrace();
                activity.getContentResolver().delete(newUri, null, null);
                return;
            }
            // Reached only after the copy succeeded, so the default ringtone always points at a
            // row that holds the file's bytes.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, newUri);
            ApplicationEntrance.showLongToast("铃声设置成功");
        }
    }

    /**
     * 全角转换为半角
     * @param input
     * @return
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 becomes the space 32, and codes 65281 to 65374 move down by 65248 to 33 to
            // 126, so 65313 becomes 65; all other characters stay unchanged.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }


    /*创建存储目录并复制水印图片*/
    public static void mkdirsSaveWatermark(Context context){

        try {
            // Each directory is created only when missing; mkdirs reports failure through its
            // return value, which is not checked.
            if (!new File(AppInfoConfig.STORE_PATH).exists()){
                new File(AppInfoConfig.STORE_PATH).mkdirs();
            }
            if (!new File(AppInfoConfig.STORE_VIDEO).exists()){
                new File(AppInfoConfig.STORE_VIDEO).mkdirs();
            }
            if (!new File(AppInfoConfig.STORE_IMAGE).exists()){
                new File(AppInfoConfig.STORE_IMAGE).mkdirs();
            }
            if (!new File(AppInfoConfig.STORE_AUDIO).exists()){
                new File(AppInfoConfig.STORE_AUDIO).mkdirs();
            }

            if (!new File(AppInfoConfig.STORE_FENGMIAN).exists()){
                new File(AppInfoConfig.STORE_FENGMIAN).mkdirs();
            }
            if (!new File(AppInfoConfig.STORE_WEB).exists()){
                new File(AppInfoConfig.STORE_WEB).mkdirs();
            }
            if (!new File(AppInfoConfig.STORE_TEMPBGM).exists()){
                new File(AppInfoConfig.STORE_TEMPBGM).mkdirs();
            }
            if (!new File(Url.tempCacheDir).exists()){
                new File(Url.tempCacheDir).mkdirs();
            }
            if (!new File(Url.watermarkDir).exists()){
                new File(Url.watermarkDir).mkdirs();
            }
            if (!new File(Url.watermarkDir).exists()){
                new File(Url.watermarkDir).mkdirs();
            }

            if (!new File(Url.videoTempDir).exists()){
                new File(Url.videoTempDir).mkdirs();
            }
            if (!new File(Url.audioTempDir).exists()){
                new File(Url.audioTempDir).mkdirs();
            }
            if (!new File(Url.imageTempDir).exists()){
                new File(Url.imageTempDir).mkdirs();
            }

            if (!new File(Url.thumbn).exists()){
                new File(Url.thumbn).mkdirs();
            }
            if (!new File(Url.editvideo).exists()){
                new File(Url.editvideo).mkdirs();
            }


            // The watermark asset is copied on every call in 1 KB chunks, overwriting any file at
            // Url.watermarkPath. Any exception, a missing asset included, is printed and stops the
            // rest of the work.
            try (InputStream  is = context.getAssets().open("watermark.png");
                 FileOutputStream fos = new FileOutputStream(new File(Url.watermarkPath))) {
            byte[] buffer = new byte[1024];
            int byteCount = 0;
            while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取

                fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
            }
            fos.flush();// 刷新缓冲区
            is.close();
            fos.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isVideo(Video video) {
        // Classifies by exclusion: only the six listed audio extensions return false, so any other
        // or unknown type counts as video. Matching is case-sensitive, and a null type throws
        // NullPointerException at the switch.
        String fileType = video.getType();
        switch (fileType) {
            case "wma":
            case "m4a":
            case "aac":
            case "mp3":
            case "wav":
            case "flac":
                return false;

            default:
                return true;
        }
    }
}
