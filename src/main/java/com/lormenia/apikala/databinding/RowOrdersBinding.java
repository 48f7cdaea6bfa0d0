/*
 * Binds the row_orders layout, a RelativeLayout root holding six child views, among them a
 * CardView, a horizontal ProgressBar and a nested RecyclerView. bind looks up the six children in
 * a fixed order, and both inflate overloads route through it. Any absent child produces a
 * NullPointerException naming it. A successful bind gives a binding whose fields stay fixed.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranSansBold btnChangeAddress;

  @NonNull
  public final TextViewIranSansBold btnDeleteOrder;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView recOrderDetails;

  /**
   * Private: bind is the sole caller and passes only non-null references.
   */
  private RowOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranSansBold btnChangeAddress,
      @NonNull TextViewIranSansBold btnDeleteOrder, @NonNull CardView card,
      @NonNull RelativeLayout layoutClick, @NonNull ProgressBar progressHorizontal,
      @NonNull RecyclerView recOrderDetails) {
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.btnDeleteOrder = btnDeleteOrder;
    this.card = card;
    this.layoutClick = layoutClick;
    this.progressHorizontal = progressHorizontal;
    this.recOrderDetails = recOrderDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself comes back; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.row_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrdersBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Checks run btn_change_address, btn_delete_order, card, layout_click, progress_horizontal,
    // rec_order_details. If card is the first absent one, id holds R.id.card when the block is
    // left, and the last three are never looked up.
    missingId: {
      id = R.id.btn_change_address;
      TextViewIranSansBold btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btn_delete_order;
      TextViewIranSansBold btnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      // row_inbox uses the same ID name card; findChildViewById searches only under this rootView,
      // so the two layouts do not clash.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.layout_click;
      RelativeLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.rec_order_details;
      RecyclerView recOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (recOrderDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new RowOrdersBinding((RelativeLayout) rootView, btnChangeAddress, btnDeleteOrder, card,
          layoutClick, progressHorizontal, recOrderDetails);
    }
    // getResourceName turns the remembered ID into the name written in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
