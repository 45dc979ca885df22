/*
 * Gives typed access to the views of the f_exam_result_item layout. The inflate methods produce
 * the root view and hand it to bind, and bind also accepts a view that was inflated elsewhere.
 * bind casts the root, then finds four required children by ID, in order, and stops at the first
 * one that is missing. The result is built only when all four are found.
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

public final class FExamResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final ImageView imageAnswer;

  @NonNull
  public final TextView textCorrectValue;

  @NonNull
  public final TextView textOptionCount;

  @NonNull
  public final TextView textSelectedValue;

  private FExamResultItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fontroot,
      @NonNull ImageView imageAnswer, @NonNull TextView textCorrectValue,
      @NonNull TextView textOptionCount, @NonNull TextView textSelectedValue) {
    this.rootView = rootView;
    this.fontroot = fontroot;
    this.imageAnswer = imageAnswer;
    this.textCorrectValue = textCorrectValue;
    this.textOptionCount = textOptionCount;
    this.textSelectedValue = textSelectedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FExamResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FExamResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the addView below does that when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.f_exam_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FExamResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID here first, so the throw after the block reports exactly the view
    // that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.image_answer;
      ImageView imageAnswer = rootView.findViewById(R.id.image_answer);
      if (imageAnswer == null) {
        break missingId;
      }

      id = R.id.text_correct_value;
      TextView textCorrectValue = rootView.findViewById(R.id.text_correct_value);
      if (textCorrectValue == null) {
        break missingId;
      }

      id = R.id.text_optionCount;
      TextView textOptionCount = rootView.findViewById(R.id.text_optionCount);
      if (textOptionCount == null) {
        break missingId;
      }

      id = R.id.text_selected_value;
      TextView textSelectedValue = rootView.findViewById(R.id.text_selected_value);
      if (textSelectedValue == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor. Three of them are TextViews, so
      // swapping two would still compile but bind the wrong views.
      return new FExamResultItemBinding((LinearLayout) rootView, fontroot, imageAnswer,
          textCorrectValue, textOptionCount, textSelectedValue);
    }
    // Only the first missing ID is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
