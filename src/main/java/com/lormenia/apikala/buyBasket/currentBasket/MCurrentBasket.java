/*
 * Fetches, edits and validates the user's current shopping basket through Retrofit calls and
 * reports each outcome to the IPCurrentBasket it was built with. Every request carries values read
 * from shared preferences (user, city, app id), the Android SDK level, the device's ANDROID_ID and
 * an encrypted elapsed-time string built from the stored APP_TIME. Responses arrive
 * asynchronously. An HTTP 200 whose body code is also 200 calls the matching success method; any
 * other body code or HTTP status calls the failure method, and a popup carried in the body is
 * shown in both cases. Two lists persist between calls: basket rows filled by getCurrentBasket and
 * selection options filled by validateCount. The position-based getters and
 * changeToNextBasket(int) index into those lists, so the loads must finish first.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ResponseDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ResponseAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ResponseModifyBasket;
import com.lormenia.apikala.buyBasket.models.modifyBasket.Row;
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

import static com.lormenia.apikala.others.BASE_PARAMS.APP_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING_RIAL;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_TIME;
import static com.lormenia.apikala.others.BASE_PARAMS.PARAMS_HOME;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_CITY_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_DATA;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_MOBILE;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_SELECTED_ADDRESS_ID;

/**
 * Each public request method starts one network call and returns at once; results come back later
 * through ipCurrentBasket, so the lists are not yet updated when a request method returns.
 */
public class MCurrentBasket implements IMCurrentBasket {

    /**
     * Latest basket rows from a successful getCurrentBasket; replaced as a whole rather than
     * merged, and empty until the first success.
     */
    private List<BasketRow> basketRows = new ArrayList<>();
    /**
     * Options from the latest successful validateCount; updateSelected keeps at most one of them
     * flagged.
     */
    private List<Selection> selectOptions = new ArrayList<>();

    private IPCurrentBasket ipCurrentBasket;
    private Context context;

    /**
     * The context is read from the presenter once and reused for preferences, string resources and
     * popups in every later callback.
     */
    public MCurrentBasket(IPCurrentBasket ipCurrentBasket) {
        this.ipCurrentBasket = ipCurrentBasket;
        context = ipCurrentBasket.getContext();
    }

    /**
     * These accessors read the lists as they stand at call time, so a position taken before a
     * reload may point at another entry or throw IndexOutOfBoundsException afterward.
     */
    public int getSelectionSize() {
        return selectOptions.size();
    }

    public Selection getSelectionAtPos(int pos) {
        return selectOptions.get(pos);
    }

    public int getBasketSize() {
        return basketRows.size();
    }

    public BasketRow getBasketRowAtPos(int pos) {
        return basketRows.get(pos);
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Loads the basket sorted and filtered by the given arguments; animation is not used here,
     * only handed back to getCurrentBasketSuccess.
     */
    @Override
    public void getCurrentBasket(String sorting, String order, String categoryId, boolean animation) {
        String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        WebServicesInterface.BASKET apiInterface = WebService.getClientAPI().create(WebServicesInterface.BASKET.class);
        // The rial setting maps true to "1" and false to "2". The last argument is the
        // milliseconds elapsed since the stored APP_TIME, encrypted: for example, an APP_TIME of
        // "1000" and a clock of 5000 send the encryption of "4000".
        Call<ResponseBaskets> call = apiInterface.get(sorting, order, categoryId,
                Utils.getStringPreference(getContext(), USER_DATA, USER_SELECTED_ADDRESS_ID, ""),
                Utils.getBooleanPreference(getContext(), APP_SETTING, APP_SETTING_RIAL, false) ? "1" : "2",
                Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"),
                Build.VERSION.SDK_INT + "", android_id,
                Utils.getStringPreference(getContext(),APP_SETTING,APP_ID,"0"),"61",
                Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((long) (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))) + ""));

