/*
 * Binds the dialog_first_msg layout: a RelativeLayout root with a ButtonIranSans (btn_yes), an
 * ImageView1612 (img_dialog) and a TextViewIranSansBold (txt_dialog), each exposed as a public
 * final field. Both inflate overloads create the view tree and end in bind. bind resolves the
 * three children in a fixed order and builds the instance through the private constructor, so no
 * field of a returned binding is null. Code that already holds an inflated tree can call bind
 * alone.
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
import com.lormenia.apikala.others.customViews.ImageView1612;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogFirstMsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnYes;

    @NonNull
    public final ImageView1612 imgDialog;

    @NonNull
    public final TextViewIranSansBold txtDialog;

    private DialogFirstMsgBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIranSans btnYes,
            @NonNull ImageView1612 imgDialog, @NonNull TextViewIranSansBold txtDialog) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.imgDialog = imgDialog;
        this.txtDialog = txtDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through the addView call rather than the inflater, so passing true
        // together with a null parent ends in NullPointerException.
        View root = inflater.inflate(R.layout.dialog_first_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstMsgBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run btn_yes, then img_dialog, then txt_dialog. The first one that returns null
        // breaks out with id still naming that child, and the later ones are not tried.
        missingId: {
            id = R.id.btn_yes;
            ButtonIranSans btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.img_dialog;
            // The generic result is cast to the variable's type at this assignment. A view with
            // this ID that is not an ImageView1612 therefore throws ClassCastException here
            // instead of breaking out.
            ImageView1612 imgDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgDialog == null) {
                break missingId;
            }

            id = R.id.txt_dialog;
            TextViewIranSansBold txtDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtDialog == null) {
                break missingId;
            }

            return new DialogFirstMsgBinding((RelativeLayout) rootView, btnYes, imgDialog,
                    txtDialog);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // For example, if txt_dialog is absent, the text ends in id/txt_dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
