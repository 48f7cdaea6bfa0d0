/*
 * Wraps a view tree built from the dialog_bottom_product layout and keeps typed references to
 * sixteen of its child views, plus the root RelativeLayout. inflate creates the tree and, if
 * asked, attaches it to a parent, then hands it to bind. bind resolves each required id in turn
 * and calls the private constructor only when none is absent. A missing id ends the lookup at once
 * with an exception that names that id. Compared with DialogBottomProduct2Binding, the
 * card_product view is a CardView and there is an extra txt_prd_details text view.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogBottomProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named the same as its type. Any qualified reference of the form AVLoadingIndicatorView.member
   * inside this class is read as going through this field, not as a static access on the class.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  /**
   * Declared as CardView, so the card_product view in this layout must be a CardView or a
   * subclass; a different class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final ImageViewSqr imgPrd;

  @NonNull
  public final ImageViewSqr imgProductPromotion;

  @NonNull
  public final RelativeLayout layoutChangeCount;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout progressCount;

  @NonNull
  public final TextViewIranSansBold txtDiscountTop;

  /**
   * Required like every other field, so the layout must contain txt_prd_details or binding fails.
   */
  @NonNull
  public final TextViewIranSansBold txtPrdDetails;

  @NonNull
  public final TextViewIranSansBold txtPrdName;

  @NonNull
  public final TextViewIranSansBold txtPrdPrice;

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

  private DialogBottomProductBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull CardView cardProduct, @NonNull ImageViewSqr imgPrd,
      @NonNull ImageViewSqr imgProductPromotion, @NonNull RelativeLayout layoutChangeCount,
      @NonNull LinearLayout layoutMain, @NonNull RelativeLayout progressCount,
      @NonNull TextViewIranSansBold txtDiscountTop, @NonNull TextViewIranSansBold txtPrdDetails,
      @NonNull TextViewIranSansBold txtPrdName, @NonNull TextViewIranSansBold txtPrdPrice,
      @NonNull TextViewIranSansLight txtPrdUserPrice, @NonNull TextViewFontAwesome txtProductAdd,
      @NonNull TextViewIranSansBold txtProductCount,
      @NonNull TextViewIranSansBold txtProductCountGeram,
      @NonNull TextViewFontAwesome txtProductMinize) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.cardProduct = cardProduct;
    this.imgPrd = imgPrd;
    this.imgProductPromotion = imgProductPromotion;
    this.layoutChangeCount = layoutChangeCount;
    this.layoutMain = layoutMain;
    this.progressCount = progressCount;
    this.txtDiscountTop = txtDiscountTop;
    this.txtPrdDetails = txtPrdDetails;
    this.txtPrdName = txtPrdName;
    this.txtPrdPrice = txtPrdPrice;
    this.txtPrdUserPrice = txtPrdUserPrice;
    this.txtProductAdd = txtProductAdd;
    this.txtProductCount = txtProductCount;
    this.txtProductCountGeram = txtProductCountGeram;
    this.txtProductMinize = txtProductMinize;
  }

  /**
   * Hands back the root stored at construction; callers use it to show the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root
   * somewhere itself, and the root's layout_* attributes are not turned into LayoutParams.
   */
  @NonNull
  public static DialogBottomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  @NonNull
  public static DialogBottomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, because with attach set to true it returns
    // parent rather than the new root. Passing parent still lets the root's layout attributes be
    // applied.
    View root = inflater.inflate(R.layout.dialog_bottom_product, parent, false);
    if (attachToParent) {
      // Adds the view after inflation, so root stays the layout's own view and is what bind
      // receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomProductBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block. Because id is assigned just before each lookup, it
    // holds the first missing id when control reaches the throw.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // Returns null when no view under rootView has this id; the generic return is cast to the
      // declared type on assignment.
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
      RelativeLayout layoutChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeCount == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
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

      // Looked up in the order the fields are declared, so if both txt_prd_details and
      // txt_prd_name were missing, txt_prd_details is the one reported.
      id = R.id.txt_prd_details;
      TextViewIranSansBold txtPrdDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdDetails == null) {
        break missingId;
      }

      id = R.id.txt_prd_name;
      TextViewIranSansBold txtPrdName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrdName == null) {
        break missingId;
      }

      id = R.id.txt_prd_price;
      TextViewIranSansBold txtPrdPrice = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only after every lookup has passed; the cast requires the root to be a
      // RelativeLayout.
      return new DialogBottomProductBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          cardProduct, imgPrd, imgProductPromotion, layoutChangeCount, layoutMain, progressCount,
          txtDiscountTop, txtPrdDetails, txtPrdName, txtPrdPrice, txtPrdUserPrice, txtProductAdd,
          txtProductCount, txtProductCountGeram, txtProductMinize);
    }
    // Example: if only txt_product_minize is missing, the fifteen earlier lookups pass, id ends as
    // R.id.txt_product_minize, and the message ends with package:id/txt_product_minize.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks a required id fails when
    // it is bound, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
