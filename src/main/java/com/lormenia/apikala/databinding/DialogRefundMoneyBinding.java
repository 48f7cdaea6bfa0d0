/*
 * Binds the dialog_refund_money layout, exposing its RelativeLayout root and four children as
 * final fields. These are btn_request_list (a TextViewIranSansRegular), btn_request_money (a
 * ButtonIranSans), edittext_card_number (an EditTextIranSans) and txt_bedehi_msg (a
 * TextViewIranSansBold). The inflate overloads create the tree and delegate to bind. bind resolves
 * the four children in order and constructs the binding only once all are found.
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
import com.lormenia.apikala.others.customViews.EditTextIranSans;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;

public final class DialogRefundMoneyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextViewIranSansRegular, not a button class, so callers get TextView behaviour from
     * this field.
     */
    @NonNull
    public final TextViewIranSansRegular btnRequestList;

    @NonNull
    public final ButtonIranSans btnRequestMoney;

    @NonNull
    public final EditTextIranSans edittextCardNumber;

    @NonNull
    public final TextViewIranSansBold txtBedehiMsg;

    private DialogRefundMoneyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewIranSansRegular btnRequestList,
            @NonNull ButtonIranSans btnRequestMoney,
            @NonNull EditTextIranSans edittextCardNumber,
            @NonNull TextViewIranSansBold txtBedehiMsg) {
        this.rootView = rootView;
        this.btnRequestList = btnRequestList;
        this.btnRequestMoney = btnRequestMoney;
        this.edittextCardNumber = edittextCardNumber;
        this.txtBedehiMsg = txtBedehiMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefundMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefundMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView call, not by the inflater. A true flag
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_refund_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefundMoneyBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run btn_request_list, btn_request_money, edittext_card_number, txt_bedehi_msg.
        // For example, if only edittext_card_number and txt_bedehi_msg are missing, the loop
        // breaks at edittext_card_number and reports that ID.
        missingId: {
            id = R.id.btn_request_list;
            // The generic result is cast to TextViewIranSansRegular on assignment, so a view under
            // btn_request_list of any other class throws ClassCastException.
            TextViewIranSansRegular btnRequestList = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestList == null) {
                break missingId;
            }

            id = R.id.btn_request_money;
            ButtonIranSans btnRequestMoney = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestMoney == null) {
                break missingId;
            }

            id = R.id.edittext_card_number;
            EditTextIranSans edittextCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (edittextCardNumber == null) {
                break missingId;
            }

            id = R.id.txt_bedehi_msg;
            TextViewIranSansBold txtBedehiMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtBedehiMsg == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a RelativeLayout.
            return new DialogRefundMoneyBinding((RelativeLayout) rootView, btnRequestList,
                    btnRequestMoney, edittextCardNumber, txtBedehiMsg);
        }
        // Resolves the failing ID to its resource name so the message identifies the absent view
        // instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
