/*
 * Binds the row_bedehi layout, a RelativeLayout root with a single light text view, to final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and pass it to
 * bind. bind looks up txt_bedehi_row and returns a holder when it exists. If it is missing, bind
 * throws a NullPointerException naming that ID.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowBedehiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewIranSansLight txtBedehiRow;

  private RowBedehiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranSansLight txtBedehiRow) {
    this.rootView = rootView;
    this.txtBedehiRow = txtBedehiRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBedehiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBedehiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately below so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.row_bedehi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBedehiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.txt_bedehi_row;
      TextViewIranSansLight txtBedehiRow = ViewBindings.findChildViewById(rootView, id);
      if (txtBedehiRow == null) {
        break missingId;
      }

      // Both fields come from the same root view. The cast fails with ClassCastException unless
      // the root is a RelativeLayout.
      return new RowBedehiBinding((RelativeLayout) rootView, txtBedehiRow);
    }
    // With a single lookup, this line is reached only when txt_bedehi_row is absent, so the
    // message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
