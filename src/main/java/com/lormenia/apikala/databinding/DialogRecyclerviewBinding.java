/*
 * Binds the dialog_recyclerview layout: a RelativeLayout root with a FloatingActionButton
 * (fab_add), a RecyclerView (rec_dialog) and a TextViewIranSansBold (txt_msg), all exposed as
 * final fields. Both inflate overloads inflate the resource and call bind. bind resolves each
 * child by ID in a fixed order before calling the private constructor, so a returned binding never
 * has a null view.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final RecyclerView recDialog;

    @NonNull
    public final TextViewIranSansBold txtMsg;

    private DialogRecyclerviewBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView recDialog,
            @NonNull TextViewIranSansBold txtMsg) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.recDialog = recDialog;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, and attaching is left to addView below. Calling with
        // attachToParent true and a null parent therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecyclerviewBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // fab_add is checked first, then rec_dialog, then txt_msg. The first null result breaks
        // out with id set to that child, which is the only one named in the exception.
        missingId: {
            id = R.id.fab_add;
            // Assignment casts the lookup result to FloatingActionButton, so a view of another
            // class under fab_add throws ClassCastException here.
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.rec_dialog;
            RecyclerView recDialog = ViewBindings.findChildViewById(rootView, id);
            if (recDialog == null) {
                break missingId;
            }

            id = R.id.txt_msg;
            TextViewIranSansBold txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a RelativeLayout.
            return new DialogRecyclerviewBinding((RelativeLayout) rootView, fabAdd, recDialog,
                    txtMsg);
        }
        // getResourceName gives the failing ID's package:type/name form, for example ending in
        // id/fab_add, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
