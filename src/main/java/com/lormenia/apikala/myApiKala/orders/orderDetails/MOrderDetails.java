/*
 * Loads one customer order's details and downloads its invoice PDF through Retrofit, then reports
 * each outcome to an IPOrdersDetails callback, which also supplies the Context. getOrderDetails
 * replaces the shared basketRows list before signalling success, so the presenter reads rows only
 * after that callback. downloadFactor stores the id in a field before enqueuing, so the background
 * disk write can name the file from it. setReturnProductCount edits a row in place and asks the
 * callback to redraw. Both requests run asynchronously and touch no UI directly.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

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

public class MOrderDetails implements IMOrdersDetails {

    /**
     * Receives every success or failure result and is the only source of Context here.
     */
    private IPOrdersDetails ipOrdersDetails;
    /**
     * Rows of the most recent successful order-details response, read by index from the
     * presenter's bind code and mutated by setReturnProductCount.
     */
    private List<BasketRow> basketRows = new ArrayList<>();
    /**
     * Id of the last requested invoice; writeResponseBodyToDisk reads it to build the file name.
     */
    private int id = 0;

    public MOrderDetails(IPOrdersDetails ipOrdersDetails) {
        this.ipOrdersDetails = ipOrdersDetails;
    }

    @Override
    public Context getContext() {
        return this.ipOrdersDetails.getContext();
    }

    /**
     * Stores the new return count without bounds checks, so callers keep it between 0 and the
     * ordered quantity by enabling or disabling buttons. A pos outside the list throws
     * IndexOutOfBoundsException before refreshRec runs.
     */
    public void setReturnProductCount(int pos, float count) {
        this.basketRows.get(pos).setReturnQty(count);
        this.ipOrdersDetails.refreshRec();
    }

    public int getListSize() {
        return basketRows.size();
    }

    public BasketRow getBasketRowAtPos(int pos) {
        return basketRows.get(pos);
    }

    @Override
    public void getOrderDetails(int orderId) {
        // Sends the order id and stored user, app and city ids (each "0" if missing), plus the SDK
        // level, ANDROID_ID and a fixed "61". The last value is the encrypted milliseconds since
        // the stored APP_TIME. APP_TIME must parse as a long, or parseLong throws here and nothing
        // is enqueued.
        WebService.getClientAPI().create(WebServicesInterface.GET_CUSTOMER_ORDER_DETAILS.class)
                .get(
                        orderId + "",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))
                                + ""))
                .enqueue(new Callback<ResponseCustomerOrderDetails>() {
                    @Override
                    public void onResponse(Call<ResponseCustomerOrderDetails> call, Response<ResponseCustomerOrderDetails> response) {
                        // Both the HTTP status and the code inside the body must be exactly 200
                        // for success. A body code such as 404 surfaces the server's own message
                        // instead.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Clearing first makes the list mirror only the latest response,
                                // and filling it before the success callback lets the presenter
                                // bind rows right away.
                                basketRows.clear();
                                basketRows.addAll(response.body().getResponse().getBasketRows());
                                ipOrdersDetails.getOrderDetailsSuccess(response.body());
                            } else {
                                ipOrdersDetails.getOrderDetailsFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            // The server pop-up is shown whenever the body carries one, whether
                            // the body code was a success or not.
                            if (response.body().getPopUp() != null) {
                                new CustomProgressDialog().showDialogWebService(
                                        getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText()
                                );
                            }
                        } else {
                            // Non-200 HTTP statuses and network failures report the same
                            // data-error text and icon.
                            ipOrdersDetails.getOrderDetailsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCustomerOrderDetails> call, Throwable t) {

                        t.printStackTrace();
                        ipOrdersDetails.getOrderDetailsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);

                    }
                });
    }

    @Override
    public void downloadFactor(int id) {
        // Set before the call so the later background write names the file after this id.
        this.id = id;
        WebService.getClientAPI().create(WebServicesInterface.DOWNLOAD_FACTOR.class)
                .get(
                        id,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")))
                                + "")
                ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Any 2xx status counts here, unlike the exact 200 check in getOrderDetails.
                if (response.isSuccessful()) {

                    // Copies the stream off the main thread; onPostExecute then reports on the
                    // main thread. writtenToDisk stays false if the write throws.
                    new AsyncTask<Void, Void, Void>() {
                        boolean writtenToDisk = false;

                        protected Void doInBackground(Void... params) {
                            try {

                                writtenToDisk = writeResponseBodyToDisk(response.body());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        protected void onPostExecute(Void result) {
                            super.onPostExecute(result);
                            if (writtenToDisk) {
                                ipOrdersDetails.downloadFactorSuccess(id);

                            } else {
                                ipOrdersDetails.downloadFactorFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                            }
                        }
                    }.execute();


                } else {
                    // An HTTP error gives the data-error message, while the network failure below
                    // uses the server-error string and icon.
                    ipOrdersDetails.downloadFactorFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.printStackTrace();
                ipOrdersDetails.downloadFactorFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Opens the given Uri in an ACTION_VIEW chooser, with the MIME type looked up from the
     * extension and read permission granted. If no app can handle it, the
     * ActivityNotFoundException is swallowed.
     */
    private void openFileWithIntent(Uri path, String extension, String title) {
        Intent intent;
        intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(path, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        Intent j = Intent.createChooser(intent, title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            j.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            getContext().startActivity(j);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Returns true only after the whole body is copied and flushed. Any IOException, including one
     * from closing a stream, gives false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File apiKala;
            apiKala = new File(Environment.getExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toString()), "Door Tracker");
            if (!apiKala.exists()) {
                apiKala.mkdirs();
            }


            // The file sits under the external storage root's Download folder, e.g. id 57 gives
            // .../Download/apikala57.pdf, and an existing file is overwritten.
            File futureStudioIconFile = new File(Environment.getExternalStorageDirectory().toString() + "/Download/apikala" + id + ".pdf");
            Log.d("safasf", "onPostExecute: " + futureStudioIconFile.getAbsolutePath());
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Reads up to 4096 bytes at a time and writes exactly the count read until read
                // returns -1, so a short last chunk is not padded.
                byte[] fileReader = new byte[4096];
                long fileSize = body.contentLength();
                outputStream = null;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    } else {
                        outputStream.write(fileReader, 0, read);
                    }
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
