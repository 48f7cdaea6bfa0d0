/*
 * Binds the fragment_copen layout to typed fields for its views. Inflation goes through inflate,
 * which hands the new root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves the six views in a fixed order and constructs the binding only when all of them are
 * found. Otherwise it throws with the resource name of the first missing id.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

public final class FragmentCopenBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout. The cast in bind checks this only after all lookups have
     * succeeded.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnTajmie;

    @NonNull
    public final ImageViewSqr imgBack;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final LinearLayout relEmptyState;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewIranSansBold txtTitle;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private FragmentCopenBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonIranSans btnTajmie, @NonNull ImageViewSqr imgBack,
            @NonNull RecyclerView rec, @NonNull LinearLayout relEmptyState,
            @NonNull Toolbar toolbar, @NonNull TextViewIranSansBold txtTitle) {
        this.rootView = rootView;
        this.btnTajmie = btnTajmie;
        this.imgBack = imgBack;
        this.rec = rec;
        this.relEmptyState = relEmptyState;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCopenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCopenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the root as the returned view while the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_copen, parent, false);
        // Attaching is done here by hand, and a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCopenBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks to the code after this block with id still set, so the first
        // missing view in lookup order is the one reported. For example, if rec and toolbar are
        // both absent, only rec is named.
        missingId: {
            id = R.id.btn_tajmie;
            ButtonIranSans btnTajmie = ViewBindings.findChildViewById(rootView, id);
            if (btnTajmie == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.rel_empty_state;
            LinearLayout relEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (relEmptyState == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views.
            return new FragmentCopenBinding((RelativeLayout) rootView, btnTajmie, imgBack, rec,
                    relEmptyState, toolbar, txtTitle);
        }
        // getResourceName turns the numeric id into a readable name, for example one ending in
        // id/btn_tajmie when that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
