/*
 * Wraps the dialog_add_counter layout: a RelativeLayout root and fifteen required children. They
 * include a loading indicator, two buttons, an EditTextIranSansBold, an ImageViewSqr, a
 * RecyclerView, five LinearLayouts and four TextViewIranSansBold views. The inflate overloads
 * create the tree and pass its root to bind, which resolves every child by ID one at a time and
 * feeds all fifteen into the private constructor. The fields are public and final, so each
 * reference stays fixed for the binding's lifetime. A layout missing any ID yields no binding at
 * all, only a NullPointerException naming the first missing ID.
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

public final class DialogAddCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the layout IDs in camel case, so av_loading_adad becomes avLoadingAdad.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoadingAdad;

  @NonNull
  public final ButtonIranSans btnAddCount;

  @NonNull
  public final ButtonIranSans btnConfirmCounter;

  @NonNull
  public final EditTextIranSansBold edittextCount;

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

  /**
   * The constructor is private, so bind is the only path that creates an instance. Every field is
   * therefore non-null by the time a caller sees it.
   */
  private DialogAddCounterBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadingAdad, @NonNull ButtonIranSans btnAddCount,
      @NonNull ButtonIranSans btnConfirmCounter, @NonNull EditTextIranSansBold edittextCount,
      @NonNull ImageViewSqr imgDialog, @NonNull LinearLayout layoutCounter,
      @NonNull LinearLayout layoutCounterInner, @NonNull LinearLayout layoutEdittextCenter,
      @NonNull LinearLayout layoutProgressDialog, @NonNull LinearLayout layoutRecSelection,
      @NonNull RecyclerView recCounterChecker, @NonNull TextViewIranSansBold txtCountCounter,
      @NonNull TextViewIranSansBold txtMsgToast, @NonNull TextViewIranSansBold txtName,
      @NonNull TextViewIranSansBold txtTitleCounter) {
    this.rootView = rootView;
    this.avLoadingAdad = avLoadingAdad;
    this.btnAddCount = btnAddCount;
    this.btnConfirmCounter = btnConfirmCounter;
    this.edittextCount = edittextCount;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a container. The caller must add it
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root layout parameters suited to that
    // parent. It also makes inflate return the root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_add_counter, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCounterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // With fifteen lookups in sequence, their order decides which ID appears in the error. If
    // edittext_count and txt_name are both missing, only edittext_count is reported and every
    // lookup after it is skipped.
    missingId: {
      id = R.id.av_loading_adad;
      AVLoadingIndicatorView avLoadingAdad = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingAdad == null) {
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

      // The RecyclerView is only located here. This class sets no adapter or layout manager on it.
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

      // The root cast comes last, so a root that is not a RelativeLayout but has every child still
      // throws ClassCastException at this point.
      return new DialogAddCounterBinding((RelativeLayout) rootView, avLoadingAdad, btnAddCount,
          btnConfirmCounter, edittextCount, imgDialog, layoutCounter, layoutCounterInner,
          layoutEdittextCenter, layoutProgressDialog, layoutRecSelection, recCounterChecker,
          txtCountCounter, txtMsgToast, txtName, txtTitleCounter);
    }
    // getResourceName maps the failed int ID back to its resource name, so the message shows a
    // layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
