/*
 * Runs the network side of the payment step and keeps the payment options the server returned.
 * getPayType loads the options, and setSelected marks one of them. That choice sets onlinePay,
 * which decides what insertOrder does. An online order first asks GET_PAY_LINK for a URL and
 * stores a timestamp payment id, and insertOrderWithOnline later sends that same id with the
 * order. Every request sends an encrypted elapsed-time value built from the stored APP_TIME. Each
 * reply is checked on its HTTP status and then on its body code. Every outcome goes back through
 * ipPay, and any popup in a 200 reply is shown as a dialog.
 */
package com.lormenia.apikala.buyBasket.pay;

import android.content.Context;
import android.os.Build;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.models.insertOrder.ResponseInsertOrder;
import com.lormenia.apikala.buyBasket.models.unlock.ResponseUnlockBasket;
import com.lormenia.apikala.buyBasket.pay.models.ParamsGetPayType;
import com.lormenia.apikala.buyBasket.pay.models.ParamsPay;
import com.lormenia.apikala.buyBasket.pay.models.ResponsePay;
import com.lormenia.apikala.buyBasket.pay.models.ResposnseAmountMsg;
import com.lormenia.apikala.buyBasket.pay.models.newModel.PardakhtType;
import com.lormenia.apikala.buyBasket.pay.models.newModel.ResponsePayType;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface.GET_MESSAGE_ABOUT_AMOUNT;
import com.lormenia.apikala.others.webClass.WebServicesInterface.GET_PAY_LINK;
import com.lormenia.apikala.others.webClass.WebServicesInterface.GET_PAY_TYPE;
import com.lormenia.apikala.others.webClass.WebServicesInterface.INSERT_ORDER;
import com.lormenia.apikala.others.webClass.WebServicesInterface.POST_UNLOCK_BASKET;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.lormenia.apikala.others.BASE_PARAMS.APP_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_TIME;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_TYPE_STRING;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_CITY_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_DATA;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_MOBILE;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_SELECTED_ADDRESS_ID;

public class MPay implements IMPay {

    /**
     * Presenter that receives every result from this class and supplies the Context used for
     * preferences, strings and dialogs.
     */
    private IPPay ipPay;
    /**
     * Options from the latest successful reply, in server order; an index here is the list
     * position used by getAtPos and setSelected.
     */
    private List<PardakhtType> payTypeList = new ArrayList<>();
    /**
     * Timestamp set by an online insertOrder and reused by insertOrderWithOnline; it is 0 until
     * the first online insertOrder.
     */
    private long paymentId;
    /**
     * Chooses the branch in insertOrder. It is true only when the chosen option has id 2, and it
     * starts true before any option is chosen.
     */
    private boolean onlinePay = true;

    public MPay(IPPay ipPay) {
        this.ipPay = ipPay;
    }

    @Override
    public Context getContext() {
        return ipPay.getContext();
    }

    /**
     * Reads the row for the given adapter position; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public PardakhtType getAtPos(int pos) {
        return payTypeList.get(pos);
    }

    public int getListSize() {
        return payTypeList.size();
    }

    /**
     * Leaves exactly one option flagged. For example, with ids [1, 2, 3] and pos 1, id 2 is
     * flagged, onlinePay becomes true and the view receives selectPay(2).
     */
    public void setSelected(int pos) {
        for (int i = 0; i < payTypeList.size(); i++) {
            payTypeList.get(i).setSelect(false);
        }
        payTypeList.get(pos).setSelect(true);
        if (payTypeList.get(pos).getId() == 2) {
            onlinePay = true;
        } else {
            onlinePay = false;
        }
        ipPay.selectPay(payTypeList.get(pos).getId());
    }

