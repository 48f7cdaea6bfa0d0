/*
 * Presenter contract: it forwards a load request by id and relays success, or a failure message
 * with a drawable id, to the view.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.content.Context;

public interface IPShowComments {
    Context getContext();

    void getComments(String id);

    void getCommentsSuccess();

    void getCommentsFailed(String message, int image);
}
