/*
 * Persists the user's chosen Locale as Gson JSON through SPUtils and applies it to Android
 * resources. saveUserLocale and updateLocale write the choice, and getUserLocale reads it back.
 * attachBaseContext builds a configuration context from the saved locale, falling back to the
 * first system locale when none decodes. needUpdateLocale compares a candidate against the current
 * configuration's first locale.
 */
package com.ralrera.gsgc.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

import java.util.Locale;

public class LocalUtils {
    private static final String LOCALE_FILE = "LOCALE_FILE";
    public static final Locale SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE; // 简体中文
    public static final Locale TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE; // 繁体中文
    public static final Locale ENGLISH = Locale.ENGLISH; // 英语
    /**
     * Locales built from a bare language code carry no country, so they equal only other
     * language-only locales.
     */
    public static final Locale LOCALE_RUSSIAN = new Locale("ru"); // 俄语
    public static final Locale KOREA = Locale.KOREA; // 韩文
    public static final Locale JAPAN = Locale.JAPANESE; // 日文
    public static final Locale FRENCH = Locale.FRENCH; // 法语

    public static final Locale GERMAN = Locale.GERMAN; //德语
    public static final Locale ITALIAN = Locale.ITALIAN; // 意大利
    public static final Locale Thailand = new Locale("th"); // 泰国（泰语）
    public static final Locale Portugal = new Locale("pt"); //葡萄牙（葡萄牙语）
    public static final Locale Spain = new Locale("es"); // 西班牙（西班牙语）
    public static final Locale Vietnam = new Locale("vi"); // 越南（越南语）
    public static final Locale Arab = new Locale("ar"); // 阿拉伯（阿拉伯语）
    public static final Locale Indonesia = new Locale("in"); // 印尼（印尼语）
    public static final Locale Poland  = new Locale("pl"); // 波兰（波兰语）

    // 获取用户选择的语言
    public static Locale getUserLocale(Context context) {
        // SPUtils.getLocale returns an empty string when nothing was saved, and Gson decodes that
        // to null, which updateResources treats as no saved choice.
        String lan =  SPUtils.getLocale();
        Locale locale = jsonToLocale(lan);
        return locale;
    }

    //获取当前系统语言
    public static  Locale getCurrentLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // getLocales() needs API 24; index 0 is the highest-priority locale.
        Locale locale = configuration.getLocales().get(0);
        return locale;
    }

    //获取当前语言
    public static  Locale getCurrentLocale2(Context context) {
        return getUserLocale(context);
    }

    //获取当前系统语言
    public static  Locale getCurrentLocaleInit(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = configuration.getLocales().get(0);
        return locale;
    }

    //保存用户已经选择的语言
    public static void saveUserLocale(Context context, Locale locale) {
        String lan = localeToJson(locale);
        SPUtils.setLocale(lan);
    }

    //locale对象转Json
    private static String localeToJson(Locale locale){
        Gson gson = new Gson();
        return gson.toJson(locale);
    }

    //Json转locale
    private static Locale jsonToLocale(String string){
        Gson gson = new Gson();
        return gson.fromJson(string,Locale.class);
    }

    //更新手机的语言
    public static void updateLocale(Context context, Locale locale){
        Configuration configuration = context.getResources().getConfiguration();
        // Changes the Resources configuration in place and pushes it with updateConfiguration. It
        // then persists the locale so later attachBaseContext calls reuse it.
        configuration.setLocale(locale);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(configuration, metrics);
        saveUserLocale(context, locale);
    }

    //判断需不需要更新
    public static boolean needUpdateLocale(Context context, Locale locale) {
        // A null locale never needs an update. Any other difference from the first system locale
        // returns true, including a missing country.
        if (locale != null && !getCurrentLocale(context).equals(locale)) {
            return true;
        }
        return false;
    }

    // 用用户选择的语言包装 Context
    public static Context attachBaseContext(Context context) {
        return updateResources(context);
    }

    private static Context updateResources(Context context) {

        // The saved choice comes first; the system locale is used only when no choice decodes.
        Locale locale = getCurrentLocale2(context);
        if (null == locale) {
            locale = getCurrentLocale(context);
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // A single-entry LocaleList replaces the whole priority list, not just the primary locale.
        configuration.setLocales(new LocaleList(locale));

        return context.createConfigurationContext(configuration);
    }
}
