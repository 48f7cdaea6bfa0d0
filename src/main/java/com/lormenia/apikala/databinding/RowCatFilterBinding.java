/*
 * Binds the row_cat_filter layout to final fields: a RelativeLayout root, an ExpandableLayout, an
 * ImageViewSqr, a RecyclerView and a bold text view. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves expanded_menu, img_expand_icon, rec_child and txt_filter in that
 * order. It returns a holder only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chuross.library.ExpandableLayout;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowCatFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableLayout expandedMenu;

  @NonNull
  public final ImageViewSqr imgExpandIcon;

  @NonNull
  public final RecyclerView recChild;

  @NonNull
  public final TextViewIranSansBold txtFilter;

  private RowCatFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableLayout expandedMenu, @NonNull ImageViewSqr imgExpandIcon,
      @NonNull RecyclerView recChild, @NonNull TextViewIranSansBold txtFilter) {
    this.rootView = rootView;
    this.expandedMenu = expandedMenu;
    this.imgExpandIcon = imgExpandIcon;
    this.recChild = recChild;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is handled by addView below rather than by the inflater. bind then
    // always receives the row's own root, not the parent.
    View root = inflater.inflate(R.layout.row_cat_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.expanded_menu;
      // The found view is assigned to ExpandableLayout from the chuross library. A view of another
      // class under this ID would fail the assignment instead of the null check.
      ExpandableLayout expandedMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandedMenu == null) {
        break missingId;
      }

      id = R.id.img_expand_icon;
      ImageViewSqr imgExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandIcon == null) {
        break missingId;
      }

      id = R.id.rec_child;
      RecyclerView recChild = ViewBindings.findChildViewById(rootView, id);
      if (recChild == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextViewIranSansBold txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast requires a RelativeLayout root.
      return new RowCatFilterBinding((RelativeLayout) rootView, expandedMenu, imgExpandIcon,
          recChild, txtFilter);
    }
    // id is left at the first failed lookup. For example, if expanded_menu and img_expand_icon
    // exist but rec_child does not, the message names id/rec_child and txt_filter is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
