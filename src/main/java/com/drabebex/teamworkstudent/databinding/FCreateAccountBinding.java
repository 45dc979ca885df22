/*
 * Inflates the f_create_account layout and exposes its bar, seven EditText inputs, two text views
 * and its containers as typed final fields. Each inflate overload passes the layout root to bind.
 * bind checks twelve child ids in field order and casts the root for fontroot. It then hands all
 * thirteen views plus the root to the private constructor, or throws on the first id it cannot
 * find.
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

public final class FCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editParentName;

  @NonNull
  public final EditText editParentPhone;

  @NonNull
  public final EditText editPassword;

  /**
   * Held separately from editPassword; no comparison between the two values happens in this class.
   */
  @NonNull
  public final EditText editPasswordConfirmation;

  @NonNull
  public final EditText editSchoolNumber;

  /**
   * Same object as rootView rather than a child view; bind derives it by casting the root instead
   * of calling findViewById.
   */
  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView textSignUp;

  private FCreateAccountBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull EditText editParentName, @NonNull EditText editParentPhone,
      @NonNull EditText editPassword, @NonNull EditText editPasswordConfirmation,
      @NonNull EditText editSchoolNumber, @NonNull LinearLayout fontroot,
      @NonNull LinearLayout mainView, @NonNull TextView textBar, @NonNull TextView textSignUp) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editParentName = editParentName;
    this.editParentPhone = editParentPhone;
    this.editPassword = editPassword;
    this.editPasswordConfirmation = editPasswordConfirmation;
    this.editSchoolNumber = editSchoolNumber;
    this.fontroot = fontroot;
    this.mainView = mainView;
    this.textBar = textBar;
    this.textSignUp = textSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and receives no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root that bind expects; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.f_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCreateAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several ids are absent only
      // the earliest is reported; a missing bar is always reported first.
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

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_parent_name;
      EditText editParentName = rootView.findViewById(id);
      if (editParentName == null) {
        break missingId;
      }

      id = R.id.edit_parent_phone;
      EditText editParentPhone = rootView.findViewById(id);
      if (editParentPhone == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_confirmation;
      EditText editPasswordConfirmation = rootView.findViewById(id);
      if (editPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.edit_school_number;
      EditText editSchoolNumber = rootView.findViewById(id);
      if (editSchoolNumber == null) {
        break missingId;
      }

      // No lookup for fontroot: the root itself is cast. A root that is not a LinearLayout throws
      // ClassCastException here, after the nine earlier lookups have succeeded.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.main_view;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.text_bar;
      TextView textBar = rootView.findViewById(id);
      if (textBar == null) {
        break missingId;
      }

      id = R.id.text_sign_up;
      TextView textSignUp = rootView.findViewById(id);
      if (textSignUp == null) {
        break missingId;
      }

      // Both rootView and fontroot receive the same cast root, so the holder stores fourteen
      // references to thirteen distinct views.
      return new FCreateAccountBinding((LinearLayout) rootView, bar, btnLeft, editEmail, editName,
          editParentName, editParentPhone, editPassword, editPasswordConfirmation,
          editSchoolNumber, fontroot, mainView, textBar, textSignUp);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // "com.drabebex.teamworkstudent:id/edit_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
