/*
 * Binds the row_two_banner layout: a RelativeLayout root with two ImageViews, img_banner_left and
 * img_banner_right. bind finds the left one first, then the right, and builds the binding only
 * when both exist. The inflate overloads create the tree and delegate to bind.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class RowTwoBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBannerLeft;

  @NonNull
  public final ImageView imgBannerRight;

  private RowTwoBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBannerLeft,
      @NonNull ImageView imgBannerRight) {
    this.rootView = rootView;
    this.imgBannerLeft = imgBannerLeft;
    this.imgBannerRight = imgBannerRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTwoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTwoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout parameters without attaching it. The explicit addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_two_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTwoBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_banner_left;
      ImageView imgBannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerLeft == null) {
        break missingId;
      }

      // Reached only if the left image was found, so a missing right image leaves id at
      // img_banner_right for the message. If both are missing, only img_banner_left is reported.
      id = R.id.img_banner_right;
      ImageView imgBannerRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerRight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RowTwoBannerBinding((RelativeLayout) rootView, imgBannerLeft, imgBannerRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
