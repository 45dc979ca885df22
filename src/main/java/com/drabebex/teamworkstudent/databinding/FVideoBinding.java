/*
 * Wraps the f_video layout, a FrameLayout root holding a VideoView and a text view, as typed final
 * fields. inflate creates the tree and delegates to bind, which builds the binding only when both
 * child IDs are found and otherwise throws naming the first absent one.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fontroot;

  @NonNull
  public final TextView textProvider;

  @NonNull
  public final VideoView video;

  private FVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fontroot,
      @NonNull TextView textProvider, @NonNull VideoView video) {
    this.rootView = rootView;
    this.fontroot = fontroot;
    this.textProvider = textProvider;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.f_video, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root, cast before any lookup, serves as fontroot; a root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout fontroot = (FrameLayout) rootView;

      // id is set before each lookup, so a missing video leaves id as R.id.video for the message.
      id = R.id.text_provider;
      TextView textProvider = rootView.findViewById(R.id.text_provider);
      if (textProvider == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      return new FVideoBinding((FrameLayout) rootView, fontroot, textProvider, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
