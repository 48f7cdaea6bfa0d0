/*
 * Declares the request operations of one search component: product search by parameters,
 * basket-recall flag and page count, an ajax lookup by selection, language and token, adding to
 * cart and validating a count for a list position, updating the count, and marking a position
 * selected.
 */
package com.lormenia.apikala.search.homeSearch;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;

public interface IMSearch {
    void getProducts(ParamsSearchProducts paramsSearchProducts, int reCallUserBasket, int pageCount);

    void getAjaxSearch(String selection, String lang, String token);

    void addToCartSimilar(ParamsAddToCart params, int pos);

    void validateCount(ParamsValidator paramsValidator, int pos, String userCount);

    void updateCount();

    void updateSelected(int pos, boolean isPro);

    Context getContext();
}
