/*
 * Contract for the model that fetches comments for an item id and exposes its context.
 */
package com.lormenia.apikala.productDetailsResturan.comment.show;

import android.content.Context;

public interface IMShowComments {
    Context getContext();

    void getComments(String id);
}
