/*
 * Pairs requests with the result callbacks for the guest basket. It repeats every request in
 * IMGuestBasket except updateSelected, and every result method it declares also appears in
 * IVGuestBasket. Each request has a Success method and a Failed method, and the failures carry a
 * message string and an int code.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;

import java.util.List;

public interface IPGuestBasket {
    Context getContext();

    void getGuestBasket(String token, String languageCode, String deviceModel, boolean guest);

    void getGuestBasketSuccess(ResponseBaskets basket,boolean cantChange);

    void getGuestBasketFailed(String failed, int lastCode);

    void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCarts);

    void deleteFromCartSuccess();

    void deleteFromCartFailed(String msg, int code);

    void changeProductCount(ParamsAddToCart paramsAddToCart);

    void changeProductCountSuccess();

    void changeProductCountFailed(String failed, int lastCode);
    
    void validateCount(ParamsValidator paramsValidator, int positionInRecycler,String token);

    /**
     * Unlike the failure callback, success carries the row position and the count string together
     * with the response body.
     */
    void validateCountSuccess(ResponseCountValidate body, int positionInRecycler, String count);

    void validateCountFailed(String failed, int lastCode);

    void notifySelectionRec();

    /**
     * Reports a failure with the same message-and-code pair as the Failed methods, though it does
     * not use that suffix.
     */
    void cantModifyBasket(String msg, int code);

    void modifyBasketSuccess();

    /**
     * Overloaded as in IMGuestBasket, by ParamsModifyBasket or by an int key.
     */
    void changeToNextBasket(ParamsModifyBasket basket);

    void changeToNextBasket(int keyInt);
}
