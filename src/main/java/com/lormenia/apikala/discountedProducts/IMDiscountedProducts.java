/*
 * Model contract for the discounted-products screen, implemented by MDiscountedProducts: loading a
 * product page, refreshing basket quantities, adding an item and fetching the basket count.
 */
package com.lormenia.apikala.discountedProducts;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.discountedProducts.models.ParamsDiscountProducts;

public interface IMDiscountedProducts {
    Context getContext();

    void getDiscountedProducts(ParamsDiscountProducts paramsDiscountProducts, int typeRequest, int page);

    void updateCount();

    /**
     * pos is the list index whose basket count changes on success.
     */
    void addToCartSimilar(ParamsAddToCart request, int pos);

    void getBasketCount(final String fcm, final String fcmV2, final String cachedDir);
}
