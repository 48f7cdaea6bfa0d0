/*
 * Caches the views of one comment row so that a RecyclerView adapter can fill them on each bind
 * without searching the layout again. Every lookup happens once, in the constructor.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ViewHolderComment extends RecyclerView.ViewHolder{

    public TextView  textViewTitle, textViewComment ,textViewCommentRate ;
    public ImageView imageViewLike,imageViewUnlike;
    public MaterialRatingBar ratingBar;
    public RelativeLayout relativeLayoutBg;
    public View viewDivilder;

    /**
     * Each cast runs when the holder is built. If the view under one of these ids has another
     * type, this constructor throws ClassCastException instead of a later bind. viewDivilder is
     * kept as a plain View, so any view type works for it.
     */
    public ViewHolderComment(View itemView) {
        super(itemView);

        textViewTitle=(TextView)itemView.findViewById(R.id.txt_comment_title);
        textViewComment=(TextView)itemView.findViewById(R.id.txt_comment_text);
        imageViewLike = (ImageView) itemView.findViewById(R.id.img_like);
        imageViewUnlike =(ImageView)itemView.findViewById(R.id.img_unlike);
        ratingBar = (MaterialRatingBar)itemView.findViewById(R.id.rating_bar);
        relativeLayoutBg = (RelativeLayout)itemView.findViewById(R.id.rel_comment_color);
        viewDivilder =itemView.findViewById(R.id.view_divider);
        textViewCommentRate = (TextView)itemView.findViewById(R.id.txt_rate);

    }
}
