/*
 * Binds the dialog_msg layout, exposing its RelativeLayout root plus btn_dissmis (ButtonIranSans),
 * img_dialog (ImageViewSqr) and txt_dialog (TextViewIranSansBold) as final fields. The inflate
 * overloads turn the layout resource into views and delegate to bind. bind looks each child up by
 * ID, stops at the first one missing with a NullPointerException, and otherwise calls the private
 * constructor. Every returned binding therefore has all three views set.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogMsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnDissmis;

    @NonNull
    public final ImageViewSqr imgDialog;

    @NonNull
    public final TextViewIranSansBold txtDialog;

    private DialogMsgBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonIranSans btnDissmis, @NonNull ImageViewSqr imgDialog,
            @NonNull TextViewIranSansBold txtDialog) {
        this.rootView = rootView;
        this.btnDissmis = btnDissmis;
        this.imgDialog = imgDialog;
        this.txtDialog = txtDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params are applied to the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the addView call below, not by the inflater. A true flag
        // with a null parent therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMsgBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // The order btn_dissmis, img_dialog, txt_dialog decides which ID the exception names when
        // more than one child is missing: only the first absent one is reported.
        missingId: {
            id = R.id.btn_dissmis;
            ButtonIranSans btnDissmis = ViewBindings.findChildViewById(rootView, id);
            if (btnDissmis == null) {
                break missingId;
            }

            id = R.id.img_dialog;
            // Assigning the generic result casts it to ImageViewSqr, so a differently typed view
            // under img_dialog throws ClassCastException rather than being reported as missing.
            ImageViewSqr imgDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgDialog == null) {
                break missingId;
            }

            id = R.id.txt_dialog;
            TextViewIranSansBold txtDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtDialog == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view passed in is not a RelativeLayout.
            return new DialogMsgBinding((RelativeLayout) rootView, btnDissmis, imgDialog,
                    txtDialog);
        }
        // The numeric ID is converted to its resource name so the message reads as a name ending
        // in id/btn_dissmis, for example, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
