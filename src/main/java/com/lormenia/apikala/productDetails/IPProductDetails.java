/*
 * Declares the presenter contract in two halves. Request methods mirror the model's, and Success
 * and Failed callbacks are the path by which results come back. Each callback carries the data or
 * message and, for list rows, the row index it concerns. The filterLevel1 to 3, refreshRow,
 * notifySelectionRec and updateCount hooks let the presenter pass selection and count changes on.
 */
package com.lormenia.apikala.productDetails;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.productDetails.models.ProductsGroup;

import java.util.List;

public interface IPProductDetails {

    void getProductDetails(String product_id, String city, String Region);

    void setImageForPrd(List<String> listImages);

    void validateCountMainProduct(ParamsValidator paramsValidator, String product_id);

    void validateCount(ParamsValidator paramsValidator, final int recPos, final String product_Id);

    void addToCart(ParamsAddToCart paramsAddToCart);

    void favProduct(ParamsMakeFavorite paramsMakeCart);

    void getBasketCount(String city_id, String city_key, String region_key);

    void getBasketCountSuccess(int count);

    /**
     * recPos and productId repeat the values given to validateCount, so the response can be
     * matched to the row that asked for it.
     */
    void validateCountSuccess(ResponseCountValidate body, int recPos, String productId);

    void validateCountFailed(String what, int recPos);

    void validateCountMainProductSuccess(ResponseCountValidate body, String productId);

    void validateCountMainProductFailed(String what, int recPos);

    void notifySelectionRec();

    void getProductDetailsSuccess(ProductsGroup productsGroup, int verifyStock);

    void getProductDetailsFailed(String getMessage);

    void addToCartSuccess();

    void addToCartFailed(String what, int reason);

    void favProductSuccess();

    void favProductFailed(String what);

    void addToCartSimilarSuccess(int reason);

    /**
     * Here reason comes before recPos; the view's method of the same name takes them in the
     * opposite order.
     */
    void addToCartSimilarFailed(String what, int reason, final int recPos);

    void refreshRow();

    void filterLevel1(int pos);

    void filterLevel2(int pos);

    void filterLevel3(int pos);

    void setImageForPrdSuccess();

    void updateCount();

    Context getContext();
}
