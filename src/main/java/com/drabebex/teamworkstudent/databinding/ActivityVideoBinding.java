/*
 * Inflates the activity_video layout and binds its single required child, containerBase, alongside
 * the root. inflate builds the tree and defers to bind. bind finds container_base by id, throws a
 * NullPointerException naming it when absent, and otherwise returns an immutable holder.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerBase;

  /**
   * Refers to the same RelativeLayout as rootView; bind passes the one cast root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout fontroot;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerBase, @NonNull RelativeLayout fontroot) {
    this.rootView = rootView;
    this.containerBase = containerBase;
    this.fontroot = fontroot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // Adding after inflating keeps the value returned by inflate as the layout root; with
    // attachToParent true a null parent cannot be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.container_base;
      FrameLayout containerBase = rootView.findViewById(id);
      if (containerBase == null) {
        break missingId;
      }

      RelativeLayout fontroot = (RelativeLayout) rootView;

      return new ActivityVideoBinding((RelativeLayout) rootView, containerBase, fontroot);
    }
    // Reached only when container_base is absent, since that is the only lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
