/*
 * Performs the network side of the favourites screen with Retrofit and keeps the loaded products
 * in a list read through getProductsSize and getProductAtPos. Each request sends its parameters
 * plus an encrypted elapsed-time value, then reports to the presenter through IPFav success or
 * failure callbacks. Fetching appends to the list and a successful delete empties it, so the
 * reload that follows a delete rebuilds the list instead of doubling it.
 */
package com.lormenia.apikala.fav;

import android.content.Context;

import com.lormenia.apikala.R;
import com.lormenia.apikala.fav.model.ParamsFavoriteProducts;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.fav.model.ResponseFavoriteProducts;
import com.lormenia.apikala.fav.model.ResponseMakeFavorite;
import com.lormenia.apikala.fav.model.ResponseProducts;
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

public class MFav implements IMFav {
    private IPFav ipFav;
    /**
     * Shared by both requests and the accessors: fetch only appends, and delete success only
     * clears.
     */
    private List<ResponseProducts> responseProductsList = new ArrayList<>();

    public MFav(IPFav presenterFav) {
        this.ipFav = presenterFav;
    }

    @Override
    public Context getContext() {
        return ipFav.getContext();
    }

    @Override
    public void getFavPrd(ParamsFavoriteProducts paramsFavoriteProducts) {
        // Elapsed time is now minus the APP_TIME preference, which must hold a decimal long. For
        // example, now 10,000 and stored 4,000 give 6000, which is encrypted as the string "6000"
        // and sent with the request.
        long time = System.currentTimeMillis();
        time -= Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""));
        WebService.getClientAPI()
                .create(WebServicesInterface.GET_FAV_PRODUCT.class)
                .get(paramsFavoriteProducts, CryptoManager.getShared().encrypt(time + ""))
                .enqueue(new Callback<ResponseFavoriteProducts>() {
                    @Override
                    public void onResponse(Call<ResponseFavoriteProducts> call, Response<ResponseFavoriteProducts> response) {
                        // Two levels are checked: HTTP status 200, then the body's own code 200. A
                        // 200 body with another code is reported using the server's message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Appends, so the list must be empty before a reload; deleteFav's
                                // success path clears it first.
                                responseProductsList.addAll(response.body().getResponse());
                                ipFav.getFavPrdSuccess();
                            } else {
                                ipFav.getFavPrdFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            // The popup is shown whenever the body carries one, after the success
                            // or failure callback and whatever the code.
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else if (getContext() != null) {
                            ipFav.getFavPrdFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseFavoriteProducts> call, Throwable t) {
                        // Network errors and unreadable responses end here and are reported as a
                        // server error.
                        t.printStackTrace();
                        if (getContext() != null) {
                            ipFav.getFavPrdFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                        }
                    }
                });
    }

    @Override
    public void deleteFav(ParamsMakeFavorite paramsMakeFavorite) {
        long time = System.currentTimeMillis();
        // Same elapsed-time value as in getFavPrd, computed fresh for this request.
        time -= Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""));
        WebService.getClientAPI()
                .create(WebServicesInterface.MAKE_FAV_PRODUCT.class)
                .get(paramsMakeFavorite, CryptoManager.getShared().encrypt(time + ""))
                .enqueue(new Callback<ResponseMakeFavorite>() {
                    @Override
                    public void onResponse(Call<ResponseMakeFavorite> call, Response<ResponseMakeFavorite> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Cleared before deleteFavSuccess so the reload it starts begins
                                // from an empty list.
                                responseProductsList.clear();
                                ipFav.deleteFavSuccess();
                            } else {
                                ipFav.deleteFavFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else if (getContext() != null) {
                            ipFav.deleteFavFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseMakeFavorite> call, Throwable t) {
                        t.printStackTrace();
                        if (getContext() != null) {
                            ipFav.deleteFavFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                        }
                    }
                });
    }

    /**
     * Count of loaded products: 0 before the first successful fetch and again right after a
     * delete.
     */
    public int getProductsSize() {
        return responseProductsList.size();
    }

    /**
     * pos must be in 0 to size minus 1, otherwise List.get throws IndexOutOfBoundsException.
     */
    public ResponseProducts getProductAtPos(int pos) {
        return responseProductsList.get(pos);
    }
}
