/*
 * Gives typed access to the views of the order-status layout. inflate builds
 * R.layout.fragment_order_status and hands its root to bind. bind finds each required child by id
 * and only then calls the private constructor, so every public field is non-null once an instance
 * exists. A layout without one of those ids gives an exception, never a partly filled binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its name with its type. Java keeps type names and variable names apart, so
   * it compiles. Inside bind, though, the simple name in expression position means the local
   * variable once that variable is declared.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final RecyclerView recStatus;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  private FragmentOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull AppBarLayout appBar,
      @NonNull ImageViewSqr imgBack, @NonNull RecyclerView recStatus,
      @NonNull RelativeLayout relProgress, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.recStatus = recStatus;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root and the parent
    // only supplies layout params. Passing attachToParent as true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first null. For example, with the loading
    // indicator and app_bar present but img_back absent, id is R.id.img_back when control leaves
    // the block.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rec_status;
      RecyclerView recStatus = ViewBindings.findChildViewById(rootView, id);
      if (recStatus == null) {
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

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A missing child is therefore reported
      // before a root of the wrong type can raise ClassCastException.
      return new FragmentOrderStatusBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          appBar, imgBack, recStatus, relProgress, toolbar, txtTitle);
    }
    // Resolves the failed numeric id to its resource name so the exception identifies which view
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
