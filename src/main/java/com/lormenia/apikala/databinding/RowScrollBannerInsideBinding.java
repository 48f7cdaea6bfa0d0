/*
 * Binds the row_scroll_banner_inside layout, whose RelativeLayout root must contain an
 * ImageView1610 with id img_scroll_banner. Inflation and binding are split so the same check
 * serves both a freshly inflated row and a view inflated elsewhere. inflate builds the tree, then
 * bind looks up the image and fails at once if it is absent.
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

public final class RowScrollBannerInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView1610 imgScrollBanner;

  private RowScrollBannerInsideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView1610 imgScrollBanner) {
    this.rootView = rootView;
    this.imgScrollBanner = imgScrollBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScrollBannerInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScrollBannerInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root.
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_scroll_banner_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScrollBannerInsideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_scroll_banner;
      ImageView1610 imgScrollBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollBanner == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowScrollBannerInsideBinding((RelativeLayout) rootView, imgScrollBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
