/*
 * Holds typed references to the views of the order-details layout so callers do not look each one
 * up by id. Both inflate methods build R.layout.fragment_order_details and pass its root to bind.
 * bind can also wrap a view that was inflated elsewhere. It finds each required child by id and
 * only then calls the private constructor, so once an instance exists every public field refers to
 * a real view. After construction the object only hands out the references it was given, and
 * getRoot returns the top RelativeLayout.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind passes this same object again as swipeRefresh, so both refer to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CardView cardTotal;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDiscountCode;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutTruck;

  @NonNull
  public final NestedScrollView nestedScrollBasket;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RecyclerView recDetails;

  @NonNull
  public final RelativeLayout relProgress;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtBedbes;

  @NonNull
  public final TextViewIranSansBold txtCodeDiscount;

  @NonNull
  public final TextViewIranSansBold txtDownload;

  @NonNull
  public final TextViewIranSansBold txtReturn;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  @NonNull
  public final TextViewIranSansBold txtTotalCount;

  @NonNull
  public final TextViewIranSansBold txtTotalDiscount;

  @NonNull
  public final TextViewIranSansBold txtTotalPaymentPrice;

  @NonNull
  public final TextViewIranSansBold txtTotalPrice;

  @NonNull
  public final TextViewIranSansBold txtTruck;

  private FragmentOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardDetails, @NonNull CardView cardTotal, @NonNull ImageViewSqr imgBack,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutDiscountCode,
      @NonNull LinearLayout layoutTotal, @NonNull LinearLayout layoutTruck,
      @NonNull NestedScrollView nestedScrollBasket, @NonNull RecyclerView rec,
      @NonNull RecyclerView recDetails, @NonNull RelativeLayout relProgress,
      @NonNull RelativeLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtBedbes, @NonNull TextViewIranSansBold txtCodeDiscount,
      @NonNull TextViewIranSansBold txtDownload, @NonNull TextViewIranSansBold txtReturn,
      @NonNull TextViewIranSansBold txtTitle, @NonNull TextViewIranSansBold txtTotalCount,
      @NonNull TextViewIranSansBold txtTotalDiscount,
      @NonNull TextViewIranSansBold txtTotalPaymentPrice,
      @NonNull TextViewIranSansBold txtTotalPrice, @NonNull TextViewIranSansBold txtTruck) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.cardTotal = cardTotal;
    this.imgBack = imgBack;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountCode = layoutDiscountCode;
    this.layoutTotal = layoutTotal;
    this.layoutTruck = layoutTruck;
    this.nestedScrollBasket = nestedScrollBasket;
    this.rec = rec;
    this.recDetails = recDetails;
    this.relProgress = relProgress;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtBedbes = txtBedbes;
    this.txtCodeDiscount = txtCodeDiscount;
    this.txtDownload = txtDownload;
    this.txtReturn = txtReturn;
    this.txtTitle = txtTitle;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalDiscount = txtTotalDiscount;
    this.txtTotalPaymentPrice = txtTotalPaymentPrice;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTruck = txtTruck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // inflate returns the layout's own root rather than the parent. Attachment, when asked for, is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and returns a binding only when all of them
   * are found. If any is missing it throws instead of returning null.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Worked case: if card_details and card_total are found but img_back is not, the break happens
    // while id still holds R.id.img_back. The message built after the block then names that
    // resource.
    missingId: {
      id = R.id.card_details;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.card_total;
      CardView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discount_code;
      LinearLayout layoutDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountCode == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.layout_truck;
      LinearLayout layoutTruck = ViewBindings.findChildViewById(rootView, id);
      if (layoutTruck == null) {
        break missingId;
      }

      id = R.id.nested_scroll_basket;
      NestedScrollView nestedScrollBasket = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollBasket == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rec_details;
      RecyclerView recDetails = ViewBindings.findChildViewById(rootView, id);
      if (recDetails == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, before toolbar and the later ids are checked, even when
      // one of those is also missing.
      RelativeLayout swipeRefresh = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_bedbes;
      TextViewIranSansBold txtBedbes = ViewBindings.findChildViewById(rootView, id);
      if (txtBedbes == null) {
        break missingId;
      }

      id = R.id.txt_code_discount;
      TextViewIranSansBold txtCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeDiscount == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextViewIranSansBold txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_return;
      TextViewIranSansBold txtReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_count;
      TextViewIranSansBold txtTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCount == null) {
        break missingId;
      }

      id = R.id.txt_total_discount;
      TextViewIranSansBold txtTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiscount == null) {
        break missingId;
      }

      id = R.id.txt_total_payment_price;
      TextViewIranSansBold txtTotalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextViewIranSansBold txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_truck;
      TextViewIranSansBold txtTruck = ViewBindings.findChildViewById(rootView, id);
      if (txtTruck == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView field,
      // giving the same object already passed as swipeRefresh.
      return new FragmentOrderDetailsBinding((RelativeLayout) rootView, cardDetails, cardTotal,
          imgBack, layoutDiscount, layoutDiscountCode, layoutTotal, layoutTruck, nestedScrollBasket,
          rec, recDetails, relProgress, swipeRefresh, toolbar, txtBedbes, txtCodeDiscount,
          txtDownload, txtReturn, txtTitle, txtTotalCount, txtTotalDiscount, txtTotalPaymentPrice,
          txtTotalPrice, txtTruck);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
