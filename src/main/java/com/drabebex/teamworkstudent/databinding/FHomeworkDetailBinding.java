/*
 * Gives typed access to the views of the f_homework_detail layout: a bar with a left button, an
 * image, a list and several text views. inflate builds the view tree and passes it to bind, and
 * bind can also wrap a view inflated elsewhere. bind searches for ten required children by ID in a
 * fixed order and records each ID before searching, so that the first failed lookup can be named
 * in the exception. The object is created only when every required view is found, so none of its
 * public fields is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FHomeworkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  /**
   * Refers to the same object as rootView; bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final ImageView imageAccount;

  @NonNull
  public final RecyclerView rList;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView textBookname;

  @NonNull
  public final TextView textClassroomName;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textPage;

  private FHomeworkDetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout fontroot,
      @NonNull ImageView imageAccount, @NonNull RecyclerView rList, @NonNull TextView textBar,
      @NonNull TextView textBookname, @NonNull TextView textClassroomName,
      @NonNull TextView textDesc, @NonNull TextView textDueDate, @NonNull TextView textPage) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.fontroot = fontroot;
    this.imageAccount = imageAccount;
    this.rList = rList;
    this.textBar = textBar;
    this.textBookname = textBookname;
    this.textClassroomName = textClassroomName;
    this.textDesc = textDesc;
    this.textDueDate = textDueDate;
    this.textPage = textPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on parent
   * when the flag is true.
   */
  @NonNull
  public static FHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view returned is the new layout root and not the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.f_homework_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeworkDetailBinding bind(@NonNull View rootView) {
    // The labeled block works as a single exit for failure: any break skips the constructor call
    // and reaches the throw with id set to the last ID tried. For example, if text_desc is
    // missing, the lookups for bar through text_classroomName succeed, id becomes R.id.text_desc,
    // and the message names that resource.
    int id;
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

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.image_account;
      ImageView imageAccount = rootView.findViewById(R.id.image_account);
      if (imageAccount == null) {
        break missingId;
      }

      id = R.id.r_list;
      RecyclerView rList = rootView.findViewById(R.id.r_list);
      if (rList == null) {
        break missingId;
      }

      id = R.id.text_bar;
      TextView textBar = rootView.findViewById(R.id.text_bar);
      if (textBar == null) {
        break missingId;
      }

      id = R.id.text_bookname;
      TextView textBookname = rootView.findViewById(R.id.text_bookname);
      if (textBookname == null) {
        break missingId;
      }

      id = R.id.text_classroomName;
      TextView textClassroomName = rootView.findViewById(R.id.text_classroomName);
      if (textClassroomName == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(R.id.text_desc);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_dueDate;
      TextView textDueDate = rootView.findViewById(R.id.text_dueDate);
      if (textDueDate == null) {
        break missingId;
      }

      id = R.id.text_page;
      TextView textPage = rootView.findViewById(R.id.text_page);
      if (textPage == null) {
        break missingId;
      }

      // Six of these arguments are TextViews, so their order must match the constructor's
      // parameter order exactly; a swap would compile but attach fields to the wrong views.
      return new FHomeworkDetailBinding((LinearLayout) rootView, bar, btnLeft, fontroot,
          imageAccount, rList, textBar, textBookname, textClassroomName, textDesc, textDueDate,
          textPage);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
