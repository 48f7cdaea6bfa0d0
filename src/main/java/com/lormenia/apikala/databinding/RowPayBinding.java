/*
 * Binds the row_pay layout: a RelativeLayout root with a CardView, a CustomCheckBox, two bold text
 * views and a plain View. Both inflate overloads funnel into bind. bind resolves the five children
 * by ID in order and hands them with the root to the private constructor, or throws naming the
 * first child it cannot find.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

import net.igenius.customcheckbox.CustomCheckBox;

public final class RowPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPay;

  /**
   * Held with its own CustomCheckBox type, so that widget's specific methods are reachable without
   * casting.
   */
  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final TextViewIranSansBold textPayType;

  @NonNull
  public final TextViewIranSansBold txtDes;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind constructs instances, after each lookup returned non-null.
   */
  private RowPayBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardPay,
      @NonNull CustomCheckBox checkbox, @NonNull TextViewIranSansBold textPayType,
      @NonNull TextViewIranSansBold txtDes, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cardPay = cardPay;
    this.checkbox = checkbox;
    this.textPayType = textPayType;
    this.txtDes = txtDes;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the row root; when attachToParent is true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.row_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // For example, with card_pay and checkbox present but text_pay_type absent, id is
    // R.id.text_pay_type on leaving the block, and txt_des and view_bottom are never looked up.
    missingId: {
      id = R.id.card_pay;
      CardView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_pay_type;
      TextViewIranSansBold textPayType = ViewBindings.findChildViewById(rootView, id);
      if (textPayType == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextViewIranSansBold txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast fail.
      return new RowPayBinding((RelativeLayout) rootView, cardPay, checkbox, textPayType, txtDes,
          viewBottom);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
