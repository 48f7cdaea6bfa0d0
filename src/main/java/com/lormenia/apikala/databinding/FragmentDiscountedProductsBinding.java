/*
 * Binds the views of the fragment_discounted_products layout, whose root must be a RelativeLayout,
 * to typed final fields. inflate builds the tree and passes its root to bind; bind looks up ten
 * ids in a fixed order, throws a NullPointerException naming the first one that is absent, and
 * otherwise passes all of them to the private constructor, so every field is non-null once an
 * instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentDiscountedProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final ImageViewSqr imgCart;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final RelativeLayout relProgressLoadingPage;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class and not
   * android.widget.Toolbar, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtEmptyState;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * Private and reached only from bind, which passes views it has already checked for null.
   */
  private FragmentDiscountedProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeTextView, @NonNull ImageViewSqr imgBack, @NonNull ImageViewSqr imgCart,
      @NonNull RecyclerView rec, @NonNull LinearLayout relEmptyState,
      @NonNull RelativeLayout relProgress, @NonNull RelativeLayout relProgressLoadingPage,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtEmptyState,
      @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.rec = rec;
    this.relEmptyState = relEmptyState;
    this.relProgress = relProgress;
    this.relProgressLoadingPage = relProgressLoadingPage;
    this.toolbar = toolbar;
    this.txtEmptyState = txtEmptyState;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false; nothing is
    // attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind needs; attaching, when asked
    // for, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discounted_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountedProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: a layout with every id except toolbar passes seven lookups, then breaks with id
      // equal to R.id.toolbar; txt_emptyState and txt_title are never checked.
      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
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

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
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

      // The id is spelled txt_emptyState, with a capital S, and the layout must use exactly that
      // spelling for the lookup to succeed.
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

      // The root cast is not checked like the lookups, so a root of another type fails here with a
      // ClassCastException, and only after every lookup has passed.
      return new FragmentDiscountedProductsBinding((RelativeLayout) rootView, badgeTextView, imgBack,
          imgCart, rec, relEmptyState, relProgress, relProgressLoadingPage, toolbar, txtEmptyState,
          txtTitle);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
