/*
 * Gives typed access to the custom toast layout: its LinearLayout root and one
 * TextViewIranSansLight child. inflate builds R.layout.toast_custom and passes the root to bind.
 * bind looks the child up by id and throws a NullPointerException carrying the resource name if
 * the child is absent.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastLayoutId;

  @NonNull
  public final TextViewIranSansLight text;

  private ToastCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastLayoutId, @NonNull TextViewIranSansLight text) {
    this.rootView = rootView;
    this.customToastLayoutId = customToastLayoutId;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // The root itself serves as customToastLayoutId, so both fields refer to the same view. This
    // cast runs first, so a root that is not a LinearLayout fails with ClassCastException before
    // the child lookup.
    LinearLayout customToastLayoutId = (LinearLayout) rootView;

    int id;
    missingId: {
      // text is the only required child, so the error message below can only name R.id.text.
      id = R.id.text;
      TextViewIranSansLight text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ToastCustomBinding((LinearLayout) rootView, customToastLayoutId, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
