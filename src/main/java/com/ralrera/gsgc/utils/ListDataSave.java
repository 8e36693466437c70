package com.ralrera.gsgc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps lists of strings as JSON in the SharedPreferences file named preferenceName.
 */
public class ListDataSave {

    private final SharedPreferences preferences;

    public ListDataSave(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void setDataList(String tag, List<String> list) {
        preferences.edit().putString(tag, new Gson().toJson(list)).apply();
    }

    /**
     * @return the saved list, or null when none is saved
     */
    public List<String> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
