/*
 * Binds a row of four numbered groups, each with a square image, a linear container and a bold
 * label, to typed fields under a relative root. inflate builds the tree from R.layout.row_actions
 * and passes its root to bind, which resolves twelve child IDs in a fixed order: all four images,
 * then all four containers, then all four labels. A single missing ID stops the search and raises
 * an exception naming it. Otherwise one holder keeps references to all twelve views plus the root.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowActionsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns the RelativeLayout type rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field shares its numeric suffix with its ID, from img_action_1 through txt_action_name_4.
   */
  @NonNull
  public final ImageViewSqr imgAction1;

  @NonNull
  public final ImageViewSqr imgAction2;

  @NonNull
  public final ImageViewSqr imgAction3;

  @NonNull
  public final ImageViewSqr imgAction4;

  @NonNull
  public final LinearLayout layoutAction1;

  @NonNull
  public final LinearLayout layoutAction2;

  @NonNull
  public final LinearLayout layoutAction3;

  @NonNull
  public final LinearLayout layoutAction4;

  @NonNull
  public final TextViewIranSansBold txtActionName1;

  @NonNull
  public final TextViewIranSansBold txtActionName2;

  @NonNull
  public final TextViewIranSansBold txtActionName3;

  @NonNull
  public final TextViewIranSansBold txtActionName4;

  private RowActionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewSqr imgAction1,
      @NonNull ImageViewSqr imgAction2, @NonNull ImageViewSqr imgAction3,
      @NonNull ImageViewSqr imgAction4, @NonNull LinearLayout layoutAction1,
      @NonNull LinearLayout layoutAction2, @NonNull LinearLayout layoutAction3,
      @NonNull LinearLayout layoutAction4, @NonNull TextViewIranSansBold txtActionName1,
      @NonNull TextViewIranSansBold txtActionName2, @NonNull TextViewIranSansBold txtActionName3,
      @NonNull TextViewIranSansBold txtActionName4) {
    this.rootView = rootView;
    this.imgAction1 = imgAction1;
    this.imgAction2 = imgAction2;
    this.imgAction3 = imgAction3;
    this.imgAction4 = imgAction4;
    this.layoutAction1 = layoutAction1;
    this.layoutAction2 = layoutAction2;
    this.layoutAction3 = layoutAction3;
    this.layoutAction4 = layoutAction4;
    this.txtActionName1 = txtActionName1;
    this.txtActionName2 = txtActionName2;
    this.txtActionName3 = txtActionName3;
    this.txtActionName4 = txtActionName4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The returned view is the row root, and attaching
    // afterwards lets bind receive that root instead of the parent.
    View root = inflater.inflate(R.layout.row_actions, parent, false);
    // A true attachToParent with a null parent throws at addView, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Trace: if img_action_3 is absent, the first two lookups succeed and id becomes
      // R.id.img_action_3. The break then skips every later lookup, and the exception names
      // img_action_3 even if other IDs are also missing.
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

      id = R.id.img_action_4;
      ImageViewSqr imgAction4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAction4 == null) {
        break missingId;
      }

      // Containers are checked only after all four images were found.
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

      id = R.id.layout_action_4;
      LinearLayout layoutAction4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction4 == null) {
        break missingId;
      }

      // Labels come last, so a label gap is reported only when every image and container exists.
      id = R.id.txt_action_name_1;
      TextViewIranSansBold txtActionName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtActionName1 == null) {
        break missingId;
      }

      id = R.id.txt_action_name_2;
      TextViewIranSansBold txtActionName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtActionName2 == null) {
        break missingId;
      }

      id = R.id.txt_action_name_3;
      TextViewIranSansBold txtActionName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtActionName3 == null) {
        break missingId;
      }

      id = R.id.txt_action_name_4;
      TextViewIranSansBold txtActionName4 = ViewBindings.findChildViewById(rootView, id);
      if (txtActionName4 == null) {
        break missingId;
      }

      // Argument order must match the constructor: images, then containers, then labels, each
      // numbered 1 to 4.
      return new RowActionsBinding((RelativeLayout) rootView, imgAction1, imgAction2, imgAction3,
          imgAction4, layoutAction1, layoutAction2, layoutAction3, layoutAction4, txtActionName1,
          txtActionName2, txtActionName3, txtActionName4);
    }
    // Only a break reaches here, so id names the first missing view, and getResourceName turns it
    // into package:id/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
