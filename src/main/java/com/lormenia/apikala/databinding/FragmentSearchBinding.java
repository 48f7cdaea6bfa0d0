/*
 * Holds typed references to the views of the fragment_search layout, so a screen can reach them
 * without looking each one up again. An instance comes from one of the inflate methods or from
 * bind. inflate builds the view tree from R.layout.fragment_search and hands its root to bind.
 * bind finds each view by id under that root, stops at the first required one that is absent, and
 * otherwise passes them all to the private constructor. No other path creates an instance, so each
 * field marked @NonNull is known to be present, and getRoot returns the top RelativeLayout that
 * callers put on screen.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.EditTextIranSansRegular;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.wang.avi.AVLoadingIndicatorView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; every other field points at a view found in
   * its subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind never checks this field, so it is null whenever the layout has no view with this id, and
   * callers must test it before use. The field shares its name with its type, and Java tells them
   * apart by context, as with the matching local variable in bind.
   */
  @Nullable
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorViewCardTop;

  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorViewCenter;

  @NonNull
  public final CardView cardDeleteBrand;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardSearchResult;

  @NonNull
  public final EditTextIranSansRegular edittextSearch;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageViewSqr imgClose;

  @NonNull
  public final ImageViewSqr imgFilter;

  @NonNull
  public final ImageViewSqr imgSearch;

  @NonNull
  public final ImageViewSqr imgSort;

  @NonNull
  public final RelativeLayout layoutBrandFilter;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final RecyclerView recBrands;

  @NonNull
  public final RecyclerView recSearch;

  @NonNull
  public final RecyclerView recSearchAjax;

  /**
   * Declared as a LinearLayout, and bind assigns it from a LinearLayout-typed lookup, so code
   * using it must treat it as one.
   */
  @NonNull
  public final LinearLayout relEmptyState;

  @NonNull
  public final RelativeLayout relFilter;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final RelativeLayout relProgressCardResult;

  @NonNull
  public final RelativeLayout relProgressLoadingPage;

  @NonNull
  public final RelativeLayout relSort;

  @NonNull
  public final TextViewIranSansBold txtBrand;

  @NonNull
  public final TextViewIranSansBold txtEmptyState;

  @NonNull
  public final TextViewIranSansBold txtFilter;

  @NonNull
  public final TextViewIranSansBold txtSearchTxt;

  @NonNull
  public final TextViewIranSansBold txtSortView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeprator;

  /**
   * Private, so bind is the only way in. It stores each argument as given without checking,
   * relying on bind having already rejected any missing required view.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @Nullable AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorViewCardTop,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorViewCenter,
      @NonNull CardView cardDeleteBrand, @NonNull CardView cardSearch,
      @NonNull CardView cardSearchResult, @NonNull EditTextIranSansRegular edittextSearch,
      @NonNull ExpandableLayout expandableLayout, @NonNull ImageViewSqr imgClose,
      @NonNull ImageViewSqr imgFilter, @NonNull ImageViewSqr imgSearch,
      @NonNull ImageViewSqr imgSort, @NonNull RelativeLayout layoutBrandFilter,
      @NonNull LinearLayout linearFilter, @NonNull RecyclerView recBrands,
      @NonNull RecyclerView recSearch, @NonNull RecyclerView recSearchAjax,
      @NonNull LinearLayout relEmptyState, @NonNull RelativeLayout relFilter,
      @NonNull RelativeLayout relProgress, @NonNull RelativeLayout relProgressCardResult,
      @NonNull RelativeLayout relProgressLoadingPage, @NonNull RelativeLayout relSort,
      @NonNull TextViewIranSansBold txtBrand, @NonNull TextViewIranSansBold txtEmptyState,
      @NonNull TextViewIranSansBold txtFilter, @NonNull TextViewIranSansBold txtSearchTxt,
      @NonNull TextViewIranSansBold txtSortView, @NonNull View viewSeprator) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.AVLoadingIndicatorViewCardTop = AVLoadingIndicatorViewCardTop;
    this.AVLoadingIndicatorViewCenter = AVLoadingIndicatorViewCenter;
    this.cardDeleteBrand = cardDeleteBrand;
    this.cardSearch = cardSearch;
    this.cardSearchResult = cardSearchResult;
    this.edittextSearch = edittextSearch;
    this.expandableLayout = expandableLayout;
    this.imgClose = imgClose;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.layoutBrandFilter = layoutBrandFilter;
    this.linearFilter = linearFilter;
    this.recBrands = recBrands;
    this.recSearch = recSearch;
    this.recSearchAjax = recSearchAjax;
    this.relEmptyState = relEmptyState;
    this.relFilter = relFilter;
    this.relProgress = relProgress;
    this.relProgressCardResult = relProgressCardResult;
    this.relProgressLoadingPage = relProgressLoadingPage;
    this.relSort = relSort;
    this.txtBrand = txtBrand;
    this.txtEmptyState = txtEmptyState;
    this.txtFilter = txtFilter;
    this.txtSearchTxt = txtSearchTxt;
    this.txtSortView = txtSortView;
    this.viewSeprator = viewSeprator;
  }

  /**
   * Returns the same view bind received, which the three-argument inflate has already added to the
   * parent when asked to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params from a
   * container and the root stays detached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become layout params suited to that parent
    // type. attachToRoot is always false, so the returned View is the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the inflated view that
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up under rootView in a fixed order and throws NullPointerException naming the
   * first required id it cannot find. rootView must be a RelativeLayout, or the cast in the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the return,
    // leaves id set to the lookup that failed, and falls through to the throw below.
    missingId: {
      // Optional view: may be absent in some layout variants.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, R.id.AVLoadingIndicatorView);

      // id is set before each required lookup, so whichever check breaks, id names the view that
      // was missing; the optional lookup above never touches it.
      id = R.id.AVLoadingIndicatorViewCardTop;
      // The result type is inferred from the local variable, so a view of another class under this
      // id fails with ClassCastException at this assignment rather than yielding null.
      AVLoadingIndicatorView AVLoadingIndicatorViewCardTop = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorViewCardTop == null) {
        // Only the first missing view is reported. If both img_close and img_sort were absent, the
        // break at img_close exits before img_sort is looked up, so the message names img_close
        // alone.
        break missingId;
      }

      id = R.id.AVLoadingIndicatorViewCenter;
      AVLoadingIndicatorView AVLoadingIndicatorViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorViewCenter == null) {
        break missingId;
      }

      id = R.id.card_delete_brand;
      CardView cardDeleteBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteBrand == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.card_search_result;
      CardView cardSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchResult == null) {
        break missingId;
      }

      id = R.id.edittext_search;
      EditTextIranSansRegular edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageViewSqr imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageViewSqr imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageViewSqr imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageViewSqr imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.layout_brand_filter;
      RelativeLayout layoutBrandFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandFilter == null) {
        break missingId;
      }

      id = R.id.linear_filter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.rec_brands;
      RecyclerView recBrands = ViewBindings.findChildViewById(rootView, id);
      if (recBrands == null) {
        break missingId;
      }

      id = R.id.rec_search;
      RecyclerView recSearch = ViewBindings.findChildViewById(rootView, id);
      if (recSearch == null) {
        break missingId;
      }

      id = R.id.rec_search_ajax;
      RecyclerView recSearchAjax = ViewBindings.findChildViewById(rootView, id);
      if (recSearchAjax == null) {
        break missingId;
      }

      id = R.id.rel_empty_state;
      LinearLayout relEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (relEmptyState == null) {
        break missingId;
      }

      id = R.id.rel_filter;
      RelativeLayout relFilter = ViewBindings.findChildViewById(rootView, id);
      if (relFilter == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.rel_progress_card_result;
      RelativeLayout relProgressCardResult = ViewBindings.findChildViewById(rootView, id);
      if (relProgressCardResult == null) {
        break missingId;
      }

      id = R.id.rel_progress_loading_page;
      RelativeLayout relProgressLoadingPage = ViewBindings.findChildViewById(rootView, id);
      if (relProgressLoadingPage == null) {
        break missingId;
      }

      id = R.id.rel_sort;
      RelativeLayout relSort = ViewBindings.findChildViewById(rootView, id);
      if (relSort == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextViewIranSansBold txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txt_emptyState;
      TextViewIranSansBold txtEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyState == null) {
        break missingId;
      }

      id = R.id.txt_filter;
      TextViewIranSansBold txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txt_search_txt;
      TextViewIranSansBold txtSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTxt == null) {
        break missingId;
      }

      id = R.id.txt_sort_view;
      TextViewIranSansBold txtSortView = ViewBindings.findChildViewById(rootView, id);
      if (txtSortView == null) {
        break missingId;
      }

      id = R.id.view_seprator;
      View viewSeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeprator == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the optional indicator may still be
      // null at this point.
      return new FragmentSearchBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          AVLoadingIndicatorViewCardTop, AVLoadingIndicatorViewCenter, cardDeleteBrand, cardSearch,
          cardSearchResult, edittextSearch, expandableLayout, imgClose, imgFilter, imgSearch,
          imgSort, layoutBrandFilter, linearFilter, recBrands, recSearch, recSearchAjax,
          relEmptyState, relFilter, relProgress, relProgressCardResult, relProgressLoadingPage,
          relSort, txtBrand, txtEmptyState, txtFilter, txtSearchTxt, txtSortView, viewSeprator);
    }
    // Turns the numeric id into its full resource name, such as one ending in ":id/card_search"
    // when card_search was missing, so the message shows a readable layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null is what keeps every @NonNull field of a returned
    // binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
