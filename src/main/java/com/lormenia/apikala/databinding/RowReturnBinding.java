/*
 * Gives typed access to the six views of the row_return layout: one bold text view named as a
 * cancel button, plus text views for address, date, delivery, id and status. Both inflate
 * overloads pass the inflated root to bind. bind looks up each child in a fixed order and creates
 * the binding only when all six are found. Otherwise it throws, naming the first missing id.
 * Callers reach the views through the public final fields, and the row itself through getRoot.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowReturnBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a text view, not a Button, so any click handling is attached to it through the plain
   * View listener methods.
   */
  @NonNull
  public final TextViewIranSansBold btnCancelReturnRequest;

  @NonNull
  public final TextViewIranSansLight txtAddress;

  @NonNull
  public final TextViewIranSansLight txtDate;

  @NonNull
  public final TextViewIranSansLight txtDelivery;

  @NonNull
  public final TextViewIranSansBold txtId;

  @NonNull
  public final TextViewIranSansLight txtStatus;

  /**
   * Private, so instances exist only after bind has checked all six views for null.
   */
  private RowReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranSansBold btnCancelReturnRequest,
      @NonNull TextViewIranSansLight txtAddress, @NonNull TextViewIranSansLight txtDate,
      @NonNull TextViewIranSansLight txtDelivery, @NonNull TextViewIranSansBold txtId,
      @NonNull TextViewIranSansLight txtStatus) {
    this.rootView = rootView;
    this.btnCancelReturnRequest = btnCancelReturnRequest;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtDelivery = txtDelivery;
    this.txtId = txtId;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params while inflating; the addView below then
   * attaches the root, and a true attachToParent with a null parent fails at that call.
   */
  @NonNull
  public static RowReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cancel view is looked up first, so if it is missing it is reported even when other views
   * are missing too; a missing txt_status is reported only when the first five were found.
   */
  @NonNull
  public static RowReturnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel_return_request;
      TextViewIranSansBold btnCancelReturnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReturnRequest == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewIranSansLight txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewIranSansLight txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextViewIranSansLight txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextViewIranSansBold txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextViewIranSansLight txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here, after the children were
      // found.
      return new RowReturnBinding((RelativeLayout) rootView, btnCancelReturnRequest, txtAddress,
          txtDate, txtDelivery, txtId, txtStatus);
    }
    // Reached only through a break; id still holds the value set just before the failed lookup,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops bind and both inflate overloads from returning a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
