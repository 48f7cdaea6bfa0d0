/*
 * Binds R.layout.activity_main. bind finds a BottomNavigationView, a FrameLayout, a Toolbar and a
 * TextViewIranSansBold by id beneath a RelativeLayout root and keeps them in public final fields.
 * Both inflate overloads build the tree and always finish in bind, so the private constructor only
 * ever receives non-null views. Lookups run in the order bottomNav, framelayout, toolbar,
 * txt_title, and the first failure throws a NullPointerException naming that id.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FrameLayout framelayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewIranSansBold txtTitle;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
                                @NonNull BottomNavigationView bottomNav,
                                @NonNull FrameLayout framelayout, @NonNull Toolbar toolbar,
                                @NonNull TextViewIranSansBold txtTitle) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.framelayout = framelayout;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false: the root is created detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching is a separate addView call, which throws if attachToParent is true but parent
        // is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // If both bottomNav and txt_title are missing, only bottomNav is reported, since it is
            // checked first.
            id = R.id.bottomNav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Fails with a ClassCastException when the layout's top element is not a
            // RelativeLayout.
            return new ActivityMainBinding((RelativeLayout) rootView, bottomNav, framelayout,
                    toolbar, txtTitle);
        }
        // Reached only by break; the numeric id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
