/*
 * Relays between the view and the model: requests from the activity go to MInsertComment, and its
 * success or failure results go straight back to the view. It keeps no state besides the two
 * collaborators and the view's context.
 */
package com.lormenia.apikala.productDetailsResturan.comment.insert;

import android.content.Context;

import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;

public class PInsertComment implements IPInsertComment {

    private Context context;
    private IVInsertComment ivInsertComment;
    private MInsertComment mInsertComment;

    public PInsertComment(IVInsertComment ivInsertComment) {
        this.context = ivInsertComment.getContext();
        this.ivInsertComment = ivInsertComment;
        // The model is created last because its constructor calls getContext on this presenter, so
        // context must already be set.
        mInsertComment = new MInsertComment(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void insertComments(ParamsInsertComment paramsInsertComment) {
        mInsertComment.insertComments(paramsInsertComment);
    }

    @Override
    public void insertCommentsSuccess(String message) {
        ivInsertComment.getInsertCommentsSuccess(message);
    }

    @Override
    public void insertCommentsFailed(String message, int image) {
        ivInsertComment.getInsertCommentsFailed(message, image);
    }
}
