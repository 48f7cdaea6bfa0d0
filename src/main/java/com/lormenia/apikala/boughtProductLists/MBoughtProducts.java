/*
 * Fetches the bought products from the web service and keeps them in an in-memory list, which
 * callers read through size and position accessors. The request is sent asynchronously through
 * Retrofit. When both the HTTP status and the body code are 200, the items are appended and the
 * IPBoughtProducts callback gets success; otherwise the callback gets a message and an error
 * drawable. A popup in any HTTP 200 response is shown as a dialog, and a context is taken from the
 * callback object whenever it is needed.
 */
package com.lormenia.apikala.boughtProductLists;

import android.content.Context;

import com.lormenia.apikala.R;
import com.lormenia.apikala.boughtProductLists.models.ParamsBoughtProducts;
import com.lormenia.apikala.boughtProductLists.models.ResponseBoughtProductLists;
import com.lormenia.apikala.boughtProductLists.models.ResponseProducts;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MBoughtProducts implements IMBoughtProducts {
    /**
     * Each successful response appends to this list, so calling getBoughtProducts twice stacks
     * both results.
     */
    private List<ResponseProducts> responseProductsArrayList = new ArrayList<>();
    private IPBoughtProducts ipBoughtProducts;

    public MBoughtProducts(IPBoughtProducts ipBoughtProducts) {
        this.ipBoughtProducts = ipBoughtProducts;
    }

    @Override
    public Context getContext() {
        return ipBoughtProducts.getContext();
    }

    public int getListSize() {
        return responseProductsArrayList.size();
    }

    public ResponseProducts getPrdAtPos(int pos) {
        // The position must be within 0 to getListSize() - 1, or List.get throws.
        return responseProductsArrayList.get(pos);
    }

    @Override
    public void getBoughtProducts(ParamsBoughtProducts paramsBoughtProducts) {
        // The second argument is the encrypted count of milliseconds since the stored APP_TIME.
        // For example, a current time of 1,000,500 and a stored 1,000,000 give "500" before
        // encryption. An APP_TIME must be stored, because parseLong throws on the empty default.
        WebService.getClientAPI().create(WebServicesInterface.GET_BOUGHT_PRODUCT.class).get(paramsBoughtProducts, CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseBoughtProductLists>() {
            @Override
            public void onResponse(Call<ResponseBoughtProductLists> call, Response<ResponseBoughtProductLists> response) {
                if (response.code() == 200) {
                    // Past an HTTP 200, the body's own code decides success; any other body code
                    // reports the server's message.
                    if (response.body().getCode() == 200) {
                        // Items are appended before the callback, so the view sees the new count
                        // when it refreshes.
                        responseProductsArrayList.addAll(response.body().getResponse());
                        ipBoughtProducts.getBoughtProductsSuccess();
                    } else {
                        ipBoughtProducts.getBoughtProductsFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    // The popup is checked after success or failure is reported, for any body
                    // code.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else if (getContext() != null) {
                    ipBoughtProducts.getBoughtProductsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBoughtProductLists> call, Throwable t) {
                // Network or conversion failures are printed, then reported with the server-error
                // drawable if a context is available.
                t.printStackTrace();
                if (getContext() != null) {
                    ipBoughtProducts.getBoughtProductsFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                }
            }
        });
    }
}
