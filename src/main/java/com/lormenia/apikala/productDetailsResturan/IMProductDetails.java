/*
 * Declares the product detail operations: loading details and the basket count, adding to the
 * cart, marking a favourite, validating a requested count, and updating image, count and selection
 * state. None of them return a value, so any result has to reach the caller some other way.
 */
package com.lormenia.apikala.productDetailsResturan;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;

import java.util.List;

public interface IMProductDetails {
    Context getContext();
    void getProductDetails(String companyHash, String sessionHash, String parentID);
    void getBasketCount(String companyHash, String sessionHash, String userId);
    void addToCart(ParamsAddToCart paramsAddComment);
    void favProduct(ParamsMakeFavorite paramsMakeFavorite);
    void validateCount(ParamsValidator paramsValidator, int pos,String rowType);
    void validateCountMainProduct( ParamsValidator paramsValidator,String rowType);
    void setImageForPrd(List<String> imagePriceList);
    void addToCartSimilar(ParamsAddToCart paramsAddToCart, int pos);
    void updateCount();
    void updateSelected(int pos, boolean visibility);
    void updateSelectedMainProduct(int pos, boolean visibility);

}
