/*
 * Holds typed references to the child views of the basket row layout, so callers can reach each
 * child without their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an already inflated view straight to bind. bind
 * looks up every required child id in a fixed order and builds the object only when all
 * twenty-three are found; otherwise it throws, naming the first absent id. All fields are final,
 * so one instance stays tied to the one inflated row it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the row's root
 * through getRoot.
 */
public final class RowProductBasketBinding implements ViewBinding {
  /**
   * The inflated top-level layout. It is kept private and handed out only through getRoot, which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below points at a child found by its id in bind. None can be null once an
   * instance exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageViewSqr btnChange;

  @NonNull
  public final ImageViewSqr btnDelete;

  @NonNull
  public final TextViewFontAwesome btnMinize;

  @NonNull
  public final TextViewFontAwesome btnPlus;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageViewSqr imgProduct;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutProduct;

  /**
   * A nested RecyclerView inside the row. This binding only holds the reference, so any adapter or
   * layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView recOptions;

  @NonNull
  public final RelativeLayout relProductInfo;

  @NonNull
  public final TextViewIranSansBold txtBuyCount;

  @NonNull
  public final TextViewIranSansBold txtChange;

  @NonNull
  public final TextViewIranSansLight txtCountPriceTitle;

  @NonNull
  public final TextViewIranSansLight txtDiscountTitle;

  @NonNull
  public final TextViewIranSansLight txtProductDiscountPrice;

  @NonNull
  public final TextViewIranSansBold txtProductName;

  @NonNull
  public final TextViewIranSansLight txtProductPrice;

  @NonNull
  public final TextViewIranSansLight txtProductPriceCount;

  @NonNull
  public final TextViewIranSansBold txtProductPriceWithDiscount;

  @NonNull
  public final TextViewIranSansBold txtSellPriceTitle;

  @NonNull
  public final TextViewIranSansBold txtStockFinish;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so the only way in is through bind, which passes only references it has already
   * null-checked. The constructor just stores each one in the matching field.
   */
  private RowProductBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewSqr btnChange, @NonNull ImageViewSqr btnDelete,
      @NonNull TextViewFontAwesome btnMinize, @NonNull TextViewFontAwesome btnPlus,
      @NonNull CardView cardProduct, @NonNull ImageViewSqr imgProduct,
      @NonNull LinearLayout layoutCounter, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutProduct, @NonNull RecyclerView recOptions,
      @NonNull RelativeLayout relProductInfo, @NonNull TextViewIranSansBold txtBuyCount,
      @NonNull TextViewIranSansBold txtChange, @NonNull TextViewIranSansLight txtCountPriceTitle,
      @NonNull TextViewIranSansLight txtDiscountTitle,
      @NonNull TextViewIranSansLight txtProductDiscountPrice,
      @NonNull TextViewIranSansBold txtProductName, @NonNull TextViewIranSansLight txtProductPrice,
      @NonNull TextViewIranSansLight txtProductPriceCount,
      @NonNull TextViewIranSansBold txtProductPriceWithDiscount,
      @NonNull TextViewIranSansBold txtSellPriceTitle, @NonNull TextViewIranSansBold txtStockFinish,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.btnMinize = btnMinize;
    this.btnPlus = btnPlus;
    this.cardProduct = cardProduct;
    this.imgProduct = imgProduct;
    this.layoutCounter = layoutCounter;
    this.layoutPrice = layoutPrice;
    this.layoutProduct = layoutProduct;
    this.recOptions = recOptions;
    this.relProductInfo = relProductInfo;
    this.txtBuyCount = txtBuyCount;
    this.txtChange = txtChange;
    this.txtCountPriceTitle = txtCountPriceTitle;
    this.txtDiscountTitle = txtDiscountTitle;
    this.txtProductDiscountPrice = txtProductDiscountPrice;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductPriceCount = txtProductPriceCount;
    this.txtProductPriceWithDiscount = txtProductPriceWithDiscount;
    this.txtSellPriceTitle = txtSellPriceTitle;
    this.txtStockFinish = txtStockFinish;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root object that bind received, so attaching or detaching it changes the
   * actual row.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent yet. It delegates with a null parent and no attachment,
   * so the root comes back detached and its layout params are not resolved against any container.
   */
  @NonNull
  public static RowProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row layout and binds it. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static RowProductBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. Actual attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.row_product_basket, parent, false);
    // With false, the root is returned unattached, which suits containers that add their own
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. rootView itself must be a
   * RelativeLayout, or the cast when constructing throws ClassCastException.
   */
  @NonNull
  public static RowProductBasketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.btn_change;
      // findChildViewById searches rootView's descendants for the id, skipping rootView itself,
      // and returns null if none matches. Each null check below tests that result.
      ImageViewSqr btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both btn_delete and txt_stock_finish are absent, only
      // btn_delete is named in the exception.
      id = R.id.btn_delete;
      ImageViewSqr btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_minize;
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

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_product;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.rec_options;
      RecyclerView recOptions = ViewBindings.findChildViewById(rootView, id);
      if (recOptions == null) {
        break missingId;
      }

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

      id = R.id.txt_change;
      TextViewIranSansBold txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      id = R.id.txt_count_price_title;
      TextViewIranSansLight txtCountPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCountPriceTitle == null) {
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
      TextViewIranSansBold txtProductName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_stock_finish;
      TextViewIranSansBold txtStockFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtStockFinish == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The last lookup. Getting past this null check means all twenty-three children were found.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null, as the constructor's
      // annotations require.
      return new RowProductBasketBinding((RelativeLayout) rootView, btnChange, btnDelete, btnMinize,
          btnPlus, cardProduct, imgProduct, layoutCounter, layoutPrice, layoutProduct, recOptions,
          relProductInfo, txtBuyCount, txtChange, txtCountPriceTitle, txtDiscountTitle,
          txtProductDiscountPrice, txtProductName, txtProductPrice, txtProductPriceCount,
          txtProductPriceWithDiscount, txtSellPriceTitle, txtStockFinish, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view readably. An id that has no resource name would instead raise
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Execution ends here on the failure path, so a partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
