package com.drabebex.teamworkstudent.utils;

/**
 * Keys of the values kept in SharedPreferenceClass.
 */
public enum EnumClass {
    TOKEN,
    PUSH_TOKEN
}
