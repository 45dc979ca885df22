/*
 * Binds the f_tab1 layout: a title bar with side buttons, a PullRefreshLayout, a RecyclerView
 * list, and two LinearLayout sections named vClassroom and vLogin, plus a text view for logging
 * in. Callers get a binding from an inflate overload, which inflates and then delegates to bind,
 * or from bind itself on an existing root. bind resolves nine children in a fixed sequence and
 * fails fast on the first missing one. It reports that child's resource name in a
 * NullPointerException, so partially filled bindings never escape.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baoyz.widget.PullRefreshLayout;
import com.drabebex.teamworkstudent.R;

public final class FTab1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout bar;

    @NonNull
    public final LinearLayout btnLeft;

    @NonNull
    public final LinearLayout btnRight;

    @NonNull
    public final LinearLayout fontroot;

    @NonNull
    public final RecyclerView rList;

    /**
     * Typed as the PullRefreshLayout from the com.baoyz widget library. The layout element must be
     * that class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final PullRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textBar;

    @NonNull
    public final TextView textGoLogin;

    /**
     * vClassroom and vLogin are both required. Each must be present in the layout even if only one
     * is shown at a time.
     */
    @NonNull
    public final LinearLayout vClassroom;

    @NonNull
    public final LinearLayout vLogin;

    private FTab1Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
            @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight,
            @NonNull LinearLayout fontroot, @NonNull RecyclerView rList,
            @NonNull PullRefreshLayout swipeRefreshLayout, @NonNull TextView textBar,
            @NonNull TextView textGoLogin, @NonNull LinearLayout vClassroom,
            @NonNull LinearLayout vLogin) {
        this.rootView = rootView;
        this.bar = bar;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.fontroot = fontroot;
        this.rList = rList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textBar = textBar;
        this.textGoLogin = textGoLogin;
        this.vClassroom = vClassroom;
        this.vLogin = vLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FTab1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FTab1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The later addView attaches the root, and it
        // would dereference a null parent if attachToParent were true.
        View root = inflater.inflate(R.layout.f_tab1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FTab1Binding bind(@NonNull View rootView) {
        // The failing lookup's ID is left here when control breaks out, and the code after the
        // block turns it into a resource name.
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

            // The root cast runs after the first three lookups. A non-LinearLayout root is
            // reported as a ClassCastException only when those three children exist.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.r_list;
            RecyclerView rList = (RecyclerView) rootView.findViewById(id);
            if (rList == null) {
                break missingId;
            }

            // The ID is named swipeRefreshLayout, but the view is cast to PullRefreshLayout, so
            // the ID alone does not fix the widget class.
            id = R.id.swipeRefreshLayout;
            PullRefreshLayout swipeRefreshLayout = (PullRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.text_bar;
            TextView textBar = (TextView) rootView.findViewById(id);
            if (textBar == null) {
                break missingId;
            }

            id = R.id.text_goLogin;
            TextView textGoLogin = (TextView) rootView.findViewById(id);
            if (textGoLogin == null) {
                break missingId;
            }

            id = R.id.vClassroom;
            LinearLayout vClassroom = (LinearLayout) rootView.findViewById(id);
            if (vClassroom == null) {
                break missingId;
            }

            id = R.id.vLogin;
            LinearLayout vLogin = (LinearLayout) rootView.findViewById(id);
            if (vLogin == null) {
                break missingId;
            }

            // root fills both rootView and fontroot, and the other nine views follow in
            // constructor order.
            return new FTab1Binding(root, bar, btnLeft, btnRight, root, rList, swipeRefreshLayout,
                    textBar, textGoLogin, vClassroom, vLogin);
        }
        // Example: if vLogin alone is missing, all eight earlier lookups succeed and id stays
        // R.id.vLogin. getResourceName then yields a name of the package:type/entry form ending in
        // id/vLogin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
