/*
 * Holds direct references to a row_inbox row's views, looked up once when the holder is created,
 * so AdapterInbox can rebind recycled rows without repeated findViewById calls.
 */
package com.lormenia.apikala.myApiKala.msg.inbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class ViewHolderInbox extends RecyclerView.ViewHolder {

    public TextView textViewTitle;
    public TextView textViewFull;
    public TextView textViewDate;
    public CardView cardView;
    public ImageView imageView;
    public View viewNew;

    public ViewHolderInbox(View itemView) {
        super(itemView);
        textViewTitle = itemView.findViewById(R.id.txt_title);
        // This is the tap target AdapterInbox uses to open the full message.
        textViewFull = itemView.findViewById(R.id.txt_full_msg);
        cardView = itemView.findViewById(R.id.card);
        viewNew = itemView.findViewById(R.id.view_new);
        imageView = itemView.findViewById(R.id.img_msg);
        textViewDate = itemView.findViewById(R.id.txt_date);
    }
}
