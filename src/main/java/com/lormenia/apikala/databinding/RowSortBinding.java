/*
 * Binds the row_sort layout, exposing a CustomCheckBox, a TextViewIranSansBold and the
 * RelativeLayout root. bind finds the checkbox and then the text by id. relSort is not looked up
 * at all; it is the root itself, so relSort and getRoot() return the same object.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

import net.igenius.customcheckbox.CustomCheckBox;

public final class RowSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCheckBox checkbox;

  /**
   * Same instance as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final RelativeLayout relSort;

  @NonNull
  public final TextViewIranSansBold txtSort;

  private RowSortBinding(@NonNull RelativeLayout rootView, @NonNull CustomCheckBox checkbox,
      @NonNull RelativeLayout relSort, @NonNull TextViewIranSansBold txtSort) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.relSort = relSort;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added through addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.row_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing and needs no id
      // check. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relSort = (RelativeLayout) rootView;

      id = R.id.txt_sort;
      TextViewIranSansBold txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      return new RowSortBinding((RelativeLayout) rootView, checkbox, relSort, txtSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
