/*
 * Binds the row_product_img_viewer layout, whose only required child is a ZoomageView with ID
 * img_product. inflate creates the tree and passes it to bind, which finds that child and wraps it
 * with the RelativeLayout root, or throws if the child is absent.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.lormenia.apikala.R;

public final class RowProductImgViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomageView imgProduct;

  private RowProductImgViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomageView imgProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductImgViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductImgViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens on the next line, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_product_img_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductImgViewerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the code after the labelled block can name the missing view
    // in its message.
    int id;
    missingId: {
      id = R.id.img_product;
      ZoomageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new RowProductImgViewerBinding((RelativeLayout) rootView, imgProduct);
    }
    // The resource name has the form package:id/entry, here com.lormenia.apikala:id/img_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
