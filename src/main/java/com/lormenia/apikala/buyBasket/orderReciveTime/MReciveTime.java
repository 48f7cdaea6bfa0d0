/*
 * Holds the state behind the delivery-time screen and fetches that state from the server. It keeps
 * the fetched delivery days, the hours of the chosen day and the shared address list, and exposes
 * them through size and position getters. selectDay and selectTime change selection flags and then
 * notify the IPReciveTime given to the constructor. getTime, insertOrder and checkCopen send
 * Retrofit requests whose results come back through that same interface. selectDay needs getTime
 * to have filled the days first, and selectTime needs a day to be chosen.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsRateOrders;
import com.lormenia.apikala.buyBasket.models.insertOrder.ResponseInsertOrder;
import com.lormenia.apikala.buyBasket.models.insertOrder.ResponseRateOrders;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.Delivery;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.Hour;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ResponseDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.copen.ResponseCheckDiscountCode;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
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

public class MReciveTime implements IMReciveTime {
    private Context context;
    /**
     * Filled only by a getTime response with body code 200, which replaces all of its contents.
     */
    private List<Delivery> deliveryArrayList = new ArrayList<>();
    /**
     * Holds the same Hour objects as the selected day, so setting a flag here also marks that hour
     * inside deliveryArrayList.
     */
    private List<Hour> hours = new ArrayList<>();
    private List<Addresses> addressList = new ArrayList<>();

    private IPReciveTime ipReciveTime;
    public MReciveTime(IPReciveTime ipReciveTime) {
        this.context = ipReciveTime.getContext();
        this.ipReciveTime = ipReciveTime;
        // Takes the BASE_PARAMS.ADDRESS_LIST reference itself, so changes to that list show here;
        // if BASE_PARAMS later points to a new list, updateAddressList is needed to pick it up.
        addressList = BASE_PARAMS.ADDRESS_LIST;
    }
    public int getAddressListSize() {
        return addressList.size();
    }
    /**
     * The position getters throw IndexOutOfBoundsException outside their list, so callers must
     * stay within the matching size.
     */
    public Addresses getAddressAtPos(int pos) {
        return addressList.get(pos);
    }
    public int getDateSize() {
        return deliveryArrayList.size();
    }

    public int getTimeSize() {
        return hours.size();
    }

    public Delivery getDayOnPos(int pos) {
        return deliveryArrayList.get(pos);
    }

    public Hour getHourAtPos(int position) {
        return hours.get(position);
    }

    public void selectDay(int position) {
        // Example with three days and position 2: days 0 and 1 are cleared and day 2 is marked.
        // Every hour of day 2 is unselected and becomes the content of hours, so any earlier time
        // choice is dropped before the presenter is told.
        for(int i = 0; i < deliveryArrayList.size(); i++)
            deliveryArrayList.get(i).setSelected(false);
        deliveryArrayList.get(position).setSelected(true);
        hours.clear();
        for(int j = 0; j < deliveryArrayList.get(position).getDate().getHours().size();j++)
            deliveryArrayList.get(position).getDate().getHours().get(j).setSelected(false);
        hours.addAll(deliveryArrayList.get(position).getDate().getHours());
        ipReciveTime.selectDay();
    }

    /**
     * Clears every hour, marks the one at position, and sends its id, its delivery cost and a
     * label built as start + " - " + end (start 9 and end 12 give "9 - 12"). The position must lie
     * within hours, so a day has to be selected first.
     */
    public void selectTime(int position) {
        for(int i = 0; i < hours.size(); i++)
            hours.get(i).setSelected(false);
        hours.get(position).setSelected(true);
        ipReciveTime.selectTime(hours.get(position).getId(),hours.get(position).getStartTime()+" - "+hours.get(position).getEndTime(),hours.get(position).getDeliveryCost());
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getTime(ParamsDeliveryTime paramsDeliveryTime) {
        // The second argument is the time elapsed since the stored APP_TIME preference, encrypted:
        // a stored 1000 and a current time of 6000 encrypt the string "5000". The preference must
        // hold a parsable long, or Long.parseLong throws before the request is sent.
        WebService.getClientAPI().create(WebServicesInterface.GET_DELIVERY_TIME.class)
                .get(paramsDeliveryTime, CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,""))) + ""))
                .enqueue(new Callback<ResponseDeliveryTime>() {
                    @Override
                    public void onResponse(Call<ResponseDeliveryTime> call, Response<ResponseDeliveryTime> response) {
                        if(response.code()== 200) {
                            // Body code 200 replaces the days and empties hours, so an old hour
                            // list cannot outlive its days. Code 250 passes the body on and leaves
                            // both lists as they were, 404 fails with ic_delivery, and other codes
                            // fail with ic_data_error.
                            if(response.body().getCode()==200) {
                                deliveryArrayList.clear();
                                hours.clear();
                                deliveryArrayList.addAll(response.body().getResponse().getDelivery());
                                ipReciveTime.getTimeSuccess(response.body());
                            }
                            else if(response.body().getCode()==250)
                                ipReciveTime.getTimeSuccess(response.body());
                            else if(response.body().getCode() == 404)
                                ipReciveTime.getTimeFailed(response.body().getMessage(), R.drawable.ic_delivery);
                            else
                                ipReciveTime.getTimeFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            // A popup from the server is shown whenever the body carries one,
                            // whatever its code, after the success or failure callback has run.
                            if(response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(getContext(),response.body().getPopUp().getText(),response.body().getPopUp().getImageLink(),response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                        }
                        else
                            ipReciveTime.getTimeFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                    @Override
                    public void onFailure(Call<ResponseDeliveryTime> call, Throwable t) {
                        t.printStackTrace();
                        ipReciveTime.getTimeFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                });
    }

    @Override
    public void insertOrder(final ParamsInsertOrder paramsInsertOrder) {
        // Sends the order with the same encrypted elapsed-time value as getTime.
        WebService.getClientAPI().create(WebServicesInterface.INSERT_ORDER.class)
                .get(paramsInsertOrder, CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,""))) + ""))
                .enqueue(new Callback<ResponseInsertOrder>() {
                    @Override
                    public void onResponse(Call<ResponseInsertOrder> call, Response<ResponseInsertOrder> response) {
                        if(response.code()==200) {
                            // Body code 200 passes on the server message and the new order id.
                            // Every other body code reaches insertOrderFailed with ic_delivery and
                            // that code, while HTTP errors and network failures pass code 0.
                            if(response.body().getCode()==200)
                                ipReciveTime.insertOrderSuccess(response.body().getMessage(), R.drawable.ic_data_error, response.body().getResponse().getOrderID());
                            else if(response.body().getCode() == 215)
                                ipReciveTime.insertOrderFailed(response.body().getMessage(),R.drawable.ic_delivery, response.body().getCode());
                            else
                                ipReciveTime.insertOrderFailed(response.body().getMessage(),R.drawable.ic_delivery, response.body().getCode());
                            if(response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(getContext(),response.body().getPopUp().getText(),response.body().getPopUp().getImageLink(),response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                        }
                        else
                            ipReciveTime.insertOrderFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error,0);
                    }

                    @Override
                    public void onFailure(Call<ResponseInsertOrder> call, Throwable t) {
                        t.printStackTrace();
                        ipReciveTime.insertOrderFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error,0);
                    }
                });
    }

    @Override
    public void rateOrder(int oId, int rate) {
        // Builds ParamsRateOrders from the order id and rate and sends it; the response is ignored
        // and a failure only prints its stack trace, so the caller never gets a result.
        WebServicesInterface.RATE_ORDER rateOrders = WebService.getClientAPI().create(WebServicesInterface.RATE_ORDER.class);
        ParamsRateOrders paramsRateOrders = new ParamsRateOrders();
        paramsRateOrders.setRate(rate);
        paramsRateOrders.setOrderId(oId);
        rateOrders.get(paramsRateOrders, CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,""))) + ""))
                .enqueue(new Callback<ResponseRateOrders>() {
                    @Override
                    public void onResponse(Call<ResponseRateOrders> call, Response<ResponseRateOrders> response) {}
                    @Override
                    public void onFailure(Call<ResponseRateOrders> call, Throwable t) {t.printStackTrace();}
                });
    }

    @Override
    public void checkCopen(String copen, String basketID, String total_price,String city_id) {
        // Besides the code and basket data, the request carries the stored selected address id,
        // app type, SDK level, ANDROID_ID, app id, user city id and the encrypted elapsed-time
        // value; the app id and user city id fall back to "0" when unset.
        WebService.getClientAPI().create(WebServicesInterface.CHECK_COPEN.class)
                .get(copen,basketID,total_price,
                        city_id,
                        Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_SELECTED_ADDRESS_ID,""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Build.VERSION.SDK_INT+"",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA,BASE_PARAMS.USER_CITY_ID,"0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_TIME,""))) + ""))
                .enqueue(new Callback<ResponseCheckDiscountCode>() {
                    @Override
                    public void onResponse(Call<ResponseCheckDiscountCode> call, Response<ResponseCheckDiscountCode> response) {
                        if(response.code()==200) {
                            // Body code 200 passes the parsed response to checkCopenSuccess; any
                            // other body code sends the server message to checkCopenFailed.
                            if(response.body().getCode()==200)
                                ipReciveTime.checkCopenSuccess(response.body().getResponse());

                            else
                                ipReciveTime.checkCopenFailed(response.body().getMessage());
                            if(response.body().getPopUp() != null)
                                new CustomProgressDialog().showDialogWebService(getContext(),response.body().getPopUp().getText(),response.body().getPopUp().getImageLink(),response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                        }
                        else
                            ipReciveTime.checkCopenFailed(getContext().getString(R.string.server_data_error_msg));
                    }
                    @Override
                    public void onFailure(Call<ResponseCheckDiscountCode> call, Throwable t) {
                        t.printStackTrace();
                        // A network failure reports server_error_msg, while a non-200 HTTP status
                        // reports server_data_error_msg.
                        ipReciveTime.checkCopenFailed(getContext().getString(R.string.server_error_msg));
                    }
                });

    }
    @Override
    public void updateAddressList() {
        // Re-reads BASE_PARAMS.ADDRESS_LIST so that a list replaced elsewhere is picked up, then
        // reports success at once because no request is made.
        addressList = BASE_PARAMS.ADDRESS_LIST;
        ipReciveTime.updateAddressListSuccess();
    }
}
