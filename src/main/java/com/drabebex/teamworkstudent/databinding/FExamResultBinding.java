/*
 * Gives typed access to the views of the f_exam_result layout. A caller either inflates the layout
 * through one of the inflate methods, which hand the new view to bind, or passes an existing view
 * straight to bind. bind finds each required child by ID and builds the object only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first ID it could not
 * find. Every field is final and set once, in the private constructor.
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

public final class FExamResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  /**
   * Refers to the same object as rootView, because bind stores the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final RecyclerView rList;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView textSkor;

  private FExamResultBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight,
      @NonNull LinearLayout fontroot, @NonNull RecyclerView rList, @NonNull TextView textBar,
      @NonNull TextView textSkor) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.fontroot = fontroot;
    this.rList = rList;
    this.textBar = textBar;
    this.textSkor = textSkor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static FExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent without
    // attaching the view, so attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.f_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FExamResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when one returns null and the break skips the return, id
    // still holds the ID that was missing. For example, if btn_left is absent, id is R.id.btn_left
    // and the message shows that resource name.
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

      id = R.id.btn_right;
      LinearLayout btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout fontroot = (LinearLayout) rootView;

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

      id = R.id.text_skor;
      TextView textSkor = rootView.findViewById(R.id.text_skor);
      if (textSkor == null) {
        break missingId;
      }

      return new FExamResultBinding((LinearLayout) rootView, bar, btnLeft, btnRight, fontroot, rList,
          textBar, textSkor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
