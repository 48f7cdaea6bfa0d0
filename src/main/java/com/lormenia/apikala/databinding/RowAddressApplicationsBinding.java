/*
 * Binds the row_address_applications layout: inflate builds the tree and gives the root to bind,
 * which finds a card and two text views under a relative root. The address text is a bold view and
 * the description a light one, matching their field types. A missing child ends binding with an
 * exception naming it.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowAddressApplicationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final TextViewIranSansBold txtAddress;

  @NonNull
  public final TextViewIranSansLight txtAddressDes;

  private RowAddressApplicationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAddress, @NonNull TextViewIranSansBold txtAddress,
      @NonNull TextViewIranSansLight txtAddressDes) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.txtAddress = txtAddress;
    this.txtAddressDes = txtAddressDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, comes back. With attachToParent true the root
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.row_address_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressApplicationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Search order is card, address, description, and the first one missing is the one reported.
      id = R.id.card_address;
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.txt_address;
      // The cast type is inferred from the variable, so a view under txt_address that is not
      // TextViewIranSansBold throws ClassCastException rather than breaking out.
      TextViewIranSansBold txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_des;
      TextViewIranSansLight txtAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDes == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout at the top of the layout.
      return new RowAddressApplicationsBinding((RelativeLayout) rootView, cardAddress, txtAddress,
          txtAddressDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
