/*
 * Inflates the activity_main layout and keeps typed, final references to its three FrameLayout
 * containers, progress LinearLayout and tab bar. Both inflate overloads hand the layout root to
 * bind. bind finds each child by id, wraps the tabLayoutmain view with TablayoutBinding.bind and
 * passes everything to the private constructor. bind casts the root, so the layout's top element
 * must be a RelativeLayout.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerBase;

  @NonNull
  public final FrameLayout containerBaseNotBack;

  /**
   * Same object as rootView, not a separate child: bind passes the one cast root for both, so
   * changes through either field touch the same view.
   */
  @NonNull
  public final RelativeLayout fontroot;

  @NonNull
  public final LinearLayout rProgressBar;

  /**
   * Holds a nested binding built from the tabLayoutmain view, not the view itself, so its children
   * are reached through this object.
   */
  @NonNull
  public final TablayoutBinding tabLayoutmain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout containerBase, @NonNull FrameLayout containerBaseNotBack,
      @NonNull RelativeLayout fontroot, @NonNull LinearLayout rProgressBar,
      @NonNull TablayoutBinding tabLayoutmain) {
    this.rootView = rootView;
    this.container = container;
    this.containerBase = containerBase;
    this.containerBaseNotBack = containerBaseNotBack;
    this.fontroot = fontroot;
    this.rProgressBar = rProgressBar;
    this.tabLayoutmain = tabLayoutmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of the
    // parent, which bind needs; parent still supplies layout parameters, and attaching is done by
    // hand below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_base;
      FrameLayout containerBase = rootView.findViewById(id);
      if (containerBase == null) {
        break missingId;
      }

      id = R.id.container_base_notBack;
      FrameLayout containerBaseNotBack = rootView.findViewById(id);
      if (containerBaseNotBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the three container lookups have passed, not the
      // missing-view exception.
      RelativeLayout fontroot = (RelativeLayout) rootView;

      id = R.id.r_progressBar;
      LinearLayout rProgressBar = rootView.findViewById(id);
      if (rProgressBar == null) {
        break missingId;
      }

      id = R.id.tabLayoutmain;
      View tabLayoutmain = rootView.findViewById(id);
      if (tabLayoutmain == null) {
        break missingId;
      }
      TablayoutBinding binding_tabLayoutmain = TablayoutBinding.bind(tabLayoutmain);

      return new ActivityMainBinding((RelativeLayout) rootView, container, containerBase,
          containerBaseNotBack, fontroot, rProgressBar, binding_tabLayoutmain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
