/*
 * Wraps the dialog_bottom_msg_update layout, exposing its exit button, yes button and text view as
 * non-null fields next to a RelativeLayout root. Both inflate paths end in bind. bind resolves
 * each child and either returns the binding or throws a NullPointerException naming the first
 * missing view.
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

public final class DialogBottomMsgUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnExit;

  @NonNull
  public final ButtonIranSans btnYes;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  private DialogBottomMsgUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnExit, @NonNull ButtonIranSans btnYes,
      @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnYes = btnYes;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached and stays so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the layout root; when a parent is given, it still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_update, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order is btn_exit, btn_yes, txt_dialog; for example, with btn_yes and txt_dialog both
    // missing, only btn_yes is reported.
    missingId: {
      id = R.id.btn_exit;
      ButtonIranSans btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogBottomMsgUpdateBinding((RelativeLayout) rootView, btnExit, btnYes, txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
