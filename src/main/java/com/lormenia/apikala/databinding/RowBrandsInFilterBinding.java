/*
 * Binds the row_brands_in_filter layout to final fields: a RelativeLayout root, a card, a small
 * ImageViewSqr and a bold text view. The root is also exposed a second time as relBrand. The
 * inflate overloads inflate the layout and call bind. bind looks up card_image, img_brand_tiny and
 * txt_brand in that order. It takes relBrand from the root without a lookup. A holder is returned
 * only when all three lookups succeed. Otherwise bind throws a NullPointerException naming the
 * first ID that failed.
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

public final class RowBrandsInFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageViewSqr imgBrandTiny;

  @NonNull
  public final RelativeLayout relBrand;

  @NonNull
  public final TextViewIranSansBold txtBrand;

  private RowBrandsInFilterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageViewSqr imgBrandTiny, @NonNull RelativeLayout relBrand,
      @NonNull TextViewIranSansBold txtBrand) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgBrandTiny = imgBrandTiny;
    this.relBrand = relBrand;
    this.txtBrand = txtBrand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrandsInFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrandsInFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens in the next step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_brands_in_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrandsInFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.img_brand_tiny;
      ImageViewSqr imgBrandTiny = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandTiny == null) {
        break missingId;
      }

      // relBrand is the root itself, taken between two lookups. It cannot fail and does not change
      // id, so getRoot() and relBrand return the same object.
      RelativeLayout relBrand = (RelativeLayout) rootView;

      id = R.id.txt_brand;
      TextViewIranSansBold txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      // The root is cast twice, once for the root field and once above for relBrand. Both casts
      // need a RelativeLayout root.
      return new RowBrandsInFilterBinding((RelativeLayout) rootView, cardImage, imgBrandTiny,
          relBrand, txtBrand);
    }
    // id names the lookup that broke out. For example, with card_image present but img_brand_tiny
    // missing, txt_brand is never checked and the message names id/img_brand_tiny.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
