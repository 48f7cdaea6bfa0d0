/*
 * Declares the basket operations a caller can request: loading the current basket, validating a
 * count, changing a count, deleting rows, updating one row's selection, and moving rows to the
 * next basket either by position or by request parameters. It declares no result callbacks, unlike
 * IPCurrentBasket.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;

import java.util.List;

public interface IMCurrentBasket {


    Context getContext();

    void getCurrentBasket(String type, String name, String date, boolean update);

    void validateCount(ParamsValidator params, int count, String id);

    void changeProductCount(ParamsAddToCart paramsAddToCart);

    void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCartList);

    void updateSelected(int pos, boolean isSelected);

    void changeToNextBasket(int pos);

    void changeToNextBasket(ParamsModifyBasket paramsModifyBasket);


}
