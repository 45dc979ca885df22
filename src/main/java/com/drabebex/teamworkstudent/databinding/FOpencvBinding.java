/*
 * Gives typed access to the views of the f_opencv layout, which includes an OpenCV JavaCameraView
 * alongside a bar, two buttons and text and image views. inflate builds the root view and passes
 * it to bind, and bind can also wrap an existing view. bind finds eight required children by ID in
 * order and stops at the first missing one, throwing an exception that names it. The private
 * constructor runs only after every lookup succeeds, so every public field is non-null and set
 * once.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

import org.opencv.android.JavaCameraView;

public final class FOpencvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final LinearLayout btnRight;

  /**
   * The layout must place an OpenCV JavaCameraView at R.id.camera; findViewById returns a generic
   * type, so a different view class there fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final JavaCameraView camera;

  @NonNull
  public final LinearLayout fontroot;

  @NonNull
  public final TextView textBar;

  @NonNull
  public final ImageView textFlash;

  @NonNull
  public final TextView textManuel;

  @NonNull
  public final TextView textView;

  private FOpencvBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnLeft, @NonNull LinearLayout btnRight,
      @NonNull JavaCameraView camera, @NonNull LinearLayout fontroot, @NonNull TextView textBar,
      @NonNull ImageView textFlash, @NonNull TextView textManuel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.camera = camera;
    this.fontroot = fontroot;
    this.textBar = textBar;
    this.textFlash = textFlash;
    this.textManuel = textManuel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOpencvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call; false allows null.
   */
  @NonNull
  public static FOpencvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.f_opencv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOpencvBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the throw after the block can name the failed one. For
    // example, if camera is missing, bar, btn_left and btn_right are found, id becomes
    // R.id.camera, and the message names that resource.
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

      id = R.id.camera;
      JavaCameraView camera = rootView.findViewById(R.id.camera);
      if (camera == null) {
        break missingId;
      }

      // The root is both rootView and fontroot; the cast throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout fontroot = (LinearLayout) rootView;

      id = R.id.text_bar;
      TextView textBar = rootView.findViewById(R.id.text_bar);
      if (textBar == null) {
        break missingId;
      }

      id = R.id.text_flash;
      ImageView textFlash = rootView.findViewById(R.id.text_flash);
      if (textFlash == null) {
        break missingId;
      }

      id = R.id.text_manuel;
      TextView textManuel = rootView.findViewById(R.id.text_manuel);
      if (textManuel == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the three TextViews could be
      // swapped without a compile error but would bind the wrong views.
      return new FOpencvBinding((LinearLayout) rootView, bar, btnLeft, btnRight, camera, fontroot,
          textBar, textFlash, textManuel, textView);
    }
    // Only the first missing ID is reported, because each lookup breaks out as soon as one returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
