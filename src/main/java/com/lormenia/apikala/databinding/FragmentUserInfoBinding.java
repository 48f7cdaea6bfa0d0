/*
 * Gives typed access to the views of the fragment_user_info layout. Both inflate overloads build
 * the tree from that layout and end in bind. bind looks up twenty-four child views by id in a
 * fixed order and stops at the first one that is absent. If all are found, it casts the root to
 * RelativeLayout and builds the binding through the private constructor. The binding only holds
 * references. Any reading of the edit fields or click handling is done by whoever owns the
 * instance, through the public final fields, which are never null once constructed.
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

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other bindings in this package, this root is a plain
   * RelativeLayout and has no separate layoutParent field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonIranSans btnForgetPass;

  @NonNull
  public final ButtonIranSans btnUpload;

  @NonNull
  public final ButtonIranSans btnUserInfoConfirm;

  @NonNull
  public final ButtonIranSans btnUserPass;

  @NonNull
  public final CardView cardImgUser;

  /**
   * Typed as AppCompatEditText, unlike the other ediText fields, so callers get a different class
   * here than for the name, number and national-code inputs.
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
  public final EditTextIranSansBold ediTextNumber;

  /**
   * Despite its prefix this is a TextViewIranSansBold, not an edit text. bind looks it up with
   * that type, so the layout must declare a compatible view under edi_text_sex.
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
  public final TextViewIranSansBold txtEmail;

  @NonNull
  public final TextViewIranSansBold txtLastName;

  @NonNull
  public final TextViewIranSansBold txtName;

  @NonNull
  public final TextViewIranSansBold txtNationalCode;

  @NonNull
  public final TextViewIranSansBold txtNumber;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  /**
   * Private, and called only from bind after all twenty-four lookups have succeeded. Argument
   * order matches the field order, so adding a view means changing the field, this signature and
   * the call in bind together.
   */
  private FragmentUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonIranSans btnForgetPass, @NonNull ButtonIranSans btnUpload,
      @NonNull ButtonIranSans btnUserInfoConfirm, @NonNull ButtonIranSans btnUserPass,
      @NonNull CardView cardImgUser, @NonNull AppCompatEditText ediTextEmail,
      @NonNull EditTextIranSansBold ediTextFirstName, @NonNull EditTextIranSansBold ediTextLastName,
      @NonNull EditTextIranSansBold ediTextNationalCode, @NonNull EditTextIranSansBold ediTextNumber,
      @NonNull TextViewIranSansBold ediTextSex, @NonNull ImageViewSqr imgBack,
      @NonNull ImageViewSqr imgFemale, @NonNull ImageViewSqr imgMale, @NonNull ImageViewSqr imgUser,
      @NonNull RelativeLayout relProgress, @NonNull Toolbar toolbar,
      @NonNull TextViewIranSansBold txtBirthday, @NonNull TextViewIranSansBold txtEmail,
      @NonNull TextViewIranSansBold txtLastName, @NonNull TextViewIranSansBold txtName,
      @NonNull TextViewIranSansBold txtNationalCode, @NonNull TextViewIranSansBold txtNumber,
      @NonNull TextViewIranSansBold txtTitle) {
    this.rootView = rootView;
    this.btnForgetPass = btnForgetPass;
    this.btnUpload = btnUpload;
    this.btnUserInfoConfirm = btnUserInfoConfirm;
    this.btnUserPass = btnUserPass;
    this.cardImgUser = cardImgUser;
    this.ediTextEmail = ediTextEmail;
    this.ediTextFirstName = ediTextFirstName;
    this.ediTextLastName = ediTextLastName;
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
    this.txtEmail = txtEmail;
    this.txtLastName = txtLastName;
    this.txtName = txtName;
    this.txtNationalCode = txtNationalCode;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has no container to take layout parameters from, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The inflater returns the
    // layout root itself, not the parent, and bind receives the right view. The manual addView
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, used in the error below.
    int id;
    missingId: {
      id = R.id.btn_forget_pass;
      // Each lookup searches below rootView. A null result jumps past the constructor call with id
      // still holding the id that failed, which the code after the block names in its message.
      ButtonIranSans btnForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPass == null) {
        break missingId;
      }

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

      id = R.id.btn_user_pass;
      ButtonIranSans btnUserPass = ViewBindings.findChildViewById(rootView, id);
      if (btnUserPass == null) {
        break missingId;
      }

      id = R.id.card_img_user;
      CardView cardImgUser = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUser == null) {
        break missingId;
      }

      id = R.id.edi_text_email;
      // Lookup type follows the field type. If the view under this id were of an unrelated class,
      // the assignment would fail with a ClassCastException, not the missing-view error.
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
      // This is the androidx Toolbar, so the layout must use that class and not the platform
      // Toolbar for this assignment to succeed.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextViewIranSansBold txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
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

      id = R.id.txt_number;
      TextViewIranSansBold txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found. A root that is not a
      // RelativeLayout therefore surfaces as ClassCastException only when the layout has all
      // twenty-four views.
      return new FragmentUserInfoBinding((RelativeLayout) rootView, btnForgetPass, btnUpload,
          btnUserInfoConfirm, btnUserPass, cardImgUser, ediTextEmail, ediTextFirstName,
          ediTextLastName, ediTextNationalCode, ediTextNumber, ediTextSex, imgBack, imgFemale,
          imgMale, imgUser, relProgress, toolbar, txtBirthday, txtEmail, txtLastName, txtName,
          txtNationalCode, txtNumber, txtTitle);
    }
    // Reached only by a break. For example, a layout lacking txt_title but holding everything else
    // fails here, with the message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
