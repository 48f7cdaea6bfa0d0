/*
 * Binds the discounted-products layout, which needs one FrameLayout with id framelayout beneath a
 * RelativeLayout root. Both inflate overloads build R.layout.activity_discounted_products and pass
 * the root to bind. bind returns an instance holding both views or throws a NullPointerException
 * naming the missing id.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;

public final class ActivityDiscountedProductsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout framelayout;

    private ActivityDiscountedProductsBinding(@NonNull RelativeLayout rootView,
                                              @NonNull FrameLayout framelayout) {
        this.rootView = rootView;
        this.framelayout = framelayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscountedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscountedProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that bind gets the layout root; the attach step below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_discounted_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscountedProductsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout, or a
            // ClassCastException is thrown.
            return new ActivityDiscountedProductsBinding((RelativeLayout) rootView, framelayout);
        }
        // Reached only by break, with id still set to framelayout's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
