/*
 * Exposes the dismiss button, card, image and text view of the dialog_bottom_msg_payment_failed
 * layout as non-null typed fields over a RelativeLayout root. The static inflate methods build the
 * view tree and pass it to bind. bind locates each required child and fails with
 * NullPointerException naming the first one absent. Otherwise it calls the private constructor,
 * which just stores the references.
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

public final class DialogBottomMsgPaymentFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnDissmis;

  @NonNull
  public final CardView cardMsg;

  @NonNull
  public final ImageViewSqr imgDialog;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  private DialogBottomMsgPaymentFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnDissmis, @NonNull CardView cardMsg,
      @NonNull ImageViewSqr imgDialog, @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnDissmis = btnDissmis;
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
  public static DialogBottomMsgPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the root take layout params from that parent, yet
    // hands bind the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_payment_failed, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgPaymentFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every child must exist. For example, a layout lacking img_dialog passes the first two
    // lookups and breaks at the third, and txt_dialog is never searched.
    missingId: {
      id = R.id.btn_dissmis;
      ButtonIranSans btnDissmis = ViewBindings.findChildViewById(rootView, id);
      if (btnDissmis == null) {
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

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogBottomMsgPaymentFailedBinding((RelativeLayout) rootView, btnDissmis, cardMsg,
          imgDialog, txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