        call.enqueue(new Callback<ResponseBaskets>() {
            @Override
            public void onResponse(Call<ResponseBaskets> call, Response<ResponseBaskets> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Clearing and refilling keeps the same list instance, so holders of
                        // basketRows see the new rows; home counts are synced before the screen is
                        // notified, so it can rely on them.
                        basketRows.clear();
                        basketRows.addAll(response.body().getResponse().getBasketRows());
                        setCountToAll();
                        ipCurrentBasket.getCurrentBasketSuccess(response.body(), animation);

                    } else {
                        ipCurrentBasket.getCurrentBasketFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    // The popup is shown whether the body code signalled success or not.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }
                } else {
                    // Any HTTP status other than 200 reports the generic data error without
                    // reading the body.
                    ipCurrentBasket.getCurrentBasketFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }

            }

            @Override
            public void onFailure(Call<ResponseBaskets> call, Throwable t) {
                t.printStackTrace();
                // A network or conversion failure reports the server error message and icon,
                // unlike the modify, count and delete calls, which report the data error pair.
                ipCurrentBasket.getCurrentBasketFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });

    }

    // Resets the basket count of every home product, then copies the quantities of the current basket rows by slug
    private void setCountToAll() {
        // Pass one zeroes every product in sections that have a product list; sections without one
        // are skipped, and products absent from the basket stay at 0.
        for (int i = 0; i < PARAMS_HOME.size(); i++) {

            if (PARAMS_HOME.get(i).getProductList() != null) {
                for (int m = 0; m < PARAMS_HOME.get(i).getProductList().getProductList().size(); m++) {
                    PARAMS_HOME.get(i).getProductList().getProductList().get(m).setCountInBasket(0);
                }
            }

        }
        // Pass two compares every basket row with every home product, costing rows × products. A
        // slug found in several sections gets the quantity in each, and when two rows share a slug
        // the later row's quantity wins. For example, a row with slug "x" and qty 3 sets 3 on
        // every home product whose slug is "x".
        for (int i = 0; i < basketRows.size(); i++) {
            for (int j = 0; j < PARAMS_HOME.size(); j++) {
                if (PARAMS_HOME.get(j).getProductList() != null) {
                    for (int k = 0; k < PARAMS_HOME.get(j).getProductList().getProductList().size(); k++) {
                        if (PARAMS_HOME.get(j).getProductList().getProductList().get(k).getSlug().equals(basketRows.get(i).getSlug()))
                            PARAMS_HOME.get(j).getProductList().getProductList().get(k).setCountInBasket(basketRows.get(i).getQty());
                    }

                }
            }

        }
    }

    /**
     * Moves the basket row at pos to basket type 2 in a single-row request; pos indexes
     * basketRows, so it must come from the list loaded by the last getCurrentBasket.
     */
    @Override
    public void changeToNextBasket(int pos) {
        ParamsModifyBasket paramsModifyBasket = new ParamsModifyBasket();
        paramsModifyBasket.setBasketType(2);
        // The mobile is sent as an empty string when no preference is stored.
        paramsModifyBasket.setMobile(Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""));
        List<Row> rows = new ArrayList<>();
        Row row = new Row();
        row.setRowId(basketRows.get(pos).getId());
        rows.add(row);
        paramsModifyBasket.setRows(rows);
        paramsModifyBasket.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsModifyBasket.setAppVersion("61");
        paramsModifyBasket.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
        paramsModifyBasket.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
        paramsModifyBasket.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
        paramsModifyBasket.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // Uses the same encrypted elapsed-time value as getCurrentBasket, sent alongside the body.
        Call<ResponseModifyBasket> call = WebService.getClientAPI().create(WebServicesInterface.MODIFY_BASKET.class)
                .post(paramsModifyBasket, CryptoManager.getShared().encrypt((long) (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))) + ""));

        call.enqueue(new Callback<ResponseModifyBasket>() {
            @Override
            public void onResponse(Call<ResponseModifyBasket> call, Response<ResponseModifyBasket> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipCurrentBasket.modifyBasketSuccess();
                    } else {
                        ipCurrentBasket.cantModifyBasket(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }
                } else {
                    ipCurrentBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseModifyBasket> call, Throwable t) {
                t.printStackTrace();
                // A network failure here reports the data error message and icon, not the server
                // error pair used by getCurrentBasket.
                ipCurrentBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }
        });

    }

    /**
     * Sends the caller-built params unchanged apart from the elapsed-time value; basketRows and
     * the home counts are not touched, so they change only on the next getCurrentBasket.
     */
    @Override
    public void changeProductCount(ParamsAddToCart paramsAddToCart) {
        Call<ResponseAddToCart> call = WebService.getClientAPI().create(WebServicesInterface.ADD_TO_CART.class)
                .post(paramsAddToCart, CryptoManager.getShared().encrypt((long) (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))) + ""));

        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipCurrentBasket.changeProductCountSuccess();

                    } else {
                        ipCurrentBasket.changeProductCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }
                } else {
                    ipCurrentBasket.changeProductCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                t.printStackTrace();
                ipCurrentBasket.changeProductCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }
        });

    }

    /**
     * Deletes every given row in one request. User, device, app and city values travel as separate
     * arguments rather than inside the params. Local lists are left as they are.
     */
    @Override
    public void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCartList) {
        Call<ResponseDeleteFromCart> call = WebService.getClientAPI().create(WebServicesInterface.DELETE_FROM_CART.class)
                .post(paramsDeleteFromCartList,
                        Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"),
                        Build.VERSION.SDK_INT + "", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(),APP_SETTING,APP_ID,"0"), "61",
                        Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((long) (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))) + ""));

        call.enqueue(new Callback<ResponseDeleteFromCart>() {
            @Override
            public void onResponse(Call<ResponseDeleteFromCart> call, Response<ResponseDeleteFromCart> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipCurrentBasket.deleteFromCartSuccess();
                    } else {
                        ipCurrentBasket.deleteFromCartFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }
                } else {
                    ipCurrentBasket.deleteFromCartFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeleteFromCart> call, Throwable t) {
                t.printStackTrace();
                ipCurrentBasket.deleteFromCartFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }
        });


    }

    /**
     * This overload takes a caller-built request and fills only the device, app, customer and city
     * fields, so basket type, rows and mobile must already be set by the caller.
     */
    @Override
    public void changeToNextBasket(ParamsModifyBasket paramsModifyBasket) {

        paramsModifyBasket.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsModifyBasket.setAppVersion("61");
        paramsModifyBasket.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
        paramsModifyBasket.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
        paramsModifyBasket.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
        paramsModifyBasket.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));


        Call<ResponseModifyBasket> call = WebService.getClientAPI().create(WebServicesInterface.MODIFY_BASKET.class)
                .post(paramsModifyBasket, CryptoManager.getShared().encrypt((long) (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))) + ""));

        call.enqueue(new Callback<ResponseModifyBasket>() {
            @Override
            public void onResponse(Call<ResponseModifyBasket> call, Response<ResponseModifyBasket> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipCurrentBasket.modifyBasketSuccess();
                    } else {
                        ipCurrentBasket.cantModifyBasket(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }
                } else {
                    ipCurrentBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseModifyBasket> call, Throwable t) {
                t.printStackTrace();
                ipCurrentBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }
        });

    }

    /**
     * Checks a count with the server; pos and slug are not sent, only passed back to
     * validateCountSuccess so the screen knows which row the answer belongs to.
     */
    @Override
    public void validateCount(ParamsValidator paramsValidator, int pos, String slug) {
        paramsValidator.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));


        Call<ResponseCountValidate> call = WebService.getClientAPI().create(WebServicesInterface.COUNT_VALIDATOR.class)
                .post(paramsValidator, CryptoManager.getShared().encrypt((long) (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))) + ""));

        call.enqueue(new Callback<ResponseCountValidate>() {
            @Override
            public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Options are replaced only on success; a failure keeps the previous list.
                        selectOptions.clear();
                        selectOptions.addAll(response.body().getResponse().getSelectOptions());
                        ipCurrentBasket.validateCountSuccess(response.body(), pos, slug);
                    } else {
                        ipCurrentBasket.validateCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());

                    }
                } else {
                    ipCurrentBasket.validateCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                t.printStackTrace();
                // A network failure here reports the server error pair, matching getCurrentBasket.
                ipCurrentBasket.validateCountFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });


    }

    /**
     * Clears every flag first, so at most one option ends up selected, and none when select is
     * false. A pos outside the list throws after the flags are already cleared.
     */
    @Override
    public void updateSelected(int pos, boolean select) {
        for (int i = 0; i < selectOptions.size(); i++)
            selectOptions.get(i).setSelect(false);

        selectOptions.get(pos).setSelect(select);
        // The screen is told to redraw only after the flags are final.
        ipCurrentBasket.notifySelectionRec();
    }


}
