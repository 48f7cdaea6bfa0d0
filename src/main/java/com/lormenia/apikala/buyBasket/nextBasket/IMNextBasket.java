/*
 * Lists the requests a data-side implementation accepts for the next basket: fetching a basket by
 * type, mobile and app type, moving rows, and deleting cart entries. It also supplies a Context.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;

import java.util.List;

public interface IMNextBasket {

    void getNextBasket(String basketType, String mobile, String appType);

    void changeToNextBasket(ParamsModifyBasket paramsModifyBasket);

    /**
     * Unlike changeToNextBasket, this takes a single int id rather than a parameter object.
     */
    void changeToCurrentBasket(int id);

    Context getContext();

    void deleteFromCart(List<ParamsDeleteFromCart> list);
}
