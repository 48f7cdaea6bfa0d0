/*
 * Calls the basket web services for the next-basket screen and reports each outcome back through
 * the IPNextBasket it was built with. getNextBasket fetches the rows and replaces the cached
 * basketRows list only on a successful reply. The presenter reads that list by index through
 * getBasketSize and getBasketRowAtPos. changeToCurrentBasket, changeToNextBasket and
 * deleteFromCart each send one request and answer only with a success or failure callback. None of
 * them updates the cache, so it reflects their changes only after another successful
 * getNextBasket. Every request carries the same device and user fields from preferences plus an
 * encrypted elapsed-time value.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ResponseDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ResponseModifyBasket;
import com.lormenia.apikala.buyBasket.models.modifyBasket.Row;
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

public class MNextBasket implements IMNextBasket {

    private Context context;
    private IPNextBasket ipNextBasket;
    /**
     * Rows of the last successful fetch. The list is empty until the first getNextBasket succeeds.
     * The positions given to getBasketRowAtPos and changeToCurrentBasket index this list.
     */
    private List<BasketRow> basketRows = new ArrayList<>();

    public MNextBasket(IPNextBasket ipNextBasket) {
        this.ipNextBasket = ipNextBasket;
        // The context is taken from the presenter once, here. All later preference, string and
        // device-ID reads in this class go through it.
        this.context = ipNextBasket.getContext();
    }

    public int getBasketSize() {
        return basketRows.size();
    }

    public BasketRow getBasketRowAtPos(int pos) {
        // A pos outside 0 to getBasketSize() - 1 throws IndexOutOfBoundsException, as List.get
        // does.
        return basketRows.get(pos);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getNextBasket(String basketType, String _mobile, String apiType) {

        // Sent as "1" when the rial preference is set and "2" otherwise; the preference defaults
        // to false, which gives "2". The presenter reads the same preference to decide whether to
        // divide prices by 10.
        String discount = "2";
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_SETTING_RIAL, false)) {
            discount = "1";
        }
        // The arguments are positional, as the Retrofit interface method takes them. Missing
        // preferences fall back to "" for the address ID and to "0" for the user, app and city
        // IDs. The last argument is the milliseconds since the stored APP_TIME, turned into a
        // decimal string and encrypted: a difference of 5000 is sent as the encryption of "5000".
        // APP_TIME must parse as a long, or Long.parseLong throws before the call is queued.
        WebService.getClientAPI()
                .create(WebServicesInterface.BASKET.class)
                .get(basketType,
                        _mobile,
                        apiType,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                        discount,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                BASE_PARAMS.USER_ID, "0"),
                        "" + Build.VERSION.SDK_INT,
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61"
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(),
                                        BASE_PARAMS.APP_SETTING,
                                        BASE_PARAMS.APP_TIME, ""))) + ""))
                .enqueue(new Callback<ResponseBaskets>() {
                    @Override
                    public void onResponse(Call<ResponseBaskets> call,
                                           Response<ResponseBaskets> response) {
                        // Status is checked at two levels: the HTTP code first, then the code
                        // inside the body. An HTTP error gets the generic server message, while a
                        // body-level error passes on the server's own message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Clearing before addAll replaces the rows rather than appending
                                // to them. A failed reply skips this step and leaves the previous
                                // rows in place.
                                basketRows.clear();
                                basketRows.addAll(response.body().getResponse().getBasketRows());
                                // The cache is refilled before the callback, so getBasketSize and
                                // getBasketRowAtPos already return the new rows when the view
                                // reacts.
                                ipNextBasket.getNextBasketSuccess(response.body());
                            } else
                                ipNextBasket.getNextBasketFailed(
                                        response.body().getMessage(),
                                        R.drawable.ic_data_error
                                );

                            // The popup is checked on every HTTP 200 reply, whatever the body
                            // code. It is shown after the success or failure callback has already
                            // run.
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog()
                                        .showDialogWebService(
                                                getContext(),
                                                response.body().getPopUp().getText(),
                                                response.body().getPopUp().getImageLink(),
                                                response.body().getPopUp().getLink(),
                                                response.body().getPopUp().getButtonText());
                            }
                        } else
                            ipNextBasket.getNextBasketFailed(
                                    getContext().getString(R.string.server_data_error_msg),
                                    R.drawable.ic_data_error);

                    }

                    @Override
                    public void onFailure(Call<ResponseBaskets> call, Throwable t) {
                        // Transport and conversion failures arrive here. They get the same message
                        // and icon as an HTTP error, so the view receives identical failure
                        // callbacks for all of them.
                        t.printStackTrace();
                        ipNextBasket.getNextBasketFailed(
                                getContext().getString(R.string.server_data_error_msg),
                                R.drawable.ic_data_error);

                    }
                });
    }

    @Override
    public void changeToCurrentBasket(int position) {

        // Builds a modify request for the single row at position in basketRows, with basket type
        // 1. The mobile comes from the static BASE_PARAMS.user_phone_number, not from the one
        // passed to getNextBasket.
        ParamsModifyBasket paramsModifyBasket = new ParamsModifyBasket();
        paramsModifyBasket.setBasketType(1);
        paramsModifyBasket.setMobile(BASE_PARAMS.user_phone_number);

        List<Row> rows = new ArrayList<>();
        Row row = new Row();
        // Only the row ID is sent. basketRows is read at call time, so position must still fall
        // inside the list as last fetched.
        row.setRowId(basketRows.get(position).getId());
        rows.add(row);

        paramsModifyBasket.setRows(rows);
        paramsModifyBasket.setAndroidVersion("" + Build.VERSION.SDK_INT);
        // The app version "61" is the same fixed value that every request in this class sends.
        paramsModifyBasket.setAppVersion("61");
        paramsModifyBasket.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsModifyBasket.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_ID, "0"));
        paramsModifyBasket.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                BASE_PARAMS.USER_CITY_ID, "0"));
        paramsModifyBasket.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // The modify endpoint takes the parameters as one object plus the encrypted elapsed time.
        // That time is built as in getNextBasket and has the same need for a numeric APP_TIME.
        WebService.getClientAPI()
                .create(WebServicesInterface.MODIFY_BASKET.class)
                .post(paramsModifyBasket,
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(),
                                        BASE_PARAMS.APP_SETTING,
                                        BASE_PARAMS.APP_TIME, ""))) + "")
                )
                .enqueue(new Callback<ResponseModifyBasket>() {
                    @Override
                    public void onResponse(Call<ResponseModifyBasket> call, Response<ResponseModifyBasket> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // modifyBasketSuccess carries no data: neither the reply body nor
                                // any updated row is passed on, and basketRows is left as it was.
                                ipNextBasket.modifyBasketSuccess();
                            } else
                                ipNextBasket.cantModifyBasket(response.body().getMessage(),
                                        R.drawable.ic_data_error);

                            // The popup follows the same rule as in getNextBasket: it is shown for
                            // any HTTP 200 reply that has one.
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog()
                                        .showDialogWebService(
                                                getContext(),
                                                response.body().getPopUp().getText(),
                                                response.body().getPopUp().getImageLink(),
                                                response.body().getPopUp().getLink(),
                                                response.body().getPopUp().getButtonText());
                            }
                        } else
                            ipNextBasket.cantModifyBasket(
                                    getContext().getString(R.string.server_data_error_msg),
                                    R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseModifyBasket> call, Throwable t) {
                        // A network or conversion failure reports the same generic message that an
                        // HTTP error does.
                        t.printStackTrace();
                        ipNextBasket.cantModifyBasket(
                                getContext().getString(R.string.server_data_error_msg),
                                R.drawable.ic_data_error);
                    }
                });
    }

    @Override
    public void deleteFromCart(List<ParamsDeleteFromCart> basketRow) {
        // The list is sent as given, so several rows can be deleted in one call. The other
        // positional arguments repeat the user and device fields of getNextBasket but leave out
        // the basket type, mobile, API type, address and discount.
        WebService.getClientAPI()
                .create(WebServicesInterface.DELETE_FROM_CART.class)
                .post(
                        basketRow,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                BASE_PARAMS.USER_ID, "0"),
                        "" + Build.VERSION.SDK_INT,
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID)
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61"
                        , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA,
                                BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(),
                                        BASE_PARAMS.APP_SETTING,
                                        BASE_PARAMS.APP_TIME, ""))) + "")
                )
                .enqueue(new Callback<ResponseDeleteFromCart>() {
                    @Override
                    public void onResponse(Call<ResponseDeleteFromCart> call, Response<ResponseDeleteFromCart> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // A successful delete does not remove the row from basketRows; the
                                // row stays cached until the next successful getNextBasket.
                                ipNextBasket.deleteFromCartSuccess();
                            } else
                                ipNextBasket.deleteFromCartFailed(response.body().getMessage(),
                                        R.drawable.ic_data_error);

                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog()
                                        .showDialogWebService(
                                                getContext(),
                                                response.body().getPopUp().getText(),
                                                response.body().getPopUp().getImageLink(),
                                                response.body().getPopUp().getLink(),
                                                response.body().getPopUp().getButtonText());
                            }
                        } else
                            ipNextBasket.deleteFromCartFailed(
                                    getContext().getString(R.string.server_data_error_msg),
                                    R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseDeleteFromCart> call, Throwable t) {
                        t.printStackTrace();
                        ipNextBasket.deleteFromCartFailed(
                                getContext().getString(R.string.server_data_error_msg),
                                R.drawable.ic_data_error);
                    }
                });
    }

    @Override
    public void changeToNextBasket(ParamsModifyBasket paramsAddToCart) {
        // Writes the device, app and user fields into the caller's own object, overwriting any
        // values it had. The basket type, mobile and rows are left as the caller set them.
        paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));

        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // Same endpoint and reply handling as changeToCurrentBasket. Both report through
        // modifyBasketSuccess and cantModifyBasket, so those callbacks alone do not show which
        // method ran.
        WebService.getClientAPI()
                .create(WebServicesInterface.MODIFY_BASKET.class)
                .post(paramsAddToCart, CryptoManager.getShared().encrypt((System.currentTimeMillis() -
                        Long.parseLong(Utils.getStringPreference(getContext(),
                                BASE_PARAMS.APP_SETTING,
                                BASE_PARAMS.APP_TIME, ""))) + ""))

                .enqueue(new Callback<ResponseModifyBasket>() {
                    @Override
                    public void onResponse(Call<ResponseModifyBasket> call, Response<ResponseModifyBasket> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ipNextBasket.modifyBasketSuccess();
                            } else
                                ipNextBasket.cantModifyBasket(response.body().getMessage(),
                                        R.drawable.ic_data_error);

                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog()
                                        .showDialogWebService(
                                                getContext(),
                                                response.body().getPopUp().getText(),
                                                response.body().getPopUp().getImageLink(),
                                                response.body().getPopUp().getLink(),
                                                response.body().getPopUp().getButtonText());
                            }
                        } else
                            ipNextBasket.cantModifyBasket(
                                    getContext().getString(R.string.server_data_error_msg),
                                    R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseModifyBasket> call, Throwable t) {
                        t.printStackTrace();
                        ipNextBasket.cantModifyBasket(
                                getContext().getString(R.string.server_data_error_msg),
                                R.drawable.ic_data_error);
                    }
                });
    }
}
