/*
 * Fetches a product's comments through the Retrofit COMMENT_LIST service and keeps them in a list
 * that the presenter reads for the adapter. The request sends the product id along with user,
 * device and app fields taken from preferences and the system. On a successful reply the list is
 * replaced and the presenter is told, so the view can refresh. Every other outcome reports an
 * error message and icon, and a popup in the body is shown whenever one is present.
 */
package com.lormenia.apikala.productDetails.comment.show;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.productDetails.comment.show.model.Comments;
import com.lormenia.apikala.productDetails.comment.show.model.ResponseComments;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MShowComments implements IMShowComments {

    //data
    private IPShowComments ipShowComments;
    private Context context;
    /**
     * Created empty, so getListSize returns 0 before the first reply; only a successful reply
     * changes the list.
     */
    private List<Comments> commentsList;

    public MShowComments(IPShowComments ipShowComments) {
        this.commentsList = new ArrayList<>();
        this.context = ipShowComments.getContext();
        this.ipShowComments = ipShowComments;
    }

    public int getListSize() {
        return commentsList.size();
    }

    /**
     * pos must lie between 0 and getListSize()-1; the adapter only asks for positions within the
     * count it reported.
     */
    public Comments getCommentAtPos(int pos) {
        return commentsList.get(pos);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getComments(String productListId) {
        // The arguments are positional: product id, user id, SDK level, ANDROID_ID, app id, a
        // fixed app version string, city id, and then the encrypted millisecond difference between
        // now and the stored APP_TIME preference.
        WebService.getClientAPI().create(WebServicesInterface.COMMENT_LIST.class)
                .get(
                        productListId,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        String.valueOf(Build.VERSION.SDK_INT),
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt(
                                String.valueOf(System.currentTimeMillis() - Long.parseLong(
                                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))
                )
                .enqueue(new Callback<ResponseComments>() {
                    @Override
                    public void onResponse(Call<ResponseComments> call, Response<ResponseComments> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Clearing before adding makes a repeated fetch replace the list
                                // rather than append to it.
                                commentsList.clear();
                                commentsList.addAll(response.body().getResponse());
                                ipShowComments.getCommentsSuccess();
                            } else {
                                ipShowComments.getCommentsFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock);
                            }
                            // This is checked after either body outcome, so a popup can accompany
                            // a success or a rejection.
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog dialog = new CustomProgressDialog();
                                dialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            // HTTP errors and network failures share the generic message and
                            // data-error icon, and the list keeps its previous contents.
                            ipShowComments.getCommentsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseComments> call, Throwable t) {
                        t.printStackTrace();
                        ipShowComments.getCommentsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                });
    }
}
