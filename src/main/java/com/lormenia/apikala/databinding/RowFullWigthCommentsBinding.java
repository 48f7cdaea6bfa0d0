/*
 * Holds typed references to the views of the row_full_wigth_comments layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated view to bind. Both paths end in bind, which looks up eight child
 * views by ID and passes them with the root to the private constructor. Every reference is final
 * and set once, so the binding keeps pointing at the same views for as long as it is held.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RowFullWigthCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr imgLike;

  @NonNull
  public final ImageViewSqr imgUnlike;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RelativeLayout relCommentColor;

  @NonNull
  public final TextViewIranSansLight txtCommentText;

  @NonNull
  public final TextViewIranSansRegular txtCommentTitle;

  @NonNull
  public final TextViewIranSansBold txtRate;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come from bind, which has already checked that each argument is
   * non-null.
   */
  private RowFullWigthCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewSqr imgLike, @NonNull ImageViewSqr imgUnlike,
      @NonNull MaterialRatingBar ratingBar, @NonNull RelativeLayout relCommentColor,
      @NonNull TextViewIranSansLight txtCommentText,
      @NonNull TextViewIranSansRegular txtCommentTitle, @NonNull TextViewIranSansBold txtRate,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgLike = imgLike;
    this.imgUnlike = imgUnlike;
    this.ratingBar = ratingBar;
    this.relCommentColor = relCommentColor;
    this.txtCommentText = txtCommentText;
    this.txtCommentTitle = txtCommentTitle;
    this.txtRate = txtRate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFullWigthCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFullWigthCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the inflated row; passing true would make inflate return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.row_full_wigth_comments, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFullWigthCommentsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in field order, so with img_like present but img_unlike absent the message
    // reports img_unlike and the later views are never searched.
    missingId: {
      id = R.id.img_like;
      ImageViewSqr imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_unlike;
      ImageViewSqr imgUnlike = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlike == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rel_comment_color;
      RelativeLayout relCommentColor = ViewBindings.findChildViewById(rootView, id);
      if (relCommentColor == null) {
        break missingId;
      }

      id = R.id.txt_comment_text;
      TextViewIranSansLight txtCommentText = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentText == null) {
        break missingId;
      }

      id = R.id.txt_comment_title;
      TextViewIranSansRegular txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTitle == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextViewIranSansBold txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException even after all eight children were found.
      return new RowFullWigthCommentsBinding((RelativeLayout) rootView, imgLike, imgUnlike,
          ratingBar, relCommentColor, txtCommentText, txtCommentTitle, txtRate, viewDivider);
    }
    // getResourceName turns the numeric ID into its full resource name, so the error text shows
    // the layout's ID name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
