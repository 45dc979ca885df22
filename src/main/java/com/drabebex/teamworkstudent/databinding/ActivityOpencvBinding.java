/*
 * Inflates the activity_opencv layout and exposes its camera preview and two text views as typed
 * final fields. Both inflate overloads send the inflated root to bind. bind looks up the three
 * children in order and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

import org.opencv.android.JavaCameraView;

public final class ActivityOpencvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The typed lookup in bind means the view at R.id.camera must be a JavaCameraView; any other
   * class fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final JavaCameraView camera;

  @NonNull
  public final TextView textManuel;

  @NonNull
  public final TextView textView;

  private ActivityOpencvBinding(@NonNull RelativeLayout rootView, @NonNull JavaCameraView camera,
      @NonNull TextView textManuel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.camera = camera;
    this.textManuel = textManuel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpencvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpencvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_opencv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpencvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.camera;
      JavaCameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.text_manuel;
      TextView textManuel = rootView.findViewById(id);
      if (textManuel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a RelativeLayout fails with
      // ClassCastException after all three lookups succeed.
      return new ActivityOpencvBinding((RelativeLayout) rootView, camera, textManuel, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
