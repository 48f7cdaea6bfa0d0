/*
 * Binds the row_product_type_vertical layout to typed fields. It follows the same
 * inflate-then-bind path as the other row bindings: inflate builds the tree, and bind resolves
 * fourteen required children by id before the private constructor stores them. Callers use the
 * public fields and getRoot instead of searching the tree themselves. A missing child stops bind
 * with a NullPointerException that carries the child's resource name.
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

public final class RowProductTypeVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageViewSqr imgPrd;

  @NonNull
  public final ImageViewSqr imgProductPromotion;

  @NonNull
  public final LinearLayoutCompat layoutChangeCount;

  @NonNull
  public final RelativeLayout progressCount;

  @NonNull
  public final TextViewIranSansBold txtDiscountTop;

  @NonNull
  public final TextViewIranSansBold txtPrdName;

  /**
   * Declared as a plain View, so callers reach only View members through this field unless they
   * cast it.
   */
  @NonNull
  public final View txtPrdPrice;

  @NonNull
  public final TextViewIranSansLight txtPrdUserPrice;

  @NonNull
  public final TextViewFontAwesome txtProductAdd;

  @NonNull
  public final TextViewIranSansBold txtProductCount;

  @NonNull
  public final TextViewIranSansBold txtProductCountGeram;

  @NonNull
  public final TextViewFontAwesome txtProductMinize;

  /**
   * Called only from bind once every lookup has returned non-null. It performs no checks of its
   * own.
   */
  private RowProductTypeVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull CardView cardProduct,
      @NonNull ImageViewSqr imgPrd, @NonNull ImageViewSqr imgProductPromotion,
      @NonNull LinearLayoutCompat layoutChangeCount, @NonNull RelativeLayout progressCount,
      @NonNull TextViewIranSansBold txtDiscountTop, @NonNull TextViewIranSansBold txtPrdName,
      @NonNull View txtPrdPrice, @NonNull TextViewIranSansLight txtPrdUserPrice,
      @NonNull TextViewFontAwesome txtProductAdd, @NonNull TextViewIranSansBold txtProductCount,
      @NonNull TextViewIranSansBold txtProductCountGeram,
      @NonNull TextViewFontAwesome txtProductMinize) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.cardProduct = cardProduct;
    this.imgPrd = imgPrd;
    this.imgProductPromotion = imgProductPromotion;
    this.layoutChangeCount = layoutChangeCount;
    this.progressCount = progressCount;
    this.txtDiscountTop = txtDiscountTop;
    this.txtPrdName = txtPrdName;
    this.txtPrdPrice = txtPrdPrice;
    this.txtPrdUserPrice = txtPrdUserPrice;
    this.txtProductAdd = txtProductAdd;
    this.txtProductCount = txtProductCount;
    this.txtProductCountGeram = txtProductCountGeram;
    this.txtProductMinize = txtProductMinize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductTypeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductTypeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so parent only provides layout params; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.row_product_type_vertical, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductTypeVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Every failed lookup breaks out of this block, skipping the return. Control then falls to the
    // throw, and id names the view that was missing.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent:
      // only the first missing one is named.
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

      id = R.id.img_prd;
      ImageViewSqr imgPrd = ViewBindings.findChildViewById(rootView, id);
      if (imgPrd == null) {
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

      id = R.id.txt_prd_name;
      TextViewIranSansBold txtPrdName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdName == null) {
        break missingId;
      }

      id = R.id.txt_prd_price;
      // findChildViewById returns its generic result type, so the cast happens at each assignment.
      // This local is a plain View, so any view class with this id passes, while the typed locals
      // around it would throw a ClassCastException on a class mismatch.
      View txtPrdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdPrice == null) {
        break missingId;
      }

      id = R.id.txt_prd_user_price;
      TextViewIranSansLight txtPrdUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdUserPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_add;
      TextViewFontAwesome txtProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAdd == null) {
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

      // Reached only after all fourteen required lookups succeed. The layout's root must be a
      // RelativeLayout for this cast to pass.
      return new RowProductTypeVerticalBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          cardProduct, imgPrd, imgProductPromotion, layoutChangeCount, progressCount,
          txtDiscountTop, txtPrdName, txtPrdPrice, txtPrdUserPrice, txtProductAdd, txtProductCount,
          txtProductCountGeram, txtProductMinize);
    }
    // For example, if the img_prd lookup failed, id still equals R.id.img_prd, and the resolved
    // name ends in id/img_prd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
