/*
 * Static helpers for several unrelated jobs: current calendar fields and formatted time, shifting
 * a day string, masking phone numbers, and reading JSONObject values with fixed fallbacks. It also
 * parses numbers out of free text and thickens TextView glyphs. Every JSON getter and parser
 * swallows exceptions and returns its fallback value, so none of them throws.
 */
package com.ralrera.gsgc.utils;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Describe: 此类用来处理和时间相关的问题
 */
public class DateUtils {


    /**
     * Millisecond spans; a day is 86,400,000 ms.
     */
    private static final long day = 24 * 60 * 60 * 1000;
    private static final long hour = 60 * 60 * 1000;
    private static final long minute = 60 * 1000;



    public static int getYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth(){
        // Calendar.MONTH is zero-based, so January returns 0.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getDay(){
        return  Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String phoneEncryption(String phone) {
        // Keeps the first 3 and last 3 characters, so "13812345678" becomes "138*****678". With
        // exactly 4 characters the kept parts overlap: "abcd" becomes "abc*****bcd".
        if (phone != null && phone.length() >= 4) {
            return phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 3, phone.length());
        }
        return "错误的手机号";
    }
    /**
     * 获取想要的天数
     *
     * @param dayTime
     * @return
     */
    public static String getDesignationDayTime(String dayTime, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dayTime);
            // Adds whole 24-hour blocks in milliseconds; because day is a long, the product cannot
            // overflow int. For example, a day string with days = 3 yields the date three days
            // later, and a negative days value moves it back.
            long dayTime1 = (date.getTime()) + days * (long) day;
            String dayTime2 = sdf.format(new Date(dayTime1));
            return dayTime2;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails; callers receive this error text instead of a date.
        return "时间错误";
    }

    /**
     * @return 获取当前时间,并且通过format格式化
     */
    public static String getCurrentData(String format) {
        String currentData = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            Date currentTime = new Date(System.currentTimeMillis());
            currentData = dateFormat.format(currentTime);
        } catch (Exception e) {

        }
        return currentData;
    }

    public static double getDouble(JSONObject what,String a){
        double what1 = 0;
        try {
            // isNull is true both for a missing key and for a JSON null. Those cases, and any
            // non-numeric value, return 0.
            if (!what.isNull(a)){
                if(!(what.getDouble(a)+"").equals("null")){
                    return what.getDouble(a);
                }
            }
        } catch (Exception e) {

        }
        return what1;
    }

    public static int getInt(JSONObject what, String a) {
        // Unlike getDouble and getLong, which fall back to 0, a missing or unreadable int falls
        // back to -1.
        int what1 = -1;
        try {
            if (!what.isNull(a)) {
                if (!(what.getInt(a) + "").equals("null")) {
                    return what.getInt(a);
                }
            }
        } catch (Exception e) {

        }
        return what1;
    }

    public static String getString(JSONObject what,String a){
        String what1 = "";
        try {
            if (what.isNull(a)){

            }else {
                // JSONObject.getString coerces non-string values, so a number 5 comes back as "5".
                // A missing key or JSON null gives "".
                return what.getString(a)+"";
            }
        } catch (Exception e) {

        }
        return what1;
    }

    /**
     * 判断Json中有没有这个对象
     *
     * @param a
     * @param b
     * @return
     */
    public static boolean isObject(JSONObject a, String b) {
        boolean what1 = false;
        try {
            if (a.isNull(b)) {

            } else {
                // Returns true only when the key exists and maps to a non-null value.
                if (a.get(b).equals(null) || a.get(b) == null) {

                } else {
                    return true;
                }

            }
        } catch (Exception e) {

        }
        return what1;
    }

    public static boolean getBoolen(JSONObject jSObject,String param){
        boolean boolen = false;
        try {
            if (jSObject.isNull(param)){

            }else {
                // Falls back to false for a missing key, a JSON null, or a value that cannot be
                // read as a boolean.
                return jSObject.getBoolean(param);
            }
        } catch (Exception e) {

        }
        return boolen;
    }

    public static Long getLong(JSONObject what,String a){
        Long what1 = 0L;
        try {
            if (what.isNull(a)){

            }else {
                return what.getLong(a);
            }
        } catch (Exception e) {

        }
        return what1;
    }


    public static int StrToInt(String what) {
        if (TextUtils.isEmpty(what)) {
            return 0;
        }
        try {
            // Only the first run of digits is used, and any sign is ignored. "abc123def45" gives
            // 123, and "-5" gives 5. With no digits, group() throws and 0 is returned; a run too
            // large for an int also returns 0.
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(what);
            m.find();
            return Integer.parseInt(m.group());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long strToLong(String what) {
        if (TextUtils.isEmpty(what)) {
            return 0;
        }
        try {
            // Same as StrToInt but with a long range; "x12345678901" gives 12345678901.
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(what);
            m.find();
            return Long.parseLong(m.group());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double strToDouble(String DoubleReturn) {
        if (TextUtils.isEmpty(DoubleReturn)) {
            return 0.0;
        }
        try {
            // Parses the whole string, so "1.5" gives 1.5 but "1.5kg" or "abc" gives 0.0.
            return Double.parseDouble(DoubleReturn);
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static void setBold(TextView Holder, boolean isBold) {
        Holder.getPaint().setFakeBoldText(isBold);
    }

    public static String getYuan() {
        return Html.fromHtml("&yen").toString();
    }

    public static boolean isEmpty(String msg) {
        // Whitespace-only strings also count as empty, unlike TextUtils.isEmpty.
        if (msg == null || msg.equals("") || msg.trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }


    public static String getTime(String timeFormat) {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm". An invalid pattern throws
        // here, unlike in getCurrentData.
        if (TextUtils.isEmpty(timeFormat)) {
            timeFormat = "yyyy-MM-dd HH:mm";
        }
        Date dd = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        String time = sdf.format(dd);
        return time;
    }

    public static String getTime() {
        return getTime("");
    }

    /**
     * t is milliseconds since the epoch, formatted in the default time zone.
     */
    public static String getTime(String timeFormat, long t) {
        if (TextUtils.isEmpty(timeFormat)) {
            timeFormat = "yyyy-MM-dd HH:mm";
        }
        Date dd = new Date(t);
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        String time = sdf.format(dd);
        return time;
    }

    public static void textMedium(TextView textView) {
        TextPaint tp = textView.getPaint();
        // A thin stroke drawn around the filled glyphs gives a medium weight between regular and
        // the fake bold of setBold.
        tp.setStrokeWidth(0.7f);// 设置字体粗细
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
    }

}
