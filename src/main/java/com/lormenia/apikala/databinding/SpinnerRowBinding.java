/*
 * Binds the spinner_row layout, which is just a TextViewIranSansLight root with no child views to
 * find. getRoot() returns that view and is the binding's only accessor. Inflation creates the view
 * and passes it to bind, which checks it for null and casts it.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class SpinnerRowBinding implements ViewBinding {
  @NonNull
  private final TextViewIranSansLight rootView;

  private SpinnerRowBinding(@NonNull TextViewIranSansLight rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewIranSansLight getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since the root is added with
    // addView.
    View root = inflater.inflate(R.layout.spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so this check is what keeps rootView non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerRowBinding((TextViewIranSansLight) rootView);
  }
}
