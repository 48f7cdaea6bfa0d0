/*
 * Holds typed references to the views of the fragment_sub_category layout. inflate builds the tree
 * from R.layout.fragment_sub_category and passes its root to bind, which finds each view by id and
 * throws on the first one missing. When all are found, bind hands them to the private constructor.
 * Every view here is required, the loading indicator included, so every field is non-null once an
 * instance exists, and getRoot returns the top RelativeLayout the caller shows.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.EditTextIranSansRegular;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the search screen's indicator, this one is checked in bind, so it is never null here.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final EditTextIranSansRegular edittextSearch;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final ImageViewSqr imgCart;

  @NonNull
  public final ImageViewSqr imgClose;

  @NonNull
  public final ImageViewSqr imgSearch;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final RecyclerView recProducts;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final RelativeLayout relProgressLoadingPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtBottomMsg;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * Private, so bind is the only way to build one; it stores each argument unchecked, after bind
   * has confirmed every view exists.
   */
  private FragmentSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull com.google.android.material.appbar.AppBarLayout appBar,
      @NonNull TextView badgeTextView, @NonNull CardView cardSearch,
      @NonNull EditTextIranSansRegular edittextSearch, @NonNull ImageViewSqr imgBack,
      @NonNull ImageViewSqr imgCart, @NonNull ImageViewSqr imgClose,
      @NonNull ImageViewSqr imgSearch, @NonNull RecyclerView recCategory,
      @NonNull RecyclerView recProducts, @NonNull RelativeLayout relProgress,
      @NonNull RelativeLayout relProgressLoadingPage, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtBottomMsg, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.appBar = appBar;
    this.badgeTextView = badgeTextView;
    this.cardSearch = cardSearch;
    this.edittextSearch = edittextSearch;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.recCategory = recCategory;
    this.recProducts = recProducts;
    this.relProgress = relProgress;
    this.relProgressLoadingPage = relProgressLoadingPage;
    this.toolbar = toolbar;
    this.txtBottomMsg = txtBottomMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, since parent.addView is called
   * otherwise.
   */
  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View the layout's own root, which bind
    // casts to RelativeLayout. Passing parent still gives that root layout params for the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree holds every listed id; otherwise bind throws
   * NullPointerException for the first missing id, or ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed check breaks out of this block with id still holding the id it was looking for,
    // which the code after the block turns into the error message.
    missingId: {
      // Lookups run in this order, so if both app_bar and toolbar were missing, the error names
      // only app_bar.
      id = R.id.AVLoadingIndicatorView;
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edittext_search;
      EditTextIranSansRegular edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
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

      id = R.id.img_close;
      ImageViewSqr imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageViewSqr imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rec_category;
      RecyclerView recCategory = ViewBindings.findChildViewById(rootView, id);
      if (recCategory == null) {
        break missingId;
      }

      id = R.id.rec_products;
      RecyclerView recProducts = ViewBindings.findChildViewById(rootView, id);
      if (recProducts == null) {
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

      id = R.id.txt_bottom_msg;
      TextViewIranSansBold txtBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view.
      return new FragmentSubCategoryBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          appBar, badgeTextView, cardSearch, edittextSearch, imgBack, imgCart, imgClose, imgSearch,
          recCategory, recProducts, relProgress, relProgressLoadingPage, toolbar, txtBottomMsg,
          txtTitle);
    }
    // getResourceName gives the id's full name, such as one ending in ":id/app_bar", so the
    // exception text names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
