/*
 * Holds package-name string constants and a static accessor that returns a fixed API base URL;
 * nothing here reads or changes state.
 */
package com.ralrera.gsgc.adset;

public class PackName {

    public static final String QNSPZHQ = "com.shichaiw.qnspzhq";
    public  static String getApiUrl(){
        String  rstr="http://api.example/app/";

        return rstr;
    }



    public static final String SPGSZHSQ = "com.appmaker.spgszhsq";
    public static final String SPZHGSRJ = "com.bradanex.spzhgsrj";
    public static final String SPZHGSW = "com.genjiwl.spgszhw";
}
