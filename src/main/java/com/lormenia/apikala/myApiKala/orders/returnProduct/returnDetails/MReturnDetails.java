/*
 * Model for return details. It calls the return-status endpoint with the order id plus identifiers
 * read from shared preferences and the device. On success it keeps the response's basket rows in
 * its own list, and the presenter reads that list when binding the adapter's rows. Results reach
 * the view only through the presenter, which also supplies the Context this model uses. HTTP
 * errors, non-200 codes in the body and network failures each end in getReturnDetailsFailed with a
 * string resource message and a drawable id.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.BasketRow;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.ResponseReturnStatusDetails;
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

public class MReturnDetails implements IMReturnDetails {
    /**
     * Shared row store: the presenter's onBindViewHolder and getDateSize read this list directly.
     */
    private List<BasketRow> basketRows;
    private IPReturnDetails ipReturnDetails;

    /**
     * Starts empty, so the product list reports 0 items before any response arrives.
     */
    public MReturnDetails(IPReturnDetails ipReturnDetails) {
        basketRows = new ArrayList<>();
        this.ipReturnDetails = ipReturnDetails;
    }

    public int getSize() {
        return basketRows.size();
    }

    /**
     * No bounds check is done here; a position outside the list throws IndexOutOfBoundsException.
     */
    public BasketRow getDetailsAtPos(int pos) {
        return basketRows.get(pos);
    }

    @Override
    public Context getContext() {
        return ipReturnDetails.getContext();
    }

    @Override
    public void getReturnDetails(int orderId) {

        // Missing user id, app id or city id preferences fall back to "0". The last argument is
        // the milliseconds elapsed since the stored APP_TIME, turned into a string and encrypted.
        // For example, a stored 1000 with a current time of 4000 sends encrypt("3000"). If
        // APP_TIME is missing or not a number, Long.parseLong throws before the request is sent.
        WebService.getClientAPI().create(WebServicesInterface.GET_RETURN_STATUS_DETAILS.class)
                .get(orderId + "", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""))
                .enqueue(new Callback<ResponseReturnStatusDetails>() {
                    @Override
                    public void onResponse(Call<ResponseReturnStatusDetails> call, Response<ResponseReturnStatusDetails> response) {
                        // Only HTTP 200 reaches the body; the body is then read without a null
                        // check, and its own code decides between success and failure.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Clear-then-addAll replaces the rows, so repeated calls do not
                                // stack duplicates. This must happen before the success callback,
                                // because the fragment refreshes the adapter inside that callback.
                                basketRows.clear();
                                basketRows.addAll(response.body().getResponse().getBasketRows());
                                ipReturnDetails.getReturnDetailsSuccess(response.body().getResponse());
                            } else {
                                ipReturnDetails.getReturnDetailsFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            // The server's pop-up is shown whenever one is present, whether the
                            // body code was a success or not.
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext()
                                        , response.body().getPopUp().getText()
                                        , response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        } else {
                            // Any HTTP status other than 200 gets a generic server-data message,
                            // and the body is not read.
                            ipReturnDetails.getReturnDetailsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseReturnStatusDetails> call, Throwable t) {
                        // Reached on network errors or when the response cannot be converted; the
                        // view gets the generic server-error message.
                        t.printStackTrace();
                        ipReturnDetails.getReturnDetailsFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error);
                    }
                });
    }


}
