/*
 * View contract for the discounted-products screen. It exposes the screen's Activity and Context,
 * a product dialog, and result callbacks that mirror those in IPDiscountedProducts.
 */
package com.lormenia.apikala.discountedProducts;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.discountedProducts.models.ResponseProducts;

public interface IVDiscountedProducts {
    Activity getActivity();

    Context getContext();

    void showDialogProduct(ResponseProducts responseProducts, int position);

    void getBasketCountSuccess(int count);

    void addToCartSimilarSuccess(int pos);

    void addToCartSimilarFailed(String message, int errorImg, int pos);

    void getDiscountedProductsSuccess();

    void getDiscountedProductsFailed(String message, int errorImg);

    /**
     * Takes no position, so the view decides which rows to redraw.
     */
    void refreshRow();

}
