/*
 * Wraps the item layout, whose root is itself the only text view: inflate builds the tree, then
 * bind casts that root and hands it back as both getRoot and listItemText.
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

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final TextViewIranSansLight rootView;

  @NonNull
  public final TextViewIranSansLight listItemText;

  private ItemBinding(@NonNull TextViewIranSansLight rootView,
      @NonNull TextViewIranSansLight listItemText) {
    this.rootView = rootView;
    this.listItemText = listItemText;
  }

  @Override
  @NonNull
  public TextViewIranSansLight getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent. Attachment is
    // then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here, and a root of any other type fails at this cast with
    // ClassCastException.
    TextViewIranSansLight listItemText = (TextViewIranSansLight) rootView;

    return new ItemBinding((TextViewIranSansLight) rootView, listItemText);
  }
}
