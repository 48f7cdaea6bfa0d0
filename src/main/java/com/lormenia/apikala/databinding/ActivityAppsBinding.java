/*
 * Wraps the activity_apps layout so callers reach its views through fields instead of their own
 * lookups. The inflate overloads build the view tree from that resource and pass its root to bind.
 * bind looks up each id'd view under the root and passes them to the private constructor, which
 * stores them in final public fields. Required views are checked in a fixed order; the first
 * missing one is turned into a resource name for a NullPointerException. layout_bottom is the one
 * lookup allowed to come back null, and getRoot returns the root LinearLayout.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

/**
 * Each instance holds the views found under one activity_apps tree. A second call to inflate
 * builds a separate tree, while calling bind again on the same root yields new fields that point
 * at the same views.
 */
public final class ActivityAppsBinding implements ViewBinding {
  /**
   * The root of the tree, as cast in bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field here except layoutBottom, this is filled only after bind has found the view,
   * so it is non-null for the life of the binding.
   */
  @NonNull
  public final TextView badgeTextViewMain;

  @NonNull
  public final TextView badgeTextViewMainInbox;

  @NonNull
  public final RelativeLayout buttonAbout;

  @NonNull
  public final RelativeLayout buttonAddress;

  @NonNull
  public final RelativeLayout buttonContactUs;

  @NonNull
  public final RelativeLayout buttonInbox;

  @NonNull
  public final RelativeLayout buttonRequestAsk;

  @NonNull
  public final RelativeLayout buttonShare;

  @NonNull
  public final RelativeLayout buttonSupport;

  @NonNull
  public final RelativeLayout buttonUserInfo;

  @NonNull
  public final CardView cardImgUser;

  /**
   * DrawerLayout is not a LinearLayout, so this is a descendant of the root and never the same
   * view that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageViewSqr iconAboutArrow;

  @NonNull
  public final ImageViewSqr iconAboutLogo;

  @NonNull
  public final ImageViewSqr iconAddressArrow;

  @NonNull
  public final ImageViewSqr iconAddressLogo;

  @NonNull
  public final ImageViewSqr iconContactArrow;

  @NonNull
  public final ImageViewSqr iconContactLogo;

  @NonNull
  public final ImageViewSqr iconInbox;

  @NonNull
  public final ImageViewSqr iconInboxArrow;

  @NonNull
  public final ImageViewSqr iconListArrow;

  @NonNull
  public final ImageViewSqr iconListLogo;

  @NonNull
  public final ImageViewSqr iconShareArrow;

  @NonNull
  public final ImageViewSqr iconShareLogo;

  @NonNull
  public final ImageViewSqr iconSupport;

  @NonNull
  public final ImageViewSqr iconSupportArrow;

  @NonNull
  public final ImageViewSqr iconUserArrow;

  @NonNull
  public final ImageViewSqr iconUserLogo;

  @NonNull
  public final ImageViewSqr imgDehaze;

  @NonNull
  public final ImageViewSqr imgUser;

  @NonNull
  public final LinearLayout layoutAddress;

  /**
   * Nullable because bind stores whatever the lookup for R.id.layout_bottom returns without
   * checking it, so callers must test for null before using it.
   */
  @Nullable
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutExit;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtAddress;

  @NonNull
  public final TextViewIranSansLight txtAddressDes;

  @NonNull
  public final TextViewIranSansBold txtBedehi;

  @NonNull
  public final TextViewIranSansBold txtExit;

  @NonNull
  public final TextViewIranSansBold txtTearm;

