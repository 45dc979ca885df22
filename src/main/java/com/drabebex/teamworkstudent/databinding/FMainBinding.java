/*
 * Gives typed access to the views of the f_main layout: a bar, a left button, a list and a title
 * text view. inflate creates the root view and passes it to bind, which also accepts a view
 * inflated elsewhere. bind finds each required child by ID and throws, naming the first ID it
 * could not find, so a built object always holds non-null views.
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

public final class FMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final RecyclerView rList;

  @NonNull
  public final TextView textBar;

  private FMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout fontroot,
      @NonNull RecyclerView rList, @NonNull TextView textBar) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.fontroot = fontroot;
    this.rList = rList;
    this.textBar = textBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static FMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root for bind, while parent is
    // used only for layout parameters.
    View root = inflater.inflate(R.layout.f_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; if btn_left is missing, for example, the break leaves id at
    // R.id.btn_left and the throw names that resource.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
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

      return new FMainBinding((LinearLayout) rootView, bar, btnLeft, fontroot, rList, textBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
