/*
 * Binds the row_basket_details layout, whose LinearLayout root contains two bold text views, to
 * final fields. The root is also exposed a second time as layoutBedehi. The inflate overloads
 * produce the root and call bind. bind takes the root as layoutBedehi without any lookup, then
 * resolves txt_total_bedehi and txt_total_bedehi_title in that order. The holder is built only if
 * both text views exist. Otherwise a NullPointerException names the first missing one.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowBasketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBedehi;

  @NonNull
  public final TextViewIranSansBold txtTotalBedehi;

  @NonNull
  public final TextViewIranSansBold txtTotalBedehiTitle;

  private RowBasketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBedehi, @NonNull TextViewIranSansBold txtTotalBedehi,
      @NonNull TextViewIranSansBold txtTotalBedehiTitle) {
    this.rootView = rootView;
    this.layoutBedehi = layoutBedehi;
    this.txtTotalBedehi = txtTotalBedehi;
    this.txtTotalBedehiTitle = txtTotalBedehiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root then has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // layoutBedehi is the root view itself, not a child found by ID, so it needs no null check
      // and can never cause the exception. layoutBedehi and getRoot() return the same object.
      LinearLayout layoutBedehi = (LinearLayout) rootView;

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

      // rootView is cast again for the root field. Both casts require a LinearLayout root.
      return new RowBasketDetailsBinding((LinearLayout) rootView, layoutBedehi, txtTotalBedehi,
          txtTotalBedehiTitle);
    }
    // id can only hold one of the two text-view IDs here, because the root needs no lookup. If
    // txt_total_bedehi is found but the title is not, the message names id/txt_total_bedehi_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
