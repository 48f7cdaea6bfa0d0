/*
 * Holds typed references to the dismiss button, card, image and text of the
 * dialog_bottom_msg_payment layout, plus its RelativeLayout root. Callers either inflate, which
 * creates the view tree and passes it on, or call bind on a tree they already have. In both cases
 * bind resolves all four children and throws before any field can be null. Fields are final, so
 * one binding stays tied to one view tree.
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

public final class DialogBottomMsgPaymentBinding implements ViewBinding {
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

  private DialogBottomMsgPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static DialogBottomMsgPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the inflater returns the layout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the error: lookups go btn_dissmis, card_msg, img_dialog, txt_dialog
    // and stop at the first one missing.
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

      return new DialogBottomMsgPaymentBinding((RelativeLayout) rootView, btnDissmis, cardMsg,
          imgDialog, txtDialog);
    }
    // Only reached by a break, so id holds the first missing view's id, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
