/*
 * Gives typed access to the f_homework_detail_item layout, whose root is a LinearLayout holding
 * one required text view. inflate creates the view and passes it to bind, and bind can also wrap
 * an existing view. bind throws, naming the ID, when text_name is missing.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FHomeworkDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final TextView textName;

  private FHomeworkDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fontroot, @NonNull TextView textName) {
    this.rootView = rootView;
    this.fontroot = fontroot;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeworkDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeworkDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_homework_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeworkDetailItemBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup block, so a root that is not a LinearLayout throws
    // ClassCastException even before text_name is checked.
    LinearLayout fontroot = (LinearLayout) rootView;

    int id;
    // With one lookup, a break here always means R.id.text_name was not found.
    missingId: {
      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      return new FHomeworkDetailItemBinding((LinearLayout) rootView, fontroot, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
