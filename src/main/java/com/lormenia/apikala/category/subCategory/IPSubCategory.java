/*
 * Presenter contract for the sub-category screen. It repeats the model's requests for sub
 * categories, products, count validation and basket count, adds the Success and Failed callbacks
 * through which results come back, and adds notifySelectionRec and refreshRow for redrawing lists.
 */
package com.lormenia.apikala.category.subCategory;

import android.content.Context;

import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;

public interface IPSubCategory {
    Context getContext();

    void getSubCategory(String id);

    void getSubCategorySuccess(int groupId);

    void getSubCategoryFailed(String msg);

    void getProducts(String spuId, String orderBy, String priceStart, String priceEnd, String priceType, int page, int pageSize);

    void notifySelectionRec();

    void refreshRow();

    void updateCount();

    void getBasketCount(String userId, String addressId, String cityId);

    void getBasketCountSuccess(int uId);

    void getProductsSuccess();

    void getProductsFailed(String msg);

    void validateCount(ParamsValidator params, int position, String plus);

    /**
     * Takes the same position and plus arguments as validateCount, so a reply can be tied to the
     * row and the plus value that asked for it.
     */
    void validateCountSuccess(ResponseCountValidate response, int position, String plus);

    void validateCountFailed(String msg, int pos);

    void addToCartSimilarSuccess(int position);

    void addToCartSimilarFailed(String msg, int position, int code);
}
