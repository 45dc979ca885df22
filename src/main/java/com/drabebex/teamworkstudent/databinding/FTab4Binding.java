/*
 * Wraps the f_tab4 layout so callers reach its top bar, list, pull-to-refresh container, text
 * views and the vExam and vLogin panels through typed final fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves every field once, so an instance holds only references fixed
 * at construction. A layout lacking any looked-up ID makes bind throw rather than return a partly
 * filled binding.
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

import com.baoyz.widget.PullRefreshLayout;
import com.drabebex.teamworkstudent.R;

public final class FTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final RecyclerView rList;

  @NonNull
  public final PullRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final TextView textGoLogin;

  @NonNull
  public final LinearLayout vExam;

  @NonNull
  public final LinearLayout vLogin;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   */
  private FTab4Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout fontroot,
      @NonNull RecyclerView rList, @NonNull PullRefreshLayout swipeRefreshLayout,
      @NonNull TextView textBar, @NonNull TextView textGoLogin, @NonNull LinearLayout vExam,
      @NonNull LinearLayout vLogin) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.fontroot = fontroot;
    this.rList = rList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textBar = textBar;
    this.textGoLogin = textGoLogin;
    this.vExam = vExam;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and the call returns the
    // layout root rather than the parent; attaching happens below.
    View root = inflater.inflate(R.layout.f_tab4, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTab4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the absent view; for example, if
    // bar and btn_left exist but r_list does not, id holds R.id.r_list at the throw.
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

      // The root is exposed as fontroot without a lookup; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.r_list;
      RecyclerView rList = rootView.findViewById(R.id.r_list);
      if (rList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      PullRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_bar;
      TextView textBar = rootView.findViewById(R.id.text_bar);
      if (textBar == null) {
        break missingId;
      }

      id = R.id.text_goLogin;
      TextView textGoLogin = rootView.findViewById(R.id.text_goLogin);
      if (textGoLogin == null) {
        break missingId;
      }

      id = R.id.vExam;
      LinearLayout vExam = rootView.findViewById(R.id.vExam);
      if (vExam == null) {
        break missingId;
      }

      id = R.id.vLogin;
      LinearLayout vLogin = rootView.findViewById(R.id.vLogin);
      if (vLogin == null) {
        break missingId;
      }

      return new FTab4Binding((LinearLayout) rootView, bar, btnLeft, fontroot, rList,
          swipeRefreshLayout, textBar, textGoLogin, vExam, vLogin);
    }
    // getResourceName turns the int ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
