/*
 * Binds the f_optic_send layout to typed fields so callers reach its title bar, two side buttons,
 * an image and a RecyclerView without doing their own lookups. Both inflate methods end in bind,
 * and bind can also be called on a root view that already exists. bind looks up each required
 * child by ID and stops at the first one it cannot find. It then throws with that ID's resource
 * name, so a binding object only exists when every field is filled.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FOpticSendBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same LinearLayout instance here and in fontroot.
     */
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
    public final ImageView imageOption;

    @NonNull
    public final RecyclerView rList;

    @NonNull
    public final TextView textBar;

    private FOpticSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
            @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight,
            @NonNull LinearLayout fontroot, @NonNull ImageView imageOption,
            @NonNull RecyclerView rList, @NonNull TextView textBar) {
        this.rootView = rootView;
        this.bar = bar;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.fontroot = fontroot;
        this.imageOption = imageOption;
        this.rList = rList;
        this.textBar = textBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FOpticSendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FOpticSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that its layout params apply to the root. Attaching is
        // always done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.f_optic_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FOpticSendBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the ID that was not
        // found. The message after the block names that ID.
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

            // The root itself must be a LinearLayout. Any other type fails this cast with a
            // ClassCastException, not the missing-view error, and only after bar and both buttons
            // were found.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.image_option;
            ImageView imageOption = (ImageView) rootView.findViewById(id);
            if (imageOption == null) {
                break missingId;
            }

            id = R.id.r_list;
            RecyclerView rList = (RecyclerView) rootView.findViewById(id);
            if (rList == null) {
                break missingId;
            }

            id = R.id.text_bar;
            TextView textBar = (TextView) rootView.findViewById(id);
            if (textBar == null) {
                break missingId;
            }

            // root is passed twice, so rootView and fontroot refer to one view.
            return new FOpticSendBinding(root, bar, btnLeft, btnRight, root, imageOption, rList,
                    textBar);
        }
        // Only reached through a break. For example, if btn_right is absent, id equals
        // R.id.btn_right and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
