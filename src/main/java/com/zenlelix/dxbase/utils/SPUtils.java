/*
 * Wraps the app's private preferences file "dxbase" behind a lazily created shared instance bound
 * to AppManager's Application. Strings, booleans and string maps are stored, and a map is saved as
 * a JSON string and read back through Gson.
 */
package com.zenlelix.dxbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.zenlelix.dxbase.base.AppManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's preferences.
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private final Context context;

    private SPUtils(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences("dxbase", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        // The instance is rebuilt whenever the stored context is not the current Application, for
        // example after AppManager.init is called with another one.
        if (instance == null || instance.context != AppManager.getApp()) {
            instance = new SPUtils(AppManager.getApp());
        }
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Map<String, String> value) {
        put(key, GsonUtils.toJson(value));
    }

    /** A mutable map, empty when nothing is saved under the key. */
    public Map<String, String> getMap(String key) {
        // A missing key reads as the default string, and a null result from the parse is replaced
        // by a new HashMap.
        Map<String, String> map = GsonUtils.fromJson(getString(key), new TypeToken<HashMap<String, String>>() {}.getType());
        return map != null ? map : new HashMap<>();
    }
}
