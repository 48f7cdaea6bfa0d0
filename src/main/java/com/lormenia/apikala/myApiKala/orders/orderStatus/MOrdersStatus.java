/*
 * Holds the data behind the orders screen and sends order requests to the server. The order list
 * is not loaded here: getOrdersStatus stores the list it is given and reports success at once,
 * while the address list is taken from BASE_PARAMS.ADDRESS_LIST in the constructor. changeAddress
 * and cancelOrder each enqueue a Retrofit call with the same device and user parameters. Each
 * reports back through IPOrdersStatus, separating success, a failure reported by the server, a bad
 * HTTP status and a network failure.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.orders.models.order.ResponseOrdersOld;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.OrderNew;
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

public class MOrdersStatus implements IMOrdersStatus {

    private IPOrdersStatus ipOrdersStatus;
    private Context context;
    /**
     * getOrdersStatus replaces this list wholesale, and the position accessors below index into
     * whichever list was given last.
     */
    private List<OrderNew> responseOrdersList = new ArrayList<>();
    private List<Addresses> addressList = new ArrayList<>();

    public MOrdersStatus(IPOrdersStatus ipOrdersStatus) {
        this.ipOrdersStatus = ipOrdersStatus;
        // The context is read once from the presenter, so the presenter must be able to supply it
        // at construction.
        context = ipOrdersStatus.getContext();
        // The assignment shares the BASE_PARAMS list object rather than copying it. Later changes
        // to that list show up in getAddressListSize and getAddressAtPos.
        addressList = BASE_PARAMS.ADDRESS_LIST;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public int getListSize() {
        return responseOrdersList.size();
    }

    public OrderNew getOrderAtPos(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getListSize() - 1.
        return responseOrdersList.get(position);
    }

    @Override
    public void getOrdersStatus(List<OrderNew> responseOrdersList) {
        this.responseOrdersList = responseOrdersList;
        // Success is reported synchronously, inside the caller's own call.
        ipOrdersStatus.getOrdersStatusSuccess();
    }

    @Override
    public void changeAddress(int orderId, int addressId) {
        // The ids are sent as strings, and the user and city ids fall back to "0" when not stored.
        // The last argument is the time elapsed since the stored APP_TIME, encrypted. For example,
        // with APP_TIME "1000000" and a current time of 1000500 ms, "500" is encrypted.
        WebService.getClientAPI().create(WebServicesInterface.CHANGE_ORDER_ADDRESS.class).get(orderId + "", addressId + "", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"), CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))+""))
                .enqueue(new Callback<ResponseOrdersOld>() {
                    @Override
                    public void onResponse(Call<ResponseOrdersOld> call, Response<ResponseOrdersOld> response) {
                        // There are two levels of status. The HTTP code must be 200, and then the
                        // code inside the body decides between success and a failure carrying the
                        // server's message.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ipOrdersStatus.changeAddressSuccess();
                            } else {
                                ipOrdersStatus.changeAddressFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            // A server pop-up is shown whenever the body carries one, on success
                            // and failure alike, in addition to the callback above.
                            if(response.body().getPopUp() != null){
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        } else {
                            // Non-200 HTTP replies get the generic data-error text rather than a
                            // message from the server.
                            ipOrdersStatus.changeAddressFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseOrdersOld> call, Throwable t) {
                        // Network or parsing failures are reported with the server-error text and
                        // icon, which differ from the data-error case.
                        t.printStackTrace();
                        ipOrdersStatus.changeAddressFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                    }
                });
    }

    @Override
    public void cancelOrder(int orderId, String cancelReason) {
        // Uses the same parameters as changeAddress, with cancelReason in the second slot in place
        // of the address id.
        WebService.getClientAPI().create(WebServicesInterface.CANCEL_ORDER.class).get(orderId + "", cancelReason + "", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"), CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""))
                .enqueue(new Callback<ResponseOrdersOld>() {
                    @Override
                    public void onResponse(Call<ResponseOrdersOld> call, Response<ResponseOrdersOld> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // On success the server's message is passed on for display.
                                // changeAddress, by contrast, reports success with no text.
                                ipOrdersStatus.cancelOrderSuccess(response.body().getMessage());
                            } else {
                                ipOrdersStatus.cancelOrderFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            if(response.body().getPopUp() != null){
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipOrdersStatus.cancelOrderFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseOrdersOld> call, Throwable t) {
                        t.printStackTrace();
                        ipOrdersStatus.cancelOrderFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                    }
                });
    }

    public int getAddressListSize() {
        return addressList.size();
    }

    /**
     * The position must be within 0 to getAddressListSize() - 1.
     */
    public Addresses getAddressAtPos(int position) {
        return addressList.get(position);
    }
}
