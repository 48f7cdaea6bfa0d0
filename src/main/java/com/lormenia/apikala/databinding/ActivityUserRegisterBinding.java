/*
 * Binds the activity_user_register layout to 26 typed child fields plus the root. These cover two
 * buttons, a card and four images, seven edit fields, the text labels, a toolbar with its title,
 * and a progress container. Callers go through an inflate overload or call bind on a root they
 * already hold. bind looks up every child by id in a fixed order and builds the binding only once
 * all of them are found. A single missing id stops binding with a NullPointerException naming it,
 * so bind never returns a partly filled binding.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.EditTextIranSansBold;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class ActivityUserRegisterBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to RelativeLayout, so a root of another
   * type fails before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnUpload;

  @NonNull
  public final ButtonIranSans btnUserInfoConfirm;

  @NonNull
  public final CardView cardImgUser;

  @NonNull
  public final EditTextIranSansBold ediTextCodeMoaref;

  /**
   * Unlike the other edit fields, this one is a plain AppCompatEditText, and code using it can
   * rely only on that type.
   */
  @NonNull
  public final AppCompatEditText ediTextEmail;

  @NonNull
  public final EditTextIranSansBold ediTextFirstName;

  @NonNull
  public final EditTextIranSansBold ediTextLastName;

  @NonNull
  public final EditTextIranSansBold ediTextNationalCode;

  @NonNull
  public final EditTextIranSansBold ediTextPass;

  @NonNull
  public final EditTextIranSansBold ediTextPassRepeat;

  /**
   * Typed as a text view, not an edit text, despite its edi_text id prefix.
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

  /**
   * Declared as a RelativeLayout, so the view under rel_progress must be one.
   */
  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewIranSansBold txtBirthday;

  @NonNull
  public final TextViewIranSansBold txtCodeMoaref;

  @NonNull
  public final TextViewIranSansBold txtEmail;

  @NonNull
  public final TextViewIranSansBold txtLastName;

  @NonNull
  public final TextViewIranSansBold txtName;

  @NonNull
  public final TextViewIranSansBold txtNationalCode;

  @NonNull
  public final TextViewIranSansBold txtPass;

  @NonNull
  public final TextViewIranSansBold txtPassRepeat;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * The parameter order must match the argument order in bind's return. Many neighbours share a
   * type (six EditTextIranSansBold, ten TextViewIranSansBold, four ImageViewSqr), so a swapped
   * pair would still compile and wire the wrong view to a field.
   */
  private ActivityUserRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnUpload, @NonNull ButtonIranSans btnUserInfoConfirm,
      @NonNull CardView cardImgUser, @NonNull EditTextIranSansBold ediTextCodeMoaref,
      @NonNull AppCompatEditText ediTextEmail, @NonNull EditTextIranSansBold ediTextFirstName,
      @NonNull EditTextIranSansBold ediTextLastName,
      @NonNull EditTextIranSansBold ediTextNationalCode, @NonNull EditTextIranSansBold ediTextPass,
      @NonNull EditTextIranSansBold ediTextPassRepeat,
      @NonNull TextViewIranSansBold ediTextSex, @NonNull ImageViewSqr imgBack,
      @NonNull ImageViewSqr imgFemale, @NonNull ImageViewSqr imgMale,
      @NonNull ImageViewSqr imgUser, @NonNull RelativeLayout relProgress,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtBirthday,
      @NonNull TextViewIranSansBold txtCodeMoaref, @NonNull TextViewIranSansBold txtEmail,
      @NonNull TextViewIranSansBold txtLastName, @NonNull TextViewIranSansBold txtName,
      @NonNull TextViewIranSansBold txtNationalCode, @NonNull TextViewIranSansBold txtPass,
      @NonNull TextViewIranSansBold txtPassRepeat, @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.btnUserInfoConfirm = btnUserInfoConfirm;
    this.cardImgUser = cardImgUser;
    this.ediTextCodeMoaref = ediTextCodeMoaref;
    this.ediTextEmail = ediTextEmail;
    this.ediTextFirstName = ediTextFirstName;
    this.ediTextLastName = ediTextLastName;
    this.ediTextNationalCode = ediTextNationalCode;
    this.ediTextPass = ediTextPass;
    this.ediTextPassRepeat = ediTextPassRepeat;
    this.ediTextSex = ediTextSex;
    this.imgBack = imgBack;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.imgUser = imgUser;
    this.relProgress = relProgress;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtCodeMoaref = txtCodeMoaref;
    this.txtEmail = txtEmail;
    this.txtLastName = txtLastName;
    this.txtName = txtName;
    this.txtNationalCode = txtNationalCode;
    this.txtPass = txtPass;
    this.txtPassRepeat = txtPassRepeat;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form passes no parent, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here. The root is attached by addView below only when asked, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child lookup and the root cast happen inside bind. Any failure there surfaces from
    // this inflate call as an exception.
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_upload;
      // Lookups follow field order, and each assigns id before searching so a null result exits
      // the block with the failing id. For example, a missing btn_user_info_confirm exits with id
      // holding R.id.btn_user_info_confirm, and no later lookup runs.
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

      id = R.id.edi_text_code_moaref;
      EditTextIranSansBold ediTextCodeMoaref = ViewBindings.findChildViewById(rootView, id);
      if (ediTextCodeMoaref == null) {
        break missingId;
      }

      id = R.id.edi_text_email;
      // The generic lookup's result is checked against AppCompatEditText on assignment. A view of
      // an unrelated class under this id throws ClassCastException rather than taking the
      // missing-view path.
      AppCompatEditText ediTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (ediTextEmail == null) {
        break missingId;
      }

      id = R.id.edi_text_first_name;
      EditTextIranSansBold ediTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ediTextFirstName == null) {
        break missingId;
      }

      id = R.id.edi_text_last_name;
      EditTextIranSansBold ediTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (ediTextLastName == null) {
        break missingId;
      }

      id = R.id.edi_text_national_code;
      EditTextIranSansBold ediTextNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (ediTextNationalCode == null) {
        break missingId;
      }

      id = R.id.edi_text_pass;
      EditTextIranSansBold ediTextPass = ViewBindings.findChildViewById(rootView, id);
      if (ediTextPass == null) {
        break missingId;
      }

      id = R.id.edi_text_pass_repeat;
      EditTextIranSansBold ediTextPassRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ediTextPassRepeat == null) {
        break missingId;
      }

      id = R.id.edi_text_sex;
      // A view under edi_text_sex that is not a TextViewIranSansBold throws ClassCastException at
      // this assignment.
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
      // Must be a RelativeLayout for this assignment to succeed, matching the field's declared
      // type.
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

      id = R.id.txt_code_moaref;
      TextViewIranSansBold txtCodeMoaref = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeMoaref == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextViewIranSansBold txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      TextViewIranSansBold txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewIranSansBold txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_national_code;
      TextViewIranSansBold txtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalCode == null) {
        break missingId;
      }

      id = R.id.txt_pass;
      TextViewIranSansBold txtPass = ViewBindings.findChildViewById(rootView, id);
      if (txtPass == null) {
        break missingId;
      }

      id = R.id.txt_pass_repeat;
      TextViewIranSansBold txtPassRepeat = ViewBindings.findChildViewById(rootView, id);
      if (txtPassRepeat == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 26 children were found.
      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The arguments are positional, with the cast root first, and must follow the constructor's
      // parameter list exactly. This cast also throws ClassCastException when the root is not a
      // RelativeLayout.
      return new ActivityUserRegisterBinding((RelativeLayout) rootView, btnUpload,
          btnUserInfoConfirm, cardImgUser, ediTextCodeMoaref, ediTextEmail, ediTextFirstName,
          ediTextLastName, ediTextNationalCode, ediTextPass, ediTextPassRepeat, ediTextSex, imgBack,
          imgFemale, imgMale, imgUser, relProgress, toolbar, txtBirthday, txtCodeMoaref, txtEmail,
          txtLastName, txtName, txtNationalCode, txtPass, txtPassRepeat, txtTitle);
    }
    // getResourceName maps the failing id to its full resource name for the message. Only that one
    // id is reported, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
