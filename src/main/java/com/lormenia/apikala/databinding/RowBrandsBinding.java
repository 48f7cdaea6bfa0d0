/*
 * Binds the row_brands layout, a RelativeLayout root with one ImageViewSqr, to final fields. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves img_brand and throws a
 * NullPointerException naming that ID if it is missing. Otherwise bind returns a holder that keeps
 * the root and the image view.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;

public final class RowBrandsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr imgBrand;

  private RowBrandsBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewSqr imgBrand) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The row is neither attached nor given params
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching. The
    // attachToParent branch then adds the row itself.
    View root = inflater.inflate(R.layout.row_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_brand;
      ImageViewSqr imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      // This line needs the layout's root to be a RelativeLayout, or the cast throws.
      return new RowBrandsBinding((RelativeLayout) rootView, imgBrand);
    }
    // img_brand is the only lookup, so any failure reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
