/*
 * Binds the filter layout R.layout.activity_filter. bind looks up seventeen required child views
 * and stores them, with the RelativeLayout root, in public final fields: two buttons, a
 * RecyclerView, two ExpansionLayout sections and their header ImageViews, a RangeSeekBar with min
 * and max price text views, a CustomSwitch, and a RelativeLayout named relProgress. inflate builds
 * the tree and always passes it to bind, so every field of any instance is non-null. The lookups
 * run in a fixed order, and the first absent view stops binding with a NullPointerException naming
 * its id; later views are not searched.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.CustomSwitch;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class ActivityFilterBinding implements ViewBinding {
    /**
     * Not the same as relProgress: this is the top-level view returned by getRoot, while
     * relProgress is a RelativeLayout found by id inside it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnAddFilter;

    @NonNull
    public final ButtonIranSans btnDeleteFilter;

    /**
     * A RecyclerView with id container; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView container;

    @NonNull
    public final ExpansionLayout expansionLayoutCategory;

    @NonNull
    public final ExpansionLayout expansionLayoutPrice;

    @NonNull
    public final ImageView headerIndicatorCategory;

    @NonNull
    public final ImageView headerIndicatorPrice;

    @NonNull
    public final ImageViewSqr imgBack;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final LinearLayout layoutPriceLinear;

    @NonNull
    public final RangeSeekBar rangeSeekBar;

    @NonNull
    public final RelativeLayout relProgress;

    @NonNull
    public final CustomSwitch switchAvailable;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewIranSansLight txtMaxPrice;

    @NonNull
    public final TextViewIranSansLight txtMinPrice;

    @NonNull
    public final TextViewIranSansBold txtTitle;

    /**
     * Private, so only bind calls it, after all seventeen lookups succeed; it only stores
     * references and changes no view state.
     */
    private ActivityFilterBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ButtonIranSans btnAddFilter,
                                  @NonNull ButtonIranSans btnDeleteFilter,
                                  @NonNull RecyclerView container,
                                  @NonNull ExpansionLayout expansionLayoutCategory,
                                  @NonNull ExpansionLayout expansionLayoutPrice,
                                  @NonNull ImageView headerIndicatorCategory,
                                  @NonNull ImageView headerIndicatorPrice,
                                  @NonNull ImageViewSqr imgBack,
                                  @NonNull LinearLayout layoutButton,
                                  @NonNull LinearLayout layoutPriceLinear,
                                  @NonNull RangeSeekBar rangeSeekBar,
                                  @NonNull RelativeLayout relProgress,
                                  @NonNull CustomSwitch switchAvailable,
                                  @NonNull Toolbar toolbar,
                                  @NonNull TextViewIranSansLight txtMaxPrice,
                                  @NonNull TextViewIranSansLight txtMinPrice,
                                  @NonNull TextViewIranSansBold txtTitle) {
        this.rootView = rootView;
        this.btnAddFilter = btnAddFilter;
        this.btnDeleteFilter = btnDeleteFilter;
        this.container = container;
        this.expansionLayoutCategory = expansionLayoutCategory;
        this.expansionLayoutPrice = expansionLayoutPrice;
        this.headerIndicatorCategory = headerIndicatorCategory;
        this.headerIndicatorPrice = headerIndicatorPrice;
        this.imgBack = imgBack;
        this.layoutButton = layoutButton;
        this.layoutPriceLinear = layoutPriceLinear;
        this.rangeSeekBar = rangeSeekBar;
        this.relProgress = relProgress;
        this.switchAvailable = switchAvailable;
        this.toolbar = toolbar;
        this.txtMaxPrice = txtMaxPrice;
        this.txtMinPrice = txtMinPrice;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind cast the inflated root to, not relProgress.
        return rootView;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is created detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because inflate would otherwise
        // return the parent instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        // This branch calls addView on parent directly, so attachToParent true with a null parent
        // throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Each lookup assigns id before searching, so after any break id names exactly the view
        // that was not found.
        missingId:
        {
            // Order matters only for the report. For example, with both container and
            // range_seek_bar absent, container is checked third and is the one named in the
            // exception.
            id = R.id.btn_add_filter;
            ButtonIranSans btnAddFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFilter == null) {
                break missingId;
            }

            id = R.id.btn_delete_filter;
            ButtonIranSans btnDeleteFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteFilter == null) {
                break missingId;
            }

            id = R.id.container;
            RecyclerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The two ExpansionLayout sections and their header indicators are looked up
            // separately, and all four are required.
            id = R.id.expansionLayout_category;
            ExpansionLayout expansionLayoutCategory = ViewBindings.findChildViewById(rootView, id);
            if (expansionLayoutCategory == null) {
                break missingId;
            }

            id = R.id.expansionLayout_price;
            ExpansionLayout expansionLayoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (expansionLayoutPrice == null) {
                break missingId;
            }

            id = R.id.headerIndicator_category;
            ImageView headerIndicatorCategory = ViewBindings.findChildViewById(rootView, id);
            if (headerIndicatorCategory == null) {
                break missingId;
            }

            id = R.id.headerIndicator_price;
            ImageView headerIndicatorPrice = ViewBindings.findChildViewById(rootView, id);
            if (headerIndicatorPrice == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layout_button;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layout_price_linear;
            LinearLayout layoutPriceLinear = ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceLinear == null) {
                break missingId;
            }

            // The range seek bar and the two price text views are separate lookups; nothing here
            // links their values.
            id = R.id.range_seek_bar;
            RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rangeSeekBar == null) {
                break missingId;
            }

            id = R.id.rel_progress;
            RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
            if (relProgress == null) {
                break missingId;
            }

            // If the view with this id is of another class, the assignment throws a
            // ClassCastException rather than taking the null path; the same holds for every lookup
            // here.
            id = R.id.switch_available;
            CustomSwitch switchAvailable = ViewBindings.findChildViewById(rootView, id);
            if (switchAvailable == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_max_price;
            TextViewIranSansLight txtMaxPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtMaxPrice == null) {
                break missingId;
            }

            id = R.id.txt_min_price;
            TextViewIranSansLight txtMinPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtMinPrice == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen locals are non-null; the cast fails with a
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityFilterBinding((RelativeLayout) rootView, btnAddFilter,
                    btnDeleteFilter, container, expansionLayoutCategory, expansionLayoutPrice,
                    headerIndicatorCategory, headerIndicatorPrice, imgBack, layoutButton,
                    layoutPriceLinear, rangeSeekBar, relProgress, switchAvailable, toolbar,
                    txtMaxPrice, txtMinPrice, txtTitle);
        }
        // Only reached via break. getResourceName gives the package:type/entry form; for a missing
        // switch_available, the message ends in id/switch_available.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
