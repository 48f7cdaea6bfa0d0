/*
 * Binds the row_offer_banner layout, which pairs a RecyclerView with a ScrollingPagerIndicator
 * under a RelativeLayout root. Both inflate overloads delegate to bind. bind resolves indicator
 * first and then rec_offer_banner, and throws a NullPointerException naming whichever is absent
 * first.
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

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class RowOfferBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as public final fields, so callers reach both views directly without further lookups.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RecyclerView recOfferBanner;

  private RowOfferBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView recOfferBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recOfferBanner = recOfferBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root; attachToParent true then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_offer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOfferBannerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookup order decides the error: if both views are absent, the message names indicator
    // because it is checked first.
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rec_offer_banner;
      RecyclerView recOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (recOfferBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new RowOfferBannerBinding((RelativeLayout) rootView, indicator, recOfferBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
