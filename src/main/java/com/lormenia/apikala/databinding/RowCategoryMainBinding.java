/*
 * Binds the row_category_main layout, a RelativeLayout root with one ImageViewSqr, to final
 * fields. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind resolves img_category and returns a holder with the root and the image. If
 * img_category is missing, bind throws a NullPointerException naming that ID.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;

public final class RowCategoryMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr imgCategory;

  private RowCategoryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewSqr imgCategory) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields params fitting parent while leaving the root detached. The
    // branch below attaches it only on request.
    View root = inflater.inflate(R.layout.row_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_category;
      ImageViewSqr imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, and the cast throws otherwise.
      return new RowCategoryMainBinding((RelativeLayout) rootView, imgCategory);
    }
    // Only a missing img_category leads here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