  /**
   * Private, so bind is the only way to obtain an instance. The argument order in bind must match
   * this list exactly, because neighbouring parameters share types (for example the long run of
   * ImageViewSqr icons) and a swap would still compile.
   */
  private ActivityAppsBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeTextViewMain,
      @NonNull TextView badgeTextViewMainInbox, @NonNull RelativeLayout buttonAbout,
      @NonNull RelativeLayout buttonAddress, @NonNull RelativeLayout buttonContactUs,
      @NonNull RelativeLayout buttonInbox, @NonNull RelativeLayout buttonRequestAsk,
      @NonNull RelativeLayout buttonShare, @NonNull RelativeLayout buttonSupport,
      @NonNull RelativeLayout buttonUserInfo, @NonNull CardView cardImgUser,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageViewSqr iconAboutArrow,
      @NonNull ImageViewSqr iconAboutLogo, @NonNull ImageViewSqr iconAddressArrow,
      @NonNull ImageViewSqr iconAddressLogo, @NonNull ImageViewSqr iconContactArrow,
      @NonNull ImageViewSqr iconContactLogo, @NonNull ImageViewSqr iconInbox,
      @NonNull ImageViewSqr iconInboxArrow, @NonNull ImageViewSqr iconListArrow,
      @NonNull ImageViewSqr iconListLogo, @NonNull ImageViewSqr iconShareArrow,
      @NonNull ImageViewSqr iconShareLogo, @NonNull ImageViewSqr iconSupport,
      @NonNull ImageViewSqr iconSupportArrow, @NonNull ImageViewSqr iconUserArrow,
      @NonNull ImageViewSqr iconUserLogo, @NonNull ImageViewSqr imgDehaze,
      @NonNull ImageViewSqr imgUser, @NonNull LinearLayout layoutAddress,
      @Nullable LinearLayout layoutBottom, @NonNull RelativeLayout layoutExit,
      @NonNull NavigationView navView, @NonNull RelativeLayout relProgress, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtAddress, @NonNull TextViewIranSansLight txtAddressDes,
      @NonNull TextViewIranSansBold txtBedehi, @NonNull TextViewIranSansBold txtExit,
      @NonNull TextViewIranSansBold txtTearm) {
    // Plain assignments with no lookups or checks, so all null handling for required views lives
    // in bind.
    this.rootView = rootView;
    this.badgeTextViewMain = badgeTextViewMain;
    this.badgeTextViewMainInbox = badgeTextViewMainInbox;
    this.buttonAbout = buttonAbout;
    this.buttonAddress = buttonAddress;
    this.buttonContactUs = buttonContactUs;
    this.buttonInbox = buttonInbox;
    this.buttonRequestAsk = buttonRequestAsk;
    this.buttonShare = buttonShare;
    this.buttonSupport = buttonSupport;
    this.buttonUserInfo = buttonUserInfo;
    this.cardImgUser = cardImgUser;
    this.drawerLayout = drawerLayout;
    this.iconAboutArrow = iconAboutArrow;
    this.iconAboutLogo = iconAboutLogo;
    this.iconAddressArrow = iconAddressArrow;
    this.iconAddressLogo = iconAddressLogo;
    this.iconContactArrow = iconContactArrow;
    this.iconContactLogo = iconContactLogo;
    this.iconInbox = iconInbox;
    this.iconInboxArrow = iconInboxArrow;
    this.iconListArrow = iconListArrow;
    this.iconListLogo = iconListLogo;
    this.iconShareArrow = iconShareArrow;
    this.iconShareLogo = iconShareLogo;
    this.iconSupport = iconSupport;
    this.iconSupportArrow = iconSupportArrow;
    this.iconUserArrow = iconUserArrow;
    this.iconUserLogo = iconUserLogo;
    this.imgDehaze = imgDehaze;
    this.imgUser = imgUser;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.layoutExit = layoutExit;
    this.navView = navView;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAddressDes = txtAddressDes;
    this.txtBedehi = txtBedehi;
    this.txtExit = txtExit;
    this.txtTearm = txtTearm;
  }

  /**
   * Returns the same LinearLayout on every call; the narrower return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching. With a null parent the inflater has no parent type
   * to generate layout params for, so the root's own layout attributes are not turned into params
   * at this point.
   */
  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater even when not attaching, so the root gets layout params
   * suited to that parent. attachToParent may only be true with a non-null parent, because this
   * method calls parent.addView itself.
   */
  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. Attaching, when asked, happens on the next lines, which means bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks a required id; when attachToParent
    // was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one made by inflate. rootView
   * must be a LinearLayout, or the cast at the end throws ClassCastException. Each step stores its
   * id in the shared id variable before searching, so after a break that variable names exactly
   * the view that failed.
   */
  @NonNull
  public static ActivityAppsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error message.
    int id;
    // A labelled block rather than a loop. break missingId jumps straight to the error code after
    // the block, and the only normal exit is the return at its end, so reaching the code after the
    // block always means a required view was missing.
    missingId: {
      // Checks run in this order and stop at the first absent view. If two are missing, only the
      // earlier one in this sequence is reported, and the other appears once the first is
      // restored.
      id = R.id.badge_text_view_main;
      // findChildViewById searches beneath rootView and returns null when nothing has this id. Its
      // result is cast to the local's type, so a view with the right id but the wrong class fails
      // with ClassCastException instead of the missing-view error.
      TextView badgeTextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextViewMain == null) {
        break missingId;
      }

      id = R.id.badge_text_view_main_inbox;
      TextView badgeTextViewMainInbox = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextViewMainInbox == null) {
        break missingId;
      }

      id = R.id.button_about;
      RelativeLayout buttonAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonAbout == null) {
        break missingId;
      }

      id = R.id.button_address;
      RelativeLayout buttonAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddress == null) {
        break missingId;
      }

      id = R.id.button_contact_us;
      RelativeLayout buttonContactUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactUs == null) {
        break missingId;
      }

      id = R.id.button_inbox;
      RelativeLayout buttonInbox = ViewBindings.findChildViewById(rootView, id);
      if (buttonInbox == null) {
        break missingId;
      }

      id = R.id.button_request_ask;
      RelativeLayout buttonRequestAsk = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestAsk == null) {
        break missingId;
      }

      id = R.id.button_share;
      RelativeLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_support;
      RelativeLayout buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.button_user_info;
      RelativeLayout buttonUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonUserInfo == null) {
        break missingId;
      }

      id = R.id.card_img_user;
      CardView cardImgUser = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUser == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.icon_about_arrow;
      ImageViewSqr iconAboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconAboutArrow == null) {
        break missingId;
      }

      id = R.id.icon_about_logo;
      ImageViewSqr iconAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconAboutLogo == null) {
        break missingId;
      }

      id = R.id.icon_address_arrow;
      ImageViewSqr iconAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconAddressArrow == null) {
        break missingId;
      }

      id = R.id.icon_address_logo;
      ImageViewSqr iconAddressLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconAddressLogo == null) {
        break missingId;
      }

      id = R.id.icon_contact_arrow;
      ImageViewSqr iconContactArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconContactArrow == null) {
        break missingId;
      }

      id = R.id.icon_contact_logo;
      ImageViewSqr iconContactLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconContactLogo == null) {
        break missingId;
      }

      id = R.id.icon_inbox;
      ImageViewSqr iconInbox = ViewBindings.findChildViewById(rootView, id);
      if (iconInbox == null) {
        break missingId;
      }

      id = R.id.icon_inbox_arrow;
      ImageViewSqr iconInboxArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconInboxArrow == null) {
        break missingId;
      }

      id = R.id.icon_list_arrow;
      ImageViewSqr iconListArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconListArrow == null) {
        break missingId;
      }

      id = R.id.icon_list_logo;
      ImageViewSqr iconListLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconListLogo == null) {
        break missingId;
      }

      id = R.id.icon_share_arrow;
      ImageViewSqr iconShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconShareArrow == null) {
        break missingId;
      }

      id = R.id.icon_share_logo;
      ImageViewSqr iconShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconShareLogo == null) {
        break missingId;
      }

      id = R.id.icon_support;
      ImageViewSqr iconSupport = ViewBindings.findChildViewById(rootView, id);
      if (iconSupport == null) {
        break missingId;
      }

      id = R.id.icon_support_arrow;
      ImageViewSqr iconSupportArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconSupportArrow == null) {
        break missingId;
      }

      id = R.id.icon_user_arrow;
      ImageViewSqr iconUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconUserArrow == null) {
        break missingId;
      }

      id = R.id.icon_user_logo;
      ImageViewSqr iconUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconUserLogo == null) {
        break missingId;
      }

      id = R.id.img_dehaze;
      ImageViewSqr imgDehaze = ViewBindings.findChildViewById(rootView, id);
      if (imgDehaze == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageViewSqr imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);

      // The optional lookup just above passes its id directly and leaves id untouched, so
      // layout_bottom can never be the id named in the error. Until this line, id still holds
      // R.id.layout_address.
      id = R.id.layout_exit;
      RelativeLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      id = R.id.txt_address_des;
      TextViewIranSansLight txtAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDes == null) {
        break missingId;
      }

      id = R.id.txt_bedehi;
      TextViewIranSansBold txtBedehi = ViewBindings.findChildViewById(rootView, id);
      if (txtBedehi == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextViewIranSansBold txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_tearm;
      TextViewIranSansBold txtTearm = ViewBindings.findChildViewById(rootView, id);
      if (txtTearm == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The LinearLayout cast ties bind to this
      // layout's root type, and the arguments must line up with the constructor's parameter order.
      return new ActivityAppsBinding((LinearLayout) rootView, badgeTextViewMain,
          badgeTextViewMainInbox, buttonAbout, buttonAddress, buttonContactUs, buttonInbox,
          buttonRequestAsk, buttonShare, buttonSupport, buttonUserInfo, cardImgUser, drawerLayout,
          iconAboutArrow, iconAboutLogo, iconAddressArrow, iconAddressLogo, iconContactArrow,
          iconContactLogo, iconInbox, iconInboxArrow, iconListArrow, iconListLogo, iconShareArrow,
          iconShareLogo, iconSupport, iconSupportArrow, iconUserArrow, iconUserLogo, imgDehaze,
          imgUser, layoutAddress, layoutBottom, layoutExit, navView, relProgress, toolbar,
          txtAddress, txtAddressDes, txtBedehi, txtExit, txtTearm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view; it throws Resources.NotFoundException for an id these resources do not
    // know. The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a missing required view from surfacing later as a null
    // field at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
