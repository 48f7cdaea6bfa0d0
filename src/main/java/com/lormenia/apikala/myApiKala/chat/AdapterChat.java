/*
 * Renders chat messages as RecyclerView rows, each row holding two cards of which only one is
 * shown: the user's own card with a profile picture for messages whose sender is the customer, and
 * the server card for every other sender.
 */
package com.lormenia.apikala.myApiKala.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.chat.models.Chat;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;

import java.util.ArrayList;
import java.util.List;

public class AdapterChat extends RecyclerView.Adapter<ViewHolderChat> {


    private Context context;
    private List<Chat> chatList = new ArrayList<>();


    public AdapterChat(Context context, List<Chat> chatList) {
        this.context = context;
        // Holds the caller's list by reference, so FragmentChat's clear and add calls change what
        // is shown once it notifies the adapter.
        this.chatList = chatList;
        notifyDataSetChanged();

    }

    /**
     * Swaps the list without notifying; callers must call notifyDataSetChanged themselves.
     */
    public void setChatList(List<Chat> chatList) {
        this.chatList = chatList;
    }

    @Override
    public ViewHolderChat onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat, parent, false);

        return new ViewHolderChat(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderChat holder, int position) {

        // Sender type must be non-null; exactly "customer" selects the user's card, anything else
        // the server card.
        if (chatList.get(position).getSenderType().equals("customer")) {
            holder.cardViewServer.setVisibility(View.GONE);
            holder.cardViewMe.setVisibility(View.VISIBLE);

            if (!BASE_PARAMS.user_img.equals("")) {
                // resize(100, 0) scales the image to 100 px wide and lets Picasso derive the
                // height from the aspect ratio; an empty user_img falls back to the placeholder
                // drawable.
                PicassoTrustAll.getInstance(context).load(BASE_PARAMS.user_img).placeholder(R.drawable.placeholder_profile)
                        .resize(100, 0).into(holder.imageViewUser);
            } else {
                PicassoTrustAll.getInstance(context).load(R.drawable.placeholder_profile)
                        .resize(100, 0).into(holder.imageViewUser);
            }

            // Both branches prefix the message text with the chat_space string resource.
            holder.textViewMe.setText(context.getString(R.string.chat_space) + chatList.get(position).getText());
        } else {
            holder.cardViewServer.setVisibility(View.VISIBLE);
            holder.cardViewMe.setVisibility(View.GONE);
            holder.textViewServer.setText(context.getString(R.string.chat_space) + chatList.get(position).getText());
        }


    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

}
