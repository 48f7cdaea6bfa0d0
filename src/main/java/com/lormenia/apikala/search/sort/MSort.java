/*
 * Loads the sort options from the server into sortsList, the only copy, which the adapter reads
 * through PSort. getSortList clears the list, sends a request built from stored preferences and
 * device values, and on success fills the list, marks the entry whose id matches
 * BASE_PARAMS.SORT_ORDER_ID and notifies the presenter; each failure path reports through
 * getSortListFailed with a message and icon. selectSort moves the single selection and writes the
 * new id back to BASE_PARAMS.SORT_ORDER_ID, so the stored id and the checked row stay in step.
 */
package com.lormenia.apikala.search.sort;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.search.sort.models.ResponseSortOrder;
import com.lormenia.apikala.search.sort.models.Sorts;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MSort implements IMSort {

    private Context context;

    private IPSort ipSort;

    /**
     * Filled only by the success branch of getSortList; until then getListSize returns 0 and no
     * rows show.
     */
    private List<Sorts> sortsList = new ArrayList<>();


    public MSort(IPSort ipSort) {
        this.context = ipSort.getContext();
        this.ipSort = ipSort;

    }

    @Override
    public Context getContext() {
        return context;
    }

    public int getListSize() {
        return sortsList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
     */
    public Sorts getSortAtPos(int position) {
        return sortsList.get(position);
    }

    /**
     * Keeps exactly one item selected: with three items and position 1, items 0 and 2 are cleared,
     * item 1 is set and its id becomes the stored sort order.
     */
    public void selectSort(int position) {
        for (int i = 0; i < sortsList.size(); i++) {
            sortsList.get(i).setSelected(false);
        }
        sortsList.get(position).setSelected(true);
        BASE_PARAMS.SORT_ORDER_ID = sortsList.get(position).getId();
        ipSort.selectSort();
    }

    @Override
    public void getSortList() {
        // Cleared before each request so repeated calls do not append duplicates.
        sortsList.clear();
        WebServicesInterface.GET_SORT_LIST mRequest = WebService.getClientAPI().create(WebServicesInterface.GET_SORT_LIST.class);
        // Missing preferences fall back to empty or "0" defaults, but APP_TIME must hold a number,
        // because Long.parseLong runs while the call is built.
        Call<ResponseSortOrder> mCall = mRequest.get(Utils.getStringPreference(
                getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))
        );
        mCall.enqueue(new Callback<ResponseSortOrder>() {
            @Override
            public void onResponse(Call<ResponseSortOrder> call, Response<ResponseSortOrder> response) {

                // Two checks, first the HTTP status and then the code inside the body; the list is
                // filled only when both are 200.
                if (response.code() == 200) {
                    if(response.body().getCode() == 200){
                        sortsList.addAll(response.body().getResponse());
                        for (int i = 0; i < sortsList.size(); i++) {
                            // getId is boxed, so intValue compares numbers; if the stored id is 3,
                            // the item with id 3 starts checked.
                            if (sortsList.get(i).getId().intValue() == BASE_PARAMS.SORT_ORDER_ID) {
                                sortsList.get(i).setSelected(true);
                            }
                        }
                        ipSort.getSortListSuccess();

                    }else {
                        ipSort.getSortListFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    // The popup is shown whenever the body carries one, whether or not the inner
                    // code was 200.
                    if (response.body().getPopUp() != null) {
                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());
                    }

                } else {
                    ipSort.getSortListFailed(getContext().getString(R.string.server_data_error_msg),
                            R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseSortOrder> call, Throwable t) {
                // Network and parsing failures arrive here and get the server-error message and
                // icon.
                t.printStackTrace();
                ipSort.getSortListFailed(getContext().getString(R.string.server_error_msg),
                        R.drawable.ic_server_error);
            }
        });
    }
}
