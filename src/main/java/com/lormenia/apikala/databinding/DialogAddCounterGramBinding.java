/*
 * Wraps the view tree inflated from R.layout.dialog_add_counter_gram and exposes its seventeen
 * required children as typed final fields, so callers skip repeated id lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the tree; bind finds every child by
 * id and either returns a fully populated binding or throws, naming the first id it could not
 * find. After construction no field changes, and getRoot hands back the RelativeLayout at the top
 * of the tree.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.EditTextIranSansBold;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogAddCounterGramBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever root it is given to RelativeLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned exactly once in the constructor, from a lookup that bind
   * has already checked for null, so readers need no null checks.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoadingGeram;

  @NonNull
  public final ButtonIranSans btnAddCount;

  @NonNull
  public final ButtonIranSans btnConfirmCounter;

  @NonNull
  public final EditTextIranSansBold edittextCount;

  @NonNull
  public final EditTextIranSansBold edittextCountKilo;

  @NonNull
  public final ImageViewSqr imgDialog;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final LinearLayout layoutCounterInner;

  @NonNull
  public final LinearLayout layoutEdittextCenter;

  @NonNull
  public final LinearLayout layoutProgressDialog;

  @NonNull
  public final LinearLayout layoutRecSelection;

  @NonNull
  public final RecyclerView recCounterChecker;

  @NonNull
  public final TextViewIranSansBold txtCountCounter;

  @NonNull
  public final TextViewIranSansBold txtMsgToast;

  @NonNull
  public final TextViewIranSansBold txtName;

  @NonNull
  public final TextViewIranSansBold txtTitleCounter;

  @NonNull
  public final TextViewIranSansBold txtTitleCounterKilo;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have succeeded.
   */
  private DialogAddCounterGramBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadingGeram, @NonNull ButtonIranSans btnAddCount,
      @NonNull ButtonIranSans btnConfirmCounter, @NonNull EditTextIranSansBold edittextCount,
      @NonNull EditTextIranSansBold edittextCountKilo, @NonNull ImageViewSqr imgDialog,
      @NonNull LinearLayout layoutCounter, @NonNull LinearLayout layoutCounterInner,
      @NonNull LinearLayout layoutEdittextCenter, @NonNull LinearLayout layoutProgressDialog,
      @NonNull LinearLayout layoutRecSelection, @NonNull RecyclerView recCounterChecker,
      @NonNull TextViewIranSansBold txtCountCounter, @NonNull TextViewIranSansBold txtMsgToast,
      @NonNull TextViewIranSansBold txtName, @NonNull TextViewIranSansBold txtTitleCounter,
      @NonNull TextViewIranSansBold txtTitleCounterKilo) {
    this.rootView = rootView;
    this.avLoadingGeram = avLoadingGeram;
    this.btnAddCount = btnAddCount;
    this.btnConfirmCounter = btnConfirmCounter;
    this.edittextCount = edittextCount;
    this.edittextCountKilo = edittextCountKilo;
    this.imgDialog = imgDialog;
    this.layoutCounter = layoutCounter;
    this.layoutCounterInner = layoutCounterInner;
    this.layoutEdittextCenter = layoutEdittextCenter;
    this.layoutProgressDialog = layoutProgressDialog;
    this.layoutRecSelection = layoutRecSelection;
    this.recCounterChecker = recCounterChecker;
    this.txtCountCounter = txtCountCounter;
    this.txtMsgToast = txtMsgToast;
    this.txtName = txtName;
    this.txtTitleCounter = txtTitleCounter;
    this.txtTitleCounterKilo = txtTitleCounterKilo;
  }

  /**
   * Fulfils ViewBinding with a covariant return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root element get no parent to
   * resolve against and nothing is attached.
   */
  @NonNull
  public static DialogAddCounterGramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCounterGramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because LayoutInflater then returns the layout's own
    // root rather than parent, which bind needs. A non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.dialog_add_counter_gram, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, because it inflates nothing itself. Lookups run in
   * field order, so if both btn_add_count and txt_name are absent, the exception names
   * btn_add_count.
   */
  @NonNull
  public static DialogAddCounterGramBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.av_loading_geram;
      // The result lands in a typed local, so a view of another class under this id throws
      // ClassCastException rather than counting as missing.
      AVLoadingIndicatorView avLoadingGeram = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingGeram == null) {
        break missingId;
      }

      id = R.id.btn_add_count;
      ButtonIranSans btnAddCount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCount == null) {
        break missingId;
      }

      id = R.id.btn_confirm_counter;
      ButtonIranSans btnConfirmCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCounter == null) {
        break missingId;
      }

      id = R.id.edittext_count;
      EditTextIranSansBold edittextCount = ViewBindings.findChildViewById(rootView, id);
      if (edittextCount == null) {
        break missingId;
      }

      id = R.id.edittext_count_kilo;
      EditTextIranSansBold edittextCountKilo = ViewBindings.findChildViewById(rootView, id);
      if (edittextCountKilo == null) {
        break missingId;
      }

      id = R.id.img_dialog;
      ImageViewSqr imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.layout_counter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.layout_counter_inner;
      LinearLayout layoutCounterInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterInner == null) {
        break missingId;
      }

      id = R.id.layout_edittext_center;
      LinearLayout layoutEdittextCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdittextCenter == null) {
        break missingId;
      }

      id = R.id.layout_progress_dialog;
      LinearLayout layoutProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressDialog == null) {
        break missingId;
      }

      id = R.id.layout_rec_selection;
      LinearLayout layoutRecSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecSelection == null) {
        break missingId;
      }

      id = R.id.rec_counter_checker;
      RecyclerView recCounterChecker = ViewBindings.findChildViewById(rootView, id);
      if (recCounterChecker == null) {
        break missingId;
      }

      id = R.id.txt_count_counter;
      TextViewIranSansBold txtCountCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCounter == null) {
        break missingId;
      }

      id = R.id.txt_msg_toast;
      TextViewIranSansBold txtMsgToast = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgToast == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewIranSansBold txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title_counter;
      TextViewIranSansBold txtTitleCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCounter == null) {
        break missingId;
      }

      id = R.id.txt_title_counter_kilo;
      TextViewIranSansBold txtTitleCounterKilo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCounterKilo == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. This is the sole normal exit, which is why
      // the code after the block runs only on a break.
      return new DialogAddCounterGramBinding((RelativeLayout) rootView, avLoadingGeram, btnAddCount,
          btnConfirmCounter, edittextCount, edittextCountKilo, imgDialog, layoutCounter,
          layoutCounterInner, layoutEdittextCenter, layoutProgressDialog, layoutRecSelection,
          recCounterChecker, txtCountCounter, txtMsgToast, txtName, txtTitleCounter,
          txtTitleCounterKilo);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/txt_name. If id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout and binding mismatch at once, instead of at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
