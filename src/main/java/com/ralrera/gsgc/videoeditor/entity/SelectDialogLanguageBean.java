package com.ralrera.gsgc.videoeditor.entity;

import java.util.Locale;

/**
 * One language in the language list: its name, flag image and locale.
 */
public class SelectDialogLanguageBean {
    public String language;
    public int countryRes;
    public Locale locale;
}
