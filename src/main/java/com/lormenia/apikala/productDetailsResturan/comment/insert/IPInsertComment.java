/*
 * Contract for the presenter between view and model: it forwards insert requests down and passes
 * success or failure messages back up, with a drawable id on failure.
 */
package com.lormenia.apikala.productDetailsResturan.comment.insert;

import android.content.Context;

import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;

public interface IPInsertComment {

    Context getContext();

    void insertComments(ParamsInsertComment paramsInsertComment);

    void insertCommentsSuccess(String message);

    void insertCommentsFailed(String message, int image);
}
