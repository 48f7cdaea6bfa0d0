/*
 * Binds the row_searxh_ajax layout, exposing a CardView, an ImageViewSqr and a
 * TextViewIranSansBold under a RelativeLayout root. bind looks them up in a fixed order (card,
 * then img_search_logo, then txt_search_ajax) and builds the binding only after all three are
 * found. The inflate overloads just create the tree and pass it to bind.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowSearxhAjaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageViewSqr imgSearchLogo;

  @NonNull
  public final TextViewIranSansBold txtSearchAjax;

  private RowSearxhAjaxBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageViewSqr imgSearchLogo, @NonNull TextViewIranSansBold txtSearchAjax) {
    this.rootView = rootView;
    this.card = card;
    this.imgSearchLogo = imgSearchLogo;
    this.txtSearchAjax = txtSearchAjax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearxhAjaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearxhAjaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the view is attached by
    // hand rather than by the inflater.
    View root = inflater.inflate(R.layout.row_searxh_ajax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearxhAjaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so only one missing view is ever reported. For example,
      // if card exists but img_search_logo does not, id still holds img_search_logo at the break
      // and the message names it, even if txt_search_ajax is missing too.
      id = R.id.img_search_logo;
      ImageViewSqr imgSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchLogo == null) {
        break missingId;
      }

      id = R.id.txt_search_ajax;
      TextViewIranSansBold txtSearchAjax = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAjax == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view.
      return new RowSearxhAjaxBinding((RelativeLayout) rootView, card, imgSearchLogo,
          txtSearchAjax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
