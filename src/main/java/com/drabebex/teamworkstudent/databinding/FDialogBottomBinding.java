/*
 * Inflates the f_dialog_bottom layout and keeps typed references to its RecyclerView, its
 * containers and the text views textDialog, textDialogTitle and textCancel. inflate hands the root
 * to bind. bind first casts the root for fontroot, then looks up eight children in order. The
 * constructor stores them together with the root, and a missing id ends in a NullPointerException
 * naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FDialogBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fontroot;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout r1;

  @NonNull
  public final RelativeLayout rBottom;

  /**
   * Only the RecyclerView reference is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rList;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDialog;

  @NonNull
  public final TextView textDialogTitle;

  /**
   * Typed as plain View, so any view class at view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private FDialogBottomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fontroot,
      @NonNull LinearLayout l1, @NonNull LinearLayout r1, @NonNull RelativeLayout rBottom,
      @NonNull RecyclerView rList, @NonNull TextView textCancel, @NonNull TextView textDialog,
      @NonNull TextView textDialogTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.fontroot = fontroot;
    this.l1 = l1;
    this.r1 = r1;
    this.rBottom = rBottom;
    this.rList = rList;
    this.textCancel = textCancel;
    this.textDialog = textDialog;
    this.textDialogTitle = textDialogTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs, not the parent;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.f_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDialogBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing id can be reported.
      RelativeLayout fontroot = (RelativeLayout) rootView;

      // The resource id is l_1 while the field is l1; lookups use the R.id entries, so renaming a
      // field does not change which view is found.
      id = R.id.l_1;
      LinearLayout l1 = rootView.findViewById(id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.r1;
      LinearLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r_bottom;
      RelativeLayout rBottom = rootView.findViewById(id);
      if (rBottom == null) {
        break missingId;
      }

      id = R.id.r_list;
      RecyclerView rList = rootView.findViewById(id);
      if (rList == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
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

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // fontroot and rootView are the same view, passed twice to the constructor.
      return new FDialogBottomBinding((RelativeLayout) rootView, fontroot, l1, r1, rBottom, rList,
          textCancel, textDialog, textDialogTitle, viewTop);
    }
    // For example, a missing text_cancel gives "Missing required view with ID:
    // com.drabebex.teamworkstudent:id/text_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
