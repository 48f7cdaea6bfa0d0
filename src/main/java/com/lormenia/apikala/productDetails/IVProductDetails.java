/*
 * Declares what the view must offer the presenter. It receives result callbacks that mirror the
 * presenter's, and it shows dialogs for choosing counts and product options. It also provides
 * filter, refresh and selection hooks, and exposes its Context and Activity. Names match
 * IPProductDetails so the presenter can forward each result one to one.
 */
package com.lormenia.apikala.productDetails;

import android.app.Activity;
import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.productDetails.models.Product;
import com.lormenia.apikala.productDetails.models.ProductList;
import com.lormenia.apikala.productDetails.models.ProductsGroup;

public interface IVProductDetails {

    void getProductDetailsSuccess(ProductsGroup productsGroup, int ReasonEvent);

    void getProductDetailsFailed(String description);

    void validateCountSuccess(ResponseCountValidate body, int recPos, String productId);

    void validateCountFailed(String what, int position);

    void validateCountMainProductSuccess(ResponseCountValidate body, String productId);

    void validateCountMainProductFailed(String what, int position);

    void changeRecPos(int recPos);

    void addToCartSuccess();

    void addToCartFailed(String what, int reason);

    void selectSelection(String code);

    void showCounterDialog(ProductList listProduct, int recPos);

    void favProductFailed(String what);

    void favProductSuccess();

    void showCounterDialogMainProduct(Product product);

    void addToCartSimilarSuccess(int position);

    /**
     * The argument order is recPos then reason, the reverse of
     * IPProductDetails.addToCartSimilarFailed, so forwarding must map the arguments by meaning and
     * not by position.
     */
    void addToCartSimilarFailed(String what, int recPos, final int reason);

    void refreshRow();

    void filterLevel1(int pos);

    void filterLevel2(int pos);

    void filterLevel3(int pos);

    void setImageForPrdSuccess();

    void notifySelectionRec();

    void getBasketCountSuccess(int count);

    Context getContext();

    Activity getActivity();

    void showDialogProduct(ProductList listProduct, int reason);

    void showDialogHelper(String what);
}
