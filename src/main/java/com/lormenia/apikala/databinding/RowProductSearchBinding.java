/*
 * Binds the row_product_search layout to typed fields. inflate builds the view tree with a
 * LayoutInflater and hands its root to bind. bind looks up every required child by id in a fixed
 * order and passes the results to the private constructor. Callers then reach each child through a
 * final public field and the root RelativeLayout through getRoot, with no further lookups. bind
 * can also be called directly on a tree inflated elsewhere. If a required child is absent, bind
 * throws a NullPointerException naming it, so no instance is built with a null field.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.wang.avi.AVLoadingIndicatorView;

public final class RowProductSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageViewSqr imgProduct;

  @NonNull
  public final ImageViewSqr imgProductPromotion;

  @NonNull
  public final LinearLayoutCompat layoutChangeCount;

  @NonNull
  public final RelativeLayout layoutChangeMain;

  @NonNull
  public final RelativeLayout progressCount;

  @NonNull
  public final TextViewIranSansBold txtDiscountTop;

  @NonNull
  public final TextViewFontAwesome txtProductAdd;

  @NonNull
  public final TextViewIranSansBold txtProductBuy;

  @NonNull
  public final TextViewIranSansBold txtProductCount;

  @NonNull
  public final TextViewIranSansBold txtProductCountGeram;

  @NonNull
  public final TextViewFontAwesome txtProductMinize;

  @NonNull
  public final TextViewIranSansBold txtProductName;

  @NonNull
  public final TextViewIranSansBold txtProductPrice;

  @NonNull
  public final TextViewIranSansLight txtProductUserPrice;

  @NonNull
  public final TextViewIranSansLight txtProductUserPriceTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * argument is non-null; it just stores the references.
   */
  private RowProductSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull CardView cardProduct,
      @NonNull ImageViewSqr imgProduct, @NonNull ImageViewSqr imgProductPromotion,
      @NonNull LinearLayoutCompat layoutChangeCount, @NonNull RelativeLayout layoutChangeMain,
      @NonNull RelativeLayout progressCount, @NonNull TextViewIranSansBold txtDiscountTop,
      @NonNull TextViewFontAwesome txtProductAdd, @NonNull TextViewIranSansBold txtProductBuy,
      @NonNull TextViewIranSansBold txtProductCount,
      @NonNull TextViewIranSansBold txtProductCountGeram,
      @NonNull TextViewFontAwesome txtProductMinize, @NonNull TextViewIranSansBold txtProductName,
      @NonNull TextViewIranSansBold txtProductPrice,
      @NonNull TextViewIranSansLight txtProductUserPrice,
      @NonNull TextViewIranSansLight txtProductUserPriceTitle) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.cardProduct = cardProduct;
    this.imgProduct = imgProduct;
    this.imgProductPromotion = imgProductPromotion;
    this.layoutChangeCount = layoutChangeCount;
    this.layoutChangeMain = layoutChangeMain;
    this.progressCount = progressCount;
    this.txtDiscountTop = txtDiscountTop;
    this.txtProductAdd = txtProductAdd;
    this.txtProductBuy = txtProductBuy;
    this.txtProductCount = txtProductCount;
    this.txtProductCountGeram = txtProductCountGeram;
    this.txtProductMinize = txtProductMinize;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductUserPrice = txtProductUserPrice;
    this.txtProductUserPriceTitle = txtProductUserPriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container, so the caller must
    // supply them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach fixed to false, so parent only supplies layout params
    // here; attaching, if asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.row_product_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives this row's own root, not parent, so its lookups cover only this subtree even
    // if parent already holds other children with the same ids.
    return bind(root);
  }

  @NonNull
  public static RowProductSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The labeled block is a single exit for every failure: a null result breaks out past the
    // return to the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order and the first null stops the search, so later views are not
      // checked and only one missing id is reported even when several are absent.
      id = R.id.AVLoadingIndicatorView;
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.card_product;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageViewSqr imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_product_promotion;
      ImageViewSqr imgProductPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPromotion == null) {
        break missingId;
      }

      id = R.id.layout_change_count;
      LinearLayoutCompat layoutChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCount == null) {
        break missingId;
      }

      id = R.id.layout_change_main;
      RelativeLayout layoutChangeMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeMain == null) {
        break missingId;
      }

      id = R.id.progress_count;
      RelativeLayout progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.txt_discount_top;
      TextViewIranSansBold txtDiscountTop = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTop == null) {
        break missingId;
      }

      id = R.id.txt_product_add;
      TextViewFontAwesome txtProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAdd == null) {
        break missingId;
      }

      id = R.id.txt_product_buy;
      TextViewIranSansBold txtProductBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtProductBuy == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextViewIranSansBold txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txt_product_count_geram;
      TextViewIranSansBold txtProductCountGeram = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCountGeram == null) {
        break missingId;
      }

      id = R.id.txt_product_minize;
      TextViewFontAwesome txtProductMinize = ViewBindings.findChildViewById(rootView, id);
      if (txtProductMinize == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextViewIranSansBold txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextViewIranSansBold txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_user_price;
      TextViewIranSansLight txtProductUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductUserPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_user_price_title;
      TextViewIranSansLight txtProductUserPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProductUserPriceTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the layout's root to be
      // a RelativeLayout; any other root class throws a ClassCastException here instead of the
      // missing-view error.
      return new RowProductSearchBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          cardProduct, imgProduct, imgProductPromotion, layoutChangeCount, layoutChangeMain,
          progressCount, txtDiscountTop, txtProductAdd, txtProductBuy, txtProductCount,
          txtProductCountGeram, txtProductMinize, txtProductName, txtProductPrice,
          txtProductUserPrice, txtProductUserPriceTitle);
    }
    // getResourceName turns the numeric id back into its full name. For example, if the
    // card_product lookup failed, id equals R.id.card_product and the name comes back in
    // package:type/entry form, ending in id/card_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
