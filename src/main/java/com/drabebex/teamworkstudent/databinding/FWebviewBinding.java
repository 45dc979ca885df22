/*
 * Wraps the f_webview layout, a RelativeLayout root with a top bar, a back-button container and a
 * WebView, as typed final fields. The inflate overloads create the tree and pass it to bind. bind
 * checks each child ID in order and builds the binding only if all three exist, otherwise throwing
 * with the first absent ID. The root is exposed both through getRoot and as fontroot, which is the
 * same view.
 */
package com.drabebex.teamworkstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabebex.teamworkstudent.R;

public final class FWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final RelativeLayout fontroot;

  @NonNull
  public final WebView webview;

  private FWebviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bar,
      @NonNull LinearLayout btnBack, @NonNull RelativeLayout fontroot, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnBack = btnBack;
    this.fontroot = fontroot;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.f_webview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first; if btn_back is absent, id stays R.id.btn_back and webview is
    // never searched.
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = rootView.findViewById(R.id.bar);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayout btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // The root is reused as fontroot; the cast throws ClassCastException unless the layout's
      // root is a RelativeLayout.
      RelativeLayout fontroot = (RelativeLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new FWebviewBinding((RelativeLayout) rootView, bar, btnBack, fontroot, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
