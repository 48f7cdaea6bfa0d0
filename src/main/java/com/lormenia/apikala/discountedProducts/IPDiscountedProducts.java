/*
 * Presenter contract. The first four methods forward requests to the model; the rest are result
 * callbacks that MDiscountedProducts invokes from its network responses.
 */
package com.lormenia.apikala.discountedProducts;

import android.content.Context;

import com.lormenia.apikala.discountedProducts.models.ParamsDiscountProducts;

public interface IPDiscountedProducts {
    Context getContext();

    void getDiscountedProducts(ParamsDiscountProducts paramsDiscountProducts, int typeRequest, int page);

    void updateCount();

    void getBasketCount(final String fcm, final String fcmV2, final String cachedDir);

    void refreshRow();

    void getBasketCountSuccess(int count);

    void addToCartSimilarSuccess(int pos);

    /**
     * errorImg is a drawable resource id chosen by the model.
     */
    void addToCartSimilarFailed(String message, int errorImg, int pos);

    void getDiscountedProductsSuccess();

    void getDiscountedProductsFailed(String message, int errorImg);
}
