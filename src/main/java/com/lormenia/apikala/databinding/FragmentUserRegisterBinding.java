/*
 * Gives typed access to the views of the fragment_user_register layout. inflate creates the tree
 * and passes it to bind. bind finds six child views by id in order and takes layoutParent from the
 * root itself. A missing view ends in a NullPointerException naming its id. The views match
 * FragmentUserPasswordBinding's, minus txtCode and txtReset.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.EditTextIranSansBold;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.SoftKeyboardLsnedRelativeLayout;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentUserRegisterBinding implements ViewBinding {
  /**
   * Root of the layout. bind also assigns it to layoutParent, so both fields point at the same
   * view.
   */
  @NonNull
  private final SoftKeyboardLsnedRelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnAddNumber;

  @NonNull
  public final EditTextIranSansBold edittextNumber;

  @NonNull
  public final ImageViewSqr image;

  @NonNull
  public final SoftKeyboardLsnedRelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final RelativeLayout relTopCover;

  @NonNull
  public final TextViewIranSansBold txtTearm;

  private FragmentUserRegisterBinding(@NonNull SoftKeyboardLsnedRelativeLayout rootView,
      @NonNull ButtonIranSans btnAddNumber, @NonNull EditTextIranSansBold edittextNumber,
      @NonNull ImageViewSqr image, @NonNull SoftKeyboardLsnedRelativeLayout layoutParent,
      @NonNull LinearLayout layoutPhone, @NonNull RelativeLayout relTopCover,
      @NonNull TextViewIranSansBold txtTearm) {
    this.rootView = rootView;
    this.btnAddNumber = btnAddNumber;
    this.edittextNumber = edittextNumber;
    this.image = image;
    this.layoutParent = layoutParent;
    this.layoutPhone = layoutPhone;
    this.relTopCover = relTopCover;
    this.txtTearm = txtTearm;
  }

  @Override
  @NonNull
  public SoftKeyboardLsnedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor gives the inflater a parent, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root. When attachToParent
    // is true, the root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRegisterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, used in the error below.
    int id;
    missingId: {
      id = R.id.btn_add_number;
      // Searches the views below rootView for the id and gives null if there is none. The break
      // then leaves this id for the error message.
      ButtonIranSans btnAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNumber == null) {
        break missingId;
      }

      id = R.id.edittext_number;
      EditTextIranSansBold edittextNumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewSqr image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A cast, not a lookup. If the root is another type, ClassCastException is thrown after the
      // first three views are found, rather than the missing-view error.
      SoftKeyboardLsnedRelativeLayout layoutParent = (SoftKeyboardLsnedRelativeLayout) rootView;

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.rel_top_cover;
      RelativeLayout relTopCover = ViewBindings.findChildViewById(rootView, id);
      if (relTopCover == null) {
        break missingId;
      }

      id = R.id.txt_tearm;
      TextViewIranSansBold txtTearm = ViewBindings.findChildViewById(rootView, id);
      if (txtTearm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView is cast again for the first argument.
      return new FragmentUserRegisterBinding((SoftKeyboardLsnedRelativeLayout) rootView, btnAddNumber,
          edittextNumber, image, layoutParent, layoutPhone, relTopCover, txtTearm);
    }
    // Turns the failed numeric id into its package:type/entry name, so the exception text
    // identifies the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
