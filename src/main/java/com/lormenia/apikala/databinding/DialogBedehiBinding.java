/*
 * Binds R.layout.dialog_bedehi, exposing two ButtonIranSans, a TextViewIranSansRegular, a
 * RecyclerView and a TextViewIranSansBold as final fields. inflate produces the tree and bind
 * resolves each child by id in a fixed order. bind returns a complete binding or throws
 * NullPointerException naming the first missing id. getRoot returns the RelativeLayout top
 * element.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;

public final class DialogBedehiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnClose;

  /**
   * Typed as TextViewIranSansRegular, not ButtonIranSans, so the layout must declare
   * btn_request_list with that class or bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewIranSansRegular btnRequestList;

  @NonNull
  public final ButtonIranSans btnRequestMoney;

  @NonNull
  public final RecyclerView recBedehi;

  @NonNull
  public final TextViewIranSansBold txtBedehiMsg;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private DialogBedehiBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIranSans btnClose,
      @NonNull TextViewIranSansRegular btnRequestList, @NonNull ButtonIranSans btnRequestMoney,
      @NonNull RecyclerView recBedehi, @NonNull TextViewIranSansBold txtBedehiMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRequestList = btnRequestList;
    this.btnRequestMoney = btnRequestMoney;
    this.recBedehi = recBedehi;
    this.txtBedehiMsg = txtBedehiMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBedehiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBedehiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attaching, so inflate returns the layout root that bind
    // needs. Any attach happens by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bedehi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBedehiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Order of checks: btn_close, btn_request_list, btn_request_money, rec_bedehi, txt_bedehi_msg.
    // The first absent one is the one reported.
    missingId: {
      id = R.id.btn_close;
      ButtonIranSans btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_request_list;
      // The assignment to a TextViewIranSansRegular local is where a view of the wrong class would
      // throw.
      TextViewIranSansRegular btnRequestList = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestList == null) {
        break missingId;
      }

      id = R.id.btn_request_money;
      ButtonIranSans btnRequestMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMoney == null) {
        break missingId;
      }

      id = R.id.rec_bedehi;
      RecyclerView recBedehi = ViewBindings.findChildViewById(rootView, id);
      if (recBedehi == null) {
        break missingId;
      }

      id = R.id.txt_bedehi_msg;
      TextViewIranSansBold txtBedehiMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtBedehiMsg == null) {
        break missingId;
      }

      // Reached only once all five lookups have succeeded; the cast requires a RelativeLayout
      // root.
      return new DialogBedehiBinding((RelativeLayout) rootView, btnClose, btnRequestList,
          btnRequestMoney, recBedehi, txtBedehiMsg);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:id/entry name
    // for the message, and throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
