/*
 * Declares both sides of product detail handling. Its request methods share their signatures with
 * IMProductDetails. Its Success and Failed callbacks, filter levels and refresh notifications
 * share theirs with IVProductDetails. Nothing here returns a value; each outcome is declared as a
 * separate callback, such as getProductDetailsSuccess and getProductDetailsFailed.
 */
package com.lormenia.apikala.productDetailsResturan;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.productDetails.models.ProductsGroup;

import java.util.List;

public interface IPProductDetails {
    Context getContext();

    void getProductDetails(String companyHash, String sessionHash, String parentID);

    void getProductDetailsSuccess(ProductsGroup productsGroup, int pos);

    void getProductDetailsFailed(String errorMessage);

    void getBasketCount(String companyHash, String sessionHash, String userId);

    void getBasketCountSuccess(int count);

    void validateCount(ParamsValidator paramsValidator, int pos,String rowType);

    /**
     * The success variants repeat the position and row type given to validateCount, while the
     * failure variants keep only a message and a position.
     */
    void validateCountSuccess(ResponseCountValidate responseCountValidate, int dataPos,String rowType);

    void validateCountFailed(String errorMessage, int pos);//row Data

    void validateCountMainProduct( ParamsValidator paramsValidator,String rowType);

    void validateCountMainProductSuccess(ResponseCountValidate responseCountValidate,String rowType);

    void validateCountMainProductFailed(String errorMessage, int pos);//row Data

    void addToCart(ParamsAddToCart paramsAddComment);

    void addToCartSuccess();

    void addToCartFailed(String errorMessage, int pos);//pRow

    void addToCartSimilarSuccess(int pos);

    /**
     * The failure for a similar product takes two indexes, dataPos and pos, whereas
     * addToCartSimilarSuccess takes one.
     */
    void addToCartSimilarFailed(String errorMessage, int dataPos, int pos);

    void favProduct(ParamsMakeFavorite paramsMakeFavorite);

    void favProductSuccess();

    void favProductFailed(String errorMessage);

    void filterLevel1(int parentRow);

    void filterLevel2(int parentRow);

    void filterLevel3(int parentRow);

    void setImageForPrd(List<String> imagePriceList);

    void setImageForPrdSuccess();

    void updateCount();

    void notifySelectionRec();

    void refreshRow();
}
