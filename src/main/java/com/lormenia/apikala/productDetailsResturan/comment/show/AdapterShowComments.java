/*
 * Binds comment rows for a RecyclerView while holding no data itself: the item count and each
 * row's contents come from PShowComments, which reads the model's list. Each row inflates
 * row_full_wigth_comments without attaching it to the parent, as RecyclerView requires.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterShowComments extends RecyclerView.Adapter<ViewHolderComment> {

    private PShowComments pShowComments;

    public AdapterShowComments(PShowComments pShowComments) {
        this.pShowComments = pShowComments;
    }

    @Override
    public ViewHolderComment onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_full_wigth_comments, parent, false);
        return new ViewHolderComment(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolderComment holder, final int position) {
        pShowComments.onBindViewHolderComment(holder, position);
    }

    @Override
    public int getItemCount() {
        return pShowComments.getListSize();
    }
}
