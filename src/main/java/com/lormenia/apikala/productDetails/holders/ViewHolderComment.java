/*
 * Caches the title, text, rate label, like and unlike icons, rating bar and coloured background of
 * a comment row. They are looked up once in the constructor and reused across RecyclerView binds.
 */
package com.lormenia.apikala.productDetails.holders;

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
    /**
     * MaterialRatingBar comes from a third-party library, so the rating_bar view in the row layout
     * must be that class or the cast below fails.
     */
    public MaterialRatingBar ratingBar;
    public RelativeLayout relativeLayoutBg;

    public ViewHolderComment(View itemView) {
        super(itemView);

        textViewTitle=(TextView)itemView.findViewById(R.id.txt_comment_title);
        textViewComment=(TextView)itemView.findViewById(R.id.txt_comment_text);
        imageViewLike = (ImageView) itemView.findViewById(R.id.img_like);
        imageViewUnlike =(ImageView)itemView.findViewById(R.id.img_unlike);
        ratingBar = (MaterialRatingBar)itemView.findViewById(R.id.rating_bar);
        relativeLayoutBg = (RelativeLayout)itemView.findViewById(R.id.rel_comment_color);
        textViewCommentRate = (TextView)itemView.findViewById(R.id.txt_rate);

    }
}
