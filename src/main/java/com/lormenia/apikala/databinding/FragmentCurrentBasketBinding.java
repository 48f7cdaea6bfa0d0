/*
 * Gives typed, final references to the views of the fragment_current_basket layout, so callers
 * reach them without their own id lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which can also be called directly on a tree built elsewhere. bind looks up each
 * required id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it; when all are found it hands them to the private constructor. The
 * root has to be a SwipeRefreshLayout, and that one object is both returned by getRoot and stored
 * in swipeRefresh.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.EditTextIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentCurrentBasketBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as swipeRefresh, not a
   * parent of it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final CardView cardCommnet;

  @NonNull
  public final CardView cardDeliveryHelper;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final RelativeLayout cardTotal;

  @NonNull
  public final EditTextIranSans edittextComment;

  @NonNull
  public final ImageView imgDeliveryHelper;

  @NonNull
  public final LinearLayout layoutBasketAction;

  @NonNull
  public final LinearLayout layoutBedehi;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final NestedScrollView nestedScrollBasket;

  @NonNull
  public final RecyclerView recCurrentBasket;

  @NonNull
  public final RecyclerView recDetails;

  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relProgress;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextViewIranSansBold txtBut;

  @NonNull
  public final TextViewIranSansLight txtDecBasket;

  @NonNull
  public final TextViewIranSansBold txtDeleteAll;

  @NonNull
  public final TextViewIranSansBold txtSaveToNextBasket;

  @NonNull
  public final TextViewIranSansBold txtTotalBedehi;

  @NonNull
  public final TextViewIranSansBold txtTotalBedehiTitle;

  @NonNull
  public final TextViewIranSansBold txtTotalCount;

  @NonNull
  public final TextViewIranSansBold txtTotalDiscount;

  @NonNull
  public final TextViewIranSansBold txtTotalPaymentPrice;

  @NonNull
  public final TextViewIranSansBold txtTotalPrice;

  /**
   * Private, so bind is the only way to get an instance; it only stores what bind found, and since
   * bind throws on any missing view, no field is ever null. The fields are final, so a binding
   * always describes the one tree it was built from, and inflating again yields a new binding.
   */
  private FragmentCurrentBasketBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull CardView cardCommnet,
      @NonNull CardView cardDeliveryHelper, @NonNull CardView cardDetails,
      @NonNull RelativeLayout cardTotal, @NonNull EditTextIranSans edittextComment,
      @NonNull ImageView imgDeliveryHelper, @NonNull LinearLayout layoutBasketAction,
      @NonNull LinearLayout layoutBedehi, @NonNull LinearLayout layoutDiscount,
      @NonNull NestedScrollView nestedScrollBasket, @NonNull RecyclerView recCurrentBasket,
      @NonNull RecyclerView recDetails, @NonNull LinearLayout relEmptyState,
      @NonNull RelativeLayout relProgress, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextViewIranSansBold txtBut, @NonNull TextViewIranSansLight txtDecBasket,
      @NonNull TextViewIranSansBold txtDeleteAll, @NonNull TextViewIranSansBold txtSaveToNextBasket,
      @NonNull TextViewIranSansBold txtTotalBedehi, @NonNull TextViewIranSansBold txtTotalBedehiTitle,
      @NonNull TextViewIranSansBold txtTotalCount, @NonNull TextViewIranSansBold txtTotalDiscount,
      @NonNull TextViewIranSansBold txtTotalPaymentPrice,
      @NonNull TextViewIranSansBold txtTotalPrice) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.cardCommnet = cardCommnet;
    this.cardDeliveryHelper = cardDeliveryHelper;
    this.cardDetails = cardDetails;
    this.cardTotal = cardTotal;
    this.edittextComment = edittextComment;
    this.imgDeliveryHelper = imgDeliveryHelper;
    this.layoutBasketAction = layoutBasketAction;
    this.layoutBedehi = layoutBedehi;
    this.layoutDiscount = layoutDiscount;
    this.nestedScrollBasket = nestedScrollBasket;
    this.recCurrentBasket = recCurrentBasket;
    this.recDetails = recDetails;
    this.relEmptyState = relEmptyState;
    this.relProgress = relProgress;
    this.swipeRefresh = swipeRefresh;
    this.txtBut = txtBut;
    this.txtDecBasket = txtDecBasket;
    this.txtDeleteAll = txtDeleteAll;
    this.txtSaveToNextBasket = txtSaveToNextBasket;
    this.txtTotalBedehi = txtTotalBedehi;
    this.txtTotalBedehiTitle = txtTotalBedehiTitle;
    this.txtTotalCount = txtTotalCount;
    this.txtTotalDiscount = txtTotalDiscount;
    this.txtTotalPaymentPrice = txtTotalPaymentPrice;
    this.txtTotalPrice = txtTotalPrice;
  }

  /**
   * The override narrows the ViewBinding return type to SwipeRefreshLayout, so callers need no
   * cast to use the root's refresh features.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not turned into
   * layout params by a container.
   */
  @NonNull
  public static FragmentCurrentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it; with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentCurrentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root while the parent still supplies its
    // layout params; with true, LayoutInflater would return the parent instead, and bind would be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_current_basket, parent, false);
    // Attaching happens before bind runs, so if a view is missing the root is already a child of
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if card_delivery_helper is absent, the first two lookups succeed, the third breaks
   * out with id set to R.id.card_delivery_helper, and the later lookups never run, so any further
   * missing views go unreported.
   */
  @NonNull
  public static FragmentCurrentBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id, which is what lets each step break out with id still holding the id just
      // tried.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.card_commnet;
      CardView cardCommnet = ViewBindings.findChildViewById(rootView, id);
      if (cardCommnet == null) {
        break missingId;
      }

      id = R.id.card_delivery_helper;
      CardView cardDeliveryHelper = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryHelper == null) {
        break missingId;
      }

      id = R.id.card_details;
      CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.card_total;
      RelativeLayout cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = R.id.edittext_comment;
      // The generic lookup result is cast to the declared type at this assignment, so a view with
      // this id but a different class, such as a plain EditText, throws ClassCastException here
      // instead of the missing-view exception.
      EditTextIranSans edittextComment = ViewBindings.findChildViewById(rootView, id);
      if (edittextComment == null) {
        break missingId;
      }

      id = R.id.img_delivery_helper;
      ImageView imgDeliveryHelper = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryHelper == null) {
        break missingId;
      }

      id = R.id.layout_basket_action;
      LinearLayout layoutBasketAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketAction == null) {
        break missingId;
      }

      id = R.id.layout_bedehi;
      LinearLayout layoutBedehi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBedehi == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.nested_scroll_basket;
      NestedScrollView nestedScrollBasket = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollBasket == null) {
        break missingId;
      }

      id = R.id.rec_current_basket;
      RecyclerView recCurrentBasket = ViewBindings.findChildViewById(rootView, id);
      if (recCurrentBasket == null) {
        break missingId;
      }

      id = R.id.rec_details;
      RecyclerView recDetails = ViewBindings.findChildViewById(rootView, id);
      if (recDetails == null) {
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

      // No lookup is done here: the root itself becomes swipeRefresh. This cast runs only after
      // the first fifteen lookups succeed, so a root of another type with a missing view among
      // those reports the missing view rather than a ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txt_but;
      TextViewIranSansBold txtBut = ViewBindings.findChildViewById(rootView, id);
      if (txtBut == null) {
        break missingId;
      }

      id = R.id.txt_dec_basket;
      TextViewIranSansLight txtDecBasket = ViewBindings.findChildViewById(rootView, id);
      if (txtDecBasket == null) {
        break missingId;
      }

      id = R.id.txt_delete_all;
      TextViewIranSansBold txtDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAll == null) {
        break missingId;
      }

      id = R.id.txt_save_to_next_basket;
      TextViewIranSansBold txtSaveToNextBasket = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveToNextBasket == null) {
        break missingId;
      }

      id = R.id.txt_total_bedehi;
      TextViewIranSansBold txtTotalBedehi = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBedehi == null) {
        break missingId;
      }

      id = R.id.txt_total_bedehi_title;
      TextViewIranSansBold txtTotalBedehiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBedehiTitle == null) {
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

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameter list exactly, since many adjacent parameters share a type (the
      // TextViewIranSansBold views, the two RecyclerViews) and a swap would still compile.
      return new FragmentCurrentBasketBinding((SwipeRefreshLayout) rootView,
          AVLoadingIndicatorView, cardCommnet, cardDeliveryHelper, cardDetails, cardTotal,
          edittextComment, imgDeliveryHelper, layoutBasketAction, layoutBedehi, layoutDiscount,
          nestedScrollBasket, recCurrentBasket, recDetails, relEmptyState, relProgress,
          swipeRefresh, txtBut, txtDecBasket, txtDeleteAll, txtSaveToNextBasket, txtTotalBedehi,
          txtTotalBedehiTitle, txtTotalCount, txtTotalDiscount, txtTotalPaymentPrice, txtTotalPrice);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, in the
    // form com.lormenia.apikala:id/txt_but, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name makes the failure point straight to the
    // layout id that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
