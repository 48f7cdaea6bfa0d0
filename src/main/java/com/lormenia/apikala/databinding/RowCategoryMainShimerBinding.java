/*
 * Wraps the row_category_main_shimer layout, a RelativeLayout root holding one ImageViewSqr, so
 * callers reach that image through a typed field instead of a lookup. Both inflate overloads
 * funnel into bind, which looks up the child by id, checks that it exists and builds the holder;
 * the constructor is private, so bind is the only way to get an instance.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;

public final class RowCategoryMainShimerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageViewSqr imgCategory;

    private RowCategoryMainShimerBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageViewSqr imgCategory) {
        this.rootView = rootView;
        this.imgCategory = imgCategory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCategoryMainShimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategoryMainShimerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while false defers
        // attaching; when attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.row_category_main_shimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategoryMainShimerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_category;
            ImageViewSqr imgCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgCategory == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new RowCategoryMainShimerBinding((RelativeLayout) rootView, imgCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
