/*
 * Declares what a next-basket presenter exposes: requests to fetch, move or delete basket rows,
 * alongside result methods with the same signatures as IVNextBasket's. An implementation can
 * therefore relay each outcome to the view.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;

import java.util.List;

public interface IPNextBasket {

    /**
     * Takes the same arguments as IMNextBasket.getNextBasket, so the call can be passed through
     * unchanged.
     */
    void getNextBasket(String basketType, String mobile, String appType);

    void getNextBasketSuccess(ResponseBaskets responseBaskets);

    void getNextBasketFailed(String message, int icon);

    Context getContext();

    /**
     * Failure callbacks carry both a message and an icon resource, which the view shows together
     * in a bottom message dialog.
     */
    void cantModifyBasket(String message, int icon);

    void modifyBasketSuccess();

    void changeToNextBasket(ParamsModifyBasket paramsModifyBasket);

    void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCarts);

    void deleteFromCartSuccess();

    void deleteFromCartFailed(String message, int icon);
}
