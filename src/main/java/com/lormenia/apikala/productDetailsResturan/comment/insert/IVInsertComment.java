/*
 * Callbacks the view receives after a comment insert, plus the context that the presenter and
 * model borrow.
 */
package com.lormenia.apikala.productDetailsResturan.comment.insert;

import android.content.Context;

public interface IVInsertComment {

    void getInsertCommentsSuccess(String message);

    void getInsertCommentsFailed(String message, int image);

    Context getContext();
}
