/*
 * Wraps two SharedPreferences files behind static getters and setters. The "user" file holds the
 * locale, flags, free-use count, purchase strings and screen and audio recording settings; the
 * "phone" file holds one phone value. All fields are set when the class loads, so
 * ApplicationEntrance.getInstance() must already return a context by then. Some setters reuse the
 * shared editor and apply asynchronously, while others open a fresh editor and commit
 * synchronously. Each getter supplies its own default for a missing key.
 */
package com.ralrera.gsgc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ralrera.gsgc.application.ApplicationEntrance;

public class SPUtils {
    // 用户设置
    public static SharedPreferences sp = ApplicationEntrance.getInstance().getSharedPreferences("user",Context.MODE_PRIVATE);
    /**
     * sp2 opens the same "user" file as sp, so both see the same values.
     */
    public static SharedPreferences sp2 = ApplicationEntrance.getInstance().getSharedPreferences("user",Context.MODE_PRIVATE);
    public static SharedPreferences.Editor editor = sp.edit();
    public static SharedPreferences.Editor editor2 = sp2.edit();

    public static void setLocale(String locale) {
        editor.putString("locale", locale);
        editor.apply();
    }
    public static String getLocale() {
        // An empty string means no locale has been saved; LocalUtils decodes this value as JSON.
        return sp.getString("locale", "");
    }

    public static void setJumpGpTime(String gpTime){
        editor.putString("gpTime", gpTime);
        editor.apply();
    }
    public static String getJumpGpTime() {
        return sp.getString("gpTime", "");
    }

    public static void setNumber(String file){
        editor.putString("number", file);
        editor.apply();
    }
    public static String getNumber() {
        // Kept as a string, with "0.0" when unset.
        return sp.getString("number", "0.0");
    }

    public static void setFlag(){
        // This only ever writes false, while the getter defaults to true, so getFlag stays true
        // until setFlag has been called once.
        editor.putBoolean("Flag", false);
        editor.apply();
    }
    public static boolean getFlag() {
        return sp.getBoolean("Flag", true);
    }

    public static void setPrivacy(String Privacy){
        editor.putString("privacy", Privacy);
        // commit writes synchronously, unlike the apply calls above.
        editor.commit();
    }
    public static String getPrivacy() {
        String str="";
        try {
            // getString throws ClassCastException if the key holds a non-string value; in that
            // case the catch returns an empty string.
            str = sp.getString("privacy", "");
        }catch (Exception e){

        }
        return str;
    }


    public static void setPhone(String phone){
        // phoneEditor is a static field declared further down. Static initialisers run in textual
        // order at class load, so it is set before any method can run.
        phoneEditor.putString("phone", phone);
        phoneEditor.apply();
    }

    public static void setRegCount(){
        // The isCount marker makes this a one-time seed. The first call sets count to 3, and later
        // calls leave any changed count alone.
        boolean fist=sp.getBoolean("isCount",false);
        if(!fist){
            editor.putBoolean("isCount", true);
            editor.putInt("count",3);
            editor.commit();
        }
    }

    public static int getCount() {
       int count= sp.getInt("count", 0);
        // Logs every read at error level.
        Log.e("免费次数getCount: ",count+"");
        return count;
    }
    public static void setCount(final int count){
        // A local editor shadows the static one; commit blocks until the write finishes.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("count", count);
        editor.commit();
    }

    public static void setPurchase1(String purchase1){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("purchase1", purchase1);
        editor.commit();
    }

    public static String getPurchase1() {
        String topCDStr = sp.getString("purchase1", "");
        return topCDStr;
    }

    public static void setPurchase2(String purchase1){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("purchase2", purchase1);
        editor.commit();
    }

    public static String getPurchase2() {
        String topCDStr = sp.getString("purchase2", "");
        return topCDStr;
    }


    public static SharedPreferences phone = ApplicationEntrance.getInstance().getSharedPreferences("phone",Context.MODE_PRIVATE);
    public static SharedPreferences.Editor phoneEditor=phone.edit();
    public static String getPhone() {
        // Returns "-1" when no phone value was saved.
        return phone.getString("phone", "-1");
    }

    /**
     * The key is supplied by the caller and shares the "user" file with the fixed keys. A caller
     * key equal to a fixed key of another type makes that key's getter throw ClassCastException.
     */
    public static void setLong(String key,long Time) {
        editor.putLong(key, Time);
        editor.apply();
    }
    public static long getLong(String key) {
        // Returns 0 when the key is absent.
        return sp.getLong(key, 0);
    }

    // 保存 屏幕录制屏幕规格
    public static void setSCREEN_QUALITY(int screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("SCREEN_QUALITY", screenAudioQuality);
        editor.commit();
    }

    public static int getSCREEN_QUALITY() {
        // Defaults to -1 when unset.
        int screenAudioQuality = sp.getInt("SCREEN_QUALITY", -1);
        return screenAudioQuality;
    }

