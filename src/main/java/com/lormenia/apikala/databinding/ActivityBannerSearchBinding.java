/*
 * Binds the activity_banner_search layout, whose RelativeLayout root must contain a FrameLayout
 * with id framelayout. inflate builds the tree and passes its root to bind, which stores that
 * single view or throws a NullPointerException naming the missing id.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class ActivityBannerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once constructed, because bind throws before constructing if R.id.framelayout is
   * absent.
   */
  @NonNull
  public final FrameLayout framelayout;

  private ActivityBannerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root rather than the parent is returned and bound.
    // When attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_banner_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerSearchBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, even when
      // framelayout was found.
      return new ActivityBannerSearchBinding((RelativeLayout) rootView, framelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
