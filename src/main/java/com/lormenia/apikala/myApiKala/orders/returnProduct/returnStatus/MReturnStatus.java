/*
 * Runs the two Retrofit calls for this screen and holds the loaded returns. getReturnList replaces
 * returnStatusList on success, while cancelReturnRequest only reports a message. Both send an
 * encrypted elapsed-time value, report through IPReturnStatus, and show a server pop-up whenever
 * the body carries one. The Context comes through the presenter from the fragment, so the
 * callbacks need the fragment still attached.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.ResponseReturnStatusDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.ParamsReturnStatus;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.response.ResponseReturnStatus;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.model.response.ReturnStatus;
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

public class MReturnStatus implements IMReturnStatus {
    private IPReturnStatus ipReturnStatus;
    /**
     * The adapter reads this same list through the presenter. It changes only on a successful
     * load, so failed loads leave the old rows in place.
     */
    private List<ReturnStatus> returnStatusList=new ArrayList<>();

    public MReturnStatus(IPReturnStatus ipReturnStatus) {
        this.ipReturnStatus = ipReturnStatus;
    }

    @Override
    public Context getContext() {
        return ipReturnStatus.getContext();
    }

    /**
     * The adapter's item count.
     */
    public int getDateSize() {
        return returnStatusList.size();
    }



    /**
     * Position must lie in [0, size) or get throws IndexOutOfBoundsException. The adapter asks
     * only for positions below getDateSize.
     */
    public ReturnStatus getReturnStatusAtPos(int position) {
        return returnStatusList.get(position);
    }
    @Override
    public void getReturnList(ParamsReturnStatus params) {
        // The second argument is the current time minus the stored APP_TIME in milliseconds, as
        // encrypted text. For example, 1000500 minus 1000000 gives "500". Long.parseLong throws
        // NumberFormatException when APP_TIME is unset, because its default is "".
        WebService.getClientAPI().create(WebServicesInterface.GET_RETURN_STATUS.class)
                .get(params,CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,"")))+""))
                .enqueue(new Callback<ResponseReturnStatus>() {
                    @Override
                    public void onResponse(Call<ResponseReturnStatus> call, Response<ResponseReturnStatus> response) {
                        // Success needs both HTTP 200 and a body code of 200. Any other HTTP
                        // status reports the generic server_data_error_msg.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // The list is cleared and refilled in place rather than replaced,
                                // so the presenter and adapter keep reading the same object.
                                returnStatusList.clear();
                                returnStatusList.addAll(response.body().getResponse());
                                // The success callback runs only after the list is filled, so
                                // notifyDataSetChanged sees the new rows.
                                ipReturnStatus.getReturnListSuccess();
                            } else
                                ipReturnStatus.getReturnListFailed(response.body().getMessage(), R.drawable.ic_data_error);

                            // The pop-up check runs whether the body code signalled success or
                            // failure.
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText()
                                        , response.body().getPopUp().getImageLink()
                                        , response.body().getPopUp().getLink()
                                        , response.body().getPopUp().getButtonText());
                            }
                        } else
                            ipReturnStatus.getReturnListFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseReturnStatus> call, Throwable t) {
                        // Network or response-conversion errors end here with server_error_msg.
                        t.printStackTrace();
                        ipReturnStatus.getReturnListFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error);
                    }
                });
    }

    @Override
    public void cancelReturnRequest(String returnId) {
        // The arguments are the return id, user id, SDK level, device id, app id, app version
        // "61", city id, and the same encrypted elapsed-time value. Their order must match the
        // interface method's parameter order.
        WebService.getClientAPI().create(WebServicesInterface.CANCEL_RETURN_REQUEST.class)
                .get(returnId,Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                        ,Build.VERSION.SDK_INT+"",Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        ,Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_ID,"0"),"61"
                        ,Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CITY_ID,"0")
                        ,CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,"")))+""))
                .enqueue(new Callback<ResponseReturnStatusDetails>() {
                    @Override
                    public void onResponse(Call<ResponseReturnStatusDetails> call, Response<ResponseReturnStatusDetails> response) {
                        // Uses the same two-level check as the list call: HTTP status first, then
                        // the body code.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // The local list is not edited on success; the fragment reloads it
                                // from the server instead.
                                ipReturnStatus.cancelReturnRequestSuccess(response.body().getMessage());
                            } else
                                ipReturnStatus.cancelReturnRequestFailed(response.body().getMessage(), R.drawable.ic_data_error);

                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText()
                                        , response.body().getPopUp().getImageLink()
                                        , response.body().getPopUp().getLink()
                                        , response.body().getPopUp().getButtonText());
                            }
                        } else
                            ipReturnStatus.cancelReturnRequestFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseReturnStatusDetails> call, Throwable t) {
                        t.printStackTrace();
                        ipReturnStatus.cancelReturnRequestFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error);
                    }
                });
    }
}
