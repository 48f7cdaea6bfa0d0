/*
 * Fetches the main category list from the server through Retrofit and keeps it for the presenter.
 * getCategory clears the stored list, sends a request built from saved preferences and device
 * data, and reports back to the IPCategory given to the constructor. The presenter then reads the
 * items by position through getListSize and getCatAtPos.
 */
package com.lormenia.apikala.category.mainCategory;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.category.mainCategory.models.Category;
import com.lormenia.apikala.category.mainCategory.models.ResponseMainCategory;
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

public class MCategory implements IMCategory {
    private IPCategory ipCategory;
    private Context context;

    /**
     * Backing list for the grid; it is filled only from a successful response and read by position
     * through PCategory.
     */
    private List<Category> categoryList = new ArrayList<>();

    public MCategory(IPCategory ipCategory) {
        this.ipCategory = ipCategory;
        context = ipCategory.getContext();
    }


    public int getListSize() {
        return categoryList.size();
    }

    /**
     * No bounds check is done here, so pos must be below getListSize(), which is also the
     * adapter's item count.
     */
    public Category getCatAtPos(int pos) {
        return categoryList.get(pos);
    }


    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getCategory() {
        // Cleared before the call so a repeated fetch replaces the items instead of appending;
        // until the reply arrives the list reads as empty.
        categoryList.clear();
        // Arguments in order: selected address id, app type, user id (default "0"), SDK level as
        // text, the device ANDROID_ID, app id, the fixed "61", city id, and the encrypted count of
        // milliseconds since the stored APP_TIME.
        WebService.getClientAPI().create(WebServicesInterface.GET_CATEGORY.class).get(
                Utils.getStringPreference(getContext(),
                        BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                Utils.getStringPreference(getContext(),
                        BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                        BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(),
                        (BASE_PARAMS.APP_SETTING), BASE_PARAMS.APP_ID, "0"), "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseMainCategory>() {
            @Override
            public void onResponse(Call<ResponseMainCategory> call, Response<ResponseMainCategory> response) {
                // The HTTP code must be 200, and then the body's own code decides success; any
                // other HTTP code gives the generic server error string.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Items are added before the view is told, so the adapter count is already
                        // correct when the grid refreshes.
                        categoryList.addAll(response.body().getResponse());
                        ipCategory.getCategorySuccess();
                    } else {
                        ipCategory.getCategoryFailed(response.body().getMessage());
                    }
                    // A server pop-up is shown whenever the body carries one, whether the body
                    // code meant success or failure.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    ipCategory.getCategoryFailed(getContext().getString(R.string.server_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseMainCategory> call, Throwable t) {
                t.printStackTrace();
                ipCategory.getCategoryFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }


}
