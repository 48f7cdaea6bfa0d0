/*
 * Wraps the comments layout. inflate turns R.layout.activity_comments into a view tree, and bind
 * finds nine required child views by id and stores them in public final fields beside the
 * RelativeLayout root. Both inflate overloads end in bind, and the private constructor is reached
 * only from bind. So every instance comes from a lookup in which all nine views were found. If any
 * child is absent, bind throws a NullPointerException naming the resource id instead of returning
 * a partly filled binding.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.EditTextIranSansRegular;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityCommentsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the inflated root to
     * RelativeLayout, so a layout whose top element is another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonIranSans btnAddComment;

    @NonNull
    public final EditTextIranSansRegular editTextComment;

    @NonNull
    public final EditTextIranSansRegular edittextName;

    @NonNull
    public final ImageViewSqr imgBack;

    @NonNull
    public final ImageViewSqr imgLike;

    @NonNull
    public final ImageViewSqr imgUnlike;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewIranSansBold txtTitle;

    private ActivityCommentsBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ButtonIranSans btnAddComment,
                                    @NonNull EditTextIranSansRegular editTextComment,
                                    @NonNull EditTextIranSansRegular edittextName,
                                    @NonNull ImageViewSqr imgBack,
                                    @NonNull ImageViewSqr imgLike,
                                    @NonNull ImageViewSqr imgUnlike,
                                    @NonNull MaterialRatingBar ratingBar,
                                    @NonNull Toolbar toolbar,
                                    @NonNull TextViewIranSansBold txtTitle) {
        this.rootView = rootView;
        this.btnAddComment = btnAddComment;
        this.editTextComment = editTextComment;
        this.edittextName = edittextName;
        this.imgBack = imgBack;
        this.imgLike = imgLike;
        this.imgUnlike = imgUnlike;
        this.ratingBar = ratingBar;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when a parent is given, it only supplies layout
        // params. Attaching is done separately below so that bind always receives the layout's own
        // root rather than the parent, which inflate would return if asked to attach.
        View root = inflater.inflate(R.layout.activity_comments, parent, false);
        // A true attachToParent requires a non-null parent, since parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentsBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // The labelled block lets any failed lookup jump past the return to the error path, with
        // id still holding the id that was being searched.
        missingId:
        {
            // The checks run in this fixed order, so when several views are missing only the first
            // is reported. For example, with both img_like and rating_bar absent, the exception
            // names img_like.
            id = R.id.btn_add_comment;
            ButtonIranSans btnAddComment = ViewBindings.findChildViewById(rootView, id);
            if (btnAddComment == null) {
                break missingId;
            }

            id = R.id.edit_text_comment;
            EditTextIranSansRegular editTextComment = ViewBindings.findChildViewById(rootView, id);
            if (editTextComment == null) {
                break missingId;
            }

            id = R.id.edittext_name;
            EditTextIranSansRegular edittextName = ViewBindings.findChildViewById(rootView, id);
            if (edittextName == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_like;
            ImageViewSqr imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.img_unlike;
            ImageViewSqr imgUnlike = ViewBindings.findChildViewById(rootView, id);
            if (imgUnlike == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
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

            // All nine locals are non-null here because each null branch left the block; the cast
            // assumes the layout root is a RelativeLayout.
            return new ActivityCommentsBinding((RelativeLayout) rootView, btnAddComment,
                    editTextComment, edittextName, imgBack, imgLike, imgUnlike, ratingBar, toolbar,
                    txtTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
