/*
 * Binds the row_address layout: a relative root holding a custom checkbox, two square image views,
 * a linear text container and bold and light text views. inflate builds the tree and hands its
 * root to bind, which checks six child IDs in order and returns the holder only when all exist.
 * The text views are searched from the root, not from layoutAddressTxt, so they are found at any
 * depth below it.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

import net.igenius.customcheckbox.CustomCheckBox;

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomCheckBox from the net.igenius.customcheckbox library rather than a platform
   * CheckBox.
   */
  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final ImageViewSqr imgDeleteAddress;

  @NonNull
  public final ImageViewSqr imgEditAddress;

  @NonNull
  public final LinearLayout layoutAddressTxt;

  @NonNull
  public final TextViewIranSansBold txtAddress;

  @NonNull
  public final TextViewIranSansLight txtAddressDes;

  private RowAddressBinding(@NonNull RelativeLayout rootView, @NonNull CustomCheckBox checkbox,
      @NonNull ImageViewSqr imgDeleteAddress, @NonNull ImageViewSqr imgEditAddress,
      @NonNull LinearLayout layoutAddressTxt, @NonNull TextViewIranSansBold txtAddress,
      @NonNull TextViewIranSansLight txtAddressDes) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgDeleteAddress = imgDeleteAddress;
    this.imgEditAddress = imgEditAddress;
    this.layoutAddressTxt = layoutAddressTxt;
    this.txtAddress = txtAddress;
    this.txtAddressDes = txtAddressDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row root, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Trace: with checkbox and both images present but layout_address_txt absent, id is left at
      // R.id.layout_address_txt and the exception names it. In that case txt_address and
      // txt_address_des are not searched.
      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_delete_address;
      ImageViewSqr imgDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAddress == null) {
        break missingId;
      }

      id = R.id.img_edit_address;
      ImageViewSqr imgEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_txt;
      // Only the container is checked here, and its children are looked up separately by their own
      // IDs below.
      LinearLayout layoutAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTxt == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextViewIranSansBold txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_des;
      TextViewIranSansLight txtAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDes == null) {
        break missingId;
      }

      // All six lookups passed, and the root cast assumes a RelativeLayout at the top of the
      // layout.
      return new RowAddressBinding((RelativeLayout) rootView, checkbox, imgDeleteAddress,
          imgEditAddress, layoutAddressTxt, txtAddress, txtAddressDes);
    }
    // id holds the first missing ID when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
