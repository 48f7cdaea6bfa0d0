/*
 * Loads the home page sections and the user's saved addresses from the web service using
 * asynchronous Retrofit calls, keeps each result in its own list, and reports success or failure
 * to the IPHome presenter. Both requests send device and user identifiers read from stored
 * preferences, plus an encrypted elapsed-time value. After a successful response, each list is
 * also copied into a shared static list in BASE_PARAMS. getListParams classifies a section by its
 * first non-null field, giving the type codes the home adapter uses to pick row layouts. Either
 * response may also carry a pop-up, which is shown in a dialog whatever the result code.
 */
package com.lormenia.apikala.home;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.home.models.ResponseHomePage;
import com.lormenia.apikala.home.models.ResponseParamsHome;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.address.models.ResponseUserAddresses;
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

public class MHome implements IMHome{

    /**
     * Taken from the presenter at construction, so the presenter must already have a context when
     * MHome is built. It is used for preferences, strings and the content resolver.
     */
    private Context context;
    private IPHome ipHome;

    /**
     * Emptied and refilled only from a successful getHome response.
     */
    private List<ResponseParamsHome> paramsList = new ArrayList<>();
    /**
     * Cleared at the start of every getAddresses call and refilled only on success, so it reads as
     * empty while a request is in flight.
     */
    private List<Addresses> addressList = new ArrayList<>();

    public MHome(IPHome ipHome){
        this.context = ipHome.getContext();
        this.ipHome = ipHome;

    }

    public int getListSize(){
        return paramsList.size();
    }

    /**
     * Fields are checked in a fixed order and the first non-null one wins, so a section carrying
     * both an offer banner and a product list is typed 0. A section with all ten fields null gives
     * 100. pos must be below getListSize.
     */
    public int getListParams(int pos){
        if (paramsList.get(pos).getOfferBanner() != null){
            return 0;
        }else if (paramsList.get(pos).getSingleBanner() != null){
            return 1;
        }else if (paramsList.get(pos).getTwoBanner() != null){
            return 2;
        }else if (paramsList.get(pos).getScrollBanner() != null){
            return 3;
        }else if (paramsList.get(pos).getTwoLineAction() != null){
            return 4;
        }else if (paramsList.get(pos).getThreeLineAction() != null){
            return 5;
        }else if (paramsList.get(pos).getFourLineAction() != null){
            return 6;
        }else if (paramsList.get(pos).getProductList() != null){
            return 7;
        }else if (paramsList.get(pos).getCategoryList() != null){
            return 8;
        }else if (paramsList.get(pos).getBrandList() != null){
            return 9;
        }else {
            return 100;
        }
    }

    /**
     * Returns the stored object itself, for the presenter's bind methods to read.
     */
    public ResponseParamsHome getHomePos(int pos){
        return paramsList.get(pos);
    }

    @Override
    public Context getContext() {
        return context;
    }

    //Web service

