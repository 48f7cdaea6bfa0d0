/*
 * Binds the crop-image layout. inflate builds R.layout.activity_crop_image, and bind finds the
 * ButtonIranSans with id button_do_crop and the CropImageView with id image_crop under a
 * RelativeLayout root. A successful bind returns an instance whose public final fields hold those
 * views. A missing one causes a NullPointerException naming its id.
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
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans buttonDoCrop;

    @NonNull
    public final CropImageView imageCrop;

    private ActivityCropImageBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ButtonIranSans buttonDoCrop,
                                     @NonNull CropImageView imageCrop) {
        this.rootView = rootView;
        this.buttonDoCrop = buttonDoCrop;
        this.imageCrop = imageCrop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout's root, not the parent, reaches bind; parent
        // still supplies layout params when given.
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        // A true attachToParent with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropImageBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // button_do_crop is checked first, so if both views are missing the exception names
            // button_do_crop.
            id = R.id.button_do_crop;
            ButtonIranSans buttonDoCrop = ViewBindings.findChildViewById(rootView, id);
            if (buttonDoCrop == null) {
                break missingId;
            }

            id = R.id.image_crop;
            CropImageView imageCrop = ViewBindings.findChildViewById(rootView, id);
            if (imageCrop == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout.
            return new ActivityCropImageBinding((RelativeLayout) rootView, buttonDoCrop, imageCrop);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
