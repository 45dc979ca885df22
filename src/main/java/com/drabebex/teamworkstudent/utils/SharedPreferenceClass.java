/*
 * Static read and write wrappers over the default SharedPreferences of Settings.activity, for
 * strings, ints and booleans. Each reader returns its default argument when the key is missing.
 * Settings.activity must be set before any call.
 */
package com.drabebex.teamworkstudent.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceClass
{

    public static void saveValue(String key, String value)
    {
        // commit writes synchronously, so the value is stored when the method returns, at the cost
        // of blocking the caller. Its boolean result is dropped.
        PreferenceManager.getDefaultSharedPreferences(Settings.activity).edit().putString(key, value).commit();
    }

    public static String getValue(String key, String zdeger)
    {
        return PreferenceManager.getDefaultSharedPreferences(Settings.activity).getString(key, zdeger);
    }

    public static void saveValueInt(String key, int value)
    {
        PreferenceManager.getDefaultSharedPreferences(Settings.activity).edit().putInt(key, value).commit();
    }

    public static int getValueInt(String key, int zdeger)
    {
        // getInt throws ClassCastException if the key holds a value of another type.
        return PreferenceManager.getDefaultSharedPreferences(Settings.activity).getInt(key, zdeger);
    }

    public static void saveValueBoolean(String key, boolean value)
    {
        PreferenceManager.getDefaultSharedPreferences(Settings.activity).edit().putBoolean(key, value).commit();
    }

    public static boolean getValueBoolean(String key, boolean zdeger)
    {
        return PreferenceManager.getDefaultSharedPreferences(Settings.activity).getBoolean(key, zdeger);
    }

}
