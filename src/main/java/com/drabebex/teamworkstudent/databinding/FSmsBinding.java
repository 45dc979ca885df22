/*
 * Binds the f_sms layout to typed fields: a title bar, left and right buttons, an EditText for the
 * code and a resend text view. The inflate overloads create the view tree and hand it to bind,
 * which can also be called on its own. bind checks the required children in a fixed order. A
 * missing one leaves the labeled block and throws with its resource name, so any returned binding
 * has every field set.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FSmsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final LinearLayout btnLeft;

    @NonNull
    public final LinearLayout btnRight;

    /**
     * The only editable field in this binding. It must exist in the layout as an EditText, or the
     * cast in bind fails.
     */
    @NonNull
    public final EditText editSmscode;

    @NonNull
    public final LinearLayout fontroot;

    @NonNull
    public final TextView textBar;

    @NonNull
    public final TextView textSmsResend;

    private FSmsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
            @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight,
            @NonNull EditText editSmscode, @NonNull LinearLayout fontroot,
            @NonNull TextView textBar, @NonNull TextView textSmsResend) {
        this.rootView = rootView;
        this.bar = bar;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.editSmscode = editSmscode;
        this.fontroot = fontroot;
        this.textBar = textBar;
        this.textSmsResend = textSmsResend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so that an attach request can be handled below by addView. A
        // null parent together with attachToParent true cannot work.
        View root = inflater.inflate(R.layout.f_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FSmsBinding bind(@NonNull View rootView) {
        // Updated before every findViewById, so that after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.bar;
            RelativeLayout bar = (RelativeLayout) rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.btn_left;
            LinearLayout btnLeft = (LinearLayout) rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            LinearLayout btnRight = (LinearLayout) rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            // An element with this ID that is not an EditText gives a ClassCastException, not the
            // missing-view exception.
            id = R.id.edit_smscode;
            EditText editSmscode = (EditText) rootView.findViewById(id);
            if (editSmscode == null) {
                break missingId;
            }

            // Placed after four lookups, so a wrong root type is only noticed once bar, both
            // buttons and the code field were found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.text_bar;
            TextView textBar = (TextView) rootView.findViewById(id);
            if (textBar == null) {
                break missingId;
            }

            id = R.id.text_sms_resend;
            TextView textSmsResend = (TextView) rootView.findViewById(id);
            if (textSmsResend == null) {
                break missingId;
            }

            // root appears twice: as rootView and as fontroot.
            return new FSmsBinding(root, bar, btnLeft, btnRight, editSmscode, root, textBar,
                    textSmsResend);
        }
        // For example, when text_sms_resend is absent, the earlier lookups pass, id is
        // R.id.text_sms_resend, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
