/*
 * Binds the row_spn_dropdown layout, whose root view is a TextViewIranSansBold that also serves as
 * the rowSpnTv field, so both references point at one object. bind only checks for null and casts;
 * there is no child lookup that could fail.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowSpnDropdownBinding implements ViewBinding {
  @NonNull
  private final TextViewIranSansBold rootView;

  @NonNull
  public final TextViewIranSansBold rowSpnTv;

  private RowSpnDropdownBinding(@NonNull TextViewIranSansBold rootView,
      @NonNull TextViewIranSansBold rowSpnTv) {
    this.rootView = rootView;
    this.rowSpnTv = rowSpnTv;
  }

  @Override
  @NonNull
  public TextViewIranSansBold getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpnDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpnDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment happens separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_spn_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpnDropdownBinding bind(@NonNull View rootView) {
    // This check is the only guard against null, since the cast below would pass a null through to
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextViewIranSansBold rowSpnTv = (TextViewIranSansBold) rootView;

    return new RowSpnDropdownBinding((TextViewIranSansBold) rootView, rowSpnTv);
  }
}
