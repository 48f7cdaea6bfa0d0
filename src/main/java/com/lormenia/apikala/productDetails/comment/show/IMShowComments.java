/*
 * Model contract: fetch comments for a product id, with results going back through the presenter.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.content.Context;

public interface IMShowComments {

    Context getContext();
    void getComments(String productListId);

}
