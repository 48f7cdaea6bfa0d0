/*
 * Exposes the single TextViewIranSansLight of the row_counter_selector layout through a typed
 * field, with a RelativeLayout as root. inflate creates the view and delegates to bind, which
 * finds txt_counter_row or throws a NullPointerException carrying the resource name of the missing
 * id.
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
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;

public final class RowCounterSelectorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewIranSansLight txtCounterRow;

    private RowCounterSelectorBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextViewIranSansLight txtCounterRow) {
        this.rootView = rootView;
        this.txtCounterRow = txtCounterRow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCounterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCounterSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent to the inflater while not attaching lets the root get layout params
        // suited to that parent; when attaching is requested, addView below does it.
        View root = inflater.inflate(R.layout.row_counter_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCounterSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.txt_counter_row;
            TextViewIranSansLight txtCounterRow = ViewBindings.findChildViewById(rootView, id);
            if (txtCounterRow == null) {
                break missingId;
            }

            // The unchecked cast needs a RelativeLayout root; a layout changed to another root
            // type throws ClassCastException even if the text view is found.
            return new RowCounterSelectorBinding((RelativeLayout) rootView, txtCounterRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
