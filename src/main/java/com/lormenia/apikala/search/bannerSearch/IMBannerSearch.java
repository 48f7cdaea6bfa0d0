/*
 * Declares the banner-search requests: loading products, adding an item to the cart, reading the
 * basket count and validating an entered count. It also declares updateSelected and updateCount
 * for local selection and count state.
 */
package com.lormenia.apikala.search.bannerSearch;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;

public interface IMBannerSearch {
    void getProducts(ParamsSearchProducts params, int prePosition, int recPos);

    void addToCartSimilar(ParamsAddToCart params, int selectedIndex);

    void getBasketCount(String intentAuthKey, String intentUserId, String intentPersonId);

    void validateCount(ParamsValidator paramsValidator, int PreRecPos, String value);

    void updateSelected(int recPos, boolean state);

    Context getContext();

    void updateCount();
}
