/*
 * Binds R.layout.activity_intro, whose RelativeLayout root must contain a ButtonIranSans with id
 * btn_next and an ImageView with id img_intro. inflate builds the tree and hands it to bind. bind
 * returns an instance holding all three views, or throws a NullPointerException naming the first
 * id it could not find, checking btn_next before img_intro.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;

public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnNext;

    @NonNull
    public final ImageView imgIntro;

    private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull ButtonIranSans btnNext,
                                 @NonNull ImageView imgIntro) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imgIntro = imgIntro;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so that bind receives the layout root; attaching below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.btn_next;
            ButtonIranSans btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.img_intro;
            ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
            if (imgIntro == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a RelativeLayout.
            return new ActivityIntroBinding((RelativeLayout) rootView, btnNext, imgIntro);
        }
        // id still holds the lookup that broke out, either btn_next or img_intro.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
