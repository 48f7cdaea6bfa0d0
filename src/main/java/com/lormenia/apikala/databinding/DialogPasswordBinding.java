/*
 * Binds the dialog_password layout: a RelativeLayout root holding a ButtonIranSans (btn_change), a
 * CardView (card_old_pass), three EditTextIranSansBold inputs (edi_password_old, edi_password_new,
 * edi_password_new_repeat) and a LinearLayout (layout_progress). Both inflate overloads build the
 * tree and call bind. bind resolves all six children in a fixed order and passes them to the
 * private constructor. A binding either comes back with every field set, or bind throws before any
 * instance exists.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.EditTextIranSansBold;

public final class DialogPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnChange;

    @NonNull
    public final CardView cardOldPass;

    @NonNull
    public final EditTextIranSansBold ediPasswordNew;

    @NonNull
    public final EditTextIranSansBold ediPasswordNewRepeat;

    @NonNull
    public final EditTextIranSansBold ediPasswordOld;

    @NonNull
    public final LinearLayout layoutProgress;

    /**
     * Takes the views in the same order bind resolves them, which is alphabetical by field name
     * rather than by position in the layout.
     */
    private DialogPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonIranSans btnChange, @NonNull CardView cardOldPass,
            @NonNull EditTextIranSansBold ediPasswordNew,
            @NonNull EditTextIranSansBold ediPasswordNewRepeat,
            @NonNull EditTextIranSansBold ediPasswordOld, @NonNull LinearLayout layoutProgress) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.cardOldPass = cardOldPass;
        this.ediPasswordNew = ediPasswordNew;
        this.ediPasswordNewRepeat = ediPasswordNewRepeat;
        this.ediPasswordOld = ediPasswordOld;
        this.layoutProgress = layoutProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true. The manual addView
        // below does that instead, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so a missing view can be named in the exception.
        int id;
        // Six lookups run in sequence, and id always holds the one in progress. For example, if
        // both edi_password_new_repeat and layout_progress are missing, the loop breaks at
        // edi_password_new_repeat, and only that ID appears in the exception.
        missingId: {
            id = R.id.btn_change;
            ButtonIranSans btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.card_old_pass;
            // The result is cast to CardView on assignment, so a view of another class under
            // card_old_pass throws ClassCastException here.
            CardView cardOldPass = ViewBindings.findChildViewById(rootView, id);
            if (cardOldPass == null) {
                break missingId;
            }

            id = R.id.edi_password_new;
            EditTextIranSansBold ediPasswordNew = ViewBindings.findChildViewById(rootView, id);
            if (ediPasswordNew == null) {
                break missingId;
            }

            id = R.id.edi_password_new_repeat;
            EditTextIranSansBold ediPasswordNewRepeat = ViewBindings.findChildViewById(rootView, id);
            if (ediPasswordNewRepeat == null) {
                break missingId;
            }

            id = R.id.edi_password_old;
            EditTextIranSansBold ediPasswordOld = ViewBindings.findChildViewById(rootView, id);
            if (ediPasswordOld == null) {
                break missingId;
            }

            id = R.id.layout_progress;
            // layout_progress is looked up last, so it is reported only when all five earlier
            // children were found.
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the tree's root is not a RelativeLayout.
            return new DialogPasswordBinding((RelativeLayout) rootView, btnChange, cardOldPass,
                    ediPasswordNew, ediPasswordNewRepeat, ediPasswordOld, layoutProgress);
        }
        // Converts the failing numeric ID to its package:type/name resource name so the exception
        // text identifies which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
