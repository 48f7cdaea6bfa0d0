/*
 * Binds the dialog_progress_bottom layout, holding nothing but its RelativeLayout root and no
 * child view fields. The inflate overloads create the view from the layout resource and delegate
 * to bind, which null-checks and casts the root.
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

public final class DialogProgressBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private DialogProgressBottomBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. Attaching relies on addView, so
        // a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_progress_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBottomBinding bind(@NonNull View rootView) {
        // Casting null would succeed and no lookup follows, so without this check a null root
        // would end up as the stored root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new DialogProgressBottomBinding((RelativeLayout) rootView);
    }
}
