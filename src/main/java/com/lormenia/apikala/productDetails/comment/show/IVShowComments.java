/*
 * View contract: told when comments have loaded, or given an error message and an icon to show.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.content.Context;

public interface IVShowComments {

    Context getContext();
    void getCommentsSuccess();
    void getCommentsFailed(String errorStr, int resId);

}
