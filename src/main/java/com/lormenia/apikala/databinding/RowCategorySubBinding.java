/*
 * Gives typed access to the single ImageViewSqr inside the row_category_sub layout, whose root is
 * a RelativeLayout. Inflating goes through bind, which finds img_category among the root's
 * children and either returns a new holder or throws a NullPointerException naming the absent id.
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

public final class RowCategorySubBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageViewSqr imgCategory;

    private RowCategorySubBinding(@NonNull RelativeLayout rootView,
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
    public static RowCategorySubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategorySubBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_category_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategorySubBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_category;
            ImageViewSqr imgCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgCategory == null) {
                break missingId;
            }

            return new RowCategorySubBinding((RelativeLayout) rootView, imgCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
