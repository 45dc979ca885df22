/*
 * Creates one shared instance on first use, which holds the regular and bold typefaces, so the
 * font assets are read only once.
 */
package com.drabebex.teamworkstudent.utils;

import android.graphics.Typeface;

/**
 * The app's two Ubuntu typefaces, loaded once from the assets of Settings.activity.
 */
public class FontUtil {

    private static FontUtil instance;
    private final Typeface tf;
    private final Typeface tfbold;

    private FontUtil() {
        // Settings.activity must be set before the first getInstance call, and later calls keep
        // these typefaces even if the activity changes.
        tf = Typeface.createFromAsset(Settings.activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        tfbold = Typeface.createFromAsset(Settings.activity.getAssets(), "fonts/Ubuntu-Bold.ttf");
    }

    public static FontUtil getInstance() {
        if (instance == null)
            instance = new FontUtil();
        return instance;
    }

    public Typeface getTf() {
        return tf;
    }

    public Typeface getTfbold() {
        return tfbold;
    }
}
