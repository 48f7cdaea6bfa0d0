/*
 * Gives typed access to the fragment_search_banner layout: the search and brand lists, the brand
 * filter and its expandable section, the empty-state and progress overlays, the toolbar controls
 * and a badge. inflate creates the tree and delegates to bind, which resolves each child by id and
 * builds the binding through the private constructor. Unlike every other view here, avLoadingMain
 * may be absent, so its field can hold null and callers must check it before use. Any other
 * missing view makes bind throw with that view's id.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.wang.avi.AVLoadingIndicatorView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentSearchBannerBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds null when the bound layout has no av_loading_main; no other field here can be null.
   */
  @Nullable
  public final AVLoadingIndicatorView avLoadingMain;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final CardView cardDeleteBrand;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final ImageViewSqr imgCart;

  @NonNull
  public final RelativeLayout layoutBrandFilter;

  @NonNull
  public final RecyclerView recBrands;

  @NonNull
  public final RecyclerView recSearch;

  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final RelativeLayout relProgressLoadingPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtBrand;

  @NonNull
  public final TextViewIranSansBold txtEmptyState;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  private FragmentSearchBannerBinding(@NonNull RelativeLayout rootView,
      @Nullable AVLoadingIndicatorView avLoadingMain, @NonNull TextView badgeTextView,
      @NonNull CardView cardDeleteBrand, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageViewSqr imgBack, @NonNull ImageViewSqr imgCart,
      @NonNull RelativeLayout layoutBrandFilter, @NonNull RecyclerView recBrands,
      @NonNull RecyclerView recSearch, @NonNull LinearLayout relEmptyState,
      @NonNull RelativeLayout relProgress, @NonNull RelativeLayout relProgressLoadingPage,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtBrand,
      @NonNull TextViewIranSansBold txtEmptyState, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.avLoadingMain = avLoadingMain;
    this.badgeTextView = badgeTextView;
    this.cardDeleteBrand = cardDeleteBrand;
    this.expandableLayout = expandableLayout;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.layoutBrandFilter = layoutBrandFilter;
    this.recBrands = recBrands;
    this.recSearch = recSearch;
    this.relEmptyState = relEmptyState;
    this.relProgress = relProgress;
    this.relProgressLoadingPage = relProgressLoadingPage;
    this.toolbar = toolbar;
    this.txtBrand = txtBrand;
    this.txtEmptyState = txtEmptyState;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is left to the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view throws while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out skips the return and reaches the throw; the block only completes by returning
    // the binding.
    missingId: {
      // Optional: not present in every layout variant.
      AVLoadingIndicatorView avLoadingMain = ViewBindings.findChildViewById(rootView, R.id.av_loading_main);

      // From here on, id is assigned before each required lookup so that a break leaves it naming
      // the view that was not found.
      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.card_delete_brand;
      CardView cardDeleteBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteBrand == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageViewSqr imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.layout_brand_filter;
      RelativeLayout layoutBrandFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandFilter == null) {
        break missingId;
      }

      id = R.id.rec_brands;
      RecyclerView recBrands = ViewBindings.findChildViewById(rootView, id);
      if (recBrands == null) {
        break missingId;
      }

      id = R.id.rec_search;
      RecyclerView recSearch = ViewBindings.findChildViewById(rootView, id);
      if (recSearch == null) {
        break missingId;
      }

      id = R.id.rel_empty_state;
      LinearLayout relEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (relEmptyState == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.rel_progress_loading_page;
      RelativeLayout relProgressLoadingPage = ViewBindings.findChildViewById(rootView, id);
      if (relProgressLoadingPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextViewIranSansBold txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      // The lookup uses txt_emptyState exactly as written; the id in the layout must match it
      // character for character, case included.
      id = R.id.txt_emptyState;
      TextViewIranSansBold txtEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all required views were found, but the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentSearchBannerBinding((RelativeLayout) rootView, avLoadingMain, badgeTextView,
          cardDeleteBrand, expandableLayout, imgBack, imgCart, layoutBrandFilter, recBrands,
          recSearch, relEmptyState, relProgress, relProgressLoadingPage, toolbar, txtBrand,
          txtEmptyState, txtTitle);
    }
    // getResourceName converts the failing id into its full package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view when bind runs, rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
