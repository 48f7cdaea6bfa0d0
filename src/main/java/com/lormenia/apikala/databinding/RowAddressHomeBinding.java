/*
 * Holds typed references to the views of the row_address_home layout: a card, an image and two
 * text views under a RelativeLayout root. Callers either inflate the layout through an inflate
 * method, and both of those end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child by ID in a fixed order and builds the holder only when all four are found.
 * Otherwise it throws, naming the first ID that was absent. All fields are final and set once in
 * the private constructor, so a holder never switches to other views.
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

public final class RowAddressHomeBinding implements ViewBinding {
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

  private RowAddressHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAddress,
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
  public static RowAddressHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is deferred. When attachToParent is true the root is added by addView. When it is
    // false the caller must add it later.
    View root = inflater.inflate(R.layout.row_address_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.card_address;
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.img_address_disable;
      ImageViewSqr imgAddressDisable = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressDisable == null) {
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

      // The cast requires the layout's root to be a RelativeLayout. A root of any other type
      // throws ClassCastException here.
      return new RowAddressHomeBinding((RelativeLayout) rootView, cardAddress, imgAddressDisable,
          txtAddress, txtAddressDes);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, if txt_address is absent, the two checks before it pass and the message ends with
    // the resource name of id/txt_address. The String shares its name with the label, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
