/*
 * Contract for the model side of comment insertion: it exposes a context and sends a filled
 * ParamsInsertComment.
 */
package com.lormenia.apikala.productDetailsResturan.comment.insert;

import android.content.Context;

import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;

public interface IMInsertComment {

    Context getContext();

    void insertComments(ParamsInsertComment paramsInsertComment);
}
