/*
 * Gives typed access to the image view and loading indicator in the row_product_img layout.
 * inflate builds the view tree and passes its root to bind. bind finds img_product and then
 * prg_img, and it builds the binding only when both exist; otherwise it throws instead of
 * returning a partial object.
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
import com.lormenia.apikala.others.customViews.ImageView1610;
import com.wang.avi.AVLoadingIndicatorView;

public final class RowProductImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView1610 imgProduct;

  @NonNull
  public final AVLoadingIndicatorView prgImg;

  /**
   * Reached only from bind, once both child lookups have succeeded.
   */
  private RowProductImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView1610 imgProduct, @NonNull AVLoadingIndicatorView prgImg) {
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
  public static RowProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row's own root for bind. When attachToParent
    // is true, the row is added afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_product_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.img_product;
      // The variable's declared type ImageView1610 fixes the type that the lookup returns, so a
      // view of another type with this ID throws ClassCastException here.
      ImageView1610 imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.prg_img;
      AVLoadingIndicatorView prgImg = ViewBindings.findChildViewById(rootView, id);
      if (prgImg == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one.
      return new RowProductImgBinding((RelativeLayout) rootView, imgProduct, prgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
