/*
 * Binds the fragment_bought_products layout: a toolbar with a back image and a title, a
 * RecyclerView, an empty-state container with its text, and a progress container. inflate and bind
 * follow the same path as the other bindings, and bind checks all seven children before building
 * the object. The list, empty and progress views sit side by side in the layout, and choosing
 * which one to show is left to the caller.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentBoughtProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtEmptyState;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * The constructor is private and bind is its only caller, so every instance has all seven views
   * resolved.
   */
  private FragmentBoughtProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewSqr imgBack, @NonNull RecyclerView rec,
      @NonNull LinearLayout relEmptyState, @NonNull RelativeLayout relProgress,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtEmptyState,
      @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rec = rec;
    this.relEmptyState = relEmptyState;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtEmptyState = txtEmptyState;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoughtProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoughtProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bought_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned by the inflater is passed on unchanged, whether or not it was attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBoughtProductsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rel_empty_state;
      // Stored as a LinearLayout. findChildViewById's result type is inferred from this
      // declaration, so a different element type in the layout surfaces here as a
      // ClassCastException rather than as null.
      LinearLayout relEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (relEmptyState == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID is spelled txt_emptyState with mixed case, and the lookup needs it to match the
      // layout exactly.
      id = R.id.txt_emptyState;
      TextViewIranSansBold txtEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException for any other root type,
      // then passes the seven views in the constructor's parameter order.
      return new FragmentBoughtProductsBinding((RelativeLayout) rootView, imgBack, rec,
          relEmptyState, relProgress, toolbar, txtEmptyState, txtTitle);
    }
    // The reported name is the last ID tried, which is the first one found missing in the order
    // above. If rec and toolbar were both missing, rec is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
