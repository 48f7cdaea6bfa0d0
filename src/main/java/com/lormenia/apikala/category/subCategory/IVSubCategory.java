/*
 * View contract for the sub-category screen. It receives results that match IPSubCategory's
 * callbacks, exposes its Context and Activity, and offers UI actions such as moving a list to a
 * position, marking a sort selection, refreshing rows and opening dialogs for a product.
 */
package com.lormenia.apikala.category.subCategory;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.category.subCategory.models.products.ProductList;

public interface IVSubCategory {
    Context getContext();

    Activity getActivity();

    void changeRecPos(int pos);

    void selectSelection(String orderBy);

    void notifySelectionRec();

    void refreshRow();

    void getSubCategorySuccess(int selection);

    void getSubCategoryFailed(String msg);

    void getProductsSuccess();

    void getProductsFailed(String msg);

    void validateCountSuccess(ResponseCountValidate response, int position, String plus);

    void validateCountFailed(String msg, int position);

    void addToCartSimilarSuccess(int position);

    void addToCartSimilarFailed(String msg, int pos, int catId);

    void getBasketCountSuccess(int userSetting);

    /**
     * Both dialog methods receive the product together with its list position.
     */
    void showCounterDialog(ProductList product, int pos);

    void showDialogProduct(ProductList product, int pos);
}
