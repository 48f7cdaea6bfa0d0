/*
 * Gives typed access to the dialog_update layout's root and its three ID'd children: the buttons
 * btnClsoe and btnUpdate and the text view dec. Both inflate methods build the view tree and end
 * in bind, which can also be called on a root inflated elsewhere. bind resolves every child before
 * it constructs the object, so a returned binding never holds a null field.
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
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnClsoe;

  @NonNull
  public final ButtonIranSans btnUpdate;

  @NonNull
  public final TextViewIranSansRegular dec;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIranSans btnClsoe,
      @NonNull ButtonIranSans btnUpdate, @NonNull TextViewIranSansRegular dec) {
    this.rootView = rootView;
    this.btnClsoe = btnClsoe;
    this.btnUpdate = btnUpdate;
    this.dec = dec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that parent only supplies layout params, and attaching is
    // done in the next step. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_clsoe;
      ButtonIranSans btnClsoe = ViewBindings.findChildViewById(rootView, id);
      if (btnClsoe == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ButtonIranSans btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.dec;
      TextViewIranSansRegular dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout, which matches
      // getRoot's return type.
      return new DialogUpdateBinding((RelativeLayout) rootView, btnClsoe, btnUpdate, dec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
