/*
 * Binds the row_spn layout, whose root is itself a TextViewIranSansBold; rowSpnTv and getRoot()
 * are that same view. bind does no id lookup, only a null check and a cast.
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

public final class RowSpnBinding implements ViewBinding {
  @NonNull
  private final TextViewIranSansBold rootView;

  @NonNull
  public final TextViewIranSansBold rowSpnTv;

  private RowSpnBinding(@NonNull TextViewIranSansBold rootView,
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
  public static RowSpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_spn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpnBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    TextViewIranSansBold rowSpnTv = (TextViewIranSansBold) rootView;

    return new RowSpnBinding((TextViewIranSansBold) rootView, rowSpnTv);
  }
}
