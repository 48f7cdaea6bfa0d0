/*
 * Model contract: send a filled ParamsInsertComment, with the result reported back through the
 * presenter rather than returned.
 */
package com.lormenia.apikala.productDetails.comment.insert;

import android.content.Context;

import com.lormenia.apikala.productDetails.comment.insert.models.ParamsInsertComment;

public interface IMInsertComment {

    Context getContext();

    void insertComments(ParamsInsertComment paramsInsertComment);

}
