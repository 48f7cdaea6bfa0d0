/*
 * Wraps the bottom_sheet_rating_order layout: a RelativeLayout root holding a dismiss button, five
 * ImageViewSqr views numbered 0 to 4, two LinearLayouts, a RelativeLayout and a message
 * TextViewIranSansBold. Construction runs one way: inflate builds the view tree, bind finds all
 * ten children by ID, and the private constructor stores them in public final fields that never
 * change afterwards. If any of the ten is absent, no binding is made and bind throws instead.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class BottomSheetRatingOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnDissmis;

  /**
   * The fields imgRate0 to imgRate4 map one for one to the IDs img_rate_0 to img_rate_4. The field
   * name drops the underscore before the digit.
   */
  @NonNull
  public final ImageViewSqr imgRate0;

  @NonNull
  public final ImageViewSqr imgRate1;

  @NonNull
  public final ImageViewSqr imgRate2;

  @NonNull
  public final ImageViewSqr imgRate3;

  @NonNull
  public final ImageViewSqr imgRate4;

  @NonNull
  public final LinearLayout linearRate;

  @NonNull
  public final LinearLayout linearSuccess;

  @NonNull
  public final RelativeLayout relSuccessPurcache;

  @NonNull
  public final TextViewIranSansBold txtOrderMsg;

  private BottomSheetRatingOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnDissmis, @NonNull ImageViewSqr imgRate0,
      @NonNull ImageViewSqr imgRate1, @NonNull ImageViewSqr imgRate2, @NonNull ImageViewSqr imgRate3,
      @NonNull ImageViewSqr imgRate4, @NonNull LinearLayout linearRate,
      @NonNull LinearLayout linearSuccess, @NonNull RelativeLayout relSuccessPurcache,
      @NonNull TextViewIranSansBold txtOrderMsg) {
    this.rootView = rootView;
    this.btnDissmis = btnDissmis;
    this.imgRate0 = imgRate0;
    this.imgRate1 = imgRate1;
    this.imgRate2 = imgRate2;
    this.imgRate3 = imgRate3;
    this.imgRate4 = imgRate4;
    this.linearRate = linearRate;
    this.linearSuccess = linearSuccess;
    this.relSuccessPurcache = relSuccessPurcache;
    this.txtOrderMsg = txtOrderMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRatingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRatingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used to build the root's layout parameters. Attach is always
    // false so this method can return the root itself and attach it separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_rating_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRatingOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block. That skips the constructor call and falls
    // through to the throw with id set to the view not found.
    missingId: {
      id = R.id.btn_dissmis;
      ButtonIranSans btnDissmis = ViewBindings.findChildViewById(rootView, id);
      if (btnDissmis == null) {
        break missingId;
      }

      // The five rating images are checked in index order. With img_rate_2 and img_rate_4 both
      // missing, the message names img_rate_2.
      id = R.id.img_rate_0;
      ImageViewSqr imgRate0 = ViewBindings.findChildViewById(rootView, id);
      if (imgRate0 == null) {
        break missingId;
      }

      id = R.id.img_rate_1;
      ImageViewSqr imgRate1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRate1 == null) {
        break missingId;
      }

      id = R.id.img_rate_2;
      ImageViewSqr imgRate2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRate2 == null) {
        break missingId;
      }

      id = R.id.img_rate_3;
      ImageViewSqr imgRate3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRate3 == null) {
        break missingId;
      }

      id = R.id.img_rate_4;
      ImageViewSqr imgRate4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRate4 == null) {
        break missingId;
      }

      id = R.id.linear_rate;
      LinearLayout linearRate = ViewBindings.findChildViewById(rootView, id);
      if (linearRate == null) {
        break missingId;
      }

      id = R.id.linear_success;
      LinearLayout linearSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linearSuccess == null) {
        break missingId;
      }

      id = R.id.rel_success_purcache;
      RelativeLayout relSuccessPurcache = ViewBindings.findChildViewById(rootView, id);
      if (relSuccessPurcache == null) {
        break missingId;
      }

      id = R.id.txt_order_msg;
      TextViewIranSansBold txtOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderMsg == null) {
        break missingId;
      }

      // The cast of rootView happens only after all ten lookups succeed. A root of the wrong type
      // whose children are all present throws ClassCastException here, not the missing-view error.
      return new BottomSheetRatingOrderBinding((RelativeLayout) rootView, btnDissmis, imgRate0,
          imgRate1, imgRate2, imgRate3, imgRate4, linearRate, linearSuccess, relSuccessPurcache,
          txtOrderMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