    @Override
    public void getHome(String id, boolean getAllData) {

        // The shared PARAMS_HOME is emptied before the request and the local list is replaced
        // only on success, so a reload never appends to old sections.
        BASE_PARAMS.PARAMS_HOME.clear();

        if (BASE_PARAMS.PARAMS_HOME.isEmpty()) {

            // The request carries the id, the ANDROID_ID, the stored app type, the user id
            // (default "0"), the SDK level, the app id (default "0"), the literal "61", the stored
            // city id and an encrypted elapsed time. The elapsed time is now minus the stored
            // APP_TIME in milliseconds: with now at 1,500,000 and APP_TIME at 1,200,000, the
            // string "300000" is encrypted. APP_TIME must parse as a long, or the call throws
            // before any request is made.
            Call<ResponseHomePage> call = WebService.getClientAPI()
                    .create(WebServicesInterface.GET_HOME.class)

                    .get(id,
                            Settings.Secure.getString(getContext().getContentResolver(),
                                    Settings.Secure.ANDROID_ID),
                            Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                    BASE_PARAMS.APP_TYPE_STRING, ""),
                            Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                    BASE_PARAMS.USER_ID, "0"),
                            Build.VERSION.SDK_INT + "",
                            Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING,
                                    BASE_PARAMS.APP_ID, "0"),
                            "61",

                            Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                    BASE_PARAMS.USER_CITY_ID, "0"),
                            CryptoManager.getShared()
                                    .encrypt((System.currentTimeMillis() -
                                            Long.parseLong(Utils.getStringPreference(getContext(),
                                                    BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")

                    );
            // enqueue returns at once. The callbacks run later on Android's main thread, so the
            // presenter and view can be updated from them directly.
            call.enqueue(new Callback<ResponseHomePage>() {
                @Override
                public void onResponse(Call<ResponseHomePage> call, Response<ResponseHomePage> response) {

                    // HTTP 200 alone is not success: the body's own code must also be 200, and
                    // otherwise the body's message is passed on. A 200 response is expected to
                    // carry a body.
                    if (response.code() == 200) {

                        if (response.body().getCode() == 200) {

                            // Clearing before addAll replaces the sections rather than appending
                            // to them. The same sections are then mirrored into the shared
                            // PARAMS_HOME before the presenter is told.
                            paramsList.clear();
                            paramsList.addAll(response.body().getResponse());
                            BASE_PARAMS.PARAMS_HOME.addAll(paramsList);

                            ipHome.getHomeSuccess();

                        } else {
                            ipHome.getHomeFailed(response.body().getMessage());
                        }

                        // The pop-up is checked after either outcome, so it appears even when the
                        // body code reports a failure.
                        if (response.body().getPopUp() != null){

                            CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                            customProgressDialog.showDialogWebService(getContext(),
                                    response.body().getPopUp().getText(),
                                    response.body().getPopUp().getImageLink(),
                                    response.body().getPopUp().getLink(),
                                    response.body().getPopUp().getButtonText());


                        }

                    } else {
                        // Any other HTTP status is reported with a generic data-error string
                        // rather than a body message.
                        ipHome.getHomeFailed(getContext().getString(R.string.server_data_error_msg));
                    }

                }

                @Override
                public void onFailure(Call<ResponseHomePage> call, Throwable t) {
                    t.printStackTrace();
                    // onFailure covers network errors and responses that could not be converted,
                    // and reports them with the generic server-error string.
                    ipHome.getHomeFailed(getContext().getString(R.string.server_error_msg));

                }
            });

        }else {
            paramsList.clear();
            paramsList.addAll(BASE_PARAMS.PARAMS_HOME);
            ipHome.getHomeSuccess();
        }
    }


    public int getAddressListSize(){
        return addressList.size();
    }
    public Addresses getAddressAtPos(int pos){
        return addressList.get(pos);
    }
    @Override
    public void getAddresses() {
        addressList.clear();
        // Sends the same identifying values as getHome, but led by the stored mobile number and
        // with no address or city id. The same APP_TIME parse must succeed here too.
        Call<ResponseUserAddresses> call = WebService.getClientAPI().create(WebServicesInterface.GET_USER_ADDRESS.class)
                .get(Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_MOBILE,""),
                        Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_ID,"0"),

                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_ID,"0"),
                        "61",
                        CryptoManager.getShared()
                                .encrypt((System.currentTimeMillis() -
                                        Long.parseLong(Utils.getStringPreference(getContext(),
                                                BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")

                );

        call.enqueue(new Callback<ResponseUserAddresses>() {
            @Override
            public void onResponse(Call<ResponseUserAddresses> call, Response<ResponseUserAddresses> response) {

                if (response.code() == 200){

                    if (response.body().getCode() == 200){

                        // Appends to the list that was emptied when the call started. The shared
                        // ADDRESS_LIST is then cleared and refilled from it, and this list itself,
                        // not a copy, is passed to the presenter.
                        addressList.addAll(response.body().getResponse());

                        BASE_PARAMS.ADDRESS_LIST.clear();

                        BASE_PARAMS.ADDRESS_LIST.addAll(addressList);

                        ipHome.getAddressesSuccess(addressList);

                    }else {
                        ipHome.getAddressesFailed(response.body().getMessage());
                    }

                    // As in getHome, a pop-up is shown regardless of the body code.
                    if (response.body().getPopUp() != null){

                        CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                        customProgressDialog.showDialogWebService(getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText());


                    }

                }else {
                    ipHome.getAddressesFailed(getContext().getString(R.string.server_data_error_msg));
                }

            }

            @Override
            public void onFailure(Call<ResponseUserAddresses> call, Throwable t) {
                t.printStackTrace();
                ipHome.getAddressesFailed(getContext().getString(R.string.server_error_msg));

            }
        });
    }
}
