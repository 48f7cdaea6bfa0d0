/*
 * Gives typed access to the three views of the row_propertie layout: an image, a text view and a
 * view named viewSelectBlack. Both inflate overloads pass the inflated root to bind, which looks
 * up the three children in order. bind builds the binding only when all three are found and
 * otherwise throws, naming the first one that is missing.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowPropertieBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr img;

  @NonNull
  public final TextViewIranSansBold txtProperie;

  @NonNull
  public final View viewSelectBlack;

  private RowPropertieBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewSqr img,
      @NonNull TextViewIranSansBold txtProperie, @NonNull View viewSelectBlack) {
    this.rootView = rootView;
    this.img = img;
    this.txtProperie = txtProperie;
    this.viewSelectBlack = viewSelectBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPropertieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; a true attachToParent then calls
   * addView on it, so a non-null parent is required in that case.
   */
  @NonNull
  public static RowPropertieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_propertie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If img is found but txt_properie is not, id holds R.id.txt_properie at the break, and that
   * resource name goes into the exception message.
   */
  @NonNull
  public static RowPropertieBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ImageViewSqr img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_properie;
      TextViewIranSansBold txtProperie = ViewBindings.findChildViewById(rootView, id);
      if (txtProperie == null) {
        break missingId;
      }

      id = R.id.view_select_black;
      View viewSelectBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBlack == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new RowPropertieBinding((RelativeLayout) rootView, img, txtProperie, viewSelectBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
