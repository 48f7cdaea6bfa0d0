/*
 * Binds the row_address_home_2 layout: a card, a square image and bold and light text views under
 * a relative root. inflate builds the tree and passes its root to bind, which resolves the four
 * IDs in order and returns the holder or throws on the first gap.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowAddressHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final ImageViewSqr imgAddressDisable;

  @NonNull
  public final TextViewIranSansBold txtAddress;

  @NonNull
  public final TextViewIranSansLight txtAddressDes;

  private RowAddressHome2Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardAddress,
      @NonNull ImageViewSqr imgAddressDisable, @NonNull TextViewIranSansBold txtAddress,
      @NonNull TextViewIranSansLight txtAddressDes) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.imgAddressDisable = imgAddressDisable;
    this.txtAddress = txtAddress;
    this.txtAddressDes = txtAddressDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, lends only layout params. The inflated root is returned and added
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_address_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_address;
      // card_address is the first ID checked, so its absence makes the message name it no matter
      // which others are missing.
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.img_address_disable;
      // Reached only when the card exists. A missing image makes the block break with id set to
      // img_address_disable.
      ImageViewSqr imgAddressDisable = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressDisable == null) {
        break missingId;
      }

      id = R.id.txt_address;
      // Generic inference casts the found view to TextViewIranSansBold, so a view of another type
      // under this ID throws ClassCastException instead of a missing-view error.
      TextViewIranSansBold txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_des;
      TextViewIranSansLight txtAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDes == null) {
        break missingId;
      }

      // Field order follows the constructor: card, image, address text, description.
      return new RowAddressHome2Binding((RelativeLayout) rootView, cardAddress, imgAddressDisable,
          txtAddress, txtAddressDes);
    }
    // Resolves the ID left in id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
