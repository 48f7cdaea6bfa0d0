/*
 * Binds the views of the fragment_next_basket layout, whose root is a RelativeLayout, to typed
 * public fields. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * eight required children in a fixed order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentNextBasketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type, AVLoadingIndicatorView. Inside this class, a bare use
   * of that name in an expression context resolves to the field, while in type positions it
   * resolves to the class.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final LinearLayout layoutBasketAction;

  @NonNull
  public final NestedScrollView nestedScrollBasket;

  @NonNull
  public final RecyclerView recNextBasket;

  /**
   * Despite the rel prefix, this view is looked up and stored as a LinearLayout. Reassigning it to
   * a RelativeLayout in the layout would make bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final TextViewIranSansBold txtDeleteAll;

  @NonNull
  public final TextViewIranSansBold txtSaveToCurrentBasket;

  private FragmentNextBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull LinearLayout layoutBasketAction, @NonNull NestedScrollView nestedScrollBasket,
      @NonNull RecyclerView recNextBasket, @NonNull LinearLayout relEmptyState,
      @NonNull RelativeLayout relProgress, @NonNull TextViewIranSansBold txtDeleteAll,
      @NonNull TextViewIranSansBold txtSaveToCurrentBasket) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.layoutBasketAction = layoutBasketAction;
    this.nestedScrollBasket = nestedScrollBasket;
    this.recNextBasket = recNextBasket;
    this.relEmptyState = relEmptyState;
    this.relProgress = relProgress;
    this.txtDeleteAll = txtDeleteAll;
    this.txtSaveToCurrentBasket = txtSaveToCurrentBasket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the inflater is told not to attach, so it returns the layout root
    // for bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_next_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextBasketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of the labeled block with id left on the missing view, so the
    // return is skipped and the method falls through to the throw.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // The local variable shadows the class name AVLoadingIndicatorView for the rest of the
      // block. That causes no ambiguity here because the name is used only as a value from this
      // point on.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.layout_basket_action;
      LinearLayout layoutBasketAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasketAction == null) {
        break missingId;
      }

      id = R.id.nested_scroll_basket;
      NestedScrollView nestedScrollBasket = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollBasket == null) {
        break missingId;
      }

      id = R.id.rec_next_basket;
      RecyclerView recNextBasket = ViewBindings.findChildViewById(rootView, id);
      if (recNextBasket == null) {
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

      id = R.id.txt_delete_all;
      TextViewIranSansBold txtDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAll == null) {
        break missingId;
      }

      id = R.id.txt_save_to_current_basket;
      TextViewIranSansBold txtSaveToCurrentBasket = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveToCurrentBasket == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The RelativeLayout cast throws a
      // ClassCastException if the bound root is of another type.
      return new FragmentNextBasketBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          layoutBasketAction, nestedScrollBasket, recNextBasket, relEmptyState, relProgress,
          txtDeleteAll, txtSaveToCurrentBasket);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the
    // exception message, for example package:id/rec_next_basket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
