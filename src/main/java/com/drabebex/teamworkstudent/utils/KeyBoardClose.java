/*
 * Hides the soft keyboard from any code, through the activity kept in Settings.
 */
package com.drabebex.teamworkstudent.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyBoardClose {

    /**
     * Hides the soft keyboard of Settings.activity, whichever view holds the focus.
     */
    public static void close() {
        // Before any activity is set, this does nothing.
        if (Settings.activity == null)
            return;
        View view = Settings.activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still names the window the keyboard
        // is hidden from.
        if (view == null)
            view = Settings.activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) Settings.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
