/*
 * Collects the twenty-one ID'd views of the fragment_add_address layout under a RelativeLayout
 * root. Among them are text fields, two spinners with their cards, a checkbox, a map view and a
 * progress container. inflate creates the tree and delegates to bind, which looks up each child in
 * a fixed order. bind either passes all of them to the private constructor or throws for the first
 * one that is absent. Nothing here sets listeners, adapters or map state; the binding only hands
 * out references, and the caller configures each view after bind returns.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.EditTextIranSansBold;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

import net.igenius.customcheckbox.CustomCheckBox;

import org.neshan.mapsdk.MapView;

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, and bind never passes null,
   * so callers can use these fields without null checks.
   */
  @NonNull
  public final ButtonIranSans btnAddAddress;

  @NonNull
  public final CardView cardCity;

  @NonNull
  public final CardView cardOstan;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final EditTextIranSansBold ediTextAddressDetails;

  @NonNull
  public final EditTextIranSansBold ediTextAddressName;

  @NonNull
  public final EditTextIranSansBold editTextAddressReciver;

  @NonNull
  public final EditTextIranSansBold editTextAddressReciverMobile;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final RelativeLayout layoutDeliveryIAm;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final AppCompatSpinner spinnerCity;

  @NonNull
  public final AppCompatSpinner spinnerOstan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtChangeCity;

  @NonNull
  public final TextViewIranSansBold txtDeliveryIAm;

  @NonNull
  public final TextViewIranSansBold txtExit;

  @NonNull
  public final TextViewIranSansBold txtMap;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * The constructor is private, so instances come only from bind. Its parameter list has the same
   * order as the arguments in bind's return statement.
   */
  private FragmentAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnAddAddress, @NonNull CardView cardCity,
      @NonNull CardView cardOstan, @NonNull CustomCheckBox checkbox,
      @NonNull EditTextIranSansBold ediTextAddressDetails,
      @NonNull EditTextIranSansBold ediTextAddressName,
      @NonNull EditTextIranSansBold editTextAddressReciver,
      @NonNull EditTextIranSansBold editTextAddressReciverMobile, @NonNull ImageViewSqr imgBack,
      @NonNull LinearLayout layoutCity, @NonNull RelativeLayout layoutDeliveryIAm,
      @NonNull MapView map, @NonNull RelativeLayout relProgress,
      @NonNull AppCompatSpinner spinnerCity, @NonNull AppCompatSpinner spinnerOstan,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtChangeCity,
      @NonNull TextViewIranSansBold txtDeliveryIAm, @NonNull TextViewIranSansBold txtExit,
      @NonNull TextViewIranSansBold txtMap, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.cardCity = cardCity;
    this.cardOstan = cardOstan;
    this.checkbox = checkbox;
    this.ediTextAddressDetails = ediTextAddressDetails;
    this.ediTextAddressName = ediTextAddressName;
    this.editTextAddressReciver = editTextAddressReciver;
    this.editTextAddressReciverMobile = editTextAddressReciverMobile;
    this.imgBack = imgBack;
    this.layoutCity = layoutCity;
    this.layoutDeliveryIAm = layoutDeliveryIAm;
    this.map = map;
    this.relProgress = relProgress;
    this.spinnerCity = spinnerCity;
    this.spinnerOstan = spinnerOstan;
    this.toolbar = toolbar;
    this.txtChangeCity = txtChangeCity;
    this.txtDeliveryIAm = txtDeliveryIAm;
    this.txtExit = txtExit;
    this.txtMap = txtMap;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching happens in the next step. If
    // attachToParent is true and parent is null, addView ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten before every lookup so that, after a break, it names the view that failed.
    // If card_city and map were both absent, the checks stop at card_city, and map's ID is never
    // reached or reported.
    missingId: {
      id = R.id.btn_add_address;
      ButtonIranSans btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.card_city;
      CardView cardCity = ViewBindings.findChildViewById(rootView, id);
      if (cardCity == null) {
        break missingId;
      }

      id = R.id.card_ostan;
      CardView cardOstan = ViewBindings.findChildViewById(rootView, id);
      if (cardOstan == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The checkbox comes from net.igenius.customcheckbox and is looked up the same way as the
      // framework views.
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edi_text_address_details;
      // The declared type decides the cast applied to findChildViewById's generic result. A view
      // of another class under this ID therefore throws ClassCastException here instead of
      // breaking to the error.
      EditTextIranSansBold ediTextAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (ediTextAddressDetails == null) {
        break missingId;
      }

      id = R.id.edi_text_address_name;
      EditTextIranSansBold ediTextAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ediTextAddressName == null) {
        break missingId;
      }

      id = R.id.edit_text_address_reciver;
      EditTextIranSansBold editTextAddressReciver = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressReciver == null) {
        break missingId;
      }

      id = R.id.edit_text_address_reciver_mobile;
      EditTextIranSansBold editTextAddressReciverMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressReciverMobile == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_city;
      // Unlike the RelativeLayout containers here, layout_city is stored as a LinearLayout, so the
      // field type must follow the element type in the layout.
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_delivery_i_am;
      RelativeLayout layoutDeliveryIAm = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryIAm == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view is only located here; no map setup happens in this class.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      // rel_progress is a RelativeLayout like the root, but it is looked up among the root's
      // descendants, so it cannot be the root itself.
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      AppCompatSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_ostan;
      AppCompatSpinner spinnerOstan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOstan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar. A framework android.widget.Toolbar under this ID
      // would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_change_city;
      TextViewIranSansBold txtChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeCity == null) {
        break missingId;
      }

      id = R.id.txt_delivery_i_am;
      TextViewIranSansBold txtDeliveryIAm = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryIAm == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextViewIranSansBold txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_map;
      TextViewIranSansBold txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any other root type. Arguments must follow the
      // constructor's order. Five TextViewIranSansBold and four EditTextIranSansBold values share
      // types, so swapping two of them would still compile but bind each field to the wrong view.
      return new FragmentAddAddressBinding((RelativeLayout) rootView, btnAddAddress, cardCity,
          cardOstan, checkbox, ediTextAddressDetails, ediTextAddressName, editTextAddressReciver,
          editTextAddressReciverMobile, imgBack, layoutCity, layoutDeliveryIAm, map, relProgress,
          spinnerCity, spinnerOstan, toolbar, txtChangeCity, txtDeliveryIAm, txtExit, txtMap,
          txtTitle);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/name
    // form, so the message shows the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
