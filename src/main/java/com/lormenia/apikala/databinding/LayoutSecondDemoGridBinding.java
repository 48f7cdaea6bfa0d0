/*
 * Binds the layout_second_demo_grid layout: inflate builds the tree and passes the root to bind,
 * which finds a card and one view under it and returns them with the root typed as a LinearLayout.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class LayoutSecondDemoGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardApp;

  @NonNull
  public final View view1;

  private LayoutSecondDemoGridBinding(@NonNull LinearLayout rootView, @NonNull CardView cardApp,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cardApp = cardApp;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondDemoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondDemoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attachment follows by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_second_demo_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondDemoGridBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // If card_app is missing, the block breaks with id still set to it and view1 is never
      // searched.
      id = R.id.card_app;
      CardView cardApp = ViewBindings.findChildViewById(rootView, id);
      if (cardApp == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast assumes the layout's top element
      // is a LinearLayout.
      return new LayoutSecondDemoGridBinding((LinearLayout) rootView, cardApp, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
