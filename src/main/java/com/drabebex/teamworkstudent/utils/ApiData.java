package com.drabebex.teamworkstudent.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ApiData {

    /**
     * URL-encodes a form value as UTF-8. Null is sent as an empty value.
     */
    public static String encodeString(String value) {
        if (value == null)
            return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
