/*
 * Gives typed access to the five text views of the row_request_money layout: amount, card, date,
 * status and title, four in the light font class and one in the bold. Callers either inflate the
 * layout through one of the inflate overloads or call bind on a root they already have. bind looks
 * up the five views in a fixed order and returns a binding only when all are present. Otherwise it
 * throws, naming the first id it could not find. The fields are final, so a binding cannot be
 * repointed at another row's views.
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

public final class RowRequestMoneyBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so the layout's root must have that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranSansLight txtMoneyAmount;

  @NonNull
  public final TextViewIranSansLight txtMoneyCard;

  @NonNull
  public final TextViewIranSansLight txtMoneyDate;

  @NonNull
  public final TextViewIranSansLight txtMoneyStatus;

  @NonNull
  public final TextViewIranSansBold txtMoneyTitle;

  /**
   * Private, so the only way to get an instance is through bind, which checks each view for null
   * first.
   */
  private RowRequestMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranSansLight txtMoneyAmount, @NonNull TextViewIranSansLight txtMoneyCard,
      @NonNull TextViewIranSansLight txtMoneyDate, @NonNull TextViewIranSansLight txtMoneyStatus,
      @NonNull TextViewIranSansBold txtMoneyTitle) {
    this.rootView = rootView;
    this.txtMoneyAmount = txtMoneyAmount;
    this.txtMoneyCard = txtMoneyCard;
    this.txtMoneyDate = txtMoneyDate;
    this.txtMoneyStatus = txtMoneyStatus;
    this.txtMoneyTitle = txtMoneyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching gives the root layout params that suit that
   * parent; when attachToParent is true the root is then added by hand, which requires a non-null
   * parent.
   */
  @NonNull
  public static RowRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_request_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before it searches; if txt_money_date is the first missing view, id holds
   * R.id.txt_money_date at the break, and only that view is reported, whatever follows it.
   */
  @NonNull
  public static RowRequestMoneyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.txt_money_amount;
      TextViewIranSansLight txtMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyAmount == null) {
        break missingId;
      }

      id = R.id.txt_money_card;
      TextViewIranSansLight txtMoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyCard == null) {
        break missingId;
      }

      id = R.id.txt_money_date;
      TextViewIranSansLight txtMoneyDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyDate == null) {
        break missingId;
      }

      id = R.id.txt_money_status;
      TextViewIranSansLight txtMoneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyStatus == null) {
        break missingId;
      }

      id = R.id.txt_money_title;
      TextViewIranSansBold txtMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new RowRequestMoneyBinding((RelativeLayout) rootView, txtMoneyAmount, txtMoneyCard,
          txtMoneyDate, txtMoneyStatus, txtMoneyTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
