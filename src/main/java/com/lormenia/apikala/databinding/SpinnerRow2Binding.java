/*
 * Binds the spinner_row_2 layout, whose whole content is a single TextViewIranSansLight root. The
 * binding holds no child fields, so getRoot() is the only way to reach the view. bind null-checks
 * the root and casts it.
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

public final class SpinnerRow2Binding implements ViewBinding {
  @NonNull
  private final TextViewIranSansLight rootView;

  private SpinnerRow2Binding(@NonNull TextViewIranSansLight rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextViewIranSansLight getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_row_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRow2Binding bind(@NonNull View rootView) {
    // Without this check a null root would be cast without error and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new SpinnerRow2Binding((TextViewIranSansLight) rootView);
  }
}
