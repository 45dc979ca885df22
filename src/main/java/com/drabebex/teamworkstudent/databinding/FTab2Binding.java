/*
 * Binds the f_tab2 layout: a title bar, a LinearLayout holding two Buttons, a PullRefreshLayout
 * around a RecyclerView list, and vHomework and vLogin sections with a login text view. The
 * inflate overloads create the view tree and pass it to bind, and bind may also wrap an existing
 * root. bind resolves ten children in order and breaks out at the first one that is absent. It
 * then throws with the resource name of the missing ID, so a returned binding holds no null field.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baoyz.widget.PullRefreshLayout;
import com.drabebex.teamworkstudent.R;

public final class FTab2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bar;

    /**
     * btnBefore and btnLast are plain Buttons, unlike the LinearLayout side buttons of the other
     * screen bindings. Their layout elements must be Buttons for the casts to succeed.
     */
    @NonNull
    public final Button btnBefore;

    @NonNull
    public final Button btnLast;

    /**
     * A required view looked up in its own right, separate from the two buttons it is named for.
     */
    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LinearLayout fontroot;

    @NonNull
    public final RecyclerView rList;

    @NonNull
    public final PullRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textGoLogin;

    @NonNull
    public final LinearLayout vHomework;

    @NonNull
    public final LinearLayout vLogin;

    private FTab2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
            @NonNull Button btnBefore, @NonNull Button btnLast,
            @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout fontroot,
            @NonNull RecyclerView rList, @NonNull PullRefreshLayout swipeRefreshLayout,
            @NonNull TextView textGoLogin, @NonNull LinearLayout vHomework,
            @NonNull LinearLayout vLogin) {
        this.rootView = rootView;
        this.bar = bar;
        this.btnBefore = btnBefore;
        this.btnLast = btnLast;
        this.buttonsLayout = buttonsLayout;
        this.fontroot = fontroot;
        this.rList = rList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textGoLogin = textGoLogin;
        this.vHomework = vHomework;
        this.vLogin = vLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FTab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FTab2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false keeps its layout params but leaves attaching
        // to the check below, where a null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.f_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FTab2Binding bind(@NonNull View rootView) {
        // Set just before each findViewById, so after any break it identifies which required view
        // was absent.
        int id;
        missingId: {
            id = R.id.bar;
            RelativeLayout bar = (RelativeLayout) rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }

            // Order of lookups: bar, btn_before, btn_last, buttons_layout, then the root cast,
            // then r_list, swipeRefreshLayout, text_goLogin, vHomework, vLogin. The first gap in
            // this order is what gets reported.
            id = R.id.btn_before;
            Button btnBefore = (Button) rootView.findViewById(id);
            if (btnBefore == null) {
                break missingId;
            }

            id = R.id.btn_last;
            Button btnLast = (Button) rootView.findViewById(id);
            if (btnLast == null) {
                break missingId;
            }

            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = (LinearLayout) rootView.findViewById(id);
            if (buttonsLayout == null) {
                break missingId;
            }

            // The root cast comes after four lookups. A root that is not a LinearLayout only
            // throws ClassCastException once those children are found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.r_list;
            RecyclerView rList = (RecyclerView) rootView.findViewById(id);
            if (rList == null) {
                break missingId;
            }

            // The view under this ID is cast to PullRefreshLayout, not to any other refresh widget
            // class.
            id = R.id.swipeRefreshLayout;
            PullRefreshLayout swipeRefreshLayout = (PullRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.text_goLogin;
            TextView textGoLogin = (TextView) rootView.findViewById(id);
            if (textGoLogin == null) {
                break missingId;
            }

            id = R.id.vHomework;
            LinearLayout vHomework = (LinearLayout) rootView.findViewById(id);
            if (vHomework == null) {
                break missingId;
            }

            id = R.id.vLogin;
            LinearLayout vLogin = (LinearLayout) rootView.findViewById(id);
            if (vLogin == null) {
                break missingId;
            }

            // root is given as both rootView and fontroot, and buttonsLayout sits between the
            // buttons and fontroot in the argument list.
            return new FTab2Binding(root, bar, btnBefore, btnLast, buttonsLayout, root, rList,
                    swipeRefreshLayout, textGoLogin, vHomework, vLogin);
        }
        // Example: if btn_last and vHomework are both missing, the break at btn_last comes first,
        // so only btn_last is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
