/*
 * Binds the row_inbox layout: a RelativeLayout root with six child views, including a CardView, an
 * image, three custom text views and a plain View named viewNew. The inflate overloads build the
 * view tree and delegate to bind. bind finds each child by ID in a fixed order and either
 * constructs the binding or throws, naming the first ID it could not find. The references are
 * final and set once.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final TextViewIranSansBold txtDate;

  @NonNull
  public final TextViewIranSansBold txtFullMsg;

  @NonNull
  public final TextViewIranSansLight txtTitle;

  @NonNull
  public final View viewNew;

  /**
   * Only bind calls this constructor, after confirming that every child lookup returned non-null.
   */
  private RowInboxBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView imgMsg, @NonNull TextViewIranSansBold txtDate,
      @NonNull TextViewIranSansBold txtFullMsg, @NonNull TextViewIranSansLight txtTitle,
      @NonNull View viewNew) {
    this.rootView = rootView;
    this.card = card;
    this.imgMsg = imgMsg;
    this.txtDate = txtDate;
    this.txtFullMsg = txtFullMsg;
    this.txtTitle = txtTitle;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; attachment, if asked for,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInboxBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The checks stop at the first absent child. For example, if card and img_msg exist but
    // txt_date does not, id still holds txt_date when the block is left.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewIranSansBold txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_full_msg;
      TextViewIranSansBold txtFullMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtFullMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansLight txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_new;
      View viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new RowInboxBinding((RelativeLayout) rootView, card, imgMsg, txtDate, txtFullMsg,
          txtTitle, viewNew);
    }
    // getResourceName converts the remembered integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
