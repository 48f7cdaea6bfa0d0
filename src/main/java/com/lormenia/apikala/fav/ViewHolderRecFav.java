/*
 * Holds the views of one favorite-product row, looked up once by id when the holder is created so
 * binding can set them directly on each reuse.
 */
package com.lormenia.apikala.fav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderRecFav extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textViewName, textViewPrice, textViewDelete,textViewUserPrice,textViewUserPriceTitle;
    public CardView cardView;


    public ViewHolderRecFav(View itemView) {
        super(itemView);

        imageView = (ImageView) itemView.findViewById(R.id.img_product);
        textViewName = (TextView) itemView.findViewById(R.id.txt_product_name);
        textViewPrice = (TextView) itemView.findViewById(R.id.txt_product_price);
        textViewDelete=(TextView) itemView.findViewById(R.id.txt_product_delete);
        cardView=(CardView) itemView.findViewById(R.id.card_product);
        // Binding shows and hides both user-price views for each row, so the row layout must
        // contain these ids or the fields stay null.
        textViewUserPrice=(TextView)itemView.findViewById(R.id.txt_product_user_price);
        textViewUserPriceTitle=(TextView)itemView.findViewById(R.id.txt_product_user_price_title);
    }
}
