package com.lormenia.apikala.productDetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.PProductDetails;
import com.lormenia.apikala.productDetails.holders.ViewHolderComment;

/**
 * Shows product comments as rows inflated from row_comments. Every piece of data comes from
 * PProductDetails: the presenter fills each holder by position and reports the comment count. The
 * adapter therefore keeps no list of its own. Any change to the presenter's comment list needs a
 * notify on this adapter to appear.
 */
public class AdapterComments extends RecyclerView.Adapter<ViewHolderComment> {

    private PProductDetails pProductDetails;

    public AdapterComments(PProductDetails pProductDetails) {
        this.pProductDetails = pProductDetails;
    }

    @NonNull
    @Override
    public ViewHolderComment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comments, parent, false);
        return new ViewHolderComment(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderComment holder, int position) {
        // The presenter binds by position, so the holder's views must match what
        // onBindViewHolderComment expects from row_comments.
        pProductDetails.onBindViewHolderComment(holder, position);
    }

    @Override
    public int getItemCount() {
        return pProductDetails.getCommentListSize();
    }
}
