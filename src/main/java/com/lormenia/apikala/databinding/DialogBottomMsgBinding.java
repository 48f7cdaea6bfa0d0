/*
 * Binds R.layout.dialog_bottom_msg: inflate creates the tree, and bind looks up btn_dissmis,
 * card_msg, img_dialog and txt_dialog under the root, in that order. It returns a binding holding
 * all four plus the RelativeLayout root, or throws naming the first id that is absent.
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

public final class DialogBottomMsgBinding implements ViewBinding {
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

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private DialogBottomMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnDissmis, @NonNull CardView cardMsg, @NonNull ImageViewSqr imgDialog,
      @NonNull TextViewIranSansBold txtDialog) {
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
  public static DialogBottomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, which bind needs, rather
    // than parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bottom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Only the first missing id is reported: if img_dialog and txt_dialog are both absent, the
    // message names img_dialog.
    missingId: {
      id = R.id.btn_dissmis;
      ButtonIranSans btnDissmis = ViewBindings.findChildViewById(rootView, id);
      if (btnDissmis == null) {
        break missingId;
      }

      // Each lookup searches only under this rootView, so the same id names used by other dialog
      // layouts are not confused with these.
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

      // Reached only after all four lookups succeed; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new DialogBottomMsgBinding((RelativeLayout) rootView, btnDissmis, cardMsg, imgDialog,
          txtDialog);
    }
    // Runs only after a break, because the success path returns inside the block. getResourceName
    // gives a package:id/entry name, or throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
