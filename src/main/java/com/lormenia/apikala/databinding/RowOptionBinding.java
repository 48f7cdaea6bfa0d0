/*
 * Binds the row_option layout, whose RelativeLayout root holds one custom bold text view,
 * txtProperie. The inflate overloads produce the view and call bind. bind either wraps the root
 * and that text view or throws a NullPointerException carrying the resource name of txt_properie.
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

public final class RowOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor and never reassigned, so it refers to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final TextViewIranSansBold txtProperie;

  private RowOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewIranSansBold txtProperie) {
    this.rootView = rootView;
    this.txtProperie = txtProperie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.row_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // A failed lookup leaves id at txt_properie, which the message below reports.
    missingId: {
      id = R.id.txt_properie;
      TextViewIranSansBold txtProperie = ViewBindings.findChildViewById(rootView, id);
      if (txtProperie == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new RowOptionBinding((RelativeLayout) rootView, txtProperie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
