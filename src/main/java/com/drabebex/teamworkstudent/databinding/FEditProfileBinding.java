/*
 * Inflates the f_edit_profile layout and exposes its bar, the btnLeft container, one name input
 * and two text views as final fields. inflate hands the root to bind. bind looks up bar, btn_left
 * and edit_name, casts the root for fontroot, then looks up text_bar and text_save. It builds the
 * binding only if all five are found.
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

public final class FEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final EditText editName;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView textSave;

  private FEditProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull EditText editName, @NonNull LinearLayout fontroot,
      @NonNull TextView textBar, @NonNull TextView textSave) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.editName = editName;
    this.fontroot = fontroot;
    this.textBar = textBar;
    this.textSave = textSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.f_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after bar, btn_left and
      // edit_name have been found and before text_bar is checked.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.text_bar;
      TextView textBar = rootView.findViewById(id);
      if (textBar == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      return new FEditProfileBinding((LinearLayout) rootView, bar, btnLeft, editName, fontroot,
          textBar, textSave);
    }
    // The name has the package:type/entry form, e.g. "com.drabebex.teamworkstudent:id/text_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
