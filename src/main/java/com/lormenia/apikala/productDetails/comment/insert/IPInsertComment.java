/*
 * Presenter contract: insertComments forwards the request to the model, and the two callbacks
 * carry the server message, plus an icon on failure, back up.
 */
package com.lormenia.apikala.productDetails.comment.insert;

import android.content.Context;

import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;

public interface IPInsertComment {

    Context getContext();

    void insertComments(ParamsInsertComment params);

    void insertCommentsFailed(String errorStr, int resId);

    void insertCommentsSuccess(String successStr);
}
