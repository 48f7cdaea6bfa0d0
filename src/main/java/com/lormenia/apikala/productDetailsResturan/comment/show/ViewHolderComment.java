/*
 * Holds direct references to the views of one comment row so an adapter can fill the title, text,
 * rate label, rating bar, like and unlike icons, background layout and divider without repeated
 * lookups. The constructor resolves each child once by resource ID when the row view is created.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ViewHolderComment extends RecyclerView.ViewHolder {
    public TextView textViewTitle,textViewComment,textViewCommentRate;
    public ImageView imageViewLike,imageViewUnlike;
    public RelativeLayout relativeLayoutBg;
    public MaterialRatingBar ratingBar;
    /**
     * Divider view for the row; findViewById returns null if the inflated layout has no
     * view_divider.
     */
    public View viewDivilder;

    public ViewHolderComment(View itemView) {
        super(itemView);
        textViewTitle =itemView.findViewById(R.id.txt_comment_title);
        textViewComment =itemView.findViewById(R.id.txt_comment_text);
        imageViewLike =itemView.findViewById(R.id.img_like);
        imageViewUnlike =itemView.findViewById(R.id.img_unlike);
        ratingBar =itemView.findViewById(R.id.rating_bar);
        relativeLayoutBg =itemView.findViewById(R.id.rel_comment_color);
        viewDivilder =itemView.findViewById(R.id.view_divider);
        textViewCommentRate =itemView.findViewById(R.id.txt_rate);

    }
}
