/*
 * Binds the views of the fragment_my_api_kala layout to typed public fields so callers can use
 * them without their own findViewById calls. Both inflate overloads inflate the layout and then
 * pass its root to bind. bind looks up every required child by id, in a fixed order, and calls the
 * private constructor only once all of them are found. If any lookup fails, it throws a
 * NullPointerException naming the first missing id. Instances are immutable: each field is final
 * and set once by the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.CustomSwitch;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

/**
 * Holds one root view plus 37 child views. All of them are non-null for any instance, because the
 * constructor is private and bind calls it only after every lookup has succeeded.
 */
public final class FragmentMyApiKalaBinding implements ViewBinding {
  /**
   * Layout root, which bind casts to NestedScrollView. It is kept private and exposed only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The badge fields are looked up as plain TextView, unlike the txt fields below, which use the
   * TextViewIranSansBold subclass.
   */
  @NonNull
  public final TextView badgeTextViewCopen;

  @NonNull
  public final TextView badgeTextViewMain;

  @NonNull
  public final TextView badgeTextViewMainInbox;

  /**
   * The button fields are RelativeLayout containers, not Button widgets. Any click handling is
   * attached to these layouts by callers.
   */
  @NonNull
  public final RelativeLayout buttonAbout;

  @NonNull
  public final RelativeLayout buttonAddress;

  @NonNull
  public final RelativeLayout buttonContactUs;

  @NonNull
  public final RelativeLayout buttonCopen;

  @NonNull
  public final RelativeLayout buttonInbox;

  @NonNull
  public final RelativeLayout buttonRequestAsk;

  @NonNull
  public final RelativeLayout buttonRequestReturn;

  @NonNull
  public final RelativeLayout buttonSupport;

  @NonNull
  public final RelativeLayout buttonUserInfo;

  /**
   * The icon fields all use the ImageViewSqr class. If the layout declares a different type under
   * one of these ids, bind fails with a ClassCastException rather than returning null.
   */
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
  public final ImageViewSqr iconCopen;

  @NonNull
  public final ImageViewSqr iconCopenArrow;

  @NonNull
  public final ImageViewSqr iconInbox;

  @NonNull
  public final ImageViewSqr iconInboxArrow;

  @NonNull
  public final ImageViewSqr iconListArrow;

  @NonNull
  public final ImageViewSqr iconListLogo;

  @NonNull
  public final ImageViewSqr iconListReturn;

  @NonNull
  public final ImageViewSqr iconReturn;

  @NonNull
  public final ImageViewSqr iconSupport;

  @NonNull
  public final ImageViewSqr iconSupportArrow;

  @NonNull
  public final ImageViewSqr iconUserArrow;

  @NonNull
  public final ImageViewSqr iconUserLogo;

  @NonNull
  public final LinearLayout layoutCredit;

  /**
   * Looked up as CustomSwitch. Its state is read and set through this field by whatever code holds
   * the binding.
   */
  @NonNull
  public final CustomSwitch switchRial;

  @NonNull
  public final TextViewIranSansBold txtBedehi;

  @NonNull
  public final TextViewIranSansBold txtCredit;

  @NonNull
  public final TextViewIranSansBold txtExit;

  @NonNull
  public final TextViewIranSansBold txtShare;

