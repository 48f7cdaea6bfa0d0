/*
 * Binds the views of the dialog_bottom_msg_details layout, a yes button, an image and a text view,
 * to typed fields so callers skip repeated lookups. Both inflate overloads funnel into bind, which
 * checks each child and only then builds the instance; getRoot returns the RelativeLayout to show.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class DialogBottomMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnYes;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final TextViewIranSansLight txtDialog;

  /**
   * Private so each instance comes from bind, after every argument has been checked non-null.
   */
  private DialogBottomMsgDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnYes, @NonNull ImageView imgMsg,
      @NonNull TextViewIranSansLight txtDialog) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imgMsg = imgMsg;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach, because attaching
    // there would return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_details, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups break on the first null, so if btn_yes and img_msg are both absent, only btn_yes is
    // named.
    missingId: {
      id = R.id.btn_yes;
      ButtonIranSans btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextViewIranSansLight txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogBottomMsgDetailsBinding((RelativeLayout) rootView, btnYes, imgMsg, txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
