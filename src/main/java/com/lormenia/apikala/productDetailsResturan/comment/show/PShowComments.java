/*
 * Presents the comment list. It forwards load requests to MShowComments, relays the results to the
 * view, and fills each row's views from the model's list when the adapter binds. The model is
 * owned here and created in the constructor, so the adapter and the view reach the list only
 * through this presenter.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.comment.show.model.Comments;

public class PShowComments implements IPShowComments {
    private IVShowComments ivShowComments;
    private Context context;
    private MShowComments mShowComments;

    public PShowComments(IVShowComments ivShowComments) {
        this.context = ivShowComments.getContext();
        this.ivShowComments = ivShowComments;
        // The model is created last because MShowComments reads getContext from this presenter in
        // its constructor.
        mShowComments = new MShowComments(this);
    }

    public void onBindViewHolderComment(final ViewHolderComment holderComment, final int position) {
        Comments comments = mShowComments.getCommentAtPos(position);
        holderComment.textViewComment.setText(comments.getText());
        holderComment.textViewTitle.setText(comments.getUserName());
        // A negative rate hides the rate line. A zero or positive rate shows it after a fixed
        // label, colored by the threshold below.
        if (comments.getRate() >= 0) {
            // The threshold is inclusive: a rate of 2.5 or 3 is shown green, and 2 is shown red.
            if (comments.getRate() >= 2.5) {
                holderComment.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.green_500));
            } else {
                holderComment.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.red_500));
            }
            holderComment.textViewCommentRate.setVisibility(View.VISIBLE);
            holderComment.textViewCommentRate.setText("امتیاز کاربر به این کالا : " + comments.getRate());
        } else {
            holderComment.textViewCommentRate.setVisibility(View.GONE);
        }

        // Like states 1, 2 and 3 set the row background and the two icon tints. State 1 gives
        // green with the like icon tinted, 2 gives red with the unlike icon tinted, and 3 gives
        // grey with neither tinted. Any other value updates none of these views, so a reused
        // holder keeps what it last showed.
        if (comments.getLikeState() == 1) {
            holderComment.relativeLayoutBg.setBackgroundResource(R.color.green_500);
            holderComment.imageViewLike.setColorFilter(ContextCompat.getColor(context, R.color.green_500), PorterDuff.Mode.SRC_IN);
            holderComment.imageViewUnlike.setColorFilter(null);
        } else if (comments.getLikeState() == 2) {
            holderComment.relativeLayoutBg.setBackgroundResource(R.color.red_500);
            holderComment.imageViewLike.setColorFilter(null);
            holderComment.imageViewUnlike.setColorFilter(ContextCompat.getColor(context, R.color.red_500), PorterDuff.Mode.SRC_IN);
        } else if (comments.getLikeState() == 3) {
            holderComment.relativeLayoutBg.setBackgroundResource(R.color.grey_200);
            holderComment.imageViewLike.setColorFilter(null);
            holderComment.imageViewUnlike.setColorFilter(null);
        }
    }

    /**
     * This is the count the adapter reports, taken straight from the model's list.
     */
    public int getListSize() {
        return mShowComments.getListSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getComments(String productId) {
        mShowComments.getComments(productId);
    }

    @Override
    public void getCommentsSuccess() {
        ivShowComments.getCommentsSuccess();
    }

    @Override
    public void getCommentsFailed(String message, int image) {
        ivShowComments.getCommentsFailed(message, image);
    }
}
