/*
 * Inflates the f_dialog_center layout and keeps typed references to its root, containers and three
 * text views. bind casts the root first, then looks up six children in order: l_1, main_root,
 * r_anim, text_dialog, text_dialog_title and text_oval. It throws on the first one missing. The
 * inflate overloads only build the tree and call bind.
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
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FDialogCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout fontroot;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final RelativeLayout rAnim;

  @NonNull
  public final TextView textDialog;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final TextView textOval;

  private FDialogCenterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fontroot,
      @NonNull LinearLayout l1, @NonNull LinearLayout mainRoot, @NonNull RelativeLayout rAnim,
      @NonNull TextView textDialog, @NonNull TextView textDialogTitle,
      @NonNull TextView textOval) {
    this.rootView = rootView;
    this.fontroot = fontroot;
    this.l1 = l1;
    this.mainRoot = mainRoot;
    this.rAnim = rAnim;
    this.textDialog = textDialog;
    this.textDialogTitle = textDialogTitle;
    this.textOval = textOval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind instead of the parent;
    // attaching happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f_dialog_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDialogCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout fontroot = (RelativeLayout) rootView;

      // findViewById searches only this root's subtree, so sharing the l_1 and text_dialog ids
      // with f_dialog_bottom does not mix the two layouts' views.
      id = R.id.l_1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.main_root;
      LinearLayout mainRoot = rootView.findViewById(id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.r_anim;
      RelativeLayout rAnim = rootView.findViewById(id);
      if (rAnim == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = rootView.findViewById(id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.text_oval;
      TextView textOval = rootView.findViewById(id);
      if (textOval == null) {
        break missingId;
      }

      // fontroot duplicates the root, so the constructor receives the same view twice.
      return new FDialogCenterBinding((RelativeLayout) rootView, fontroot, l1, mainRoot, rAnim,
          textDialog, textDialogTitle, textOval);
    }
    // For example, a missing text_oval is named "com.drabebex.teamworkstudent:id/text_oval".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
