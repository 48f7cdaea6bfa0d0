/*
 * Declares a mediator for search that repeats the getProducts, getAjaxSearch, validateCount and
 * updateCount requests of IMSearch and adds a success and a failure callback for each kind of
 * result. Each failure carries a message and a numeric code. Most callback signatures match those
 * on IVSearch, so results can be handed on to the screen unchanged.
 */
package com.lormenia.apikala.search.homeSearch;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;

public interface IPSearch {
    void getProducts(ParamsSearchProducts paramsSearchProducts, int reCallUserBasket, int pageCount);

    /**
     * needToScroll and noResult are the two flags reported with a finished product search.
     */
    void getProductsSuccess(boolean needToScroll, boolean noResult);

    void getProductsFailed(String message, int code);

    void getAjaxSearch(String selection, String lang, String token);

    void getAjaxSearchSuccess();

    void getAjaxSearchFailed(String message, int code);

    void doSearchWithNewParams(ParamsSearchProducts paramsSearchProducts);

    void addToCartSimilarSuccess(int pos);

    /**
     * reCallMode travels with the failure alongside the message and code.
     */
    void addToCartSimilarFailed(String message, int code, int reCallMode);

    void validateCount(ParamsValidator paramsValidator, int pos, String userCount);

    void validateCountSuccess(ResponseCountValidate response, int pos, String userCount);

    void validateCountFailed(String message, int code);

    void updateCount();

    void refreshRow();

    void notifySelectionRec();

    Context getContext();
}
