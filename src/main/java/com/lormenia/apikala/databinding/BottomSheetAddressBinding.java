/*
 * Wraps the bottom_sheet_address layout: a LinearLayout root plus a button, an ExpandIconView, a
 * RecyclerView, two RelativeLayouts and a TextViewIranSansBold, each exposed as a public final
 * field. The inflate overloads build the tree and call bind. bind resolves the children by ID in a
 * fixed order and builds the binding through the private constructor, or throws if any child is
 * absent.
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

import com.github.zagum.expandicon.ExpandIconView;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class BottomSheetAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself, because the child
   * lookup only searches below the root and would not match the root's own ID.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ButtonIranSans btnAddAddress;

  @NonNull
  public final ExpandIconView expandIcon;

  @NonNull
  public final RecyclerView recDialog;

  @NonNull
  public final RelativeLayout relBtnExpand;

  @NonNull
  public final RelativeLayout relExpand;

  @NonNull
  public final TextViewIranSansBold txtDateB;

  private BottomSheetAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ButtonIranSans btnAddAddress,
      @NonNull ExpandIconView expandIcon, @NonNull RecyclerView recDialog,
      @NonNull RelativeLayout relBtnExpand, @NonNull RelativeLayout relExpand,
      @NonNull TextViewIranSansBold txtDateB) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAddAddress = btnAddAddress;
    this.expandIcon = expandIcon;
    this.recDialog = recDialog;
    this.relBtnExpand = relBtnExpand;
    this.relExpand = relExpand;
    this.txtDateB = txtDateB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
    // Attaching is done here rather than by inflate, so the returned root is the layout's own
    // LinearLayout. A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a LinearLayout, before any
      // child is searched.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Lookups run in this order, so if both btn_add_address and rec_dialog are missing, only
      // btn_add_address is reported.
      id = R.id.btn_add_address;
      ButtonIranSans btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ExpandIconView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.rec_dialog;
      RecyclerView recDialog = ViewBindings.findChildViewById(rootView, id);
      if (recDialog == null) {
        break missingId;
      }

      id = R.id.rel_btn_expand;
      RelativeLayout relBtnExpand = ViewBindings.findChildViewById(rootView, id);
      if (relBtnExpand == null) {
        break missingId;
      }

      id = R.id.rel_expand;
      RelativeLayout relExpand = ViewBindings.findChildViewById(rootView, id);
      if (relExpand == null) {
        break missingId;
      }

      id = R.id.txt_date_b;
      TextViewIranSansBold txtDateB = ViewBindings.findChildViewById(rootView, id);
      if (txtDateB == null) {
        break missingId;
      }

      return new BottomSheetAddressBinding((LinearLayout) rootView, bottomSheet, btnAddAddress,
          expandIcon, recDialog, relBtnExpand, relExpand, txtDateB);
    }
    // This is reached only through a break. id still holds the failed ID, which getResourceName
    // turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