    // 保存 屏幕录制音频格式
    public static void setAUDIO_FORMAT(int screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("AUDIO_FORMAT", screenAudioQuality);
        editor.commit();
    }

    public static int getAUDIO_FORMAT() {
        int screenAudioQuality = sp.getInt("AUDIO_FORMAT", 1);
        return screenAudioQuality;
    }

    // 保存 屏幕录制自定义清晰度
    public static void setCUSTOM_QUALITY(String screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("CUSTOM_QUALITY", screenAudioQuality);
        editor.commit();
    }

    public static String getCUSTOM_QUALITY() {
        // Default is "1280*720", width and height joined by an asterisk; callers must split it
        // themselves.
        String screenAudioQuality = sp.getString("CUSTOM_QUALITY", "1280*720");
        return screenAudioQuality;
    }

    // 保存 屏幕录制自定义帧率
    public static void setCUSTOM_FRAMERATE(int screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("CUSTOM_FRAMERATE", screenAudioQuality);
        editor.commit();
    }

    public static int getCUSTOM_FRAMERATE() {
        // Frame rate defaults to 30 and bit rate to 10 when unset.
        int screenAudioQuality = sp.getInt("CUSTOM_FRAMERATE", 30);
        return screenAudioQuality;
    }

    //保存 屏幕录制自定义 视频码率
    public static void setCUSTOM_BITRATE(int screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("CUSTOM_BITRATE", screenAudioQuality);
        editor.commit();
    }

    public static int getCUSTOM_BITRATE() {
        int screenAudioQuality = sp.getInt("CUSTOM_BITRATE", 10);
        return screenAudioQuality;
    }

    // 是否录制屏幕声音
    public static void setSCREENOPEN_AUDIO(boolean screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        // The method name says SCREENOPEN but the stored key is "OPENSCREEN_AUDIO", which the
        // getter reads back. It defaults to false.
        editor.putBoolean("OPENSCREEN_AUDIO", screenAudioQuality);
        editor.commit();
    }

    public static boolean getSCREENOPEN_AUDIO() {
        boolean screenAudioQuality = sp.getBoolean("OPENSCREEN_AUDIO", false);
        return screenAudioQuality;
    }

    // 保存 屏幕录制时的声音
    public static void setCUSTOM_SOUND(int screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("CUSTOM_SOUND", screenAudioQuality);
        editor.commit();
    }

    public static int getCUSTOM_SOUND() {
        int screenAudioQuality = sp.getInt("CUSTOM_SOUND", 0);
        return screenAudioQuality;
    }

    // 保存 音频录制时的声音
    public static void setCUSTOM_AUDIOSOUND(int screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        // Stored under "CUSTOM_AUDIO_SOUND", separate from the screen recording "CUSTOM_SOUND"
        // key; both default to 0.
        editor.putInt("CUSTOM_AUDIO_SOUND", screenAudioQuality);
        editor.commit();
    }

    public static int getCUSTOM_AUDIOSOUND() {
        int screenAudioQuality = sp.getInt("CUSTOM_AUDIO_SOUND", 0);
        return screenAudioQuality;
    }

    // 保存 屏幕录制是否正在录制视频
    public static void setSCREENIS_RECORDING(boolean screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        // Recording-state flags are saved with commit, so the value is on disk before the call
        // returns; both flags default to false.
        editor.putBoolean("SCREENIS_RECORDING", screenAudioQuality);
        editor.commit();
    }

    public static boolean getSCREENIS_RECORDING() {
        boolean screenAudioQuality = sp.getBoolean("SCREENIS_RECORDING", false);
        return screenAudioQuality;
    }

    // 保存 是否正在录制音频
    public static void setAUDIOIS_RECORDING(boolean screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("AUDIOIS_RECORDING", screenAudioQuality);
        editor.commit();
    }

    public static boolean getAUDIOIS_RECORDING() {
        boolean screenAudioQuality = sp.getBoolean("AUDIOIS_RECORDING", false);
        return screenAudioQuality;
    }

    // 保存 屏幕录制倒计时时间
    public static void setCOUNTDOWN_TIME(int screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("COUNTDOWN_TIME", screenAudioQuality);
        editor.commit();
    }

    public static int getCOUNTDOWN_TIME() {
        // The countdown defaults to 3 when unset.
        int screenAudioQuality = sp.getInt("COUNTDOWN_TIME", 3);
        return screenAudioQuality;
    }

    // 是否显示banner广告
    public static void setADBANNER_SHOW(boolean screenAudioQuality){
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ADBANNER_SHOW", screenAudioQuality);
        editor.commit();
    }

    public static boolean getADBANNER_SHOW() {
        // Banner display defaults to true, so getADBANNER_SHOW returns true until it is set to
        // false.
        boolean screenAudioQuality = sp.getBoolean("ADBANNER_SHOW", true);
        return screenAudioQuality;
    }
}
