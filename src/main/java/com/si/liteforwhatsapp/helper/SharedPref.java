/*
 * Reads and writes boolean flags in one private preferences file shared by the whole app.
 */
package com.si.liteforwhatsapp.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** Flags kept in the app's SharedPreferences. */
public class SharedPref {
    static final String PREFS_NAME = "liteforwhatsapp";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply saves to disk in the background, but a getBoolean right after already sees the new
        // value in memory.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
