/*
 * Binds the dialog_recyclerview_2 layout: a RelativeLayout root with btn_add_address
 * (ButtonIranSans), rec_dialog (RecyclerView) and txt_msg (TextViewIranSansBold), each held in a
 * public final field. The inflate overloads produce the view tree and end in bind. bind finds the
 * three children by ID and constructs the binding only when all are present, otherwise throwing
 * NullPointerException with the first missing ID.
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

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogRecyclerview2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnAddAddress;

    @NonNull
    public final RecyclerView recDialog;

    @NonNull
    public final TextViewIranSansBold txtMsg;

    private DialogRecyclerview2Binding(@NonNull RelativeLayout rootView,
            @NonNull ButtonIranSans btnAddAddress, @NonNull RecyclerView recDialog,
            @NonNull TextViewIranSansBold txtMsg) {
        this.rootView = rootView;
        this.btnAddAddress = btnAddAddress;
        this.recDialog = recDialog;
        this.txtMsg = txtMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecyclerview2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false gives a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecyclerview2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The addView below does it when asked, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_recyclerview_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecyclerview2Binding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // Lookups go btn_add_address, rec_dialog, txt_msg. Breaking out skips the rest, so when
        // several children are absent the message names only the earliest in this order.
        missingId: {
            id = R.id.btn_add_address;
            ButtonIranSans btnAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAddress == null) {
                break missingId;
            }

            id = R.id.rec_dialog;
            // The generic lookup is cast to RecyclerView on assignment, so a view of another class
            // under rec_dialog throws ClassCastException instead of being reported as missing.
            RecyclerView recDialog = ViewBindings.findChildViewById(rootView, id);
            if (recDialog == null) {
                break missingId;
            }

            id = R.id.txt_msg;
            TextViewIranSansBold txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top view is a
            // RelativeLayout.
            return new DialogRecyclerview2Binding((RelativeLayout) rootView, btnAddAddress,
                    recDialog, txtMsg);
        }
        // Turns the numeric ID into a resource name such as one ending in id/rec_dialog, so the
        // exception shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
