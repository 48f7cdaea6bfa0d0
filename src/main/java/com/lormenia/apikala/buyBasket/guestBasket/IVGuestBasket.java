/*
 * Declares what the guest basket screen must provide: showing and hiding progress, receiving every
 * result callback declared in IPGuestBasket, and asking the user through alerts or a counter
 * dialog. The delete and change-count alerts take the pending request parameters along with their
 * title and message, so the request stays together with the text shown.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;

import java.util.List;

public interface IVGuestBasket {
    void showProgress();

    void dismissProgress();

    Context getContext();

    void getGuestBasketSuccess(ResponseBaskets basket,boolean cantChange);

    void getGuestBasketFailed(String failed, int lastCode);

    void deleteFromCartSuccess();

    void deleteFromCartFailed(String msg, int code);

    /**
     * The list of items to delete travels with the alert text.
     */
    void showAlertForDeleteFromCart(List<ParamsDeleteFromCart> params, String title, String message);

    void changeProductCountSuccess();

    void changeProductCountFailed(String failed, int lastCode);

    /**
     * Receives the row's data and its position.
     */
    void showCounterDialog(BasketRow basketRow, int positionInRecycler);

    void showAlertForChangeCount(ParamsAddToCart paramsAddToCart, String title, String message);

    void validateCountSuccess(ResponseCountValidate body, int position, String count);

    void validateCountFailed(String failed, int lastCode);

    void selectSelection(String item);

    void notifySelectionRec();

    /**
     * Takes the same message-and-code pair as the other failures, with the code parameter named
     * codepayment here.
     */
    void cantModifyBasket(String msg,int codepayment);

    void modifyBasketSuccess();

    /**
     * Takes only an int key, the same type as the int overload of changeToNextBasket.
     */
    void showAlertForChangingRow(int keyInt, String title, String message);
}
