/*
 * Binds the row_pay_title layout, which, unlike the other rows here, has a LinearLayout root; it
 * holds two bold text views and a divider View. inflate and bind both lead to the private
 * constructor once every child is found. Otherwise bind throws a NullPointerException naming the
 * missing ID.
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

public final class RowPayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  @NonNull
  public final TextViewIranSansBold txtTotalFactor;

  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind, with references already checked for null.
   */
  private RowPayTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewIranSansBold txtTitle, @NonNull TextViewIranSansBold txtTotalFactor,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.txtTotalFactor = txtTotalFactor;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row, not the parent, as the returned view; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_pay_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPayTitleBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The order is txt_title, txt_total_factor, view_divider; the first absent one stays in id and
    // is named in the exception.
    missingId: {
      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_factor;
      TextViewIranSansBold txtTotalFactor = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFactor == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout here; a RelativeLayout root would fail this cast.
      return new RowPayTitleBinding((LinearLayout) rootView, txtTitle, txtTotalFactor, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
