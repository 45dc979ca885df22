/*
 * Binds one f_tab1_item row, an image plus name and approval text views under a LinearLayout root.
 * The inflate methods and bind produce it, and bind throws a NullPointerException naming the first
 * required view it cannot find.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FTab1ItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fontroot;

    @NonNull
    public final ImageView imageAccount;

    @NonNull
    public final TextView textApproved;

    @NonNull
    public final TextView textName;

    /**
     * Private, so instances come only from bind. fontroot receives the same object as rootView.
     */
    private FTab1ItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontroot,
            @NonNull ImageView imageAccount, @NonNull TextView textApproved,
            @NonNull TextView textName) {
        this.rootView = rootView;
        this.fontroot = fontroot;
        this.imageAccount = imageAccount;
        this.textApproved = textApproved;
        this.textName = textName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FTab1ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FTab1ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. When attachToParent is true, addView on the parent does
        // it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.f_tab1_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FTab1ItemBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so that a break leaves the missing ID available for the
        // message.
        int id;
        missingId: {
            // Cast first. A root of another type throws ClassCastException before image_account is
            // searched.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.image_account;
            ImageView imageAccount = (ImageView) rootView.findViewById(id);
            if (imageAccount == null) {
                break missingId;
            }

            id = R.id.text_approved;
            TextView textApproved = (TextView) rootView.findViewById(id);
            if (textApproved == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = (TextView) rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            // root is passed as both rootView and fontroot.
            return new FTab1ItemBinding(root, root, imageAccount, textApproved, textName);
        }
        // For example, a row without text_approved reaches here with id equal to
        // R.id.text_approved, after image_account was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
