/*
 * Binds two buttons, an image and a text view from the dialog_bottom_msg_two_btn layout to final
 * fields, with getRoot returning the RelativeLayout that holds them. Control runs from either
 * inflate overload into bind. bind looks each child up by id in a fixed order and constructs the
 * binding only when all four were found.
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
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogBottomMsgTwoBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnNo;

  @NonNull
  public final ButtonIranSans btnYes;

  @NonNull
  public final ImageViewSqr imgDialog;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  /**
   * Private so that no binding exists with a null field; bind is the single way in.
   */
  private DialogBottomMsgTwoBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnNo, @NonNull ButtonIranSans btnYes,
      @NonNull ImageViewSqr imgDialog, @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgDialog = imgDialog;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the inflater is told not to attach, so it returns the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_two_btn, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgTwoBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If img_dialog is absent, btn_no and btn_yes are found, the block breaks at img_dialog, and
    // that id is named in the exception.
    missingId: {
      id = R.id.btn_no;
      ButtonIranSans btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ButtonIranSans btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      // ClassCastException results if the root of the tree is not a RelativeLayout.
      return new DialogBottomMsgTwoBtnBinding((RelativeLayout) rootView, btnNo, btnYes, imgDialog,
          txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
