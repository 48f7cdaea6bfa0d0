/*
 * Provides typed access to the row_copen layout: one CardView and three bold text views under a
 * RelativeLayout root. The inflate overloads build the view and pass it to bind, which fetches the
 * four children by id in the order card, txt_copen, txt_copen_amount, txt_copen_date and throws if
 * any is absent.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowCopenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextViewIranSansBold txtCopen;

    @NonNull
    public final TextViewIranSansBold txtCopenAmount;

    @NonNull
    public final TextViewIranSansBold txtCopenDate;

    private RowCopenBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
                            @NonNull TextViewIranSansBold txtCopen,
                            @NonNull TextViewIranSansBold txtCopenAmount,
                            @NonNull TextViewIranSansBold txtCopenDate) {
        this.rootView = rootView;
        this.card = card;
        this.txtCopen = txtCopen;
        this.txtCopenAmount = txtCopenAmount;
        this.txtCopenDate = txtCopenDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCopenBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form never attaches and supplies no parent, so the root's own layout
        // attributes are not turned into container params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCopenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_copen, parent, false);
        // An attachToParent of true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCopenBinding bind(@NonNull View rootView) {
        int id;
        // Breaking from this block skips the return, so control reaches the throw with id set to
        // the lookup that failed. If card and txt_copen resolve but txt_copen_amount does not, the
        // message names txt_copen_amount and txt_copen_date is never looked up.
        missingId:
        {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.txt_copen;
            TextViewIranSansBold txtCopen = ViewBindings.findChildViewById(rootView, id);
            if (txtCopen == null) {
                break missingId;
            }

            id = R.id.txt_copen_amount;
            TextViewIranSansBold txtCopenAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtCopenAmount == null) {
                break missingId;
            }

            id = R.id.txt_copen_date;
            TextViewIranSansBold txtCopenDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCopenDate == null) {
                break missingId;
            }

            // Reaching this line means all four lookups returned non-null views, which the
            // constructor stores in final fields.
            return new RowCopenBinding((RelativeLayout) rootView, card, txtCopen, txtCopenAmount,
                    txtCopenDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
