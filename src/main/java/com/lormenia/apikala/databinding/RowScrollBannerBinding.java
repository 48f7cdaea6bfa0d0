/*
 * Binds the row_scroll_banner layout to a RelativeLayout root and a RecyclerView found by id
 * rec_scroll_banner. The inflate overloads build the view tree and hand it to bind. bind either
 * returns a binding with the RecyclerView found or throws naming the missing id, so callers never
 * see a null field.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class RowScrollBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recScrollBanner;

  private RowScrollBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recScrollBanner) {
    this.rootView = rootView;
    this.recScrollBanner = recScrollBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and stays unattached. Callers
    // placing it in a container must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_scroll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScrollBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rec_scroll_banner;
      RecyclerView recScrollBanner = ViewBindings.findChildViewById(rootView, id);
      if (recScrollBanner == null) {
        break missingId;
      }

      return new RowScrollBannerBinding((RelativeLayout) rootView, recScrollBanner);
    }
    // Only the break reaches this point, and id then still names rec_scroll_banner, the one view
    // required.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
