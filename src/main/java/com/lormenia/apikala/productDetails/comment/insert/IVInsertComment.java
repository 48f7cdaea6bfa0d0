/*
 * View contract: receives a success message, or an error message with the drawable to show beside
 * it.
 */
package com.lormenia.apikala.productDetails.comment.insert;

import android.content.Context;

public interface IVInsertComment {

    Context getContext();

    void getInsertCommentsSuccess(String msg);

    void getInsertCommentsFailed(String errorStr, int resId);

}
