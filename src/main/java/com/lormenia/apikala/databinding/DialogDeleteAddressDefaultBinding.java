/*
 * Wraps the dialog_delete_address_default layout so its RelativeLayout root and its two
 * ButtonIranSans children, btn_no and btn_yes, are reachable as typed fields. Either inflate
 * overload builds the view tree from the layout resource and passes it to bind. bind finds both
 * children by ID and hands them to the private constructor, so an instance always holds a non-null
 * reference for every field. bind can also be called on a tree inflated elsewhere, as long as it
 * has the same root type and IDs.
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
import com.lormenia.apikala.others.customViews.ButtonIranSans;

public final class DialogDeleteAddressDefaultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnNo;

    @NonNull
    public final ButtonIranSans btnYes;

    private DialogDeleteAddressDefaultBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonIranSans btnNo, @NonNull ButtonIranSans btnYes) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteAddressDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteAddressDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so it can compute layout params and is told not to attach.
        // Attaching is done by hand below, so attachToParent true needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_delete_address_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteAddressDefaultBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // Each lookup sets id first, so breaking out of this block leaves id holding the first
        // child not found. btn_no is checked before btn_yes, so if both are absent only btn_no is
        // reported.
        missingId: {
            id = R.id.btn_no;
            ButtonIranSans btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            ButtonIranSans btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new DialogDeleteAddressDefaultBinding((RelativeLayout) rootView, btnNo, btnYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
