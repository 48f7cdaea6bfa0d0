/*
 * Holds typed references to the views of the fragment_return_detials_status layout, so callers
 * reach each child without their own id lookups. Callers either use inflate, which builds the view
 * tree and hands it to bind, or call bind directly on a tree they already inflated. bind looks up
 * every required child by id and only then calls the private constructor. Every public field is
 * final and set once, so a binding stays tied to the single tree it was built from. A failed
 * lookup stops construction with an exception that names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentReturnDetialsStatusBinding implements ViewBinding {
  /**
   * Top element of the inflated layout; bind casts it to RelativeLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDiscountCode;

  @NonNull
  public final LinearLayout layoutTruck;

  @NonNull
  public final RecyclerView recDetails;

  @NonNull
  public final RecyclerView recStatus;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtCodeDiscount;

  @NonNull
  public final TextViewIranSansBold txtReturnMsg;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  @NonNull
  public final TextViewIranSansBold txtTotalCount;

  @NonNull
  public final TextViewIranSansBold txtTotalDiscount;

  @NonNull
  public final TextViewIranSansBold txtTotalPrice;

  @NonNull
  public final TextViewIranSansBold txtTruck;

  private FragmentReturnDetialsStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardDetails, @NonNull ImageViewSqr imgBack,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutDiscountCode,
      @NonNull LinearLayout layoutTruck, @NonNull RecyclerView recDetails,
      @NonNull RecyclerView recStatus, @NonNull RelativeLayout relProgress,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtCodeDiscount,
      @NonNull TextViewIranSansBold txtReturnMsg, @NonNull TextViewIranSansBold txtTitle,
      @NonNull TextViewIranSansBold txtTotalCount, @NonNull TextViewIranSansBold txtTotalDiscount,
      @NonNull TextViewIranSansBold txtTotalPrice, @NonNull TextViewIranSansBold txtTruck) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.appBar = appBar;
    this.cardDetails = cardDetails;
    this.imgBack = imgBack;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountCode = layoutDiscountCode;
    this.layoutTruck = layoutTruck;
    this.recDetails = recDetails;
    this.recStatus = recStatus;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtCodeDiscount = txtCodeDiscount;
    this.txtReturnMsg = txtReturnMsg;
    this.txtTitle = txtTitle;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalDiscount = txtTotalDiscount;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTruck = txtTruck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnDetialsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnDetialsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent's type, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_return_detials_status, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReturnDetialsStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Leaving this block through a break skips the return and falls through to the throw below it;
    // the block only ends normally by returning the finished binding.
    missingId: {
      // id is set before each lookup, so at any break it holds the id that just failed.
      id = R.id.AVLoadingIndicatorView;
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_details;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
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

      id = R.id.layout_truck;
      LinearLayout layoutTruck = ViewBindings.findChildViewById(rootView, id);
      if (layoutTruck == null) {
        break missingId;
      }

      id = R.id.rec_details;
      RecyclerView recDetails = ViewBindings.findChildViewById(rootView, id);
      if (recDetails == null) {
        break missingId;
      }

      id = R.id.rec_status;
      RecyclerView recStatus = ViewBindings.findChildViewById(rootView, id);
      if (recStatus == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_code_discount;
      TextViewIranSansBold txtCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeDiscount == null) {
        break missingId;
      }

      id = R.id.txt_return_msg;
      TextViewIranSansBold txtReturnMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnMsg == null) {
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

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException here
      // rather than the missing-view error.
      return new FragmentReturnDetialsStatusBinding((RelativeLayout) rootView,
          AVLoadingIndicatorView, appBar, cardDetails, imgBack, layoutDiscount, layoutDiscountCode,
          layoutTruck, recDetails, recStatus, relProgress, toolbar, txtCodeDiscount, txtReturnMsg,
          txtTitle, txtTotalCount, txtTotalDiscount, txtTotalPrice, txtTruck);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, such as a name
    // ending in id/toolbar, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail as soon as bind runs, instead
    // of when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
