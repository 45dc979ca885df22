/*
 * Inflates the f_dialog_item layout, a LinearLayout root holding a text_btn TextView and a v1
 * view, and exposes them as final fields. bind casts the root, looks up the two children and
 * throws a NullPointerException naming whichever id is missing first.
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

public final class FDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final View v1;

  private FDialogItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontroot,
      @NonNull TextView textBtn, @NonNull View v1) {
    this.rootView = rootView;
    this.fontroot = fontroot;
    this.textBtn = textBtn;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root for bind; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.f_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDialogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The cast runs before both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id is named.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.text_btn;
      TextView textBtn = rootView.findViewById(id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new FDialogItemBinding((LinearLayout) rootView, fontroot, textBtn, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
