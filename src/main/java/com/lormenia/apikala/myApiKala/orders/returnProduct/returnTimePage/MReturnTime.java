/*
 * Holds the state of the return-pickup time page and sends the finished return request. This state
 * is the day list, the hours of the chosen day, the address list and the last delivery-time
 * response. The presenter given to the constructor supplies the Context and receives every result
 * through its callbacks. getTime must run before getAddressId, getCityId or setAddress, because
 * those read the stored response, which is null until then. The hour list stays empty until
 * selectDay fills it from the chosen day, and selectTime then reports one slot from that list.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.content.Context;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.Delivery;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.Hour;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;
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

public class MReturnTime implements IMReturnTime {

    private Context context;
    private IPReturnTime ipReciveTime;

    private List<Delivery> deliveryArrayList = new ArrayList<>();
    private List<Hour> hours = new ArrayList<>();
    private List<Addresses> addressList = new ArrayList<>();
    /**
     * Null until getTime stores a response; the address and city getters below throw a
     * NullPointerException if called earlier.
     */
    private ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct;

    public int getAddressId() {
        return responseDeliveryTimeForReturnProduct.getResponse().getAddressId();
    }

    public int getCityId() {
        return responseDeliveryTimeForReturnProduct.getResponse().getCityId();
    }

    /**
     * Writes into the stored response object itself, the same object getTime passed on to
     * getTimeSuccess, so every holder of that reference sees the new address.
     */
    public void setAddress(int addressId) {
        responseDeliveryTimeForReturnProduct.getResponse().setAddressId(addressId);
    }

    @Override
    public void updateAddressList() {
        // Takes whatever list BASE_PARAMS.ADDRESS_LIST holds at this moment, so a list replaced
        // there after construction is seen only after this call.
        addressList = BASE_PARAMS.ADDRESS_LIST;
        ipReciveTime.updateAddressListSuccess();
    }

    public int getAddressListSize() {
        return addressList.size();
    }

    public Addresses getAddressAtPos(int position) {
        return addressList.get(position);
    }

    public int getDateSize() {
        return deliveryArrayList.size();
    }

    public int getTimeSize() {
        return hours.size();
    }

    public Delivery getDayOnPos(int position) {
        return deliveryArrayList.get(position);
    }

    public Hour getHourAtPos(int position) {
        return hours.get(position);
    }

    public void selectDay(int position) {

        // Every flag is cleared before one is set, so at most one day stays selected; an
        // out-of-range position throws only after the flags are already cleared.
        for (int i = 0; i < deliveryArrayList.size(); i++)
            deliveryArrayList.get(i).setSelected(false);

        deliveryArrayList.get(position).setSelected(true);

        hours.clear();

        // The chosen day's hours are unselected so a slot picked on an earlier visit to that day
        // no longer shows as chosen.
        for (int i = 0; i < deliveryArrayList.get(position).getDate().getHours().size(); i++) {
            deliveryArrayList.get(position).getDate().getHours().get(i).setSelected(false);
        }

        // The list holds the day's own Hour objects, so the flags selectTime sets land on them.
        hours.addAll(deliveryArrayList.get(position).getDate().getHours());

        ipReciveTime.selectDay();
    }

    public void selectTime(int position) {

        for (int i = 0; i < hours.size(); i++)
            hours.get(i).setSelected(false);

        hours.get(position).setSelected(true);

        // Builds the label as start, a spaced dash, then end; for example a start of 09:00 and an
        // end of 12:00 give "09:00 - 12:00".
        ipReciveTime.selectTime(hours.get(position).getId(), hours.get(position).getStartTime() + " - " + hours.get(position).getEndTime(), hours.get(position).getDeliveryCost());
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getTime(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct) {
        this.responseDeliveryTimeForReturnProduct = responseDeliveryTimeForReturnProduct;
        deliveryArrayList.clear();
        // Old hours belong to the previous day list, so no slots show until selectDay runs again.
        hours.clear();
        deliveryArrayList.addAll(responseDeliveryTimeForReturnProduct.getResponse().getDelivery());
        ipReciveTime.getTimeSuccess(responseDeliveryTimeForReturnProduct);

    }

    @Override
    public void sendReturn(ParamsReturnProduct paramsReturnProduct) {
        // The second argument is the encrypted decimal string of the current time minus the stored
        // APP_TIME value; for example 1700000005000 minus 1700000000000 gives "5000".
        Call<ResponseCustomerOrderDetails> returnCall = WebService.getClientAPI().create(WebServicesInterface.POST_RETURN_PRD.class)
                .post(paramsReturnProduct, CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""));

        returnCall.enqueue(new Callback<ResponseCustomerOrderDetails>() {
            @Override
            public void onResponse(Call<ResponseCustomerOrderDetails> call, Response<ResponseCustomerOrderDetails> response) {

                // The HTTP status decides whether the body is read at all, and then the body's own
                // code picks success or failure; a popup in the body is shown in both cases.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200)
                        ipReciveTime.sendReturnSuccess(response.body().getMessage());
                    else
                        ipReciveTime.sendReturnFailed(response.body().getMessage(), R.drawable.ic_data_error);

                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else
                    ipReciveTime.sendReturnFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }

            @Override
            public void onFailure(Call<ResponseCustomerOrderDetails> call, Throwable t) {

                t.printStackTrace();
                // Reached on a network error or a body that cannot be converted, and always
                // reported as a server error.
                ipReciveTime.sendReturnFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error);
            }
        });
    }


    public MReturnTime(IPReturnTime ipReciveTime) {
        // Reads the presenter's Context here, so the presenter must have set its own context
        // before building this model.
        this.context = ipReciveTime.getContext();
        this.ipReciveTime = ipReciveTime;

        addressList = BASE_PARAMS.ADDRESS_LIST;

    }
}
