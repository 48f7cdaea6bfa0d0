/*
 * Binds the row_scroll_banner_2 layout. It inflates the layout or accepts an already inflated
 * root, then finds the DiscreteScrollView with id rec_scroll_banner and keeps it next to the
 * RelativeLayout root. Both inflate overloads end in bind, so that one lookup is the single point
 * where a layout lacking the view is rejected.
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class RowScrollBanner2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiscreteScrollView recScrollBanner;

  private RowScrollBanner2Binding(@NonNull RelativeLayout rootView,
      @NonNull DiscreteScrollView recScrollBanner) {
    this.rootView = rootView;
    this.recScrollBanner = recScrollBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScrollBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScrollBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_scroll_banner_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScrollBanner2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rec_scroll_banner;
      DiscreteScrollView recScrollBanner = ViewBindings.findChildViewById(rootView, id);
      if (recScrollBanner == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here instead of the missing-view exception.
      return new RowScrollBanner2Binding((RelativeLayout) rootView, recScrollBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
