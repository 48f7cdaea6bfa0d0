/*
 * Gives typed access to the views of the row_product_type_vertical_no_shadow layout: the product
 * card, its images, several text views, the count controls and a loading indicator, so callers
 * skip their own lookups. Both inflate overloads end in bind, and bind can also be called directly
 * on a root that is already inflated. bind resolves each required child id in a fixed order and
 * builds the object only when all of them are found. The first id that is not found stops the
 * search and is named in the thrown error. Every reference is final, so one instance stays tied to
 * the view tree it was built from.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.wang.avi.AVLoadingIndicatorView;

public final class RowProductTypeVerticalNoShadowBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the given view to RelativeLayout, so a layout
   * with another root type fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageViewSqr imgPrd;

  @NonNull
  public final ImageViewSqr imgProductPromotion;

  @NonNull
  public final LinearLayoutCompat layoutChangeCount;

  @NonNull
  public final RelativeLayout progressCount;

  @NonNull
  public final TextViewIranSansBold txtDiscountTop;

  @NonNull
  public final TextViewIranSansBold txtPrdName;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View txtPrdPrice;

  @NonNull
  public final TextViewIranSansLight txtPrdUserPrice;

  @NonNull
  public final TextViewFontAwesome txtProductAdd;

  @NonNull
  public final TextViewIranSansBold txtProductCount;

  @NonNull
  public final TextViewIranSansBold txtProductCountGeram;

  @NonNull
  public final TextViewFontAwesome txtProductMinize;

  /**
   * Private, so instances come only from bind, after every argument has already passed its null
   * check.
   */
  private RowProductTypeVerticalNoShadowBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull CardView cardProduct,
      @NonNull ImageViewSqr imgPrd, @NonNull ImageViewSqr imgProductPromotion,
      @NonNull LinearLayoutCompat layoutChangeCount, @NonNull RelativeLayout progressCount,
      @NonNull TextViewIranSansBold txtDiscountTop, @NonNull TextViewIranSansBold txtPrdName,
      @NonNull View txtPrdPrice, @NonNull TextViewIranSansLight txtPrdUserPrice,
      @NonNull TextViewFontAwesome txtProductAdd, @NonNull TextViewIranSansBold txtProductCount,
      @NonNull TextViewIranSansBold txtProductCountGeram,
      @NonNull TextViewFontAwesome txtProductMinize) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.cardProduct = cardProduct;
    this.imgPrd = imgPrd;
    this.imgProductPromotion = imgProductPromotion;
    this.layoutChangeCount = layoutChangeCount;
    this.progressCount = progressCount;
    this.txtDiscountTop = txtDiscountTop;
    this.txtPrdName = txtPrdName;
    this.txtPrdPrice = txtPrdPrice;
    this.txtPrdUserPrice = txtPrdUserPrice;
    this.txtProductAdd = txtProductAdd;
    this.txtProductCount = txtProductCount;
    this.txtProductCountGeram = txtProductCountGeram;
    this.txtProductMinize = txtProductMinize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and gets no layout params from a container.
   */
  @NonNull
  public static RowProductTypeVerticalNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attach set to false lets LayoutInflater build layout params
   * that suit that parent, while the attaching is done below; passing attachToParent as true
   * therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static RowProductTypeVerticalNoShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_type_vertical_no_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the views are declared; if, for example, the first seven are found
   * but txt_prd_name is absent, id still holds R.id.txt_prd_name at the break, and that is the
   * view the message names.
   */
  @NonNull
  public static RowProductTypeVerticalNoShadowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any break jumps past the return at the end of this block to the throw below, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.card_product;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.img_prd;
      ImageViewSqr imgPrd = ViewBindings.findChildViewById(rootView, id);
      if (imgPrd == null) {
        break missingId;
      }

      id = R.id.img_product_promotion;
      ImageViewSqr imgProductPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPromotion == null) {
        break missingId;
      }

      id = R.id.layout_change_count;
      LinearLayoutCompat layoutChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCount == null) {
        break missingId;
      }

      id = R.id.progress_count;
      RelativeLayout progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.txt_discount_top;
      TextViewIranSansBold txtDiscountTop = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTop == null) {
        break missingId;
      }

      id = R.id.txt_prd_name;
      TextViewIranSansBold txtPrdName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdName == null) {
        break missingId;
      }

      id = R.id.txt_prd_price;
      View txtPrdPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdPrice == null) {
        break missingId;
      }

      id = R.id.txt_prd_user_price;
      TextViewIranSansLight txtPrdUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdUserPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_add;
      TextViewFontAwesome txtProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtProductAdd == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      TextViewIranSansBold txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txt_product_count_geram;
      TextViewIranSansBold txtProductCountGeram = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCountGeram == null) {
        break missingId;
      }

      id = R.id.txt_product_minize;
      TextViewFontAwesome txtProductMinize = ViewBindings.findChildViewById(rootView, id);
      if (txtProductMinize == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have returned non-null views.
      return new RowProductTypeVerticalNoShadowBinding((RelativeLayout) rootView,
          AVLoadingIndicatorView, cardProduct, imgPrd, imgProductPromotion, layoutChangeCount,
          progressCount, txtDiscountTop, txtPrdName, txtPrdPrice, txtPrdUserPrice, txtProductAdd,
          txtProductCount, txtProductCountGeram, txtProductMinize);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form,
    // which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
