/*
 * Passes an insert request from the view to MInsertComment and relays the model's result callbacks
 * back to the view unchanged.
 */
package com.lormenia.apikala.productDetails.comment.insert;

import android.content.Context;

import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;

public class PInsertComment implements IPInsertComment {

    //data
    private Context context;
    private IVInsertComment ivInsertComment;
    private MInsertComment mInsertComment;

    @Override
    public Context getContext() {
        return context;
    }

    public PInsertComment(IVInsertComment ivInsertComment) {
        // The context must be stored before the model is created, because MInsertComment's
        // constructor reads it through getContext().
        this.context = ivInsertComment.getContext();
        this.ivInsertComment = ivInsertComment;
        mInsertComment = new MInsertComment(this);
    }

    @Override
    public void insertComments(ParamsInsertComment paramsInsertComment) {
        mInsertComment.insertComments(paramsInsertComment);
    }

    @Override
    public void insertCommentsSuccess(String successStr) {
        ivInsertComment.getInsertCommentsSuccess(successStr);
    }

    @Override
    public void insertCommentsFailed(String errorStr, int resId) {
        ivInsertComment.getInsertCommentsFailed(errorStr, resId);
    }
}
