/*
 * Gives typed access to the fifteen child views of the second basket row layout, following the
 * same flow as RowProductBasketBinding. inflate produces the view, then bind finds each required
 * child by id and either returns a fully populated instance or throws, naming the first id it
 * could not find. Compared with that binding, it has no btnMinize, btnPlus, layoutCounter or price
 * and discount text fields, and it adds layoutActions, layoutRebasket and txtAdd.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

/**
 * Instances come only from bind, so holding one means every required child of the layout was
 * found.
 */
public final class RowProductBasketNextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field below is set once in the constructor from a successful lookup and stays non-null
   * for the instance's lifetime.
   */
  @NonNull
  public final ImageViewSqr btnChange;

  @NonNull
  public final ImageViewSqr btnDelete;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageViewSqr imgProduct;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout layoutRebasket;

  @NonNull
  public final RecyclerView recOptions;

  @NonNull
  public final RelativeLayout relProductInfo;

  @NonNull
  public final TextViewIranSansBold txtAdd;

  @NonNull
  public final TextViewIranSansBold txtBuyCount;

  @NonNull
  public final TextViewIranSansBold txtChange;

  @NonNull
  public final TextViewIranSansBold txtProductName;

  @NonNull
  public final TextViewIranSansBold txtProductPrice;

  @NonNull
  public final TextViewIranSansBold txtStockFinish;

  /**
   * Private; bind is the only caller and passes only references it has already null-checked.
   */
  private RowProductBasketNextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewSqr btnChange, @NonNull ImageViewSqr btnDelete,
      @NonNull CardView cardProduct, @NonNull ImageViewSqr imgProduct,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutProduct,
      @NonNull LinearLayout layoutRebasket, @NonNull RecyclerView recOptions,
      @NonNull RelativeLayout relProductInfo, @NonNull TextViewIranSansBold txtAdd,
      @NonNull TextViewIranSansBold txtBuyCount, @NonNull TextViewIranSansBold txtChange,
      @NonNull TextViewIranSansBold txtProductName, @NonNull TextViewIranSansBold txtProductPrice,
      @NonNull TextViewIranSansBold txtStockFinish) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnDelete = btnDelete;
    this.cardProduct = cardProduct;
    this.imgProduct = imgProduct;
    this.layoutActions = layoutActions;
    this.layoutProduct = layoutProduct;
    this.layoutRebasket = layoutRebasket;
    this.recOptions = recOptions;
    this.relProductInfo = relProductInfo;
    this.txtAdd = txtAdd;
    this.txtBuyCount = txtBuyCount;
    this.txtChange = txtChange;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtStockFinish = txtStockFinish;
  }

  /**
   * Returns the root that bind was given, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without layout params based on a
   * parent.
   */
  @NonNull
  public static RowProductBasketNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static RowProductBasketNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attachment happens in the explicit addView
    // step.
    View root = inflater.inflate(R.layout.row_product_basket_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all fifteen ids below it. A missing id throws
   * NullPointerException, and a wrong root type throws ClassCastException when constructing.
   */
  @NonNull
  public static RowProductBasketNextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups search only rootView's descendants, in this fixed order. If both layout_actions
      // and txt_add are absent, only layout_actions is named.
      id = R.id.btn_change;
      ImageViewSqr btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageViewSqr btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_product;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_rebasket;
      LinearLayout layoutRebasket = ViewBindings.findChildViewById(rootView, id);
      if (layoutRebasket == null) {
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

      id = R.id.txt_add;
      TextViewIranSansBold txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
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

      id = R.id.txt_stock_finish;
      TextViewIranSansBold txtStockFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtStockFinish == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new RowProductBasketNextBinding((RelativeLayout) rootView, btnChange, btnDelete,
          cardProduct, imgProduct, layoutActions, layoutProduct, layoutRebasket, recOptions,
          relProductInfo, txtAdd, txtBuyCount, txtChange, txtProductName, txtProductPrice,
          txtStockFinish);
    }
    // Turns the failed numeric id into its package:type/entry resource name for the message. An id
    // with no name would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
