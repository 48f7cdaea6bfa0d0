/*
 * Binds the category row layout. bind finds the card, the arrow image, the circular image and the
 * text by id, and reuses the root itself as relCategory, so the same RelativeLayout sits in two
 * fields. A missing child throws with its id name, and a root that is not a RelativeLayout fails
 * on the cast inside bind.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowProductCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCat;

  @NonNull
  public final ImageViewSqr imgArrowCat;

  @NonNull
  public final CircleImageView imgCatTiny;

  /**
   * Holds the same object that getRoot returns, since bind passes rootView for both.
   */
  @NonNull
  public final RelativeLayout relCategory;

  @NonNull
  public final TextViewIranSansBold txtCatTiny;

  private RowProductCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardCat,
      @NonNull ImageViewSqr imgArrowCat, @NonNull CircleImageView imgCatTiny,
      @NonNull RelativeLayout relCategory, @NonNull TextViewIranSansBold txtCatTiny) {
    this.rootView = rootView;
    this.cardCat = cardCat;
    this.imgArrowCat = imgArrowCat;
    this.imgCatTiny = imgCatTiny;
    this.relCategory = relCategory;
    this.txtCatTiny = txtCatTiny;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment, when requested, is the explicit
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four child ids in order. relCategory needs no lookup, so the cast is the only thing
   * that can fail for it.
   */
  @NonNull
  public static RowProductCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.card_cat;
      CardView cardCat = ViewBindings.findChildViewById(rootView, id);
      if (cardCat == null) {
        break missingId;
      }

      id = R.id.img_arrow_cat;
      ImageViewSqr imgArrowCat = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCat == null) {
        break missingId;
      }

      id = R.id.img_cat_tiny;
      CircleImageView imgCatTiny = ViewBindings.findChildViewById(rootView, id);
      if (imgCatTiny == null) {
        break missingId;
      }

      // The root layout itself is the category row.
      RelativeLayout relCategory = (RelativeLayout) rootView;

      // Runs after the root cast, which does not touch id, so a missing txt_cat_tiny is still
      // reported by its own name.
      id = R.id.txt_cat_tiny;
      TextViewIranSansBold txtCatTiny = ViewBindings.findChildViewById(rootView, id);
      if (txtCatTiny == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object as
      // relCategory.
      return new RowProductCategoryBinding((RelativeLayout) rootView, cardCat, imgArrowCat,
          imgCatTiny, relCategory, txtCatTiny);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
