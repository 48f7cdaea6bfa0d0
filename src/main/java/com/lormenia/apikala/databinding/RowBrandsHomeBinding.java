/*
 * Binds the row_brands_home layout, a LinearLayout root containing one RecyclerView, to final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. Callers can also
 * give bind a view inflated elsewhere. bind resolves rec_brands and returns a holder exposing it.
 * If rec_brands is missing, bind throws a NullPointerException naming that ID.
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

public final class RowBrandsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recBrands;

  private RowBrandsHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recBrands) {
    this.rootView = rootView;
    this.recBrands = recBrands;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrandsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. Only the addView below attaches
    // it, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_brands_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rec_brands;
      // findChildViewById returns null when no view has this ID, which the check below turns into
      // the exception path.
      RecyclerView recBrands = ViewBindings.findChildViewById(rootView, id);
      if (recBrands == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root for row_brands_home.
      return new RowBrandsHomeBinding((LinearLayout) rootView, recBrands);
    }
    // Reached only when rec_brands was not found, so the message always names id/rec_brands.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
