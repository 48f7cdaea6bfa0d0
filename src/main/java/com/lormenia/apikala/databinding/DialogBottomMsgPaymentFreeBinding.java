/*
 * Gives typed, non-null access to the add and no buttons, the card, the image and the text view of
 * the dialog_bottom_msg_payment_free layout. Inflation and binding are split: inflate only builds
 * and optionally attaches the tree, while bind does every child lookup and creates the instance.
 * The two buttons share a type, so btnAdd and btnNo are told apart only by their ids btn_add and
 * btn_no.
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
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogBottomMsgPaymentFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnAdd;

  @NonNull
  public final ButtonIranSans btnNo;

  @NonNull
  public final CardView cardMsg;

  @NonNull
  public final ImageViewSqr imgDialog;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  /**
   * Private, so only bind can create instances after its null checks.
   */
  private DialogBottomMsgPaymentFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnAdd, @NonNull ButtonIranSans btnNo, @NonNull CardView cardMsg,
      @NonNull ImageViewSqr imgDialog, @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnNo = btnNo;
    this.cardMsg = cardMsg;
    this.imgDialog = imgDialog;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgPaymentFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgPaymentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_payment_free, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgPaymentFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Five lookups run in field order, and the labeled break jumps past the constructor call on
    // the first null. So if btn_no and card_msg are both missing, the exception names btn_no.
    missingId: {
      id = R.id.btn_add;
      ButtonIranSans btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ButtonIranSans btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.card_msg;
      CardView cardMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardMsg == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageViewSqr imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextViewIranSansBold txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new DialogBottomMsgPaymentFreeBinding((RelativeLayout) rootView, btnAdd, btnNo,
          cardMsg, imgDialog, txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
