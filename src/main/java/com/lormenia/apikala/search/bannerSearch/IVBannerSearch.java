/*
 * Lists the screen-side operations. These are result callbacks that mirror IPBannerSearch's
 * success and failure methods, dialogs for a product and for its counter, selection and position
 * updates, and access to the Context and the hosting Activity.
 */
package com.lormenia.apikala.search.bannerSearch;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.search.models.search.ProductList;

public interface IVBannerSearch {
    void showDialogProduct(ProductList productList, int index);

    void getProductsSuccess(boolean clear);

    void getProductsFailed(String message, int err);

    void refreshRow();

    void addToCartSimilarSuccess(int selectedIndex);

    void addToCartSimilarFailed(String message, int selectedIndex, int err);

    void getBasketCountSuccess(int cartCount);

    void validateCountSuccess(ResponseCountValidate responseCountValidate, int recPos, String value);

    void validateCountFailed(String message, int err);

    void notifySelectionRec();

    void selectSelection(String value);

    void changeRecPos(int recPos);

    void showCounterDialog(ProductList products, int pos);

    Context getContext();

    Activity getActivity();
}
