/*
 * Binds the views of the dialog_bottom_product_2 layout to typed final fields so callers can reach
 * them without repeated lookups. Callers either use inflate to build the view tree from that
 * layout or use bind to wrap a tree they already have. Both paths end in bind, which looks up
 * fifteen required child ids in a fixed order and passes them, with the root, to the private
 * constructor. The first id that is not found stops the lookup and becomes an exception that names
 * it, so an instance exists only when every field is set.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogBottomProduct2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the root to
   * RelativeLayout, so the layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its class, and Java tells them apart by context. Inside this
   * class, though, a qualified name such as AVLoadingIndicatorView.something resolves to this
   * field before the type.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  /**
   * Typed as RelativeLayout here, so the card_product view in this layout must be a RelativeLayout
   * or a subclass of it; otherwise bind fails on the assignment.
   */
  @NonNull
  public final RelativeLayout cardProduct;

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

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private DialogBottomProduct2Binding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull RelativeLayout cardProduct,
      @NonNull ImageViewSqr imgPrd, @NonNull ImageViewSqr imgProductPromotion,
      @NonNull RelativeLayout layoutChangeCount, @NonNull LinearLayout layoutMain,
      @NonNull RelativeLayout progressCount, @NonNull TextViewIranSansBold txtDiscountTop,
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
    this.txtPrdName = txtPrdName;
    this.txtPrdPrice = txtPrdPrice;
    this.txtPrdUserPrice = txtPrdUserPrice;
    this.txtProductAdd = txtProductAdd;
    this.txtProductCount = txtProductCount;
    this.txtProductCountGeram = txtProductCountGeram;
    this.txtProductMinize = txtProductMinize;
  }

  /**
   * Returns the same root instance on every call; this is the view to add to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes get no parent-built LayoutParams and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static DialogBottomProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView with no null check.
   */
  @NonNull
  public static DialogBottomProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because attaching here would make
    // inflate return parent instead of the layout root that bind needs; parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_bottom_product_2, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains all fifteen ids; a child of the wrong
   * class fails with a ClassCastException on its assignment rather than reaching the missing-id
   * path.
   */
  @NonNull
  public static DialogBottomProduct2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. id always holds the
    // id that was tried last, so the error names the first missing view in this order.
    missingId: {
      id = R.id.AVLoadingIndicatorView;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is what sends control to the missing-id path.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.card_product;
      RelativeLayout cardProduct = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fifteen lookups succeeded.
      return new DialogBottomProduct2Binding((RelativeLayout) rootView, AVLoadingIndicatorView,
          cardProduct, imgPrd, imgProductPromotion, layoutChangeCount, layoutMain, progressCount,
          txtDiscountTop, txtPrdName, txtPrdPrice, txtPrdUserPrice, txtProductAdd, txtProductCount,
          txtProductCountGeram, txtProductMinize);
    }
    // Example: if AVLoadingIndicatorView and card_product are found but img_prd is not, id is
    // R.id.img_prd, and getResourceName returns a name of the form package:id/img_prd for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a layout without one of
    // the ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
