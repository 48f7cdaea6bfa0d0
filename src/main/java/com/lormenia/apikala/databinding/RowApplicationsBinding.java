/*
 * Binds the row_applications layout to final fields: a LinearLayout root, a card, an ImageView103
 * and a bold text view. It looks up the same three IDs as RowApplications2Binding, but with a
 * different layout, root type and image type. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves card_app, img_app and txt_app_name in order and fails on the
 * first one that is missing.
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
import com.lormenia.apikala.others.customViews.ImageView103;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowApplicationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardApp;

  @NonNull
  public final ImageView103 imgApp;

  @NonNull
  public final TextViewIranSansBold txtAppName;

  private RowApplicationsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardApp,
      @NonNull ImageView103 imgApp, @NonNull TextViewIranSansBold txtAppName) {
    this.rootView = rootView;
    this.cardApp = cardApp;
    this.imgApp = imgApp;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated unattached, with
    // params from parent when one is given, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.row_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApplicationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.card_app;
      CardView cardApp = ViewBindings.findChildViewById(rootView, id);
      if (cardApp == null) {
        break missingId;
      }

      id = R.id.img_app;
      // The result is assigned to an ImageView103. If the view with this ID in the layout has
      // another class, the assignment throws ClassCastException instead of reaching the null
      // check.
      ImageView103 imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextViewIranSansBold txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires row_applications to have a LinearLayout root. A
      // RelativeLayout root would throw here.
      return new RowApplicationsBinding((LinearLayout) rootView, cardApp, imgApp, txtAppName);
    }
    // Only a break reaches this line, with id set to the failed lookup. For example, a missing
    // txt_app_name gives a message ending in the resource name of id/txt_app_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
