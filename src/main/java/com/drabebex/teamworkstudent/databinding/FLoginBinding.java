/*
 * Gives typed access to the views of the f_login layout, including two editable fields and several
 * text views. Either inflate method produces the root view and hands it to bind, and bind can also
 * take a view that was inflated elsewhere. bind finds nine required children by ID, in a fixed
 * order, and stops at the first that is missing, throwing an exception that names it. Only when
 * all of them are found does the private constructor run, so every public field is non-null and
 * fixed for the life of the object.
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

public final class FLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final LinearLayout fontroot;

  /**
   * Unlike fontroot, this is a separate child found by the main_view ID, not the root.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView textCreateAccount;

  @NonNull
  public final TextView textForgetPass;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textVisitor;

  private FLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull EditText editEmail, @NonNull EditText editPass, @NonNull LinearLayout fontroot,
      @NonNull LinearLayout mainView, @NonNull TextView textBar,
      @NonNull TextView textCreateAccount, @NonNull TextView textForgetPass,
      @NonNull TextView textLogin, @NonNull TextView textVisitor) {
    this.rootView = rootView;
    this.bar = bar;
    this.editEmail = editEmail;
    this.editPass = editPass;
    this.fontroot = fontroot;
    this.mainView = mainView;
    this.textBar = textBar;
    this.textCreateAccount = textCreateAccount;
    this.textForgetPass = textForgetPass;
    this.textLogin = textLogin;
    this.textVisitor = textVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.f_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FLoginBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. For example, if edit_pass is absent, bar and edit_email are found, id becomes
    // R.id.edit_pass, and the exception reports that name.
    int id;
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = rootView.findViewById(R.id.edit_email);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      EditText editPass = rootView.findViewById(R.id.edit_pass);
      if (editPass == null) {
        break missingId;
      }

      // The root itself is stored as fontroot, and this cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.main_view;
      LinearLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.text_bar;
      TextView textBar = rootView.findViewById(R.id.text_bar);
      if (textBar == null) {
        break missingId;
      }

      id = R.id.text_create_account;
      TextView textCreateAccount = rootView.findViewById(R.id.text_create_account);
      if (textCreateAccount == null) {
        break missingId;
      }

      id = R.id.text_forget_pass;
      TextView textForgetPass = rootView.findViewById(R.id.text_forget_pass);
      if (textForgetPass == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = rootView.findViewById(R.id.text_login);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_visitor;
      TextView textVisitor = rootView.findViewById(R.id.text_visitor);
      if (textVisitor == null) {
        break missingId;
      }

      // The constructor takes two EditTexts and five TextViews, so argument order must match its
      // parameters exactly; a swap compiles but binds the wrong fields.
      return new FLoginBinding((LinearLayout) rootView, bar, editEmail, editPass, fontroot,
          mainView, textBar, textCreateAccount, textForgetPass, textLogin, textVisitor);
    }
    // Reached only through a break; only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
