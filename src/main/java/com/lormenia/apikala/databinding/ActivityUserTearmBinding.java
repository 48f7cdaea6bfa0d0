/*
 * Wraps the activity_user_tearm layout so callers reach its Toolbar and two TextViewIranSansBold
 * views as typed fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by ID and hands them to the private constructor, or throws if any child is
 * absent.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class ActivityUserTearmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtTearm;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  private ActivityUserTearmBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtTearm, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTearm = txtTearm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTearmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root comes back detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTearmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. Any parent passed in only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_user_tearm, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTearmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_tearm;
      TextViewIranSansBold txtTearm = ViewBindings.findChildViewById(rootView, id);
      if (txtTearm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityUserTearmBinding((RelativeLayout) rootView, toolbar, txtTearm, txtTitle);
    }
    // This is reached only through a break, with id still holding the failed lookup. For example,
    // if txt_tearm is missing, txt_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
