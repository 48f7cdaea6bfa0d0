/*
 * Holds typed references to the views of the row_product_fav layout so callers can set them
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and
 * then hands its root to bind, or from bind called on a view that is already inflated. The private
 * constructor is reached only through bind, after every required child has been found. getRoot
 * returns the RelativeLayout at the top of the tree, and all fields are final, so one binding
 * stays tied to one view tree.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowProductFavBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageViewSqr imgProduct;

  @NonNull
  public final TextViewIranSansLight txtProductDelete;

  @NonNull
  public final TextViewIranSansLight txtProductName;

  @NonNull
  public final TextViewIranSansBold txtProductPrice;

  @NonNull
  public final TextViewIranSansLight txtProductUserPrice;

  @NonNull
  public final TextViewIranSansLight txtProductUserPriceTitle;

  @NonNull
  public final RelativeLayout viewMain;

  private RowProductFavBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardProduct,
      @NonNull ImageViewSqr imgProduct, @NonNull TextViewIranSansLight txtProductDelete,
      @NonNull TextViewIranSansLight txtProductName, @NonNull TextViewIranSansBold txtProductPrice,
      @NonNull TextViewIranSansLight txtProductUserPrice,
      @NonNull TextViewIranSansLight txtProductUserPriceTitle,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.cardProduct = cardProduct;
    this.imgProduct = imgProduct;
    this.txtProductDelete = txtProductDelete;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductUserPrice = txtProductUserPrice;
    this.txtProductUserPriceTitle = txtProductUserPriceTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductFavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.row_product_fav, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductFavBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    // Lookups run in alphabetical order of ID name, and the first absent view ends the search. If
    // both card_product and view_main are missing, only card_product is reported.
    missingId: {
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

      id = R.id.txt_product_delete;
      TextViewIranSansLight txtProductDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDelete == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextViewIranSansLight txtProductName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_main;
      // view_main must be a descendant of the root, because the lookup skips the root view itself.
      RelativeLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new RowProductFavBinding((RelativeLayout) rootView, cardProduct, imgProduct,
          txtProductDelete, txtProductName, txtProductPrice, txtProductUserPrice,
          txtProductUserPriceTitle, viewMain);
    }
    // The int ID becomes its full resource name, for example com.lormenia.apikala:id/card_product,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
