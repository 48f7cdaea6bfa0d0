/*
 * Pairs the basket requests with their outcome callbacks. getCurrentBasket, validateCount,
 * changeProductCount and deleteFromCart each have a Success and a Failed method, while
 * changeToNextBasket reports through modifyBasketSuccess or cantModifyBasket. Every failure
 * callback carries a message string and an int fromWhere.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;

import java.util.List;

public interface IPCurrentBasket {


    Context getContext();

    /**
     * getCurrentBasketSuccess receives an update flag alongside the response, matching the one
     * this request takes.
     */
    void getCurrentBasket(String type, String name, String date, boolean update);

    void getCurrentBasketSuccess(ResponseBaskets responseBaskets, boolean update);

    void getCurrentBasketFailed(String msg, int fromWhere);

    void validateCount(ParamsValidator paramsValidator, int count, String id);

    /**
     * Receives the count and id alongside the response, matching the arguments validateCount
     * takes.
     */
    void validateCountSuccess(ResponseCountValidate responseCountValidate, int count, String id);

    void validateCountFailed(String msg, int fromWhere);

    void changeProductCount(ParamsAddToCart paramsAddToCart);

    void changeProductCountSuccess();

    void changeProductCountFailed(String msg, int fromWhere);

    void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCartList);

    void deleteFromCartSuccess();

    void deleteFromCartFailed(String msg, int fromWhere);

    void notifySelectionRec();

    void changeToNextBasket(int pos);

    void changeToNextBasket(ParamsModifyBasket paramsModifyBasket);

    void cantModifyBasket(String msg, int fromWhere);

    void modifyBasketSuccess();

}
