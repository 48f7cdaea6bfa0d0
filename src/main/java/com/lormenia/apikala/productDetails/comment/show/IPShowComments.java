/*
 * Presenter contract: forward a fetch to the model, and relay success, or an error message with an
 * icon, to the view.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.content.Context;

public interface IPShowComments {

    Context getContext();
    void getComments(String productListId);
    void getCommentsSuccess();
    void getCommentsFailed(String errorStr, int resId);
}
