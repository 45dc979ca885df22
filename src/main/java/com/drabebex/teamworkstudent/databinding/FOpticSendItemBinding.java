/*
 * Binds one row of the f_optic_send_item layout: five option text views and a count text view, all
 * held under a LinearLayout root. Callers inflate through either inflate method or pass an
 * existing row view to bind. Both paths check every child before constructing the binding. The
 * first ID that cannot be found ends the lookups with a NullPointerException naming that resource.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FOpticSendItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child. bind fills it with the root LinearLayout, the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout fontroot;

    @NonNull
    public final TextView textOptionA;

    @NonNull
    public final TextView textOptionB;

    @NonNull
    public final TextView textOptionC;

    /**
     * Looked up fourth, between options C and D, so when several views are absent it is reported
     * before D and E.
     */
    @NonNull
    public final TextView textOptionCount;

    @NonNull
    public final TextView textOptionD;

    @NonNull
    public final TextView textOptionE;

    private FOpticSendItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontroot,
            @NonNull TextView textOptionA, @NonNull TextView textOptionB,
            @NonNull TextView textOptionC, @NonNull TextView textOptionCount,
            @NonNull TextView textOptionD, @NonNull TextView textOptionE) {
        this.rootView = rootView;
        this.fontroot = fontroot;
        this.textOptionA = textOptionA;
        this.textOptionB = textOptionB;
        this.textOptionC = textOptionC;
        this.textOptionCount = textOptionCount;
        this.textOptionD = textOptionD;
        this.textOptionE = textOptionE;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FOpticSendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FOpticSendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. When
        // attachToParent is true, the parent cannot be null, because addView is called on it.
        View root = inflater.inflate(R.layout.f_optic_send_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FOpticSendItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After the labeled block is left early, this
        // value decides which resource the error message names.
        int id;
        missingId: {
            // The cast happens before any lookup. A root that is not a LinearLayout throws
            // ClassCastException before any child is checked.
            LinearLayout root = (LinearLayout) rootView;

            // Lookups run in a fixed order: A, B, C, Count, D, E. Only the first absent view is
            // reported, even if later ones are absent too.
            id = R.id.text_optionA;
            TextView textOptionA = (TextView) rootView.findViewById(id);
            if (textOptionA == null) {
                break missingId;
            }

            id = R.id.text_optionB;
            TextView textOptionB = (TextView) rootView.findViewById(id);
            if (textOptionB == null) {
                break missingId;
            }

            id = R.id.text_optionC;
            TextView textOptionC = (TextView) rootView.findViewById(id);
            if (textOptionC == null) {
                break missingId;
            }

            id = R.id.text_optionCount;
            TextView textOptionCount = (TextView) rootView.findViewById(id);
            if (textOptionCount == null) {
                break missingId;
            }

            id = R.id.text_optionD;
            TextView textOptionD = (TextView) rootView.findViewById(id);
            if (textOptionD == null) {
                break missingId;
            }

            id = R.id.text_optionE;
            TextView textOptionE = (TextView) rootView.findViewById(id);
            if (textOptionE == null) {
                break missingId;
            }

            // root fills both the rootView and fontroot slots.
            return new FOpticSendItemBinding(root, root, textOptionA, textOptionB, textOptionC,
                    textOptionCount, textOptionD, textOptionE);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
