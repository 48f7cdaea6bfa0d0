/*
 * Collects typed references to the 23 child views of the row_product_order_details layout so row
 * code can read and set them directly. These are two TextViewFontAwesome views, an
 * EditTextIranSans, an ImageViewSqr, a CardView, six LinearLayouts, a nested RelativeLayout, ten
 * IranSans text views and one plain View. inflate produces the view tree and passes its root to
 * bind. bind looks up every child by ID and calls the private constructor only when all of them
 * are found; otherwise it throws, naming the first missing ID. getRoot returns the RelativeLayout
 * root so the caller can attach it or use it as the row's view.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.EditTextIranSans;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowProductOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top element, cast in bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextViewFontAwesome, so the view with ID btn_minize must be that type or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextViewFontAwesome btnMinize;

  @NonNull
  public final TextViewFontAwesome btnPlus;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final EditTextIranSans edittextReason;

  @NonNull
  public final ImageViewSqr imgProduct;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final LinearLayout layoutCounterMain;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriceLeftMain;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * A RelativeLayout inside the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout relProductInfo;

  @NonNull
  public final TextViewIranSansBold txtBuyCount;

  @NonNull
  public final TextViewIranSansBold txtBuyCountMian;

  @NonNull
  public final TextViewIranSansBold txtChange;

  @NonNull
  public final TextViewIranSansLight txtDiscountTitle;

  @NonNull
  public final TextViewIranSansLight txtProductDiscountPrice;

  @NonNull
  public final TextViewIranSansLight txtProductName;

  @NonNull
  public final TextViewIranSansLight txtProductPrice;

  @NonNull
  public final TextViewIranSansLight txtProductPriceCount;

  @NonNull
  public final TextViewIranSansBold txtProductPriceWithDiscount;

  @NonNull
  public final TextViewIranSansBold txtSellPriceTitle;

  /**
   * Typed as plain View, so bind accepts a view of any type with ID view_divider.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Several parameters share a type: six LinearLayout, five TextViewIranSansLight and five
   * TextViewIranSansBold. The argument order in bind must therefore match this list exactly,
   * because a swap between two of them still compiles but binds the wrong view to a field.
   */
  private RowProductOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewFontAwesome btnMinize, @NonNull TextViewFontAwesome btnPlus,
      @NonNull CardView cardProduct, @NonNull EditTextIranSans edittextReason,
      @NonNull ImageViewSqr imgProduct, @NonNull LinearLayout layoutCounter,
      @NonNull LinearLayout layoutCounterMain, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutPriceLeftMain, @NonNull LinearLayout layoutProduct,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout relProductInfo,
      @NonNull TextViewIranSansBold txtBuyCount, @NonNull TextViewIranSansBold txtBuyCountMian,
      @NonNull TextViewIranSansBold txtChange, @NonNull TextViewIranSansLight txtDiscountTitle,
      @NonNull TextViewIranSansLight txtProductDiscountPrice,
      @NonNull TextViewIranSansLight txtProductName, @NonNull TextViewIranSansLight txtProductPrice,
      @NonNull TextViewIranSansLight txtProductPriceCount,
      @NonNull TextViewIranSansBold txtProductPriceWithDiscount,
      @NonNull TextViewIranSansBold txtSellPriceTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnMinize = btnMinize;
    this.btnPlus = btnPlus;
    this.cardProduct = cardProduct;
    this.edittextReason = edittextReason;
    this.imgProduct = imgProduct;
    this.layoutCounter = layoutCounter;
    this.layoutCounterMain = layoutCounterMain;
    this.layoutPrice = layoutPrice;
    this.layoutPriceLeftMain = layoutPriceLeftMain;
    this.layoutProduct = layoutProduct;
    this.layoutTitle = layoutTitle;
    this.relProductInfo = relProductInfo;
    this.txtBuyCount = txtBuyCount;
    this.txtBuyCountMian = txtBuyCountMian;
    this.txtChange = txtChange;
    this.txtDiscountTitle = txtDiscountTitle;
    this.txtProductDiscountPrice = txtProductDiscountPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPriceCount = txtProductPriceCount;
    this.txtProductPriceWithDiscount = txtProductPriceWithDiscount;
    this.txtSellPriceTitle = txtSellPriceTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which is what bind
    // searches; with true it would return parent and the cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.row_product_order_details, parent, false);
    // Attaching is done here instead, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // The 23 lookups run in alphabetical order of ID name, and the first absent view ends the
    // search. If both layout_price and view_divider are missing, only layout_price is reported.
    missingId: {
      id = R.id.btn_minize;
      // The lookup's result type is inferred from the variable, so the type check happens at this
      // assignment and a mismatched view type throws here rather than later.
      TextViewFontAwesome btnMinize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinize == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      TextViewFontAwesome btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.card_product;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.edittext_reason;
      EditTextIranSans edittextReason = ViewBindings.findChildViewById(rootView, id);
      if (edittextReason == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageViewSqr imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_counter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.layout_counter_main;
      LinearLayout layoutCounterMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterMain == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_left_main;
      LinearLayout layoutPriceLeftMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceLeftMain == null) {
        break missingId;
      }

      id = R.id.layout_product;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The lookup searches below the root and skips the root itself, so rel_product_info has to
      // be a descendant and cannot be the root's own ID.
      id = R.id.rel_product_info;
      RelativeLayout relProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (relProductInfo == null) {
        break missingId;
      }

      id = R.id.txt_buy_count;
      TextViewIranSansBold txtBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyCount == null) {
        break missingId;
      }

      id = R.id.txt_buy_count_mian;
      TextViewIranSansBold txtBuyCountMian = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyCountMian == null) {
        break missingId;
      }

      id = R.id.txt_change;
      TextViewIranSansBold txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txt_discount_title;
      TextViewIranSansLight txtDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTitle == null) {
        break missingId;
      }

      id = R.id.txt_product_discount_price;
      TextViewIranSansLight txtProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextViewIranSansLight txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextViewIranSansLight txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_price_count;
      TextViewIranSansLight txtProductPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPriceCount == null) {
        break missingId;
      }

      id = R.id.txt_product_price_with_discount;
      TextViewIranSansBold txtProductPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.txt_sell_price_title;
      TextViewIranSansBold txtSellPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSellPriceTitle == null) {
        break missingId;
      }

      // The last check; passing it means all 23 children were found.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a RelativeLayout, even
      // though every child was found.
      return new RowProductOrderDetailsBinding((RelativeLayout) rootView, btnMinize, btnPlus,
          cardProduct, edittextReason, imgProduct, layoutCounter, layoutCounterMain, layoutPrice,
          layoutPriceLeftMain, layoutProduct, layoutTitle, relProductInfo, txtBuyCount,
          txtBuyCountMian, txtChange, txtDiscountTitle, txtProductDiscountPrice, txtProductName,
          txtProductPrice, txtProductPriceCount, txtProductPriceWithDiscount, txtSellPriceTitle,
          viewDivider);
    }
    // Turns the int ID into its full name, for example com.lormenia.apikala:id/edittext_reason, so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
