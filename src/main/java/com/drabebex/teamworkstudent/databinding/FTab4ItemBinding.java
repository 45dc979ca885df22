/*
 * Wraps the f_tab4_item layout, an image plus five text views under a LinearLayout root, as typed
 * final fields. inflate builds the tree and delegates to bind, which checks each child ID in turn
 * and either builds the binding or throws with the first absent ID. Unlike the screen bindings,
 * this layout has no bar or button views.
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

public final class FTab4ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final ImageView imageAccount;

  @NonNull
  public final TextView textBookName;

  @NonNull
  public final TextView textClassroomName;

  @NonNull
  public final TextView textExamName;

  @NonNull
  public final TextView textQuiz;

  @NonNull
  public final TextView textStatus;

  private FTab4ItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontroot,
      @NonNull ImageView imageAccount, @NonNull TextView textBookName,
      @NonNull TextView textClassroomName, @NonNull TextView textExamName,
      @NonNull TextView textQuiz, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.fontroot = fontroot;
    this.imageAccount = imageAccount;
    this.textBookName = textBookName;
    this.textClassroomName = textClassroomName;
    this.textExamName = textExamName;
    this.textQuiz = textQuiz;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTab4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTab4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take that parent's layout
    // params while keeping the returned view the root itself.
    View root = inflater.inflate(R.layout.f_tab4_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTab4ItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any ID check, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout fontroot = (LinearLayout) rootView;

      // id is updated before each lookup so that a break leaves it pointing at the failing view;
      // if only text_quiz is absent, the message names text_quiz.
      id = R.id.image_account;
      ImageView imageAccount = rootView.findViewById(R.id.image_account);
      if (imageAccount == null) {
        break missingId;
      }

      id = R.id.text_bookName;
      TextView textBookName = rootView.findViewById(R.id.text_bookName);
      if (textBookName == null) {
        break missingId;
      }

      id = R.id.text_classroomName;
      TextView textClassroomName = rootView.findViewById(R.id.text_classroomName);
      if (textClassroomName == null) {
        break missingId;
      }

      id = R.id.text_exam_name;
      TextView textExamName = rootView.findViewById(R.id.text_exam_name);
      if (textExamName == null) {
        break missingId;
      }

      id = R.id.text_quiz;
      TextView textQuiz = rootView.findViewById(R.id.text_quiz);
      if (textQuiz == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(R.id.text_status);
      if (textStatus == null) {
        break missingId;
      }

      // rootView and fontroot are the same view passed twice.
      return new FTab4ItemBinding((LinearLayout) rootView, fontroot, imageAccount, textBookName,
          textClassroomName, textExamName, textQuiz, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
