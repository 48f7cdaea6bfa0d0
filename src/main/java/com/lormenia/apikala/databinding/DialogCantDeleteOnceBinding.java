/*
 * Wraps the dialog_cant_delete_once layout, exposing its dismiss button, image and text view as
 * typed fields next to the root RelativeLayout. Construction goes through inflate, which builds
 * and optionally attaches the tree, and then bind, or through bind alone for a tree that already
 * exists. bind looks up btn_dissmis, img_dialog and txt_dialog in that order. It creates the
 * object only if all three are found, and otherwise throws with the resource name of the first
 * absent id.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogCantDeleteOnceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnDissmis;

  @NonNull
  public final ImageViewSqr imgDialog;

  @NonNull
  public final TextViewIranSansBold txtDialog;

  /**
   * Reachable only from bind, and only after all three lookups returned non-null views.
   */
  private DialogCantDeleteOnceBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnDissmis, @NonNull ImageViewSqr imgDialog,
      @NonNull TextViewIranSansBold txtDialog) {
    this.rootView = rootView;
    this.btnDissmis = btnDissmis;
    this.imgDialog = imgDialog;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left unattached and gets no parent LayoutParams; the caller decides where it goes.
   */
  @NonNull
  public static DialogCantDeleteOnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCantDeleteOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the layout's top
    // view; otherwise inflate would return the parent.
    View root = inflater.inflate(R.layout.dialog_cant_delete_once, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any RelativeLayout-rooted tree that contains all three ids; a view with the right id
   * but a different class fails with a ClassCastException at its assignment.
   */
  @NonNull
  public static DialogCantDeleteOnceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, and id names the view that was not
    // found.
    missingId: {
      id = R.id.btn_dissmis;
      ButtonIranSans btnDissmis = ViewBindings.findChildViewById(rootView, id);
      if (btnDissmis == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageViewSqr imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextViewIranSansBold txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // Example: when all three are found, the cast root and the three views fill the final fields
      // in declaration order.
      return new DialogCantDeleteOnceBinding((RelativeLayout) rootView, btnDissmis, imgDialog,
          txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
