/*
 * Binds the contact-us layout, whose only required child is a FrameLayout with id framelayout, to
 * a RelativeLayout root. inflate builds the view tree from R.layout.activity_contact_us and hands
 * it to bind. bind either returns a filled instance or throws a NullPointerException naming the
 * missing id.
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

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout framelayout;

    private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout's own root is returned. Attaching happens below
        // only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityContactUsBinding((RelativeLayout) rootView, framelayout);
        }
        // Only reached after the framelayout lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
