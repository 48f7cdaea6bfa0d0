/*
 * Gives typed access to the six views of row_delivery_time under a RelativeLayout root: a
 * CardView, an ImageViewSqr, a LinearLayoutCompat, two text views and a plain View. Callers get an
 * instance through either inflate overload or through bind on an already inflated view, and every
 * path ends in bind, which resolves the children by id in declaration order. A missing child stops
 * binding at once with a NullPointerException, so a partly filled binding is never returned.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowDeliveryTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardTime;

    @NonNull
    public final ImageViewSqr imgTruck;

    @NonNull
    public final LinearLayoutCompat layoutTime;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextViewIranSansBold txtTimeTitle;

    @NonNull
    public final View viewDisable;

    private RowDeliveryTimeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTime,
                                   @NonNull ImageViewSqr imgTruck,
                                   @NonNull LinearLayoutCompat layoutTime, @NonNull TextView txtTime,
                                   @NonNull TextViewIranSansBold txtTimeTitle,
                                   @NonNull View viewDisable) {
        this.rootView = rootView;
        this.cardTime = cardTime;
        this.imgTruck = imgTruck;
        this.layoutTime = layoutTime;
        this.txtTime = txtTime;
        this.txtTimeTitle = txtTimeTitle;
        this.viewDisable = viewDisable;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent only for layout params and attaching by hand keeps the returned root
        // equal to the row itself; asking the inflater to attach would return parent instead, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.row_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowDeliveryTimeBinding bind(@NonNull View rootView) {
        int id;
        // Each failing lookup breaks here with id pointing at that child. If card_time, img_truck
        // and layout_time are found but txt_time is not, the throw below names txt_time, and
        // txt_time_title and view_disable are not searched.
        missingId:
        {
            id = R.id.card_time;
            CardView cardTime = ViewBindings.findChildViewById(rootView, id);
            if (cardTime == null) {
                break missingId;
            }

            id = R.id.img_truck;
            ImageViewSqr imgTruck = ViewBindings.findChildViewById(rootView, id);
            if (imgTruck == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txt_time_title;
            TextViewIranSansBold txtTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeTitle == null) {
                break missingId;
            }

            id = R.id.view_disable;
            // Declared as a plain View, so any view type with this id satisfies the lookup; only
            // its presence is enforced.
            View viewDisable = ViewBindings.findChildViewById(rootView, id);
            if (viewDisable == null) {
                break missingId;
            }

            return new RowDeliveryTimeBinding((RelativeLayout) rootView, cardTime, imgTruck, layoutTime,
                    txtTime, txtTimeTitle, viewDisable);
        }
        // getResourceName maps the int back to a name of the form package:id/entry so the message
        // is readable; it runs only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
