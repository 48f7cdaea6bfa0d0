/*
 * Lists the view-side callbacks that FragmentNextBasket implements. They cover fetch results,
 * modify and delete outcomes, control of the progress overlay, and a request to confirm deleting a
 * given list of cart entries.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;

import java.util.List;

public interface IVNextBasket {

    void getNextBasketSuccess(ResponseBaskets responseBaskets);

    void getNextBasketFailed(String message, int icon);

    void cantModifyBasket(String message, int icon);

    void modifyBasketSuccess();

    void showProgress();

    void dismissProgress();

    /**
     * Hands over the delete list along with the message and image to show, so the view only
     * confirms and does not build the request itself.
     */
    void showAlertForDeleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCarts, String msg, String image);

    void deleteFromCartSuccess();

    void deleteFromCartFailed(String message, int icon);

    /**
     * Exposes the view's Context to whoever holds an IVNextBasket reference.
     */
    Context getContext();

}
