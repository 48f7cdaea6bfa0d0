/*
 * Binds the row_offer_banner_inside layout, a RelativeLayout root holding a single ImageView.
 * inflate builds the tree and delegates to bind. bind returns the binding when
 * img_offer_banner_inside is found and otherwise throws a NullPointerException naming that ID.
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

public final class RowOfferBannerInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOfferBannerInside;

  /**
   * Reached only from bind, once the image lookup has succeeded.
   */
  private RowOfferBannerInsideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOfferBannerInside) {
    this.rootView = rootView;
    this.imgOfferBannerInside = imgOfferBannerInside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferBannerInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferBannerInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what gets bound; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.row_offer_banner_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferBannerInsideBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // With a single lookup, the only ID that can reach the exception is img_offer_banner_inside.
    missingId: {
      id = R.id.img_offer_banner_inside;
      ImageView imgOfferBannerInside = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferBannerInside == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout or this cast throws ClassCastException.
      return new RowOfferBannerInsideBinding((RelativeLayout) rootView, imgOfferBannerInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
