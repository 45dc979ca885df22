/*
 * Binds one f_tab2_item row: an image and text views for book name, book page, classroom name and
 * status, under a LinearLayout root. Rows come from either inflate method or from bind on an
 * existing view. bind checks each required child in turn and throws a NullPointerException naming
 * the first missing one. Any binding it returns therefore has all six views set.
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

public final class FTab2ItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fontroot;

    @NonNull
    public final ImageView imageAccount;

    @NonNull
    public final TextView textBookName;

    @NonNull
    public final TextView textBookpage;

    @NonNull
    public final TextView textClassroomName;

    @NonNull
    public final TextView textStatus;

    /**
     * Reachable only through bind. The first two arguments are the same root view.
     */
    private FTab2ItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontroot,
            @NonNull ImageView imageAccount, @NonNull TextView textBookName,
            @NonNull TextView textBookpage, @NonNull TextView textClassroomName,
            @NonNull TextView textStatus) {
        this.rootView = rootView;
        this.fontroot = fontroot;
        this.imageAccount = imageAccount;
        this.textBookName = textBookName;
        this.textBookpage = textBookpage;
        this.textClassroomName = textClassroomName;
        this.textStatus = textStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FTab2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FTab2ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is not attached here. With attachToParent true, addView attaches it afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.f_tab2_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FTab2ItemBinding bind(@NonNull View rootView) {
        // Holds the ID under test, so that the code after the block can resolve a name for
        // whichever lookup failed.
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException here, before any child
            // lookup.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.image_account;
            ImageView imageAccount = (ImageView) rootView.findViewById(id);
            if (imageAccount == null) {
                break missingId;
            }

            // Lookups follow the order image_account, text_bookName, text_bookpage,
            // text_classroomName, text_status. The earliest absent view in this list is the one
            // reported.
            id = R.id.text_bookName;
            TextView textBookName = (TextView) rootView.findViewById(id);
            if (textBookName == null) {
                break missingId;
            }

            id = R.id.text_bookpage;
            TextView textBookpage = (TextView) rootView.findViewById(id);
            if (textBookpage == null) {
                break missingId;
            }

            id = R.id.text_classroomName;
            TextView textClassroomName = (TextView) rootView.findViewById(id);
            if (textClassroomName == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView textStatus = (TextView) rootView.findViewById(id);
            if (textStatus == null) {
                break missingId;
            }

            // root fills rootView and fontroot, and the five children follow.
            return new FTab2ItemBinding(root, root, imageAccount, textBookName, textBookpage,
                    textClassroomName, textStatus);
        }
        // For example, a row lacking only text_status gets through four lookups, and the message
        // names R.id.text_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
