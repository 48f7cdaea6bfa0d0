/*
 * Wraps the dialog_delete_address layout, exposing the btnNo and btnYes buttons beside the root
 * RelativeLayout. inflate builds the tree, optionally attaches it, and passes it to bind. bind
 * looks up btn_no first and then btn_yes, and builds the object only when both exist. If either is
 * absent, bind throws with the resource name of the first one not found.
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

public final class DialogDeleteAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnNo;

  @NonNull
  public final ButtonIranSans btnYes;

  /**
   * Private; bind is the only caller and passes two non-null buttons.
   */
  private DialogDeleteAddressBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIranSans btnNo,
      @NonNull ButtonIranSans btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's top view rather than the
    // parent; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_delete_address, parent, false);
    if (attachToParent) {
      // parent is used directly here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_no is checked before btn_yes, so if both are missing the error names btn_no.
      id = R.id.btn_no;
      ButtonIranSans btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ButtonIranSans btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // Runs only when both buttons exist; the root must be a RelativeLayout for the cast.
      return new DialogDeleteAddressBinding((RelativeLayout) rootView, btnNo, btnYes);
    }
    // Example: with btn_no present and btn_yes absent, id is R.id.btn_yes, and the message ends
    // with package:id/btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
