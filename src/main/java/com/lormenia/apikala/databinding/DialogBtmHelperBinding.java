/*
 * Holds the root RelativeLayout of the dialog_btm_helper layout with its btnClose button and
 * imageHelper view. inflate builds the tree from the layout and passes it to bind. bind resolves
 * both ids in turn, throwing with the name of the first one it cannot find, and only then
 * constructs the object.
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
import com.lormenia.apikala.others.customViews.ImageViewZoomable1610;

public final class DialogBtmHelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnClose;

  @NonNull
  public final ImageViewZoomable1610 imageHelper;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private DialogBtmHelperBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIranSans btnClose,
      @NonNull ImageViewZoomable1610 imageHelper) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageHelper = imageHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtmHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added with parent.addView.
   */
  @NonNull
  public static DialogBtmHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own top view and not the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.dialog_btm_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return fails.
   */
  @NonNull
  public static DialogBtmHelperBinding bind(@NonNull View rootView) {
    int id;
    // If btn_close is missing, id still holds R.id.btn_close when the break reaches the throw, so
    // the message names btn_close and image_helper is never checked.
    missingId: {
      id = R.id.btn_close;
      ButtonIranSans btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image_helper;
      ImageViewZoomable1610 imageHelper = ViewBindings.findChildViewById(rootView, id);
      if (imageHelper == null) {
        break missingId;
      }

      return new DialogBtmHelperBinding((RelativeLayout) rootView, btnClose, imageHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
