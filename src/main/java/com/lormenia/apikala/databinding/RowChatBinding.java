/*
 * Holds typed references to the six views of the row_chat layout under a RelativeLayout root: two
 * CardViews, an ImageViewSqr, two bold text views and a plain View. Callers inflate through either
 * overload or hand an existing view to bind, and both routes reach bind, which looks each child up
 * in a fixed order and stops at the first one that is absent. The fields are final and set once in
 * the private constructor, so a binding keeps the views it was built from.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class RowChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardMe;

    @NonNull
    public final CardView cardServer;

    @NonNull
    public final ImageViewSqr image;

    @NonNull
    public final TextViewIranSansBold txtMe;

    @NonNull
    public final TextViewIranSansBold txtServer;

    @NonNull
    public final View viewSpace;

    private RowChatBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardMe,
                           @NonNull CardView cardServer, @NonNull ImageViewSqr image,
                           @NonNull TextViewIranSansBold txtMe, @NonNull TextViewIranSansBold txtServer,
                           @NonNull View viewSpace) {
        this.rootView = rootView;
        this.cardMe = cardMe;
        this.cardServer = cardServer;
        this.image = image;
        this.txtMe = txtMe;
        this.txtServer = txtServer;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below, and only when
        // asked for, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChatBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup skip both the remaining lookups and the return, landing
        // on the throw with id holding the id that failed. Example: if card_me, card_server and
        // image are found but txt_me is not, id equals R.id.txt_me, txt_server and view_space are
        // never searched, and the exception names txt_me.
        missingId:
        {
            id = R.id.card_me;
            CardView cardMe = ViewBindings.findChildViewById(rootView, id);
            if (cardMe == null) {
                break missingId;
            }

            id = R.id.card_server;
            CardView cardServer = ViewBindings.findChildViewById(rootView, id);
            if (cardServer == null) {
                break missingId;
            }

            id = R.id.image;
            // findChildViewById is generic, so a child with this id but a different class passes
            // the lookup and then fails with ClassCastException on assignment.
            ImageViewSqr image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txt_me;
            TextViewIranSansBold txtMe = ViewBindings.findChildViewById(rootView, id);
            if (txtMe == null) {
                break missingId;
            }

            id = R.id.txt_server;
            TextViewIranSansBold txtServer = ViewBindings.findChildViewById(rootView, id);
            if (txtServer == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            return new RowChatBinding((RelativeLayout) rootView, cardMe, cardServer, image, txtMe,
                    txtServer, viewSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
