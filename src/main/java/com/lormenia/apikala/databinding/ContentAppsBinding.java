/*
 * Wraps the content_apps layout, whose CoordinatorLayout root contains a NestedScrollView, a
 * ShimmerRecyclerView, a RelativeLayout and a TextViewIranSansBold. inflate builds the tree and
 * passes its root to bind. bind looks up the four children by ID in declaration order and returns
 * a binding holding them, or throws NullPointerException naming the first ID not found.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class ContentAppsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollApps;

  @NonNull
  public final ShimmerRecyclerView recApps;

  @NonNull
  public final RelativeLayout relCover;

  @NonNull
  public final TextViewIranSansBold txtBottomMsg;

  private ContentAppsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView nestedScrollApps, @NonNull ShimmerRecyclerView recApps,
      @NonNull RelativeLayout relCover, @NonNull TextViewIranSansBold txtBottomMsg) {
    this.rootView = rootView;
    this.nestedScrollApps = nestedScrollApps;
    this.recApps = recApps;
    this.relCover = relCover;
    this.txtBottomMsg = txtBottomMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false whatever the flag says, so the CoordinatorLayout itself is returned and
    // handed to bind. Attaching to the parent happens in the next step.
    View root = inflater.inflate(R.layout.content_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.nested_scroll_apps;
      NestedScrollView nestedScrollApps = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollApps == null) {
        break missingId;
      }

      // The search covers all of the root's descendants, so rec_apps need not be a direct child
      // and may sit inside nested_scroll_apps.
      id = R.id.rec_apps;
      ShimmerRecyclerView recApps = ViewBindings.findChildViewById(rootView, id);
      if (recApps == null) {
        break missingId;
      }

      id = R.id.rel_cover;
      RelativeLayout relCover = ViewBindings.findChildViewById(rootView, id);
      if (relCover == null) {
        break missingId;
      }

      id = R.id.txt_bottom_msg;
      TextViewIranSansBold txtBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomMsg == null) {
        break missingId;
      }

      return new ContentAppsBinding((CoordinatorLayout) rootView, nestedScrollApps, recApps,
          relCover, txtBottomMsg);
    }
    // This is reachable only by a break, and id still names the lookup that failed. For example,
    // it holds R.id.rel_cover when nested_scroll_apps and rec_apps were found but rel_cover was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
