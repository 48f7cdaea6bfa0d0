/*
 * Callbacks the comment list screen receives after a load, plus the context that others borrow.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.content.Context;

public interface IVShowComments {
    void getCommentsSuccess();

    void getCommentsFailed(String message, int image);

    Context getContext();
}
