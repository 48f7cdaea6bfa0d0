/*
 * Binds inbox messages to row_inbox rows, each showing a title, a date, an unread marker and an
 * optional image. A tap on a row's full-text view calls back into FragmentInbox to mark the
 * message read and open its full text. The list is kept as the reference passed in, so
 * FragmentInbox refreshes by building a new adapter.
 */
package com.lormenia.apikala.myApiKala.msg.inbox;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.msg.inbox.model.Message;
import com.lormenia.apikala.others.utils.PicassoTrustAll;

import java.util.ArrayList;
import java.util.List;

public class AdapterInbox extends RecyclerView.Adapter<ViewHolderInbox> {

    private FragmentInbox fragmentInbox;
    private List<Message> messageList = new ArrayList<>();


    public AdapterInbox(FragmentInbox fragmentInbox, List<Message> messageList) {
        this.fragmentInbox = fragmentInbox;
        this.messageList = messageList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderInbox onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_inbox, parent, false);
        return new ViewHolderInbox(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderInbox holder, int position) {
        holder.textViewTitle.setText(messageList.get(position).getMassageTitle());
        holder.textViewDate.setText(messageList.get(position).getDate());

        // The marker is shown for unread messages and hidden otherwise; both branches are needed
        // because recycled holders keep the previous row's visibility.
        if (!messageList.get(position).getIsRead()) {
            holder.viewNew.setVisibility(View.VISIBLE);
        } else {
            holder.viewNew.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(messageList.get(position).getMessageImg())) {
            holder.imageView.setVisibility(View.GONE);
            // Clearing the drawable keeps a recycled row from showing a previous message's
            // picture.
            holder.imageView.setImageResource(0);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            PicassoTrustAll
                    .getInstance(fragmentInbox.getContext())
                    .load(messageList.get(position).getMessageImg())
                    .into(holder.imageView);
        }

        // sendRead is fired first and its success triggers a fresh getInbox, while the dialog
        // opens at once with the data already held.
        holder.textViewFull.setOnClickListener(view -> {
            fragmentInbox.sendRead(messageList.get(position).getId() + "");
            fragmentInbox.showFullMsg(messageList.get(position).getMassageText(), messageList.get(position).getMessageImg());
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }
}
