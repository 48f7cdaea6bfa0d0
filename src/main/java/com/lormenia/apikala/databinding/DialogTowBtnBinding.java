/*
 * Binds the dialog_tow_btn layout: a RelativeLayout root with two ButtonIranSans (btn_no, btn_yes)
 * and a TextViewIranSansBold (txt_dialog), each held as a public final field. Both inflate
 * overloads inflate the layout resource and call bind. bind looks up the three children by ID and
 * passes them to the private constructor, or throws NullPointerException naming the first one it
 * cannot find.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class DialogTowBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnNo;

    @NonNull
    public final ButtonIranSans btnYes;

    @NonNull
    public final TextViewIranSansBold txtDialog;

    private DialogTowBtnBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIranSans btnNo,
            @NonNull ButtonIranSans btnYes, @NonNull TextViewIranSansBold txtDialog) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.txtDialog = txtDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTowBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTowBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The addView below does, so attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_tow_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTowBtnBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // Children are checked as btn_no, btn_yes, txt_dialog. On the first null, the break leaves
        // id naming that child, and later lookups are skipped.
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

            id = R.id.txt_dialog;
            TextViewIranSansBold txtDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtDialog == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new DialogTowBtnBinding((RelativeLayout) rootView, btnNo, btnYes, txtDialog);
        }
        // Converts the missing child's numeric ID to its package:type/name resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
