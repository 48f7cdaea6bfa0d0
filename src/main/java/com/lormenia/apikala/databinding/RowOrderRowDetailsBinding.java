/*
 * Binds the row_order_row_details layout: a RelativeLayout root with two bold text views,
 * txtOrderNumber and txtOrderNumberTitle. Callers either go through inflate, which inflates and
 * optionally attaches the row before calling bind, or call bind directly on a view they already
 * have. bind resolves both children in order and throws, naming the first absent one.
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

public final class RowOrderRowDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranSansBold txtOrderNumber;

  @NonNull
  public final TextViewIranSansBold txtOrderNumberTitle;

  /**
   * Private; called from bind after both text views were found non-null.
   */
  private RowOrderRowDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranSansBold txtOrderNumber,
      @NonNull TextViewIranSansBold txtOrderNumberTitle) {
    this.rootView = rootView;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderNumberTitle = txtOrderNumberTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the row; attaching is handled just below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.row_order_row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderRowDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // If txt_order_number is absent, txt_order_number_title is never looked up and the message
    // names txt_order_number.
    missingId: {
      id = R.id.txt_order_number;
      TextViewIranSansBold txtOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumber == null) {
        break missingId;
      }

      id = R.id.txt_order_number_title;
      TextViewIranSansBold txtOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNumberTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowOrderRowDetailsBinding((RelativeLayout) rootView, txtOrderNumber,
          txtOrderNumberTitle);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
