/*
 * Binds the row_three_actions layout: a RelativeLayout root containing nine views, three
 * LinearLayouts, three ImageViewSqr and three TextViewIranSansLight, each numbered 1 to 3. bind
 * resolves all nine by id and builds the binding only after every one is found, so each field is
 * non-null once constructed. The inflate overloads only produce the view tree and hand it to bind.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowThreeActionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr imgAction1;

  @NonNull
  public final ImageViewSqr imgAction2;

  @NonNull
  public final ImageViewSqr imgAction3;

  @NonNull
  public final LinearLayout layoutAction1;

  @NonNull
  public final LinearLayout layoutAction2;

  @NonNull
  public final LinearLayout layoutAction3;

  @NonNull
  public final TextViewIranSansLight txtActionName1;

  @NonNull
  public final TextViewIranSansLight txtActionName2;

  @NonNull
  public final TextViewIranSansLight txtActionName3;

  /**
   * The parameter order (images, then layouts, then names) must match the call in bind. Arguments
   * of the same kind share a type, so a swap would compile without error.
   */
  private RowThreeActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewSqr imgAction1, @NonNull ImageViewSqr imgAction2,
      @NonNull ImageViewSqr imgAction3, @NonNull LinearLayout layoutAction1,
      @NonNull LinearLayout layoutAction2, @NonNull LinearLayout layoutAction3,
      @NonNull TextViewIranSansLight txtActionName1, @NonNull TextViewIranSansLight txtActionName2,
      @NonNull TextViewIranSansLight txtActionName3) {
    this.rootView = rootView;
    this.imgAction1 = imgAction1;
    this.imgAction2 = imgAction2;
    this.imgAction3 = imgAction3;
    this.layoutAction1 = layoutAction1;
    this.layoutAction2 = layoutAction2;
    this.layoutAction3 = layoutAction3;
    this.txtActionName1 = txtActionName1;
    this.txtActionName2 = txtActionName2;
    this.txtActionName3 = txtActionName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowThreeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowThreeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout parameters. When attachToParent is true
    // the root is added afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.row_three_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowThreeActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run images first, then layouts, then names. The first one returning null ends the
      // block, so only that view is reported.
      id = R.id.img_action_1;
      ImageViewSqr imgAction1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAction1 == null) {
        break missingId;
      }

      id = R.id.img_action_2;
      ImageViewSqr imgAction2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAction2 == null) {
        break missingId;
      }

      id = R.id.img_action_3;
      ImageViewSqr imgAction3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAction3 == null) {
        break missingId;
      }

      // Example: if all three images exist but layout_action_1 is missing, id is
      // R.id.layout_action_1 when the break happens and the exception names it, even when later
      // views are absent too.
      id = R.id.layout_action_1;
      LinearLayout layoutAction1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction1 == null) {
        break missingId;
      }

      id = R.id.layout_action_2;
      LinearLayout layoutAction2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction2 == null) {
        break missingId;
      }

      id = R.id.layout_action_3;
      LinearLayout layoutAction3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction3 == null) {
        break missingId;
      }

      id = R.id.txt_action_name_1;
      TextViewIranSansLight txtActionName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtActionName1 == null) {
        break missingId;
      }

      id = R.id.txt_action_name_2;
      TextViewIranSansLight txtActionName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtActionName2 == null) {
        break missingId;
      }

      // The last required lookup; passing it is what lets control fall through to the constructor.
      id = R.id.txt_action_name_3;
      TextViewIranSansLight txtActionName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtActionName3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root is cast to RelativeLayout, so a
      // root of another type throws ClassCastException.
      return new RowThreeActionsBinding((RelativeLayout) rootView, imgAction1, imgAction2,
          imgAction3, layoutAction1, layoutAction2, layoutAction3, txtActionName1, txtActionName2,
          txtActionName3);
    }
    // id still holds the last attempted lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
