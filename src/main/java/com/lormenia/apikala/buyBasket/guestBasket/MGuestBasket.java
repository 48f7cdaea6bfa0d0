/*
 * Model for the guest shopping basket. Each public action builds a request and sends it
 * asynchronously through Retrofit. It then reports back to the IPGuestBasket presenter given to
 * the constructor, through a matching success or failed callback. Every request carries client
 * metadata read from shared preferences (customer id, app id, city id), plus the SDK level, the
 * literal app version "61" and an encrypted elapsed-time value derived from the stored APP_TIME.
 * Basket rows from getGuestBasket and selection options from validateCount are cached here, and
 * the presenter reads them back through the size and position getters. A successful basket fetch
 * also copies item quantities into the shared home product lists held in BASE_PARAMS.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.Detail;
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
import com.lormenia.apikala.home.models.Products;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface.ADD_TO_CART;
import com.lormenia.apikala.others.webClass.WebServicesInterface.COUNT_VALIDATOR;
import com.lormenia.apikala.others.webClass.WebServicesInterface.DELETE_FROM_GUEST_CART;
import com.lormenia.apikala.others.webClass.WebServicesInterface.GUEST_BASKET;
import com.lormenia.apikala.others.webClass.WebServicesInterface.MODIFY_BASKET;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.lormenia.apikala.others.BASE_PARAMS.APP_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING_RIAL;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_TIME;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_CITY_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_DATA;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_MOBILE;

public class MGuestBasket implements IMGuestBasket {

    /**
     * Taken once from the presenter at construction and reused for preferences, string resources,
     * the content resolver and pop-up dialogs, so the presenter must return a usable context by
     * then.
     */
    private Context context;
    private IPGuestBasket ipGuestBasket;
    /**
     * Replaced wholesale on each successful basket fetch; the position getters and
     * changeToNextBasket(int) index into it, so positions are valid only against the latest fetch.
     */
    private List<BasketRow> basketRows = new ArrayList<>();
    /**
     * Options from the last successful count validation; updateSelected keeps at most one of them
     * selected.
     */
    private List<Selection> selectOptions = new ArrayList<>();
    private List<Detail> detailList = new ArrayList<>();

    public MGuestBasket(IPGuestBasket ipGuestBasket) {
        this.ipGuestBasket = ipGuestBasket;
        context = ipGuestBasket.getContext();
    }

    /**
     * Size of the cached options, read by the presenter to build the option list.
     */
    public int getSelectionSize() {
        return selectOptions.size();
    }

    /**
     * pos must be below getSelectionSize(), otherwise List.get throws IndexOutOfBoundsException.
     */
    public Selection getSelectionAtPos(int pos) {
        return selectOptions.get(pos);
    }

    public int getBasketSize() {
        return basketRows.size();
    }

    /**
     * pos must be below getBasketSize(), otherwise List.get throws IndexOutOfBoundsException.
     */
    public BasketRow getBasketRowAtPos(int pos) {
        return basketRows.get(pos);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getGuestBasket(String basketName, String fromSlug, String filterId, boolean animation) {
        // Basket type is sent as "2" unless the APP_SETTING_RIAL preference is true, in which case
        // it is "1"; a missing preference counts as false.
        String basketType = 2 + "";
        if (Utils.getBooleanPreference(getContext(), APP_SETTING, APP_SETTING_RIAL, false))
            basketType = 1 + "";
        // Arguments in order: basket name, source slug, filter id, basket type, customer id
        // (default "0"), SDK level, app id, app version "61", city id, and the encrypted
        // milliseconds since APP_TIME. For example, APP_TIME "1000" and a clock of 4000 encrypt
        // "3000". APP_TIME must already hold a numeric string, because an empty value makes
        // Long.parseLong throw before the request is sent.
        WebService.getClientAPI().create(GUEST_BASKET.class).get(basketName, fromSlug, filterId, basketType,
                Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))))
        ).enqueue(new Callback<ResponseBaskets>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBaskets> call, @NonNull Response<ResponseBaskets> response) {
                // Two-level check: a non-200 HTTP status gives the generic server message, while a
                // 200 status with a non-200 inner code passes the server's own message to the
                // presenter.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Clearing before adding drops rows left over from an earlier fetch.
                        // setCountToAll must run after this, because it reads basketRows to set
                        // the home quantities.
                        basketRows.clear();
                        basketRows.addAll(response.body().getResponse().getBasketRows());
                        setCountToAll();
                        // The animation flag is passed through unchanged for the presenter to use.
                        ipGuestBasket.getGuestBasketSuccess(response.body(), animation);
                    } else
                        ipGuestBasket.getGuestBasketFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    // The pop-up is shown for both inner success and inner failure, after the
                    // presenter callback has run.
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else
                    ipGuestBasket.getGuestBasketFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBaskets> call, @NonNull Throwable t) {
                // On transport or conversion failure the cached rows are left as they were.
                t.printStackTrace();
                ipGuestBasket.getGuestBasketFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }
        });
    }

    /**
     * Syncs the home screen's per-product basket counts with basketRows. Every home product is
     * first reset to 0, so items no longer in the basket drop back to zero; then each basket row's
     * qty is written to every home product with the same slug. Example: basket {slug a, qty 3} and
     * home sections both listing a and b give a=3 in both sections and b=0.
     */
    private void setCountToAll() {
        for (int i = 0; i < BASE_PARAMS.PARAMS_HOME.size(); i++) {
            // Sections with no product list are skipped; entries in the lists are cast to
            // Products.
            if (BASE_PARAMS.PARAMS_HOME.get(i).getProductList() != null) {
                for (int j = 0; j < BASE_PARAMS.PARAMS_HOME.get(i).getProductList().getProductList().size(); j++)
                    ((Products) BASE_PARAMS.PARAMS_HOME.get(i).getProductList().getProductList().get(j)).setCountInBasket(0);
            }
        }
        // Cost is basket rows times all home products. If two basket rows share a slug, the later
        // row's qty wins.
        for (int k = 0; k < basketRows.size(); k++) {
            for (int i = 0; i < BASE_PARAMS.PARAMS_HOME.size(); i++) {
                if (BASE_PARAMS.PARAMS_HOME.get(i).getProductList() != null) {
                    for (int j = 0; j < BASE_PARAMS.PARAMS_HOME.get(i).getProductList().getProductList().size(); j++) {
                        if (((Products) BASE_PARAMS.PARAMS_HOME.get(i).getProductList().getProductList().get(j)).getSlug().equals(basketRows.get(k).getSlug())) {
                            ((Products) BASE_PARAMS.PARAMS_HOME.get(i).getProductList().getProductList().get(j)).setCountInBasket(basketRows.get(k).getQty());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void changeToNextBasket(int newBasketId) {
        ParamsModifyBasket paramsModifyBasket = new ParamsModifyBasket();
        paramsModifyBasket.setBasketType(2);
        paramsModifyBasket.setMobile(Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""));
        List<Row> rows = new ArrayList<>();
        Row row = new Row();
        row.setRowId(basketRows.get(newBasketId).getId());
        rows.add(row);
        paramsModifyBasket.setRows(rows);
        paramsModifyBasket.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsModifyBasket.setAppVersion("61");
        paramsModifyBasket.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
        paramsModifyBasket.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
        paramsModifyBasket.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
        // Device id is the platform ANDROID_ID from Settings.Secure.
        paramsModifyBasket.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The body carries the parameters, and the second argument is the same encrypted
        // elapsed-time value used by the other requests.
        WebService.getClientAPI().create(MODIFY_BASKET.class).post(paramsModifyBasket,
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")))))
                .enqueue(new Callback<ResponseModifyBasket>() {
                    @Override
                    public void onResponse(Call<ResponseModifyBasket> call, Response<ResponseModifyBasket> response) {
                        // Routed like the basket fetch: inner code 200 calls modifyBasketSuccess;
                        // anything else calls cantModifyBasket with the server's or the generic
                        // message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200)
                                ipGuestBasket.modifyBasketSuccess();
                            else
                                ipGuestBasket.cantModifyBasket(response.body().getMessage(), R.drawable.ic_data_error);
                            if (response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                        } else
                            ipGuestBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseModifyBasket> call, Throwable t) {
                        t.printStackTrace();
                        ipGuestBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                });
    }

    @Override
    public void changeProductCount(ParamsAddToCart paramsAddToCart) {
        WebService.getClientAPI().create(ADD_TO_CART.class)
                .post(paramsAddToCart, CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")))))
                .enqueue(new Callback<ResponseAddToCart>() {
                    @Override
                    public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                        // HTTP 200 with inner 200 means success; other inner codes carry the
                        // server message, and other HTTP codes the generic message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200)
                                ipGuestBasket.changeProductCountSuccess();
                            else
                                ipGuestBasket.changeProductCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            if (response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                        } else
                            ipGuestBasket.changeProductCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                        t.printStackTrace();
                        ipGuestBasket.changeProductCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                });
    }

    @Override
    public void deleteFromCart(List<ParamsDeleteFromCart> params) {
        WebService.getClientAPI().create(DELETE_FROM_GUEST_CART.class)
                .post(params,
                        Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, ""))))).enqueue(new Callback<ResponseDeleteFromCart>() {
            @Override
            public void onResponse(Call<ResponseDeleteFromCart> call, Response<ResponseDeleteFromCart> response) {
                // Same two-level result routing as the other requests, reported through
                // deleteFromCartSuccess or deleteFromCartFailed.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200)
                        ipGuestBasket.deleteFromCartSuccess();
                    else
                        ipGuestBasket.deleteFromCartFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else
                    ipGuestBasket.deleteFromCartFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }

            @Override
            public void onFailure(Call<ResponseDeleteFromCart> call, Throwable t) {
                t.printStackTrace();
                ipGuestBasket.deleteFromCartFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }
        });
    }

    @Override
    public void changeToNextBasket(ParamsModifyBasket params) {
        params.setAndroidVersion(Build.VERSION.SDK_INT + "");
        params.setAppVersion("61");
        params.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
        params.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
        params.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        WebService.getClientAPI().create(MODIFY_BASKET.class).post(params,
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")))))
                .enqueue(new Callback<ResponseModifyBasket>() {
                    @Override
                    public void onResponse(Call<ResponseModifyBasket> call, Response<ResponseModifyBasket> response) {
                        // Same routing and pop-up handling as the position-based overload.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200)
                                ipGuestBasket.modifyBasketSuccess();
                            else
                                ipGuestBasket.cantModifyBasket(response.body().getMessage(), R.drawable.ic_data_error);
                            if (response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                        } else
                            ipGuestBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(Call<ResponseModifyBasket> call, Throwable t) {
                        t.printStackTrace();
                        ipGuestBasket.cantModifyBasket(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                });
    }

    @Override
    public void validateCount(ParamsValidator params, int position, String slug) {
        params.setAndroidVersion(Build.VERSION.SDK_INT + "");
        params.setAppVersion("61");
        params.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
        params.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
        params.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        WebService.getClientAPI().create(COUNT_VALIDATOR.class).post(params,
                CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")))))
                .enqueue(new Callback<ResponseCountValidate>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseCountValidate> call, @NonNull Response<ResponseCountValidate> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // The previous options are replaced only on inner success; on any
                                // failure the old list stays.
                                selectOptions.clear();
                                selectOptions.addAll(response.body().getResponse().getSelectOptions());
                                ipGuestBasket.validateCountSuccess(response.body(), position, slug);
                            } else
                                ipGuestBasket.validateCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            if (response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                        } else
                            ipGuestBasket.validateCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseCountValidate> call, @NonNull Throwable t) {
                        t.printStackTrace();
                        // Transport failure here uses server_error_msg with ic_server_error, while
                        // its other failures and the other methods use the data-error message and
                        // icon.
                        ipGuestBasket.validateCountFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                    }
                });
    }

    @Override
    public void updateSelected(int index ,boolean selectedItem) {
        for (int i = 0; i < selectOptions.size(); i++) {
            selectOptions.get(i).setSelect(false);
        }
        selectOptions.get(index).setSelect(selectedItem);
        // Called after the flags change so the presenter can redraw the option list.
        ipGuestBasket.notifySelectionRec();
    }
}
