/*
 * Pairs each banner-search request with its outcome callbacks. getProducts answers through
 * getProductsSuccess or getProductsFailed, and getBasketCount through getBasketCountSuccess. Cart
 * additions report through addToCartSimilarSuccess or addToCartSimilarFailed with selectedIndex,
 * and validateCount reports through validateCountSuccess or validateCountFailed.
 */
package com.lormenia.apikala.search.bannerSearch;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;

public interface IPBannerSearch {
    void refreshRow();

    void getProducts(ParamsSearchProducts products, int filterId, int sortId);

    void getProductsSuccess(boolean clear);

    void getProductsFailed(String message, int err);

    void getBasketCount(String intentAuthKey, String intentUserId, String intentPersonId);

    void getBasketCountSuccess(int cartCount);

    void addToCartSimilarSuccess(int selectedIndex);

    void addToCartSimilarFailed(String message, int selectedIndex, int err);

    void updateCount();

    void validateCount(ParamsValidator paramsValidator, int PreRecPos, String value);

    void notifySelectionRec();

    /**
     * The recPos and the entered value come back with the response, so the receiver can update the
     * row that asked without tracking it separately.
     */
    void validateCountSuccess(ResponseCountValidate responseCountValidate, int recPos, String value);

    void validateCountFailed(String message, int err);

    Context getContext();
}
