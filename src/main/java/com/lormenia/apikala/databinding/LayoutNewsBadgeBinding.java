/*
 * Binds the news badge layout: inflate creates the tree from R.layout.layout_news_badge and passes
 * its root to bind, which looks up the badge text view beneath it and returns a holder with root,
 * frame and text view. The frame field and getRoot refer to the same root object.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class LayoutNewsBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final TextViewIranSansBold badgeTextView;

  private LayoutNewsBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeFrameLayout, @NonNull TextViewIranSansBold badgeTextView) {
    this.rootView = rootView;
    this.badgeFrameLayout = badgeFrameLayout;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives, because attachment happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.layout_news_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsBadgeBinding bind(@NonNull View rootView) {
    // The frame is the root itself, cast rather than searched, since findChildViewById only looks
    // below the given view.
    FrameLayout badgeFrameLayout = (FrameLayout) rootView;

    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.badge_text_view;
      TextViewIranSansBold badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      return new LayoutNewsBadgeBinding((FrameLayout) rootView, badgeFrameLayout, badgeTextView);
    }
    // Reached only after a break, when id still holds the ID that was not found, which the
    // resource name spells out in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
