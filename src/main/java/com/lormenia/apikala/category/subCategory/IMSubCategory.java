/*
 * Model contract for the sub-category screen: loading sub categories and paged, ordered,
 * price-filtered products, validating a count change, adding a product to the cart, tracking
 * selections and reading the basket count.
 */
package com.lormenia.apikala.category.subCategory;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;

public interface IMSubCategory {
    Context getContext();

    void getSubCategory(String id);

    void getProducts(String spuId, String orderBy, String priceStart, String priceEnd, String priceType, int page, int pageSize);

    void validateCount(ParamsValidator params, int position, String plus);

    void addToCartSimilar(ParamsAddToCart param, int position);

    void updateSelected(int pos, boolean add);

    void updateCount();

    void getBasketCount(String userId, String addressId, String cityId);
}
