/*
 * Declares the model-side operations of the product-details screen: loading details and images,
 * count validation, adding to cart, favoriting, basket count and selection updates. The position
 * and recPos arguments identify a row in a list. The MainProduct variants act on the product being
 * shown rather than on a row.
 */
package com.lormenia.apikala.productDetails;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;

import java.util.List;

public interface IMProductDetails {

    void getProductDetails(String id, String city, String region);

    void setImageForPrd(List<String> likes);

    void validateCountMainProduct(ParamsValidator paramsValidate, String product_id);

    void validateCount(ParamsValidator paramsValidate, final int position, final String product_id);

    void addToCart(ParamsAddToCart paramsAddToCart);

    void addToCartSimilar(ParamsAddToCart paramsAddToCart, final int recPos);

    void favProduct(ParamsMakeFavorite paramsMakeFavorite);

    void getBasketCount(String city, String city_key, String region_key);

    void updateSelected(int recPos, boolean selected);

    void updateSelectedMainProduct(int recPos, boolean selected);

    void updateCount();

    Context getContext();

}
