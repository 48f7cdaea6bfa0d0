/*
 * Binds R.layout.activity_fav. bind requires a FrameLayout with id framelayout under a
 * RelativeLayout root and stores both in final fields. inflate builds the tree and always passes
 * it through bind, so a missing framelayout shows up as a NullPointerException naming that id.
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

public final class ActivityFavBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout framelayout;

    private ActivityFavBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout framelayout) {
        this.rootView = rootView;
        this.framelayout = framelayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout root; a supplied
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_fav, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityFavBinding((RelativeLayout) rootView, framelayout);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
