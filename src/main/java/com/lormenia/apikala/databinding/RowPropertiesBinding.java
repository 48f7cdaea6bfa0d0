/*
 * Gives typed access to the views of the row_properties layout, whose root is a LinearLayout
 * holding a title, a helper text and an inner RecyclerView. The inflate overloads inflate that
 * layout and hand the root to bind. bind looks up the RecyclerView first, then the two text views.
 * It returns a binding only when all three exist and otherwise throws, naming the first missing
 * id. The fields are final, so one binding stays tied to one inflated tree.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowPropertiesBinding implements ViewBinding {
  /**
   * Unlike the other row bindings this root is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recPropertiesInner;

  @NonNull
  public final TextViewIranSansBold txtProperitesHelper;

  @NonNull
  public final TextViewIranSansBold txtProperitesTitle;

  private RowPropertiesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recPropertiesInner,
      @NonNull TextViewIranSansBold txtProperitesHelper,
      @NonNull TextViewIranSansBold txtProperitesTitle) {
    this.rootView = rootView;
    this.recPropertiesInner = recPropertiesInner;
    this.txtProperitesHelper = txtProperitesHelper;
    this.txtProperitesTitle = txtProperitesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build fitting layout params; attaching
   * happens in the addView below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RowPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order matters only for the error: with two views missing, only the one looked up
   * first, which sets id first, is named.
   */
  @NonNull
  public static RowPropertiesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rec_properties_inner;
      RecyclerView recPropertiesInner = ViewBindings.findChildViewById(rootView, id);
      if (recPropertiesInner == null) {
        break missingId;
      }

      id = R.id.txt_properites_helper;
      TextViewIranSansBold txtProperitesHelper = ViewBindings.findChildViewById(rootView, id);
      if (txtProperitesHelper == null) {
        break missingId;
      }

      id = R.id.txt_properites_title;
      TextViewIranSansBold txtProperitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProperitesTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the supplied root is not a LinearLayout, even
      // after all three children were found.
      return new RowPropertiesBinding((LinearLayout) rootView, recPropertiesInner,
          txtProperitesHelper, txtProperitesTitle);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
