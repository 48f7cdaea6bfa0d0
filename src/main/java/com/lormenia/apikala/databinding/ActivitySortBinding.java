/*
 * Binds the views of the activity_sort layout to typed fields, so callers reach the back image,
 * the list, the toolbar and the title without looking them up themselves. Callers use either
 * inflate overload, which inflates the layout and passes its root to bind, or they call bind on a
 * root they already hold. bind looks up each child by id and then returns a fully filled binding
 * or throws.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class ActivitySortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final RecyclerView recSort;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. That is what lets
   * each public field carry a non-null mark.
   */
  private ActivitySortBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewSqr imgBack,
      @NonNull RecyclerView recSort, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recSort = recSort;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. Passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_sort, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      // A null result means no child has this id. Control then jumps past the return with id still
      // holding R.id.img_back.
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rec_sort;
      RecyclerView recSort = ViewBindings.findChildViewById(rootView, id);
      if (recSort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySortBinding((RelativeLayout) rootView, imgBack, recSort, toolbar,
          txtTitle);
    }
    // Lookups run in a fixed order, so only the first failure is reported. A root missing both
    // rec_sort and txt_title yields a message naming rec_sort alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
