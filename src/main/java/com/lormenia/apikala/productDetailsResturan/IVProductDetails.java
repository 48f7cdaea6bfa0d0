/*
 * Declares what a product details screen must offer: its Activity and Context, the result
 * callbacks that mirror IPProductDetails, and display actions. These actions include showing the
 * counter dialog, showing a helper dialog, moving a list to a position and selecting by a string.
 */
package com.lormenia.apikala.productDetailsResturan;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.productDetails.models.Product;
import com.lormenia.apikala.productDetails.models.ProductList;
import com.lormenia.apikala.productDetails.models.ProductsGroup;

public interface IVProductDetails {
    /**
     * Of the three interfaces, only this one exposes an Activity alongside a Context.
     */
    Activity getActivity();

    Context getContext();

    void getProductDetailsSuccess(ProductsGroup productsGroup, int pos);

    void getProductDetailsFailed(String errorMessage);

    void getBasketCountSuccess(int count);

    /**
     * The extra-product variant takes a list item and its position, while the main-product variant
     * takes only the Product.
     */
    void showCounterDialog(ProductList extraProductsItem, int pos);

    void showCounterDialogMainProduct( Product product);

    void validateCountSuccess(ResponseCountValidate responseCountValidate, int dataPos,String rowType);

    void validateCountFailed(String errorMessage, int dataPos);

    void validateCountMainProductSuccess(ResponseCountValidate responseCountValidate,String rowType);

    void validateCountMainProductFailed(String errorMessage, int dataPos);

    void addToCartSuccess();

    void addToCartFailed(String errorMessage,int pos);

    void addToCartSimilarSuccess(int pos);

    void addToCartSimilarFailed(String errorMessage, int dataPos,int pos);

    void favProductSuccess();

    void favProductFailed(String errorMessage);

    void showDialogHelper(String helper);

    void filterLevel1(int parentRow);

    void filterLevel2(int parentRow);

    void filterLevel3(int parentRow);

    void changeRecPos(int position);

    void setImageForPrdSuccess();

    void refreshRow();

    void notifySelectionRec();

    void selectSelection(String selection);

}
