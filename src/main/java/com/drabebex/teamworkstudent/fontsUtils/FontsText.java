package com.drabebex.teamworkstudent.fontsUtils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontsText {

    /**
     * Sets the typeface on every TextView (EditText and Button included) under the group, at any
     * depth. A bold text keeps its bold style.
     */
    public static void setFontToAllChilds(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setFontToAllChilds((ViewGroup) child, typeface);
            } else if (child instanceof TextView) {
                TextView text = (TextView) child;
                Typeface old = text.getTypeface();
                text.setTypeface(typeface, old == null ? Typeface.NORMAL : old.getStyle());
            }
        }
    }
}
