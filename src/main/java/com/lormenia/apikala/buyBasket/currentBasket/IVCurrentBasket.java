/*
 * Lists what the basket screen must support: showing and dismissing progress; receiving the
 * outcomes of loading, count validation, count change, delete and basket move; confirmation alerts
 * for delete, row change and count change; and a counter dialog for one BasketRow. Its outcome
 * methods mirror those in IPCurrentBasket, with the same argument types.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;

import java.util.List;

public interface IVCurrentBasket {
    void showProgress();

    void dismissProgress();

    Context getContext();


    void getCurrentBasketSuccess(ResponseBaskets responseBaskets,boolean update);

    void getCurrentBasketFailed(String msg, int fromWhere);


    void validateCountSuccess(ResponseCountValidate responseCountValidate, int count, String id);

    void validateCountFailed(String msg, int fromWhere);


    void changeProductCountSuccess();

    void changeProductCountFailed(String msg, int fromWhere);


    void deleteFromCartSuccess();

    void deleteFromCartFailed(String msg, int fromWhere);


    /**
     * Receives the full delete parameter list along with the alert text, in the form
     * deleteFromCart takes.
     */
    void showAlertForDeleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCartList, String title, String msg);


    void selectSelection(String selectTitle);

    void notifySelectionRec();

    void showAlertForChangingRow(int pos, String title, String msg);

    void showCounterDialog(BasketRow basketRow, int pos);

    void showAlertForChangeCount(ParamsAddToCart paramsAddToCart, String title, String msg);

    void modifyBasketSuccess();

    void cantModifyBasket(String title, int fromWhere);
}
