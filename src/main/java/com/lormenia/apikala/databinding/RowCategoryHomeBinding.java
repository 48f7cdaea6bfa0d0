/*
 * Binds the row_category_home layout, a LinearLayout root holding one RecyclerView, to final
 * fields. Both inflate overloads inflate the layout and end in bind, which also accepts a view
 * inflated elsewhere. bind resolves rec_cats and returns a holder exposing it. If rec_cats is
 * missing, bind throws a NullPointerException naming that ID.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class RowCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recCats;

  private RowCategoryHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recCats) {
    this.rootView = rootView;
    this.recCats = recCats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView call that
    // follows.
    View root = inflater.inflate(R.layout.row_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rec_cats;
      RecyclerView recCats = ViewBindings.findChildViewById(rootView, id);
      if (recCats == null) {
        break missingId;
      }

      // The cast needs row_category_home to have a LinearLayout root, or ClassCastException is
      // thrown.
      return new RowCategoryHomeBinding((LinearLayout) rootView, recCats);
    }
    // rec_cats is the sole lookup, so every failure reaching this line reports id/rec_cats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
