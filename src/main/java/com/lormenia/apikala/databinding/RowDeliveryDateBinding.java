/*
 * Binds the row_delivery_date layout, giving typed fields for a CardView, a bold text view and two
 * plain TextViews beneath a RelativeLayout root. Either inflate overload inflates the layout and
 * defers to bind, which checks each child in the order card_day, txt_capacity, txt_date, txt_day
 * and builds the holder only when all four exist. The fields are final and the class holds nothing
 * else, so a binding never changes after bind returns.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowDeliveryDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardDay;

    @NonNull
    public final TextViewIranSansBold txtCapacity;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDay;

    private RowDeliveryDateBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardDay,
                                   @NonNull TextViewIranSansBold txtCapacity,
                                   @NonNull TextView txtDate, @NonNull TextView txtDay) {
        this.rootView = rootView;
        this.cardDay = cardDay;
        this.txtCapacity = txtCapacity;
        this.txtDate = txtDate;
        this.txtDay = txtDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_delivery_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDeliveryDateBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, which is why the message after the block names the
        // failing child; with card_day and txt_capacity present but txt_date absent, the exception
        // reports txt_date and txt_day goes unchecked.
        missingId:
        {
            id = R.id.card_day;
            CardView cardDay = ViewBindings.findChildViewById(rootView, id);
            if (cardDay == null) {
                break missingId;
            }

            id = R.id.txt_capacity;
            TextViewIranSansBold txtCapacity = ViewBindings.findChildViewById(rootView, id);
            if (txtCapacity == null) {
                break missingId;
            }

            id = R.id.txt_date;
            // txtDate and txtDay are declared as plain TextView, so the layout may use any
            // TextView subclass there, while txt_capacity must be a TextViewIranSansBold or its
            // assignment throws ClassCastException.
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_day;
            TextView txtDay = ViewBindings.findChildViewById(rootView, id);
            if (txtDay == null) {
                break missingId;
            }

            return new RowDeliveryDateBinding((RelativeLayout) rootView, cardDay, txtCapacity, txtDate,
                    txtDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