    @Override
    public void getPayType(ParamsGetPayType params) {
        // Cleared before the request so that the list reads as empty until the reply arrives.
        payTypeList.clear();
        // The encrypted header value is the milliseconds since the stored APP_TIME: with APP_TIME
        // 1000 and a current time of 6000, "5000" is encrypted. If APP_TIME is missing, parsing
        // the empty default throws before anything is enqueued.
        WebService.getClientAPI().create(GET_PAY_TYPE.class)
                .get(params, CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")) + ""))
                .enqueue(new Callback<ResponsePayType>() {
                    @Override
                    public void onResponse(Call<ResponsePayType> call, Response<ResponsePayType> response) {
                        // The HTTP status is checked first and the code inside the body second;
                        // only when both are 200 are the options read.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Clearing again means the list holds only this reply's items,
                                // even if another reply filled it after the clear at request time.
                                payTypeList.clear();
                                payTypeList.addAll(response.body().getResponse().getPardakhtType());
                                // Stays 0 and leaves onlinePay unchanged when no option comes back
                                // flagged; if several are flagged, the last one wins.
                                int selected = 0;
                                for (int i = 0; i < payTypeList.size(); i++) {
                                    if (payTypeList.get(i).isSelect()) {
                                        selected = payTypeList.get(i).getId();
                                        if (payTypeList.get(i).getId() == 2) {
                                            onlinePay = true;
                                        } else {
                                            onlinePay = false;
                                        }
                                    }
                                }
                                // The options stay in payTypeList and are read through getAtPos;
                                // only the chosen id, the detail list and the full body go to the
                                // view.
                                ipPay.getPayTypeSuccess(selected, response.body().getResponse().getPardakhtDetail(), response.body());
                            } else {
                                ipPay.getPayTypeFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            // Runs whatever the body code was, so a server popup can appear
                            // alongside either the success or the failure callback.
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        } else {
                            // A non-200 HTTP status has no usable body, so a local string and icon
                            // are used.
                            ipPay.getPayTypeFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponsePayType> call, Throwable t) {
                        t.printStackTrace();
                        // The network call itself failed, which is reported with a different
                        // message and icon from a bad HTTP status.
                        ipPay.getPayTypeFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                    }
                });
    }

    @Override
    public void insertOrder(ParamsInsertOrder params) {
        // Online orders are not inserted here; they first need a payment URL, and the order is
        // placed later through insertOrderWithOnline.
        if (onlinePay) {
            ParamsPay mParams = new ParamsPay();
            mParams.setAppType(Utils.getStringPreference(getContext(), APP_SETTING, APP_TYPE_STRING, ""));
            mParams.setMobile(Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""));
            // Integer.parseInt throws NumberFormatException if no address is stored, because the
            // default is an empty string.
            mParams.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA, USER_SELECTED_ADDRESS_ID, "")));
            mParams.setDiscountCodeId(params.getDiscountCodeId());
            // The current time serves as the payment id and is kept in the field so that
            // insertOrderWithOnline sends the same value.
            paymentId = System.currentTimeMillis();
            mParams.setPaymentId(paymentId + "");
            mParams.setComment(params.getComment());
            mParams.setCredit(params.isCredit());
            mParams.setCreditAmount(params.getCreditAmount());
            mParams.setCreditIds(params.getCreditIds());
            mParams.setDeviceId(android.provider.Settings.Secure.getString(getContext().getContentResolver(), "android_id"));
            mParams.setDeliveryTimeId(params.getDeliveryTimeId());
            mParams.setDeliveryCost(params.getDeliveryCost());
            mParams.setAndroidVersion(Build.VERSION.SDK_INT + "");
            mParams.setAppVersion("61");
            mParams.setDeviceId(android.provider.Settings.Secure.getString(getContext().getContentResolver(), "android_id"));
            mParams.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
            mParams.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
            mParams.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
            // The response string on success is handed to the view as the URL to open.
            WebService.getClientAPI().create(GET_PAY_LINK.class)
                    .post(mParams, CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")) + ""))
                    .enqueue(new Callback<ResponsePay>() {
                        @Override
                        public void onResponse(Call<ResponsePay> call, Response<ResponsePay> response) {
                            if (response.code() == 200) {
                                if (response.body().getCode() == 200) {
                                    ipPay.startPayBrowserSuccess(response.body().getResponse());
                                } else {
                                    // Code 216 only changes the icon; the message shown is the
                                    // server's in both cases.
                                    if (response.body().getCode() == 216) {
                                        ipPay.startPayBrowserFailed(response.body().getMessage(), R.drawable.ic_delete_basket);
                                    } else {
                                        ipPay.startPayBrowserFailed(response.body().getMessage(), R.drawable.ic_delivery);
                                    }
                                }
                                if (response.body().getPopUp() != null) {
                                    new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                                }
                            } else {
                                ipPay.startPayBrowserFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponsePay> call, Throwable t) {
                            t.printStackTrace();
                            ipPay.startPayBrowserFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    });
        } else {
            // Offline orders send payment id "0"; the rest of params goes out as the caller built
            // it.
            params.setPaymentId(0 + "");
            WebService.getClientAPI().create(INSERT_ORDER.class)
                    .get(params, CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")) + ""))
                    .enqueue(new Callback<ResponseInsertOrder>() {
                        @Override
                        public void onResponse(Call<ResponseInsertOrder> call, Response<ResponseInsertOrder> response) {
                            if (response.code() == 200) {
                                if (response.body().getCode() == 200) {
                                    // The order id from the body goes to the view; the icon
                                    // argument is passed along with it.
                                    ipPay.insertOrderSuccess(response.body().getMessage(), R.drawable.ic_data_error, response.body().getResponse().getOrderID());
                                } else {
                                    if (response.body().getCode() == 215) {
                                        ipPay.insertOrderFailed(response.body().getMessage(), R.drawable.ic_delivery, response.body().getCode());
                                    } else {
                                        ipPay.insertOrderFailed(response.body().getMessage(), R.drawable.ic_delivery, response.body().getCode());
                                    }
                                }
                                if (response.body().getPopUp() != null) {
                                    new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                                }
                            } else {
                                // No body code is available here, so 0 is passed in its place.
                                ipPay.insertOrderFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, 0);
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseInsertOrder> call, Throwable t) {
                            t.printStackTrace();
                            ipPay.insertOrderFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, 0);
                        }
                    });
        }
    }

    @Override
    public void insertOrderWithOnline(ParamsInsertOrder params) {
        // Reuses the id from the last online insertOrder. Calling this on a fresh instance, or
        // after only offline orders, sends "0". The device and user fields are filled in here
        // rather than by the caller.
        params.setPaymentId(paymentId + "");
        params.setAndroidVersion(Build.VERSION.SDK_INT + "");
        params.setAppVersion("61");
        params.setDeviceId(android.provider.Settings.Secure.getString(getContext().getContentResolver(), "android_id"));
        params.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"));
        params.setCityId(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"));
        params.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"));
        WebService.getClientAPI().create(INSERT_ORDER.class)
                .get(params, CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")) + ""))
                .enqueue(new Callback<ResponseInsertOrder>() {
                    @Override
                    public void onResponse(Call<ResponseInsertOrder> call, Response<ResponseInsertOrder> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Uses the online-payment callbacks so the view can tell this
                                // reply apart from an offline insertOrder.
                                ipPay.insertOrderSuccessOnlinePayment(response.body().getMessage(), R.drawable.ic_data_error, response.body().getResponse().getOrderID());
                            } else {
                                // Only a body code of 215 picks the delivery icon; every other
                                // failing code gets the data-error icon.
                                if (response.body().getCode() == 215) {
                                    ipPay.insertOrderFailedOnlinePayment(response.body().getMessage(), R.drawable.ic_delivery, response.body().getCode());
                                } else {
                                    ipPay.insertOrderFailedOnlinePayment(response.body().getMessage(), R.drawable.ic_data_error, response.body().getCode());
                                }
                            }
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        } else {
                            // The code argument is 0 because no body was read.
                            ipPay.insertOrderFailedOnlinePayment(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, 0);
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseInsertOrder> call, Throwable t) {
                        t.printStackTrace();
                        ipPay.insertOrderFailedOnlinePayment(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, 0);
                    }
                });
    }

    @Override
    public void getAmountMessage() {
        // Unlike insertOrder, the selected address id is sent as the stored string without
        // parsing, so a missing address sends an empty value instead of throwing.
        WebService.getClientAPI().create(GET_MESSAGE_ABOUT_AMOUNT.class)
                .get(Utils.getStringPreference(getContext(), APP_SETTING, APP_TYPE_STRING, ""), Utils.getStringPreference(getContext(), USER_DATA, USER_SELECTED_ADDRESS_ID, ""), Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"), Build.VERSION.SDK_INT + "", android.provider.Settings.Secure.getString(getContext().getContentResolver(), "android_id"), Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"), "61", Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"), CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")) + ""))
                .enqueue(new Callback<ResposnseAmountMsg>() {
                    @Override
                    public void onResponse(Call<ResposnseAmountMsg> call, Response<ResposnseAmountMsg> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // On success the response is the message text itself.
                                ipPay.getAmountMessageSuccess(response.body().getResponse());
                            } else {
                                ipPay.getAmountMessageFailed();
                            }
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipPay.getAmountMessageFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResposnseAmountMsg> call, Throwable t) {
                        t.printStackTrace();
                        ipPay.getAmountMessageFailed();
                    }
                });
    }

    @Override
    public void unlockBasket() {
        // The reply is not passed to the presenter; a 200 reply only shows its popup, and failures
        // are just logged.
        WebService.getClientAPI().create(POST_UNLOCK_BASKET.class)
                .get(Utils.getStringPreference(getContext(), APP_SETTING, APP_TYPE_STRING, ""), Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""), Utils.getStringPreference(getContext(), USER_DATA, USER_ID, "0"), Build.VERSION.SDK_INT + "", android.provider.Settings.Secure.getString(getContext().getContentResolver(), "android_id"), Utils.getStringPreference(getContext(), APP_SETTING, APP_ID, "0"), "61", Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "0"), CryptoManager.getShared().encrypt(System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), APP_SETTING, APP_TIME, "")) + ""))
                .enqueue(new Callback<ResponseUnlockBasket>() {
                    @Override
                    public void onResponse(Call<ResponseUnlockBasket> call, Response<ResponseUnlockBasket> response) {
                        if (response.code() == 200) {
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUnlockBasket> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }
}
