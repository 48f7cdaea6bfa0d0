/*
 * Loads the user's discount codes from a web service and keeps them in a list that the presenter
 * reads by position. It records which codes the user selects and can post the selected codes for
 * merging or fetch a merge message. Every request is sent asynchronously with Retrofit's enqueue,
 * and the outcome reaches the presenter through IPCopen callbacks on response or failure. The list
 * starts empty and is filled only by a successful getCopen, so the size, position and selection
 * methods work on whatever that call last stored. mergeDiscounts builds its request from the
 * selection flags on the same list.
 */
package com.lormenia.apikala.myApiKala.copen;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.copen.model.Copen;
import com.lormenia.apikala.myApiKala.copen.model.ParamsCopenMergeList;
import com.lormenia.apikala.myApiKala.copen.model.ResposnseCopen;
import com.lormenia.apikala.myApiKala.copen.model.ResposnseCopenMerge;
import com.lormenia.apikala.myApiKala.copen.model.ResposnseCopenMergeMsg;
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

public class MCopen implements IMCopen {

    /**
     * Taken once from the presenter at construction and used for preferences, string resources,
     * the content resolver and popup dialogs.
     */
    private Context context;
    public IPCopen ipCopen;
    /**
     * Positions here are the adapter positions used by PCopen, and a successful fetch replaces the
     * whole content.
     */
    private List<Copen> resposnseCopenList = new ArrayList<>();

    public MCopen(IPCopen ipCopen) {
        this.context = ipCopen.getContext();
        this.ipCopen = ipCopen;
    }

    public int getListSize() {
        return resposnseCopenList.size();
    }

    /**
     * Uses ArrayList.get, so a position outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public Copen getCopenAtPos(int position) {
        return resposnseCopenList.get(position);
    }


    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void getCopen(String filterType) {
        // the last argument is the encrypted time elapsed since the stored app time
        WebService.getClientAPI().create(WebServicesInterface.GET_USER_COPEN.class)
                .get(filterType, Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID,"0"),
                                        "" + android.os.Build.VERSION.SDK_INT,
                                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                                                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61",
                                                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
        ).enqueue(new Callback<ResposnseCopen>() {
            @Override
            public void onResponse(Call<ResposnseCopen> call, Response<ResposnseCopen> response) {
                // Success needs two checks: HTTP status 200 and a code field of 200 inside the
                // body.
                if(response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Clearing before addAll makes the list match the latest response exactly,
                        // so selection flags from an earlier load are dropped.
                        resposnseCopenList.clear();
                        resposnseCopenList.addAll(response.body().getResponse());
                        ipCopen.getCopenSuccess();
                    } else {
                        ipCopen.getCopenFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    // The popup is checked whether or not the body code was 200, so the server can
                    // attach a message to a failure as well.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                } else {
                    // A non-200 HTTP status gets the generic data-error text, because no usable
                    // body message is available.
                    ipCopen.getCopenFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResposnseCopen> call, Throwable t) {
                t.printStackTrace();
                // Retrofit calls onFailure when no response arrives or it cannot be processed, and
                // this path uses the server-error icon to mark the difference.
                ipCopen.getCopenFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    @Override
    public void mergeDiscounts(String filterType, List<Integer> ids) {

        // Takes ids from the flags on the cached list. For example, with three codes where the
        // first and third are selected, it holds their two ids in list order. With nothing
        // selected, an empty list is still sent.
        List<Integer> copenSelectedIds = new ArrayList<>();

        for (int i = 0; i < resposnseCopenList.size(); i++) {
            if (resposnseCopenList.get(i).isSelected())
                copenSelectedIds.add(resposnseCopenList.get(i).getId());
        }

        // Request body for the merge call. It carries the user and device details in fields
        // instead of the separate query arguments that getCopen uses.
        ParamsCopenMergeList params = new ParamsCopenMergeList();
        params.setCodeList(copenSelectedIds);
        params.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE,""));
        params.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        params.setAndroidVersion("" + Build.VERSION.SDK_INT);
        params.setAppVersion("61");
        params.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // Posts the body together with the same encrypted elapsed-time value built for getCopen.
        WebService.getClientAPI().create(WebServicesInterface.POST_MERGE_COPEN.class)
                .get(params,
                                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
        ).enqueue(new Callback<ResposnseCopenMerge>() {
            @Override
            public void onResponse(Call<ResposnseCopenMerge> call, Response<ResposnseCopenMerge> response) {
                if(response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Only signals success; the cached list is not reloaded here.
                        ipCopen.mergeDiscountsSuccess();
                    } else {
                        ipCopen.mergeDiscountsFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }
                } else {
                    ipCopen.mergeDiscountsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResposnseCopenMerge> call, Throwable t) {
                t.printStackTrace();
                ipCopen.mergeDiscountsFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    @Override
    public void getCopenMergeMsg() {
        // Sends the same arguments as getCopen except the filter and the selected address id.
        WebService.getClientAPI().create(WebServicesInterface.GET_MERGE_COPEN_MSG.class)
                .get(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID,"0"),
                                        "" + android.os.Build.VERSION.SDK_INT,
                                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                                                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61",
                                                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
        )
                .enqueue(new Callback<ResposnseCopenMergeMsg>() {
                    @Override
                    public void onResponse(Call<ResposnseCopenMergeMsg> call, Response<ResposnseCopenMergeMsg> response) {
                        // Only a body code of 200 reaches the presenter; any other outcome ends
                        // here without a callback, apart from an optional popup.
                        if(response.code() == 200) {

                            if (response.body().getCode() == 200) {
                                ipCopen.getCopenMergeMsgSuccess(response.body().getResponse());
                            }

                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResposnseCopenMergeMsg> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Sets the flag, then recounts over the whole list instead of adjusting a running total. For
     * example, with two codes already selected, selecting a third reports 3, and deselecting one
     * of them afterwards reports 2.
     */
    public void setSelectedCopen(int position, boolean isSelected) {
        resposnseCopenList.get(position).setSelected(isSelected);
        int selectedNo = 0;
        for (int i = 0; i < resposnseCopenList.size(); i++) {
            if (resposnseCopenList.get(i).isSelected())
                selectedNo++;
        }

        ipCopen.selectCopenSuccess(selectedNo);
    }
}
