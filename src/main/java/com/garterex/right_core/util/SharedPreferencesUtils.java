package com.garterex.right_core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garterex.right_core.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Static access to the app's preferences file; objects and lists are stored as Gson JSON.
 * Needs BaseApplication to have been created.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "app_preferences";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putObject(String key, Object value) {
        putString(key, GSON.toJson(value));
    }

    /**
     * The stored object, or null when nothing (or JSON null) is stored under key.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key, null);
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    public static <T> void putList(String key, List<T> list) {
        putString(key, GSON.toJson(list));
    }

    /**
     * The stored list, or an empty list when nothing is stored under key.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = getString(key, null);
        List<T> list = json == null ? null : GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
