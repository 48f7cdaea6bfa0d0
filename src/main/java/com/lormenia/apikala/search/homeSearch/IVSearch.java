/*
 * Declares what a search screen must provide: a progress display, success and failure callbacks
 * with the same signatures as on IPSearch, dialogs for a product or its counter at a list
 * position, a new search from parameters or from an ajax body, and list updates such as refreshing
 * a row, changing the scroll position and selecting a selection text. It also exposes its Activity
 * and Context.
 */
package com.lormenia.apikala.search.homeSearch;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.home.models.SearchBody;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;
import com.lormenia.apikala.search.models.search.ProductList;

public interface IVSearch {
    void showProgress();

    void getAjaxSearchSuccess();

    void getAjaxSearchFailed(String message, int code);

    void refreshRow();

    void getProductsSuccess(boolean needToScroll, boolean noResult);

    void getProductsFailed(String message, int code);

    void showDialogProduct(ProductList productList, int pos);

    void doSearchWithNewParams(ParamsSearchProducts paramsSearchProducts);

    void doSearchWithAjax(SearchBody searchBody);

    void showCounterDialog(ProductList productList, int pos);

    void addToCartSimilarSuccess(int pos);

    void addToCartSimilarFailed(String message, int code, int reCallMode);

    void notifySelectionRec();

    void changeRecPos(int pos);

    void selectSelection(String text);

    void validateCountFailed(String message, int code);

    void validateCountSuccess(ResponseCountValidate response, int pos, String userCount);

    Activity getActivity();

    Context getContext();
}
