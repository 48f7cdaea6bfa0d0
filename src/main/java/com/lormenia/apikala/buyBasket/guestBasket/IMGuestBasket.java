/*
 * Declares the requests made to the guest basket's data side: loading the basket, deleting items,
 * changing or validating a product's count, marking a row selected and switching to another
 * basket. Each method returns void, so any result has to come back some other way.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;

import java.util.List;

public interface IMGuestBasket {
    Context getContext();

    void getGuestBasket(String token, String languageCode, String deviceModel, boolean guest);

    void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCarts);

    void changeProductCount(ParamsAddToCart paramsAddToCart);

    /**
     * The row position is passed in alongside the parameters and token.
     */
    void validateCount(ParamsValidator paramsValidator, int positionInRecycler,String token);

    void updateSelected(int position, boolean value);

    /**
     * Two overloads: one takes a full ParamsModifyBasket, the other only an int key.
     */
    void changeToNextBasket(ParamsModifyBasket basket);

    void changeToNextBasket(int keyInt);
}
