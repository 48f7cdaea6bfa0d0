/*
 * Holds typed references to the views of the fragment_user_adresses layout. inflate builds the
 * tree from R.layout.fragment_user_adresses and hands its root to bind. bind requires each view to
 * be present, throws on the first one that is not, and otherwise passes them to the private
 * constructor; getRoot returns the top RelativeLayout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentUserAdressesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final RecyclerView recAddresses;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * Reached only through bind, which has already checked that each argument is present.
   */
  private FragmentUserAdressesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull ImageViewSqr imgBack,
      @NonNull RecyclerView recAddresses, @NonNull RelativeLayout relProgress,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.imgBack = imgBack;
    this.recAddresses = recAddresses;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to any parent; the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentUserAdressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAdressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated root that bind needs, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_adresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAdressesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block with id naming that view, skipping the return and
    // reaching the throw.
    missingId: {
      // Checks run in order, so if fab_add and toolbar were both missing, only fab_add is
      // reported.
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rec_addresses;
      RecyclerView recAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recAddresses == null) {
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

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentUserAdressesBinding((RelativeLayout) rootView, fabAdd, imgBack,
          recAddresses, relProgress, toolbar, txtTitle);
    }
    // Converts the failing id into its resource name, such as one ending in ":id/rec_addresses",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
