/*
 * Maps the no button, yes button and text view of the dialog_bottom_msg_permision layout to typed
 * fields. inflate creates the tree and hands it to bind, and bind can also be called on an
 * existing tree. Either way it returns a fully populated binding or throws, naming the first
 * absent view.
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

public final class DialogBottomMsgPermisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnNo;

  @NonNull
  public final ButtonIranSans btnYes;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  private DialogBottomMsgPermisionBinding(@NonNull RelativeLayout rootView,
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
  public static DialogBottomMsgPermisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is passed, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgPermisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root itself, which bind needs to
    // search.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_permision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgPermisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks btn_no, then btn_yes, then txt_dialog; the first missing id is the one reported.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogBottomMsgPermisionBinding((RelativeLayout) rootView, btnNo, btnYes,
          txtDialog);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
