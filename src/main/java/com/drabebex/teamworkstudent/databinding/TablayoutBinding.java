/*
 * Wraps the tablayout layout, a LinearLayout root holding five RelativeLayout tabs, as typed final
 * fields. inflate builds the tree and delegates to bind, which finds tab1 through tab5 in order
 * and throws naming the first absent ID. Unlike the other bindings, it has no fontroot field, so
 * the root is reached only through getRoot.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class TablayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  @NonNull
  public final RelativeLayout tab3;

  @NonNull
  public final RelativeLayout tab4;

  @NonNull
  public final RelativeLayout tab5;

  private TablayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tab1,
      @NonNull RelativeLayout tab2, @NonNull RelativeLayout tab3, @NonNull RelativeLayout tab4,
      @NonNull RelativeLayout tab5) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, with parent used only for
    // layout params.
    View root = inflater.inflate(R.layout.tablayout, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id tracks the tab being searched; if tab3 is missing, id is R.id.tab3 at the throw and tab4
    // and tab5 are never looked up.
    missingId: {
      id = R.id.tab1;
      RelativeLayout tab1 = rootView.findViewById(R.id.tab1);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      RelativeLayout tab2 = rootView.findViewById(R.id.tab2);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      RelativeLayout tab3 = rootView.findViewById(R.id.tab3);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      RelativeLayout tab4 = rootView.findViewById(R.id.tab4);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      RelativeLayout tab5 = rootView.findViewById(R.id.tab5);
      if (tab5 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-LinearLayout root with all
      // tabs present fails with ClassCastException instead of the missing-view exception.
      return new TablayoutBinding((LinearLayout) rootView, tab1, tab2, tab3, tab4, tab5);
    }
    // getResourceName turns the failing ID into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
