/*
 * Model for the discounted-products screen. It keeps the product list and issues four queued
 * Retrofit requests: a product page, the basket contents, an add-to-cart and the basket count.
 * Results go back through IPDiscountedProducts callbacks. Every request carries an encrypted token
 * of the current time minus the APP_TIME preference. Each handler acts only on HTTP 200, then
 * checks the body's own code. A body popUp is shown whatever that code is. getDiscountedProducts
 * appends to the shared list, updateCount rewrites its basket counts, and addToCartSimilar changes
 * one entry.
 */
package com.lormenia.apikala.discountedProducts;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBasketsCount;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ResponseAddToCart;
import com.lormenia.apikala.discountedProducts.models.ParamsDiscountProducts;
import com.lormenia.apikala.discountedProducts.models.ResponseDiscountedProductLists;
import com.lormenia.apikala.discountedProducts.models.ResponseProducts;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MDiscountedProducts implements IMDiscountedProducts {

    private IPDiscountedProducts ipDiscountedProducts;
    /**
     * Only appended to here, never cleared, so successive pages pile up in the order their
     * responses arrive.
     */
    private List<ResponseProducts> responseProductsArrayList;

    public MDiscountedProducts(IPDiscountedProducts pDiscountedProducts) {
        responseProductsArrayList = new ArrayList<>();
        this.ipDiscountedProducts = pDiscountedProducts;
    }

    @Override
    public Context getContext() {
        return this.ipDiscountedProducts.getContext();
    }

    public int getListSize() {
        return responseProductsArrayList.size();
    }

    /**
     * Throws IndexOutOfBoundsException when pos is outside 0 to size minus one.
     */
    public ResponseProducts getPrdAtPos(int pos) {
        return responseProductsArrayList.get(pos);
    }

    @Override
    public void getDiscountedProducts(ParamsDiscountProducts paramsDiscountProducts, int typeRequest, int page) {
        // A new service proxy is created for each request.
        WebServicesInterface.GET_DISCOUNT_PRODUCT api = WebService.getClientAPI().create(WebServicesInterface.GET_DISCOUNT_PRODUCT.class);
        // typeRequest and page travel as decimal strings. The last argument is the milliseconds
        // since APP_TIME, encrypted. For example, a clock of 10000 with APP_TIME 4000 sends
        // "6000". If APP_TIME was never saved, its default "" makes Long.parseLong throw
        // NumberFormatException here, before anything is queued.
        retrofit2.Call<ResponseDiscountedProductLists> call = api.get(
                paramsDiscountProducts,
                "" + typeRequest,
                "" + page,
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))));
        call.enqueue(new retrofit2.Callback<ResponseDiscountedProductLists>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseDiscountedProductLists> call, retrofit2.Response<ResponseDiscountedProductLists> response) {
                // The HTTP status and the body code are separate checks. A non-200 body code
                // forwards the server's own message with the data-error image.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Appended rather than replaced, so page 2's items follow page 1's.
                        responseProductsArrayList.addAll(response.body().getResponse());
                        ipDiscountedProducts.getDiscountedProductsSuccess();
                    } else {
                        ipDiscountedProducts.getDiscountedProductsFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    // Checked after the success or failure callback, so a popup can appear
                    // alongside either outcome.
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog pd = new CustomProgressDialog();
                        pd.showDialogWebService(MDiscountedProducts.this.getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                } else if (getContext() != null) {
                    // On a non-200 HTTP status the generic data-error message is sent only while a
                    // Context is still available; otherwise nothing is reported.
                    ipDiscountedProducts.getDiscountedProductsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseDiscountedProductLists> call, Throwable throwable) {
                throwable.printStackTrace();
                if (getContext() != null) {
                    // Transport failures use server_error_msg and ic_server_error, unlike the
                    // data-error pair used for bad responses.
                    ipDiscountedProducts.getDiscountedProductsFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                }
            }
        });
    }

    @Override
    public void updateCount() {
        WebServicesInterface.BASKET_PRODUCTS api = WebService.getClientAPI().create(WebServicesInterface.BASKET_PRODUCTS.class);
        // Sends the stored mobile, app type, device ANDROID_ID, user id, SDK level, app id, the
        // fixed "61", city id and the time token. Unset preferences fall back to "" or "0"; the
        // same APP_TIME rule as above applies.
        retrofit2.Call<ResponseBasketProducts> call = api.get(
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))));

        call.enqueue(new retrofit2.Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBasketProducts> call, retrofit2.Response<ResponseBasketProducts> response) {
                if (response.code() == 200) {

                    if (response.body().getCode() == 200) {
                        // Every count is reset first, so a product that has left the basket drops
                        // to 0 instead of keeping an old quantity.
                        for (int j = 0; j < responseProductsArrayList.size(); j++) {
                            responseProductsArrayList.get(j).setCountInBasket(0);
                        }
                        // The global BASE_PARAMS.basketModelsList is replaced wholesale with the
                        // server's basket, so other readers of that list see the new contents too.
                        BASE_PARAMS.basketModelsList.clear();
                        BASE_PARAMS.basketModelsList.addAll(response.body().getResponse());
                        // Products are matched to basket entries by slug across both whole lists.
                        // If one slug appears twice in the basket, the later entry wins: entries
                        // with qty 2 then 3 leave a count of 3.
                        for (int i = 0; i < responseProductsArrayList.size(); i++) {
                            for (int k = 0; k < BASE_PARAMS.basketModelsList.size(); k++) {
                                if (responseProductsArrayList.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(k).getSlug())) {
                                    responseProductsArrayList.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(k).getQty());
                                }
                            }
                        }
                    }
                    // Called for any body code on HTTP 200. When the body code is not 200 the rows
                    // redraw with the counts unchanged.
                    ipDiscountedProducts.refreshRow();

                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog pd = new CustomProgressDialog();
                        pd.showDialogWebService(MDiscountedProducts.this.getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBasketProducts> call, Throwable throwable) {
                // Failures are only logged; the presenter gets no callback.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void addToCartSimilar(ParamsAddToCart request, int pos) {
        WebServicesInterface.ADD_TO_CART api = WebService.getClientAPI().create(WebServicesInterface.ADD_TO_CART.class);
        // The Context comes straight from the presenter, the same source getContext uses.
        retrofit2.Call<ResponseAddToCart> call = api.post(
                request,
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(ipDiscountedProducts.getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))));

        call.enqueue(new retrofit2.Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseAddToCart> call, retrofit2.Response<ResponseAddToCart> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {

                        // US symbols force a period as the decimal separator. The pattern "0.##"
                        // drops trailing zeros and keeps at most two decimals.
                        DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                        df.setMaximumFractionDigits(2);
                        String count = Utils.replacePersian(df.format(responseProductsArrayList.get(pos).getCountInBasket() + request.getQty()).replace("\u066B", "."));
                        // The count is updated locally without refetching the basket, so pos must
                        // still point at the same product when the response arrives.
                        responseProductsArrayList.get(pos).setCountInBasket(Float.parseFloat(count));
                        ipDiscountedProducts.addToCartSimilarSuccess(pos);
                    } else {
                        // Body code 400 selects the out-of-stock image; every other failing body
                        // code selects the data-error image.
                        if (response.body().getCode() == 400) {
                            ipDiscountedProducts.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock, pos);
                        } else {
                            ipDiscountedProducts.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_data_error, pos);
                        }
                    }
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog pd = new CustomProgressDialog();
                        pd.showDialogWebService(MDiscountedProducts.this.getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                } else if (getContext() != null) {
                    // An HTTP error and a transport failure both report server_data_error_msg with
                    // ic_data_error for this request.
                    ipDiscountedProducts.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, pos);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseAddToCart> call, Throwable throwable) {
                throwable.printStackTrace();
                if (getContext() != null) {
                    ipDiscountedProducts.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, pos);
                }
            }
        });
    }

    @Override
    public void getBasketCount(final String fcm, final String fcmV2, final String cachedDir) {
        WebServicesInterface.BASKET_COUNT api = WebService.getClientAPI().create(WebServicesInterface.BASKET_COUNT.class);
        // Sends fcm, fcmV2, ANDROID_ID and cachedDir, then the user id, SDK level, app id, the
        // fixed "61", city id and the time token.
        retrofit2.Call<ResponseBasketsCount> call = api.get(
                fcm,
                fcmV2,
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                cachedDir, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))));
        call.enqueue(new retrofit2.Callback<ResponseBasketsCount>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBasketsCount> call, retrofit2.Response<ResponseBasketsCount> response) {
                if (response.code() == 200) {

                    if (response.body().getCode() == 200) {
                        // The body's response value is the basket count itself. A non-200 body
                        // code produces no callback.
                        ipDiscountedProducts.getBasketCountSuccess(response.body().getResponse());


                    }
                    // Shown even when the body code was not 200.
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog pd = new CustomProgressDialog();
                        pd.showDialogWebService(MDiscountedProducts.this.getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBasketsCount> call, Throwable throwable) {
                // Only logged, so the presenter is never told that the count request failed.
                throwable.printStackTrace();
            }
        });
    }

}
