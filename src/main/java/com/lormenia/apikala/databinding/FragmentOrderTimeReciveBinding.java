/*
 * Binds the views of the fragment_order_time_recive layout to typed, non-null fields, so each view
 * is reached through a field instead of a lookup. Callers either inflate the layout through one of
 * the two inflate methods, which pass the new view tree to bind, or call bind directly on a tree
 * they already have. bind looks up 32 required ids under the root in a fixed order. It builds the
 * object only when every id is found, and otherwise throws with the name of the first id that is
 * missing. An instance holds no state beyond these final references.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.lormenia.apikala.others.customViews.Typewriter;
import com.wang.avi.AVLoadingIndicatorView;

import net.cachapa.expandablelayout.ExpandableLayout;
import net.igenius.customcheckbox.CustomCheckBox;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once an object is returned.
 */
public final class FragmentOrderTimeReciveBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which bind has already cast to RelativeLayout, so it is never
   * another view type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type, so inside this class a bare AVLoadingIndicatorView in
   * an expression means this field, and static members of the type need the fully qualified name.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final Typewriter btnAdd;

  @NonNull
  public final ButtonIranSans btnAddAddress;

  @NonNull
  public final CardView cardPost;

  @NonNull
  public final CardView cardPostTop;

  @NonNull
  public final CardView cardTopImage;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgTopDelivery;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final RelativeLayout layoutQuickDelivery;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recDay;

  @NonNull
  public final RecyclerView recDialog;

  @NonNull
  public final RecyclerView recTime;

  @NonNull
  public final LinearLayoutCompat relBottom;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtAddress;

  @NonNull
  public final TextViewIranSansBold txtAddressChange;

  @NonNull
  public final TextViewIranSansBold txtAddressCompany;

  @NonNull
  public final TextViewIranSansLight txtAddressDes;

  @NonNull
  public final TextViewIranSansBold txtCar;

  @NonNull
  public final TextViewIranSansBold txtDeliveryCost;

  @NonNull
  public final TextViewIranSansBold txtDeliveryTime;

  @NonNull
  public final TextViewIranSansBold txtDiscountCode;

  @NonNull
  public final TextViewIranSansBold txtMsg;

  @NonNull
  public final TextViewIranSansBold txtQuickDeliveryTitle;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * Stores the root and each child view in the same order as the fields, without checks; bind, its
   * only caller, ensures none is null.
   */
  private FragmentOrderTimeReciveBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView, @NonNull Typewriter btnAdd,
      @NonNull ButtonIranSans btnAddAddress, @NonNull CardView cardPost,
      @NonNull CardView cardPostTop, @NonNull CardView cardTopImage,
      @NonNull CustomCheckBox checkbox, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageViewSqr imgBack, @NonNull ImageView imgCar, @NonNull ImageView imgTopDelivery,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutPost,
      @NonNull RelativeLayout layoutQuickDelivery, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recDay, @NonNull RecyclerView recDialog, @NonNull RecyclerView recTime,
      @NonNull LinearLayoutCompat relBottom, @NonNull RelativeLayout relProgress,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtAddress,
      @NonNull TextViewIranSansBold txtAddressChange, @NonNull TextViewIranSansBold txtAddressCompany,
      @NonNull TextViewIranSansLight txtAddressDes, @NonNull TextViewIranSansBold txtCar,
      @NonNull TextViewIranSansBold txtDeliveryCost, @NonNull TextViewIranSansBold txtDeliveryTime,
      @NonNull TextViewIranSansBold txtDiscountCode, @NonNull TextViewIranSansBold txtMsg,
      @NonNull TextViewIranSansBold txtQuickDeliveryTitle,
      @NonNull TextViewIranSansBold txtTitle) {
    // Adding a view to this binding needs a matching field, constructor parameter, assignment here
    // and lookup in bind, kept in the same order.
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.btnAdd = btnAdd;
    this.btnAddAddress = btnAddAddress;
    this.cardPost = cardPost;
    this.cardPostTop = cardPostTop;
    this.cardTopImage = cardTopImage;
    this.checkbox = checkbox;
    this.expandableLayout = expandableLayout;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgTopDelivery = imgTopDelivery;
    this.layoutAddress = layoutAddress;
    this.layoutPost = layoutPost;
    this.layoutQuickDelivery = layoutQuickDelivery;
    this.nestedScrollView = nestedScrollView;
    this.recDay = recDay;
    this.recDialog = recDialog;
    this.recTime = recTime;
    this.relBottom = relBottom;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAddressChange = txtAddressChange;
    this.txtAddressCompany = txtAddressCompany;
    this.txtAddressDes = txtAddressDes;
    this.txtCar = txtCar;
    this.txtDeliveryCost = txtDeliveryCost;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtDiscountCode = txtDiscountCode;
    this.txtMsg = txtMsg;
    this.txtQuickDeliveryTitle = txtQuickDeliveryTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root passed to bind, narrowed to RelativeLayout from the View that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no container: it passes null and false, so the root gets no layout
   * parameters from a parent and is attached nowhere.
   */
  @NonNull
  public static FragmentOrderTimeReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root.
   */
  @NonNull
  public static FragmentOrderTimeReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters of
    // the parent's type without adding it to the parent.
    View root = inflater.inflate(R.layout.fragment_order_time_recive, parent, false);
    // Attaching by hand keeps the inflated view as the value bound below; if inflate attached it,
    // inflate would return parent instead, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through bind, so all of them run the same checks.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id if any required child is absent, and
   * ClassCastException from the final cast if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentOrderTimeReciveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // The labeled block stands in for a chain of nested ifs: any failed lookup breaks out to the
    // throw after the block, and only a full run reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that was not
      // found.
      id = R.id.AVLoadingIndicatorView;
      // From this declaration to the end of the block, the name AVLoadingIndicatorView in
      // expressions refers to this local view rather than the type.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Typewriter btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      ButtonIranSans btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.card_post;
      CardView cardPost = ViewBindings.findChildViewById(rootView, id);
      if (cardPost == null) {
        break missingId;
      }

      id = R.id.card_post_top;
      CardView cardPostTop = ViewBindings.findChildViewById(rootView, id);
      if (cardPostTop == null) {
        break missingId;
      }

      id = R.id.card_top_image;
      CardView cardTopImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTopImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_top_delivery;
      ImageView imgTopDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgTopDelivery == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_post;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.layout_quick_delivery;
      RelativeLayout layoutQuickDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickDelivery == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rec_day;
      RecyclerView recDay = ViewBindings.findChildViewById(rootView, id);
      if (recDay == null) {
        break missingId;
      }

      id = R.id.rec_dialog;
      RecyclerView recDialog = ViewBindings.findChildViewById(rootView, id);
      if (recDialog == null) {
        break missingId;
      }

      id = R.id.rec_time;
      RecyclerView recTime = ViewBindings.findChildViewById(rootView, id);
      if (recTime == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      LinearLayoutCompat relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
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

      id = R.id.txt_address;
      TextViewIranSansBold txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_change;
      TextViewIranSansBold txtAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressChange == null) {
        break missingId;
      }

      id = R.id.txt_address_company;
      TextViewIranSansBold txtAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressCompany == null) {
        break missingId;
      }

      id = R.id.txt_address_des;
      TextViewIranSansLight txtAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDes == null) {
        break missingId;
      }

      id = R.id.txt_car;
      TextViewIranSansBold txtCar = ViewBindings.findChildViewById(rootView, id);
      if (txtCar == null) {
        break missingId;
      }

      id = R.id.txt_delivery_cost;
      TextViewIranSansBold txtDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryCost == null) {
        break missingId;
      }

      id = R.id.txt_delivery_time;
      TextViewIranSansBold txtDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txt_discount_code;
      TextViewIranSansBold txtDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountCode == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextViewIranSansBold txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_quick_delivery_title;
      TextViewIranSansBold txtQuickDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickDeliveryTitle == null) {
        break missingId;
      }

      // Lookups run in field order, so the earliest absent id is the one reported; with both
      // img_back and txt_title missing, the break at img_back comes first and the message names
      // img_back.
      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only a run where all 32 lookups returned a view gets here; the cast narrows rootView for
      // the root field and throws ClassCastException for any other view type.
      return new FragmentOrderTimeReciveBinding((RelativeLayout) rootView,
          AVLoadingIndicatorView, btnAdd, btnAddAddress, cardPost, cardPostTop, cardTopImage,
          checkbox, expandableLayout, imgBack, imgCar, imgTopDelivery, layoutAddress, layoutPost,
          layoutQuickDelivery, nestedScrollView, recDay, recDialog, recTime, relBottom,
          relProgress, toolbar, txtAddress, txtAddressChange, txtAddressCompany, txtAddressDes,
          txtCar, txtDeliveryCost, txtDeliveryTime, txtDiscountCode, txtMsg, txtQuickDeliveryTitle,
          txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so with rec_day
    // missing the message ends in id/rec_day instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that expects
    // a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
