/*
 * Loads an order's details, requests return time options and downloads an invoice file over
 * Retrofit, reporting each outcome to an IPReturnProduct callback. A successful order-detail load
 * replaces the basketRows list. That list backs the per-row getters and the return quantity and
 * reason setters the presenter calls while binding. The order-detail and download requests send
 * stored user and app preferences, and all three requests send an encrypted count of milliseconds
 * since the stored app time. A download stores its id in a field before the request so the
 * background write can name the file. That write runs in an AsyncTask whose result chooses the
 * success or failure callback.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.BasketRow;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.ParamsRturnTimes;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MReturnProduct implements IMReturnProduct {
    /**
     * Receives each result and also supplies the Context, so every preference read, resource
     * string lookup and startActivity here goes through it.
     */
    private IPReturnProduct ipReturnProduct;
    /**
     * Rows of the last successfully loaded order; empty until getReturnProduct succeeds, so
     * position-based calls before then throw IndexOutOfBoundsException.
     */
    private List<BasketRow> basketRows = new ArrayList<>();
    /**
     * Set by downloadFactor and read by writeResponseBodyToDisk to build the file name, so the
     * name follows the latest downloadFactor call.
     */
    private int id = 0;

    public MReturnProduct(IPReturnProduct ipReturnProduct) {
        this.ipReturnProduct = ipReturnProduct;
    }

    /**
     * Stores the new return quantity at position, then rescans all rows; for example return
     * quantities 0, 2 and 1 give a count of 2 and a list holding the second and third rows, passed
     * together to refreshRec. No range check is made on count here.
     */
    public void setReturnProductCount(int position, float count) {
        basketRows.get(position).setReturnQty(count);
        int returnSize = 0;
        for (int i = 0; i < basketRows.size(); i++) {
            if (basketRows.get(i).getReturnQty() > 0)
                returnSize++;
        }
        // The same greater-than-zero test drives both the count and this list, so returnSize
        // always equals basketRowList.size().
        List<BasketRow> basketRowList = new ArrayList<>();
        for (int i = 0; i < basketRows.size(); i++) {
            if (basketRows.get(i).getReturnQty() > 0)
                basketRowList.add(basketRows.get(i));
        }
        ipReturnProduct.refreshRec(returnSize, basketRowList);
    }

    /**
     * Only the stored row changes; unlike the count setter, no refresh is sent to the presenter.
     */
    public void setReturnProductReason(int position, String reason) {
        basketRows.get(position).setReason(reason);
    }

    @Override
    public Context getContext() {
        return ipReturnProduct.getContext();
    }

    public int getListSize() {
        return basketRows.size();
    }

    public BasketRow getBasketRowAtPos(int position) {
        return basketRows.get(position);
    }

    @Override
    public void getReturnProduct(int orderId) {
        // The order id is sent as text, and the last argument encrypts the milliseconds elapsed
        // since the APP_TIME preference, which must hold a parsable number because Long.parseLong
        // throws on the empty default before anything is enqueued.
        WebService.getClientAPI().create(WebServicesInterface.GET_CUSTOMER_ORDER_DETAILS.class).get(orderId + "", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"), CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseCustomerOrderDetails>() {
            @Override
            public void onResponse(Call<ResponseCustomerOrderDetails> call, Response<ResponseCustomerOrderDetails> response) {
                // Both the HTTP status and the body's own code are checked: only when both are 200
                // is the list replaced, while a non-200 body code reports the server's message.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Clearing before addAll makes the list mirror the newest response instead
                        // of appending to an earlier load.
                        basketRows.clear();
                        basketRows.addAll(response.body().getResponse().getBasketRows());
                        ipReturnProduct.getReturnProductSuccess(response.body());
                    } else {
                        ipReturnProduct.getReturnProductFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    // The popup is shown for any HTTP 200 reply that carries one, whether the body
                    // code signalled success or failure.
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else {
                    // A non-200 HTTP status and a network failure both report the same generic
                    // data-error string.
                    ipReturnProduct.getReturnProductFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCustomerOrderDetails> call, Throwable t) {
                t.printStackTrace();
                ipReturnProduct.getReturnProductFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
            }
        });

    }

    @Override
    public void getTime(ParamsRturnTimes times) {
        // Sends the return-time parameters with the same encrypted elapsed-time value, so the
        // APP_TIME rule of getReturnProduct applies here too.
        WebService.getClientAPI().create(WebServicesInterface.RETURN_TIME_FOR_REFUND.class).get(times, CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseDeliveryTimeForReturnProduct>() {
            @Override
            public void onResponse(Call<ResponseDeliveryTimeForReturnProduct> call, Response<ResponseDeliveryTimeForReturnProduct> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipReturnProduct.getTimeSuccess(response.body());
                    } else {
                        ipReturnProduct.getTimeFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null)
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                } else {
                    ipReturnProduct.getTimeFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseDeliveryTimeForReturnProduct> call, Throwable t) {
                t.printStackTrace();
                // Unlike the HTTP-error path, a network failure reports server_error_msg rather
                // than server_data_error_msg.
                ipReturnProduct.getTimeFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_data_error);
            }
        });
    }

    @Override
    public void downloadFactor(int id) {
        // Stored before enqueueing because writeResponseBodyToDisk reads this field, while the
        // success callback reports the parameter.
        this.id = id;
        WebService.getClientAPI().create(WebServicesInterface.DOWNLOAD_FACTOR.class).get(id, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"), CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // isSuccessful accepts any 2xx status; a raw file body carries no separate code to
                // check.
                if (response.isSuccessful()) {

                    // The stream copy runs on a background thread; onPostExecute then runs on the
                    // main thread, where the presenter callbacks are made.
                    new AsyncTask<Void, Void, Void>() {
                        // Stays false if writeResponseBodyToDisk throws, so any exception leads to
                        // the failure callback.
                        boolean writtenToDisk = false;

                        @Override
                        protected Void doInBackground(Void... voids) {
                            try {
                                writtenToDisk = writeResponseBodyToDisk(response.body());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            // If the write returns false, the failure callback is made.
                            if (writtenToDisk)
                                ipReturnProduct.downloadFactorSuccess(id);
                            else
                                ipReturnProduct.downloadFactorFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }.execute();

                } else {
                    ipReturnProduct.downloadFactorFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // A network failure uses the server-error icon, while the other failure paths in
                // this class use the data-error icon.
                ipReturnProduct.downloadFactorFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    private void openFileWithIntent(Uri uri, String extension, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        Intent chooser = Intent.createChooser(intent, title);
        if (Build.VERSION.SDK_INT >= 24)
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            getContext().startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            // no app can open the file; ignored
        }
    }

    /**
     * Streams the body to apikala plus the id plus .pdf inside the Download folder of external
     * storage, returning true only when the copy and flush complete.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {

            File folder = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.getExternalStorageDirectory().toString()), "Door Tracker");
            if (!folder.exists()) {
                //noinspection ResultOfMethodCallIgnored
                folder.mkdirs();
            }
            File futureStudioIconFile = new File(Environment.getExternalStorageDirectory().toString() + "/Download/apikala" + id + ".pdf");
            Log.d("safasf", "onPostExecute: " + futureStudioIconFile.getAbsolutePath());

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks and writes only the count each read returns; for
                // example a 10000-byte body is written as 4096, 4096 and 1808 bytes.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 at end of stream, which is the only exit from the loop.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // The null checks cover a failure before a stream was opened, such as
                // FileOutputStream being unable to create the file.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Catches an IOException thrown while closing in the finally block, which replaces
            // even an earlier return true with false.
            e.printStackTrace();
            return false;
        }
    }
}
