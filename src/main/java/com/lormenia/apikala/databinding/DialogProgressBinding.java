/*
 * Binds the dialog_progress layout, which exposes no child views, only its RelativeLayout root.
 * Both inflate overloads turn the layout resource into a view and pass it to bind, which wraps it
 * after a null check.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenia.apikala.R;

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private DialogProgressBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added by hand, so parent must be non-null then.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else dereferences rootView, and casting null succeeds.
        // This check is what keeps a null root from being stored in the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any class other than RelativeLayout throws ClassCastException here.
        return new DialogProgressBinding((RelativeLayout) rootView);
    }
}
