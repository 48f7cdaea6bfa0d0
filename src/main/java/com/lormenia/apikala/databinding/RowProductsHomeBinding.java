/*
 * Gives typed access to the views of the row_products_home layout: a timer card with a Counter and
 * its title, product images, two linear layouts, a horizontal scroll view, a RecyclerView and a
 * top view. Both inflate overloads inflate the layout and pass the root to bind, which looks up
 * each required child in turn. When every lookup succeeds, bind returns a binding. Otherwise it
 * throws, naming the first id it could not find. One field is the root itself rather than a
 * looked-up child, so that field and getRoot refer to the same object.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;
import com.lormenia.apikala.others.customViews.androidcountdown.Counter;

public final class RowProductsHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTimer;

  @NonNull
  public final Counter counter;

  @NonNull
  public final ImageViewSqr imgAllProduct;

  @NonNull
  public final ImageViewSqr imgProducts;

  @NonNull
  public final LinearLayout layoutAllProduct;

  @NonNull
  public final LinearLayout layoutScroll;

  @NonNull
  public final RecyclerView recProducts;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextViewIranSansRegular txtAllSimilarPrd;

  @NonNull
  public final TextViewIranSansLight txtCounterTitle;

  /**
   * The same object as rootView, because bind assigns it from the root instead of finding it by
   * id.
   */
  @NonNull
  public final RelativeLayout viewParent;

  @NonNull
  public final View viewTop;

  private RowProductsHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTimer,
      @NonNull Counter counter, @NonNull ImageViewSqr imgAllProduct,
      @NonNull ImageViewSqr imgProducts, @NonNull LinearLayout layoutAllProduct,
      @NonNull LinearLayout layoutScroll, @NonNull RecyclerView recProducts,
      @NonNull HorizontalScrollView scrollView, @NonNull TextViewIranSansRegular txtAllSimilarPrd,
      @NonNull TextViewIranSansLight txtCounterTitle, @NonNull RelativeLayout viewParent,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.cardTimer = cardTimer;
    this.counter = counter;
    this.imgAllProduct = imgAllProduct;
    this.imgProducts = imgProducts;
    this.layoutAllProduct = layoutAllProduct;
    this.layoutScroll = layoutScroll;
    this.recProducts = recProducts;
    this.scrollView = scrollView;
    this.txtAllSimilarPrd = txtAllSimilarPrd;
    this.txtCounterTitle = txtCounterTitle;
    this.viewParent = viewParent;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation, and the addView below does
   * the attaching; attachToParent set to true with a null parent fails at that addView.
   */
  @NonNull
  public static RowProductsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_products_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so when a lookup fails id names exactly the view that
   * was missing, for example R.id.rec_products if the first six were found.
   */
  @NonNull
  public static RowProductsHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.card_timer;
      CardView cardTimer = ViewBindings.findChildViewById(rootView, id);
      if (cardTimer == null) {
        break missingId;
      }

      id = R.id.counter;
      Counter counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.img_all_product;
      ImageViewSqr imgAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgAllProduct == null) {
        break missingId;
      }

      id = R.id.img_products;
      ImageViewSqr imgProducts = ViewBindings.findChildViewById(rootView, id);
      if (imgProducts == null) {
        break missingId;
      }

      id = R.id.layout_all_product;
      LinearLayout layoutAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllProduct == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      LinearLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.rec_products;
      RecyclerView recProducts = ViewBindings.findChildViewById(rootView, id);
      if (recProducts == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_all_similar_prd;
      TextViewIranSansRegular txtAllSimilarPrd = ViewBindings.findChildViewById(rootView, id);
      if (txtAllSimilarPrd == null) {
        break missingId;
      }

      id = R.id.txt_counter_title;
      TextViewIranSansLight txtCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterTitle == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is used directly, so this step cannot trigger
      // the missing-view error.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      // Looked up after the root assignment, so a missing view_top is still reported by its own
      // id.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as viewParent.
      return new RowProductsHomeBinding((RelativeLayout) rootView, cardTimer, counter,
          imgAllProduct, imgProducts, layoutAllProduct, layoutScroll, recProducts, scrollView,
          txtAllSimilarPrd, txtCounterTitle, viewParent, viewTop);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no caller receives a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
