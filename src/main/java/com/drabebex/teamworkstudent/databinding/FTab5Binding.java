/*
 * Wraps the f_tab5 layout, which holds a top bar, an avatar image, name, email, edit, logout and
 * go-login texts, and the vAccount and vLogin panels, as typed final fields. The inflate overloads
 * create the tree and hand it to bind. bind looks up eleven child IDs in a fixed order and builds
 * the binding only when all are found, throwing with the first absent ID otherwise. The root
 * LinearLayout is reachable both through getRoot and the fontroot field, which refer to the same
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FTab5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textGoLogin;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final LinearLayout vAccount;

  @NonNull
  public final LinearLayout vLogin;

  private FTab5Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout fontroot,
      @NonNull ImageView imageAvatar, @NonNull TextView textBar, @NonNull TextView textEdit,
      @NonNull TextView textEmail, @NonNull TextView textGoLogin, @NonNull TextView textLogout,
      @NonNull TextView textName, @NonNull LinearLayout vAccount, @NonNull LinearLayout vLogin) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.fontroot = fontroot;
    this.imageAvatar = imageAvatar;
    this.textBar = textBar;
    this.textEdit = textEdit;
    this.textEmail = textEmail;
    this.textGoLogin = textGoLogin;
    this.textLogout = textLogout;
    this.textName = textName;
    this.vAccount = vAccount;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTab5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag inflate a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTab5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root that parent's layout params and keeps
    // the returned view the layout root, with attaching left to the step below.
    View root = inflater.inflate(R.layout.f_tab5, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTab5Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Every lookup assigns id before calling findViewById, so a break leaves id as the view that
    // failed; for example, if text_email is missing, id is R.id.text_email and the later views are
    // not searched.
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      // The root doubles as fontroot with no lookup; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.image_avatar;
      ImageView imageAvatar = rootView.findViewById(R.id.image_avatar);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_bar;
      TextView textBar = rootView.findViewById(R.id.text_bar);
      if (textBar == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(R.id.text_edit);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = rootView.findViewById(R.id.text_email);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_goLogin;
      TextView textGoLogin = rootView.findViewById(R.id.text_goLogin);
      if (textGoLogin == null) {
        break missingId;
      }

      id = R.id.text_logout;
      TextView textLogout = rootView.findViewById(R.id.text_logout);
      if (textLogout == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      id = R.id.vAccount;
      LinearLayout vAccount = rootView.findViewById(R.id.vAccount);
      if (vAccount == null) {
        break missingId;
      }

      id = R.id.vLogin;
      LinearLayout vLogin = rootView.findViewById(R.id.vLogin);
      if (vLogin == null) {
        break missingId;
      }

      // The same root view fills both the rootView and fontroot parameters.
      return new FTab5Binding((LinearLayout) rootView, bar, btnLeft, fontroot, imageAvatar, textBar,
          textEdit, textEmail, textGoLogin, textLogout, textName, vAccount, vLogin);
    }
    // getResourceName gives the full package:id/name string of the failing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