  @NonNull
  public final TextViewIranSansBold txtTitleInfo;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it. The argument order must match the call in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private FragmentMyApiKalaBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView badgeTextViewCopen, @NonNull TextView badgeTextViewMain,
      @NonNull TextView badgeTextViewMainInbox, @NonNull RelativeLayout buttonAbout,
      @NonNull RelativeLayout buttonAddress, @NonNull RelativeLayout buttonContactUs,
      @NonNull RelativeLayout buttonCopen, @NonNull RelativeLayout buttonInbox,
      @NonNull RelativeLayout buttonRequestAsk, @NonNull RelativeLayout buttonRequestReturn,
      @NonNull RelativeLayout buttonSupport, @NonNull RelativeLayout buttonUserInfo,
      @NonNull ImageViewSqr iconAboutArrow, @NonNull ImageViewSqr iconAboutLogo,
      @NonNull ImageViewSqr iconAddressArrow, @NonNull ImageViewSqr iconAddressLogo,
      @NonNull ImageViewSqr iconContactArrow, @NonNull ImageViewSqr iconContactLogo,
      @NonNull ImageViewSqr iconCopen, @NonNull ImageViewSqr iconCopenArrow,
      @NonNull ImageViewSqr iconInbox, @NonNull ImageViewSqr iconInboxArrow,
      @NonNull ImageViewSqr iconListArrow, @NonNull ImageViewSqr iconListLogo,
      @NonNull ImageViewSqr iconListReturn, @NonNull ImageViewSqr iconReturn,
      @NonNull ImageViewSqr iconSupport, @NonNull ImageViewSqr iconSupportArrow,
      @NonNull ImageViewSqr iconUserArrow, @NonNull ImageViewSqr iconUserLogo,
      @NonNull LinearLayout layoutCredit, @NonNull CustomSwitch switchRial,
      @NonNull TextViewIranSansBold txtBedehi, @NonNull TextViewIranSansBold txtCredit,
      @NonNull TextViewIranSansBold txtExit, @NonNull TextViewIranSansBold txtShare,
      @NonNull TextViewIranSansBold txtTitleInfo) {
    // Plain field assignments with no null checks here, since bind has already rejected null for
    // every view.
    this.rootView = rootView;
    this.badgeTextViewCopen = badgeTextViewCopen;
    this.badgeTextViewMain = badgeTextViewMain;
    this.badgeTextViewMainInbox = badgeTextViewMainInbox;
    this.buttonAbout = buttonAbout;
    this.buttonAddress = buttonAddress;
    this.buttonContactUs = buttonContactUs;
    this.buttonCopen = buttonCopen;
    this.buttonInbox = buttonInbox;
    this.buttonRequestAsk = buttonRequestAsk;
    this.buttonRequestReturn = buttonRequestReturn;
    this.buttonSupport = buttonSupport;
    this.buttonUserInfo = buttonUserInfo;
    this.iconAboutArrow = iconAboutArrow;
    this.iconAboutLogo = iconAboutLogo;
    this.iconAddressArrow = iconAddressArrow;
    this.iconAddressLogo = iconAddressLogo;
    this.iconContactArrow = iconContactArrow;
    this.iconContactLogo = iconContactLogo;
    this.iconCopen = iconCopen;
    this.iconCopenArrow = iconCopenArrow;
    this.iconInbox = iconInbox;
    this.iconInboxArrow = iconInboxArrow;
    this.iconListArrow = iconListArrow;
    this.iconListLogo = iconListLogo;
    this.iconListReturn = iconListReturn;
    this.iconReturn = iconReturn;
    this.iconSupport = iconSupport;
    this.iconSupportArrow = iconSupportArrow;
    this.iconUserArrow = iconUserArrow;
    this.iconUserLogo = iconUserLogo;
    this.layoutCredit = layoutCredit;
    this.switchRial = switchRial;
    this.txtBedehi = txtBedehi;
    this.txtCredit = txtCredit;
    this.txtExit = txtExit;
    this.txtShare = txtShare;
    this.txtTitleInfo = txtTitleInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on every call; no new view is created.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. The resulting root
   * therefore gets no layout params from a parent until someone adds it to one.
   */
  @NonNull
  public static FragmentMyApiKalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the method calls parent.addView
   * directly. With false, the parent only supplies layout params and the view is left detached.
   */
  @NonNull
  public static FragmentMyApiKalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater even when attaching means inflate returns the layout root
    // itself. With true it would return the parent, and bind would then search the wrong view
    // tree.
    View root = inflater.inflate(R.layout.fragment_my_api_kala, parent, false);
    // The root is added by hand after inflation, so it ends up in the parent with the params
    // computed from it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, in bind, with the NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids. The root must still be a
   * NestedScrollView, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static FragmentMyApiKalaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out of the block with id still holding the id being
    // searched for, and control skips the return and reaches the throw. Lookups stop at the first
    // miss, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.badge_text_view_copen;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type on assignment, so a view of the wrong class throws a
      // ClassCastException here instead of yielding null.
      TextView badgeTextViewCopen = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextViewCopen == null) {
        break missingId;
      }

      id = R.id.badge_text_view_main;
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

      id = R.id.button_copen;
      RelativeLayout buttonCopen = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopen == null) {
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

      id = R.id.button_request_return;
      RelativeLayout buttonRequestReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestReturn == null) {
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

      id = R.id.icon_copen;
      ImageViewSqr iconCopen = ViewBindings.findChildViewById(rootView, id);
      if (iconCopen == null) {
        break missingId;
      }

      id = R.id.icon_copen_arrow;
      ImageViewSqr iconCopenArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconCopenArrow == null) {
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

      id = R.id.icon_list_return;
      ImageViewSqr iconListReturn = ViewBindings.findChildViewById(rootView, id);
      if (iconListReturn == null) {
        break missingId;
      }

      id = R.id.icon_return;
      ImageViewSqr iconReturn = ViewBindings.findChildViewById(rootView, id);
      if (iconReturn == null) {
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

      id = R.id.layout_credit;
      LinearLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.switch_rial;
      CustomSwitch switchRial = ViewBindings.findChildViewById(rootView, id);
      if (switchRial == null) {
        break missingId;
      }

      id = R.id.txt_bedehi;
      TextViewIranSansBold txtBedehi = ViewBindings.findChildViewById(rootView, id);
      if (txtBedehi == null) {
        break missingId;
      }

      id = R.id.txt_credit;
      TextViewIranSansBold txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextViewIranSansBold txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextViewIranSansBold txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_title_info;
      TextViewIranSansBold txtTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInfo == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The rootView cast is the point where a
      // non-NestedScrollView root fails.
      return new FragmentMyApiKalaBinding((NestedScrollView) rootView, badgeTextViewCopen,
          badgeTextViewMain, badgeTextViewMainInbox, buttonAbout, buttonAddress, buttonContactUs,
          buttonCopen, buttonInbox, buttonRequestAsk, buttonRequestReturn, buttonSupport,
          buttonUserInfo, iconAboutArrow, iconAboutLogo, iconAddressArrow, iconAddressLogo,
          iconContactArrow, iconContactLogo, iconCopen, iconCopenArrow, iconInbox, iconInboxArrow,
          iconListArrow, iconListLogo, iconListReturn, iconReturn, iconSupport, iconSupportArrow,
          iconUserArrow, iconUserLogo, layoutCredit, switchRial, txtBedehi, txtCredit, txtExit,
          txtShare, txtTitleInfo);
    }
    // Converts the numeric id into its full resource name, so the error names the view rather than
    // a raw integer. For example, if button_inbox is the first missing view, the message ends in
    // the form package:id/button_inbox.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not a custom exception type, so
    // callers that catch by type must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
