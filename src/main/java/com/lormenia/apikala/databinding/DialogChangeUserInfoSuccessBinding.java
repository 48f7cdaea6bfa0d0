/*
 * Wraps the dialog_change_user_info_success layout, whose only required child is btnConfirm under
 * a RelativeLayout root. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind creates the object only if btn_confirm is found, and otherwise throws with that id's
 * resource name.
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

public final class DialogChangeUserInfoSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnConfirm;

  private DialogChangeUserInfoSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no parent LayoutParams; the caller must place getRoot itself.
   */
  @NonNull
  public static DialogChangeUserInfoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeUserInfoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens below so that root stays the
    // layout's own view.
    View root = inflater.inflate(R.layout.dialog_change_user_info_success, parent, false);
    if (attachToParent) {
      // Called without a null check, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeUserInfoSuccessBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the throw is R.id.btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      ButtonIranSans btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new DialogChangeUserInfoSuccessBinding((RelativeLayout) rootView, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a tree without btn_confirm fails right at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
