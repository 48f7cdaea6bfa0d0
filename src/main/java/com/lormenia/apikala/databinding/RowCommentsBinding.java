/*
 * Binds the row_comments layout under a RelativeLayout root: two ImageViewSqr images, a
 * MaterialRatingBar, a nested RelativeLayout and three text views in light, regular and bold
 * styles. Construction goes only through bind, which both inflate overloads call after inflating;
 * bind resolves seven children in declaration order and hands them to the private constructor. Any
 * child that cannot be found aborts binding with a NullPointerException, so every public field of
 * a returned instance is non-null.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RowCommentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageViewSqr imgLike;

    @NonNull
    public final ImageViewSqr imgUnlike;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final RelativeLayout relCommentColor;

    @NonNull
    public final TextViewIranSansLight txtCommentText;

    @NonNull
    public final TextViewIranSansRegular txtCommentTitle;

    @NonNull
    public final TextViewIranSansBold txtRate;

    private RowCommentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewSqr imgLike,
                               @NonNull ImageViewSqr imgUnlike, @NonNull MaterialRatingBar ratingBar,
                               @NonNull RelativeLayout relCommentColor,
                               @NonNull TextViewIranSansLight txtCommentText,
                               @NonNull TextViewIranSansRegular txtCommentTitle,
                               @NonNull TextViewIranSansBold txtRate) {
        this.rootView = rootView;
        this.imgLike = imgLike;
        this.imgUnlike = imgUnlike;
        this.ratingBar = ratingBar;
        this.relCommentColor = relCommentColor;
        this.txtCommentText = txtCommentText;
        this.txtCommentTitle = txtCommentTitle;
        this.txtRate = txtRate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here because inflating with true would return the parent rather than
        // the row, and bind would then receive the wrong root; the addView below does the
        // attaching instead.
        View root = inflater.inflate(R.layout.row_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCommentsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so at a break it names the child that
        // failed, and the lookups after that point are skipped.
        missingId:
        {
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
            // Like the other children, the rating bar is found by id and must really be a
            // MaterialRatingBar; otherwise the generic lookup fails with ClassCastException on
            // assignment.
            MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rel_comment_color;
            RelativeLayout relCommentColor = ViewBindings.findChildViewById(rootView, id);
            if (relCommentColor == null) {
                break missingId;
            }

            id = R.id.txt_comment_text;
            TextViewIranSansLight txtCommentText = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentText == null) {
                break missingId;
            }

            id = R.id.txt_comment_title;
            TextViewIranSansRegular txtCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentTitle == null) {
                break missingId;
            }

            id = R.id.txt_rate;
            TextViewIranSansBold txtRate = ViewBindings.findChildViewById(rootView, id);
            if (txtRate == null) {
                break missingId;
            }

            // The root cast requires row_comments to have a RelativeLayout as its top element;
            // binding any other view fails here even if all seven children exist.
            return new RowCommentsBinding((RelativeLayout) rootView, imgLike, imgUnlike, ratingBar,
                    relCommentColor, txtCommentText, txtCommentTitle, txtRate);
        }
        // getResourceName turns the int id into its full name, such as a string ending in
        // id/txt_rate when only txt_rate was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
