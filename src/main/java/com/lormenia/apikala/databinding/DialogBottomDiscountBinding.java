/*
 * Binds R.layout.dialog_bottom_discount, holding two ButtonIranSans, a CardView, a
 * CustomTextInputEditText and a TextViewIranSansBold as final fields. Calls flow from inflate into
 * bind, which looks each id up under the given root and builds the binding only when all five are
 * found. Otherwise bind throws with the name of the first missing id. getRoot exposes the
 * RelativeLayout root.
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
import com.lormenia.apikala.others.customViews.CustomTextInputEditText;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogBottomDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnDelete;

  @NonNull
  public final ButtonIranSans btnDissmis;

  @NonNull
  public final CardView cardMsg;

  /**
   * Typed as the custom CustomTextInputEditText, so edittext_enter_code must be declared with that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextInputEditText edittextEnterCode;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  /**
   * Private; bind constructs it only after every lookup has returned non-null.
   */
  private DialogBottomDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnDelete, @NonNull ButtonIranSans btnDissmis,
      @NonNull CardView cardMsg, @NonNull CustomTextInputEditText edittextEnterCode,
      @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDissmis = btnDissmis;
    this.cardMsg = cardMsg;
    this.edittextEnterCode = edittextEnterCode;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of parent. Attaching is then
    // done explicitly, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Checks run btn_delete, btn_dissmis, card_msg, edittext_enter_code, txt_dialog. With card_msg
    // and txt_dialog both absent, card_msg is the one named.
    missingId: {
      id = R.id.btn_delete;
      ButtonIranSans btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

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

      id = R.id.edittext_enter_code;
      CustomTextInputEditText edittextEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (edittextEnterCode == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView, so other layouts that reuse the id txt_dialog do
      // not interfere.
      id = R.id.txt_dialog;
      TextViewIranSansBold txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // Only reached with all five views found; the cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new DialogBottomDiscountBinding((RelativeLayout) rootView, btnDelete, btnDissmis,
          cardMsg, edittextEnterCode, txtDialog);
    }
    // Reached only by a break, with id still set to the lookup that returned null. getResourceName
    // throws Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
