/*
 * Mediates between the comment screen, its adapter and MShowComments. Fetch requests and result
 * callbacks pass straight through. onBindViewHolderComment turns one stored comment into a row: it
 * sets the text and user name, shows a coloured rate line when a rate is present, and applies
 * like, dislike or neutral styling from the comment's like state.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.comment.show.model.Comments;

public class PShowComments implements IPShowComments {

    //data
    private Context context;
    private IVShowComments ivShowComments;
    private MShowComments mShowComments;

    public PShowComments(IVShowComments ivShowComments) {
        // The context is set before the model is built, because MShowComments reads it in its
        // constructor.
        this.context = ivShowComments.getContext();
        this.ivShowComments = ivShowComments;
        mShowComments = new MShowComments(this);
    }

    public void onBindViewHolderComment(ViewHolderComment viewHolderComment, int pos) {
        Comments comment = mShowComments.getCommentAtPos(pos);
        viewHolderComment.textViewComment.setText(comment.getText());
        viewHolderComment.textViewTitle.setText(comment.getUserName());

        //rate bar handling
        if (comment.getRate() >= 0) {
            if (comment.getRate() >= 2.5) {
                viewHolderComment.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.green_500));
            } else {
                viewHolderComment.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.red_500));
            }
            viewHolderComment.textViewCommentRate.setVisibility(View.VISIBLE);
            // The label is a fixed string followed by the rate's value.
            viewHolderComment.textViewCommentRate
                    .setText("\u0627\u0645\u062a\u06cc\u0627\u0632 \u06a9\u0627\u0631\u0628\u0631 \u0628\u0647 \u0627\u06cc\u0646 \u06a9\u0627\u0644\u0627 : " + comment.getRate());
        } else {
            // GONE is set explicitly because rows are recycled and this one may have shown a rate
            // before.
            viewHolderComment.textViewCommentRate.setVisibility(View.GONE);
        }

        //1 like , 2 unlike
        if (comment.getLikeState() == 1) {
            viewHolderComment.relativeLayoutBg.setBackgroundResource(R.color.green_500);
            viewHolderComment.imageViewLike.setColorFilter(ContextCompat.getColor(context, R.color.green_500),
                    PorterDuff.Mode.SRC_IN);
            viewHolderComment.imageViewUnlike.setColorFilter(null);
        } else if (comment.getLikeState() == 2) {
            viewHolderComment.relativeLayoutBg.setBackgroundResource(R.color.red_500);
            viewHolderComment.imageViewLike.setColorFilter(null);
            viewHolderComment.imageViewUnlike.setColorFilter(ContextCompat.getColor(context, R.color.red_500),
                    PorterDuff.Mode.SRC_IN);
        } else if (comment.getLikeState() == 3) {
            viewHolderComment.relativeLayoutBg.setBackgroundResource(R.color.grey_200);
            viewHolderComment.imageViewLike.setColorFilter(null);
            viewHolderComment.imageViewUnlike.setColorFilter(null);
        }
    }

    public int getListSize() {
        // Reads through to the model, so the count reflects the last successful fetch.
        return mShowComments.getListSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getComments(String productListId) {
        mShowComments.getComments(productListId);
    }

    @Override
    public void getCommentsSuccess() {
        ivShowComments.getCommentsSuccess();
    }

    @Override
    public void getCommentsFailed(String errorStr, int resId) {
        ivShowComments.getCommentsFailed(errorStr, resId);
    }
}
