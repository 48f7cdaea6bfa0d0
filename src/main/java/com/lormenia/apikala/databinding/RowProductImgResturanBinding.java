/*
 * Binds the row_product_img_resturan layout, which has the same two child IDs as row_product_img
 * but uses an ImageView167 for the image. The flow is the same: inflate inflates without
 * attaching, optionally adds the root to the parent, and delegates to bind. bind looks up both
 * children and constructs the binding only when both are present.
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

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageView167;
import com.wang.avi.AVLoadingIndicatorView;

public final class RowProductImgResturanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView167 imgProduct;

  @NonNull
  public final AVLoadingIndicatorView prgImg;

  private RowProductImgResturanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView167 imgProduct, @NonNull AVLoadingIndicatorView prgImg) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.prgImg = prgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductImgResturanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductImgResturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters for that container, while
    // false keeps the returned view the row's own root.
    View root = inflater.inflate(R.layout.row_product_img_resturan, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductImgResturanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.img_product;
      ImageView167 imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // prg_img is checked only after img_product has been found, so a layout missing both reports
      // img_product.
      id = R.id.prg_img;
      AVLoadingIndicatorView prgImg = ViewBindings.findChildViewById(rootView, id);
      if (prgImg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a RelativeLayout.
      return new RowProductImgResturanBinding((RelativeLayout) rootView, imgProduct, prgImg);
    }
    // The message carries the full resource name of the first missing ID, for example
    // com.lormenia.apikala:id/img_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
