/*
 * Adapts the presenter's comment list to the RecyclerView. Rows are inflated from
 * row_full_wigth_comments, and both binding and item count are delegated to PShowComments, which
 * reads from the model's list.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;

public class AdapterShowComments extends RecyclerView.Adapter<ViewHolderComment> {

    //data
    private PShowComments pShowComments;

    public AdapterShowComments(PShowComments pShowComments) {
        this.pShowComments = pShowComments;
    }

    @Override
    public ViewHolderComment onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while RecyclerView does the attaching.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_full_wigth_comments, viewGroup, false);
        return new ViewHolderComment(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderComment viewHolderComment, int position) {
        pShowComments.onBindViewHolderComment(viewHolderComment, position);
    }

    @Override
    public int getItemCount() {
        // The count changes only when the model replaces its list, and the activity calls
        // notifyDataSetChanged after that happens.
        return pShowComments.getListSize();
    }
}
