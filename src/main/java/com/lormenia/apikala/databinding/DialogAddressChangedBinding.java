/*
 * Binds R.layout.dialog_address_changed: inflate builds the tree, and bind resolves btn_yes and
 * txt_dialog by id into final fields or throws naming the first absent id. The RelativeLayout root
 * is kept for getRoot.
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

public final class DialogAddressChangedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnYes;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  /**
   * Private, so the only path to an instance is bind, after both lookups succeed.
   */
  private DialogAddressChangedBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnYes, @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_address_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressChangedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The check order is btn_yes, then txt_dialog, so if both are absent only btn_yes is reported.
    missingId: {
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

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogAddressChangedBinding((RelativeLayout) rootView, btnYes, txtDialog);
    }
    // Reached only through a break, because success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
