/*
 * Binds the row_applications_2 layout, a RelativeLayout root holding a card, an ImageViewSqr and a
 * bold text view, to final fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind checks the IDs
 * card_app, img_app and txt_app_name in that order and returns a holder only if every one
 * resolves. On the first miss it throws a NullPointerException naming that ID.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowApplications2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardApp;

  @NonNull
  public final ImageViewSqr imgApp;

  @NonNull
  public final TextViewIranSansBold txtAppName;

  private RowApplications2Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardApp,
      @NonNull ImageViewSqr imgApp, @NonNull TextViewIranSansBold txtAppName) {
    this.rootView = rootView;
    this.cardApp = cardApp;
    this.imgApp = imgApp;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApplications2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApplications2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without adding it.
    // The addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.row_applications_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApplications2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.card_app;
      CardView cardApp = ViewBindings.findChildViewById(rootView, id);
      if (cardApp == null) {
        break missingId;
      }

      id = R.id.img_app;
      ImageViewSqr imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextViewIranSansBold txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // Runs only after all three lookups returned non-null. The root must be a RelativeLayout or
      // the cast fails.
      return new RowApplications2Binding((RelativeLayout) rootView, cardApp, imgApp, txtAppName);
    }
    // id is the last value assigned before the break. If card_app is found but img_app is not, id
    // equals R.id.img_app and the message names it, so the reported ID follows the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
