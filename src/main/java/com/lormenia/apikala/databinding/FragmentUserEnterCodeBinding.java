/*
 * Gives typed access to the views of the fragment_user_enter_code layout. inflate builds the view
 * tree and passes its root to bind. bind looks up seven child views by id, casts the root to
 * SoftKeyboardLsnedRelativeLayout and passes everything to the private constructor. Every public
 * field is therefore set once and is non-null.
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
import com.lormenia.apikala.others.customViews.EditTextIranSansBold;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.SoftKeyboardLsnedRelativeLayout;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentUserEnterCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes this same instance as layoutParent, so both fields
   * refer to one view.
   */
  @NonNull
  private final SoftKeyboardLsnedRelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnCode;

  @NonNull
  public final EditTextIranSansBold edittextCode;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final SoftKeyboardLsnedRelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout relTopCover;

  @NonNull
  public final TextViewIranSansBold txtBack;

  @NonNull
  public final TextViewIranSansBold txtPhoneNumber;

  @NonNull
  public final TextViewIranSansBold txtSendCode;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentUserEnterCodeBinding(@NonNull SoftKeyboardLsnedRelativeLayout rootView,
      @NonNull ButtonIranSans btnCode, @NonNull EditTextIranSansBold edittextCode,
      @NonNull ImageViewSqr imgBack, @NonNull SoftKeyboardLsnedRelativeLayout layoutParent,
      @NonNull RelativeLayout relTopCover, @NonNull TextViewIranSansBold txtBack,
      @NonNull TextViewIranSansBold txtPhoneNumber, @NonNull TextViewIranSansBold txtSendCode) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.edittextCode = edittextCode;
    this.imgBack = imgBack;
    this.layoutParent = layoutParent;
    this.relTopCover = relTopCover;
    this.txtBack = txtBack;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtSendCode = txtSendCode;
  }

  @Override
  @NonNull
  public SoftKeyboardLsnedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout parameters.
    // Attaching is done by hand below, and an attachToParent of true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_user_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserEnterCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, used in the error below.
    int id;
    missingId: {
      id = R.id.btn_code;
      // findChildViewById returns null when no view under rootView has the id. Lookups stop at the
      // first null, so if btn_code and txt_back are both absent, only btn_code is reported.
      ButtonIranSans btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.edittext_code;
      EditTextIranSansBold edittextCode = ViewBindings.findChildViewById(rootView, id);
      if (edittextCode == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Takes the root itself rather than looking it up. A root of another type throws
      // ClassCastException here, after the three lookups above have passed.
      SoftKeyboardLsnedRelativeLayout layoutParent = (SoftKeyboardLsnedRelativeLayout) rootView;

      id = R.id.rel_top_cover;
      RelativeLayout relTopCover = ViewBindings.findChildViewById(rootView, id);
      if (relTopCover == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextViewIranSansBold txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextViewIranSansBold txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_send_code;
      TextViewIranSansBold txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      return new FragmentUserEnterCodeBinding((SoftKeyboardLsnedRelativeLayout) rootView, btnCode,
          edittextCode, imgBack, layoutParent, relTopCover, txtBack, txtPhoneNumber, txtSendCode);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry,
    // which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
