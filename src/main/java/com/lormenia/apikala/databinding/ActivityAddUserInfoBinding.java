/*
 * Gives typed access to the user-info form screen. inflate builds activity_add_user_info and
 * passes the root to bind. bind looks up sixteen required children in a fixed order (buttons,
 * card, edit fields, images, progress layout, toolbar and text views) and returns a binding that
 * holds them in final fields. The first lookup that returns null stops the scan and raises an
 * exception naming that id, so a binding never exists with some views missing. The custom widget
 * types come from the app's customViews package, and this code only looks them up.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.EditTextIranSansBold;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class ActivityAddUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnUpload;

  @NonNull
  public final ButtonIranSans btnUserInfoConfirm;

  @NonNull
  public final CardView cardImgUser;

  @NonNull
  public final EditTextIranSansBold ediTextEmail;

  @NonNull
  public final EditTextIranSansBold ediTextFirstName;

  @NonNull
  public final EditTextIranSansBold ediTextNationalCode;

  @NonNull
  public final EditTextIranSansBold ediTextNumber;

  /**
   * Typed as TextViewIranSansBold, unlike the other edi_text fields, which are
   * EditTextIranSansBold. The view under edi_text_sex must be of this type or a subtype.
   */
  @NonNull
  public final TextViewIranSansBold ediTextSex;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final ImageViewSqr imgFemale;

  @NonNull
  public final ImageViewSqr imgMale;

  @NonNull
  public final ImageViewSqr imgUser;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtBirthday;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind guarantees
   * every argument is non-null. Several parameters share a type, so the argument order must match
   * the call at the end of bind; a swap would still compile but would wire the wrong view to a
   * field.
   */
  private ActivityAddUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnUpload, @NonNull ButtonIranSans btnUserInfoConfirm,
      @NonNull CardView cardImgUser, @NonNull EditTextIranSansBold ediTextEmail,
      @NonNull EditTextIranSansBold ediTextFirstName,
      @NonNull EditTextIranSansBold ediTextNationalCode,
      @NonNull EditTextIranSansBold ediTextNumber, @NonNull TextViewIranSansBold ediTextSex,
      @NonNull ImageViewSqr imgBack, @NonNull ImageViewSqr imgFemale, @NonNull ImageViewSqr imgMale,
      @NonNull ImageViewSqr imgUser, @NonNull RelativeLayout relProgress, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtBirthday, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.btnUserInfoConfirm = btnUserInfoConfirm;
    this.cardImgUser = cardImgUser;
    this.ediTextEmail = ediTextEmail;
    this.ediTextFirstName = ediTextFirstName;
    this.ediTextNationalCode = ediTextNationalCode;
    this.ediTextNumber = ediTextNumber;
    this.ediTextSex = ediTextSex;
    this.imgBack = imgBack;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.imgUser = imgUser;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root gets no parent-derived layout parameters and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through addView below. Passing
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before its lookup, so after a break, id names the view that was not
    // found. The order of the steps therefore decides which id is reported when several are
    // absent. For example, if both btn_upload and txt_title are missing, only btn_upload is named.
    missingId: {
      id = R.id.btn_upload;
      ButtonIranSans btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_user_info_confirm;
      ButtonIranSans btnUserInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoConfirm == null) {
        break missingId;
      }

      id = R.id.card_img_user;
      CardView cardImgUser = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUser == null) {
        break missingId;
      }

      id = R.id.edi_text_email;
      EditTextIranSansBold ediTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (ediTextEmail == null) {
        break missingId;
      }

      id = R.id.edi_text_first_name;
      EditTextIranSansBold ediTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ediTextFirstName == null) {
        break missingId;
      }

      id = R.id.edi_text_national_code;
      EditTextIranSansBold ediTextNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (ediTextNationalCode == null) {
        break missingId;
      }

      id = R.id.edi_text_number;
      EditTextIranSansBold ediTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (ediTextNumber == null) {
        break missingId;
      }

      id = R.id.edi_text_sex;
      TextViewIranSansBold ediTextSex = ViewBindings.findChildViewById(rootView, id);
      if (ediTextSex == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_female;
      ImageViewSqr imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageViewSqr imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageViewSqr imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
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

      id = R.id.txt_birthday;
      TextViewIranSansBold txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point. The positional arguments follow the
      // constructor's order, which is also the order of the fields.
      return new ActivityAddUserInfoBinding((RelativeLayout) rootView, btnUpload,
          btnUserInfoConfirm, cardImgUser, ediTextEmail, ediTextFirstName, ediTextNationalCode,
          ediTextNumber, ediTextSex, imgBack, imgFemale, imgMale, imgUser, relProgress, toolbar,
          txtBirthday, txtTitle);
    }
    // getResourceName turns the integer id into its full resource name for the message. It can
    // itself throw Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
