/*
 * Binds R.layout.dialog_bottom_msg_cancel_order, holding btn_no, btn_yes and txt_dialog as final
 * fields beside the RelativeLayout root. Control runs from inflate to bind to the private
 * constructor; bind throws, naming the first absent id, before any instance exists.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogBottomMsgCancelOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnNo;

  @NonNull
  public final ButtonIranSans btnYes;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  /**
   * Private, so construction happens only in bind, with non-null views.
   */
  private DialogBottomMsgCancelOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnNo, @NonNull ButtonIranSans btnYes,
      @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root, not parent. The explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgCancelOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Checks run btn_no, btn_yes, txt_dialog; the first absent one is the only one reported.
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

      id = R.id.txt_dialog;
      TextViewIranSansBold txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root other than RelativeLayout throws
      // ClassCastException here.
      return new DialogBottomMsgCancelOrderBinding((RelativeLayout) rootView, btnNo, btnYes,
          txtDialog);
    }
    // Reached through a break alone, with id still holding the failed lookup. getResourceName
    // throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
