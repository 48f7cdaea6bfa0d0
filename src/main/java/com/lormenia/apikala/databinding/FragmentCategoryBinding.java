/*
 * Binds the fragment_category layout under a RelativeLayout root: a loading indicator from
 * com.wang.avi, a category RecyclerView, an empty-state LinearLayout and a progress
 * RelativeLayout. The inflate-then-bind path and the rule of failing on the first missing view
 * match the other bindings.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its class. Inside this class, a bare AVLoadingIndicatorView in
   * an expression means the field, so static members of that class must be reached through the
   * fully qualified name.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relProgress;

  private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull RecyclerView recCategory,
      @NonNull LinearLayout relEmptyState, @NonNull RelativeLayout relProgress) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.recCategory = recCategory;
    this.relEmptyState = relEmptyState;
    this.relProgress = relProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. It is attached in the next step, and
    // only then must it be non-null.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // The local variable also takes the class name. The declaration still compiles because the
      // type is read from the declaration position before the variable exists.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.rec_category;
      RecyclerView recCategory = ViewBindings.findChildViewById(rootView, id);
      if (recCategory == null) {
        break missingId;
      }

      id = R.id.rel_empty_state;
      LinearLayout relEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (relEmptyState == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      // Passes the four children in constructor order. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentCategoryBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          recCategory, relEmptyState, relProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
