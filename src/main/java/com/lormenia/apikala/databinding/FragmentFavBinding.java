/*
 * Binds the seven views of the fragment_fav layout, under a RelativeLayout root, to typed final
 * fields. inflate creates the tree and hands its root to bind, which checks each id in order and
 * throws a NullPointerException naming the first missing one, or else builds the binding through
 * the private constructor.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final RecyclerView recFav;

  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtEmptyState;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * Only bind calls this, after confirming each view exists, so no field is null.
   */
  private FragmentFavBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewSqr imgBack,
      @NonNull RecyclerView recFav, @NonNull LinearLayout relEmptyState,
      @NonNull RelativeLayout relProgress, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtEmptyState, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recFav = recFav;
    this.relEmptyState = relEmptyState;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtEmptyState = txtEmptyState;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the root itself, which bind needs; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fav, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and because attaching comes first, the root stays attached
      // if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if rec_fav is absent, imgBack is found, the next step breaks with id set to
      // R.id.rec_fav, and the exception names that id.
      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rec_fav;
      RecyclerView recFav = ViewBindings.findChildViewById(rootView, id);
      if (recFav == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_emptyState;
      TextViewIranSansBold txtEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups, so a wrong root
      // type surfaces as a ClassCastException rather than the missing-view message.
      return new FragmentFavBinding((RelativeLayout) rootView, imgBack, recFav, relEmptyState,
          relProgress, toolbar, txtEmptyState, txtTitle);
    }
    // id is the value left by the break; it is turned into a readable resource name before the
    // exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
