/*
 * Model for the banner search screen. It runs a paged product search, validates a product's
 * selectable options, adds products to the cart, refreshes basket quantities and reads the basket
 * count, each through an asynchronous Retrofit call whose outcome goes back to the IPBannerSearch
 * presenter. Two lists are shared across calls: productLists grows with every search page and is
 * updated by position from the cart calls, and selectOptions is replaced by validateCount and
 * toggled by updateSelected. Each request also carries an encrypted value: the milliseconds
 * elapsed since the stored APP_TIME preference.
 */
package com.lormenia.apikala.search.bannerSearch;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBasketsCount;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ResponseAddToCart;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;
import com.lormenia.apikala.search.models.search.ProductList;
import com.lormenia.apikala.search.models.search.ResponseSearchProducts;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the presenter callback plus two lists that the presenter's adapters read by index through
 * the size and at-position accessors.
 */
public class MBannerSearch implements IMBannerSearch {

    /**
     * Taken from the presenter once in the constructor, so the presenter must already return a
     * usable Context when this model is created.
     */
    private Context context;
    private IPBannerSearch ipBannerSearch;

    /**
     * Search results from every page loaded so far. Nothing in this class clears it, so each
     * successful page is appended in the order responses arrive, and positions stay stable for the
     * cart calls.
     */
    private List<ProductList> productLists=new ArrayList<>();
    /**
     * Options for the product last validated. The whole list is swapped out on each successful
     * validateCount.
     */
    private List<Selection>selectOptions=new ArrayList<>();

    public MBannerSearch(IPBannerSearch ipBannerSearch) {
        this.context = ipBannerSearch.getContext();
        this.ipBannerSearch=ipBannerSearch;
    }
    public int getSelectionSize(){
        return selectOptions.size();
    }

    /**
     * Valid only for pos in [0, getSelectionSize()). Before the first successful validateCount the
     * list is empty, so any pos throws IndexOutOfBoundsException.
     */
    public Selection getSelectionAtPos(int pos){
        return selectOptions.get(pos);
    }

    public  int getProductListSize(){
        return productLists.size();
    }
    public ProductList ProductListAtPos(int pos){
        return  productLists.get(pos);
    }
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getProducts(ParamsSearchProducts search, int page,int pos) {
        //set universal params
        search.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID,"0"));
        search.setAndroidVersion(Build.VERSION.SDK_INT+"");
        search.setAppVersion("61");
        search.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID,"0"));
        //finish set params
        WebService.getClientAPI().create(WebServicesInterface.GET_PRODUCT.class).get(search, page + "", BASE_PARAMS.SEARCH_COUNT + "",CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME,"")))+"")).enqueue(new Callback<ResponseSearchProducts>() {
            @Override
            public void onResponse(Call<ResponseSearchProducts> call, Response<ResponseSearchProducts> response) {
                // Two checks: the HTTP status first, then the server's own code inside the body.
                // An HTTP error and a body-level error both report failure, but with different
                // messages.
                if(response.code()==200) {
                    if (response.body().getCode() == 200) {
                        productLists.addAll(response.body().getResponse().getProductLists());
                        // The suggest flag lets the presenter tell real matches from suggested
                        // products. Items were already appended before this callback runs.
                        ipBannerSearch.getProductsSuccess(response.body().getResponse().isSuggest());
                    } else {
                        ipBannerSearch.getProductsFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    // Checked whatever the body code, so the server can show a dialog alongside
                    // either a success or an error.
                    if (response.body().getPopUp()!=null)
                    {
                        CustomProgressDialog progress = new CustomProgressDialog();
                        progress.showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                    }



                } else {
                    ipBannerSearch.getProductsFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseSearchProducts> call, Throwable t) {
                t.printStackTrace();
                // Transport failures (no connection, timeout, parse error) use the server-error
                // message and icon, unlike the data-error pair used for a non-200 HTTP status.
                ipBannerSearch.getProductsFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    @Override
    public void validateCount(ParamsValidator paramsValidator,int pos,String orgs) {
        paramsValidator.setAndroidVersion(Build.VERSION.SDK_INT+"");
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID,"0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID,"0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID,"0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        WebService.getClientAPI().create(WebServicesInterface.COUNT_VALIDATOR.class).post(paramsValidator,CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME,"")))+"")).enqueue(new Callback<ResponseCountValidate>() {
            @Override
            public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                if(response.code()==200){
                    if(response.body().getCode()==200)
                    {
                        // Cleared before adding, so options from a previously validated product
                        // never mix with the new ones.
                        selectOptions.clear();
                        selectOptions.addAll(response.body().getResponse().getSelectOptions());
                        ipBannerSearch.validateCountSuccess(response.body(),pos,orgs);
                    }else {
                        ipBannerSearch.validateCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }

                    if (response.body().getPopUp()!=null)
                    {
                        CustomProgressDialog progress = new CustomProgressDialog();
                        progress.showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                    }

                }
                else {
                    ipBannerSearch.validateCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                t.printStackTrace();
                ipBannerSearch.validateCountFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    @Override
    public void updateSelected(int index,boolean isSelected) {
        for (int selectedAtPos=0;selectedAtPos<selectOptions.size();selectedAtPos++){
            selectOptions.get(selectedAtPos).setSelect(false);
        }
        selectOptions.get(index).setSelect(isSelected);
        ipBannerSearch.notifySelectionRec();

    }

    @Override
    public void addToCartSimilar(ParamsAddToCart paramsAddToCart,int pos) {
        WebService.getClientAPI().create(WebServicesInterface.ADD_TO_CART.class).post(paramsAddToCart,CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME,"")))+"")).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                if(response.code()==200)
                {
                    if(response.body().getCode()==200)
                    {
                        // A direct add sets the basket count to the requested quantity. Otherwise
                        // the quantity is added to the current count: 1.5 in the basket plus 0.25
                        // gives 1.75.
                        if(paramsAddToCart.getDirectAdd())
                        {
                            // The pattern "0.##" keeps at most two decimals, so 0.333 becomes
                            // "0.33" and 2.0 becomes "2". The US symbols make the decimal point a
                            // dot before parsing.
                            DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            df.setMaximumFractionDigits(2);
                            // The formatted text goes through Utils.replacePersian, and any ٫
                            // separator becomes a dot, so Float.parseFloat receives a plain
                            // decimal string.
                            productLists.get(pos).setCountInBasket(Float.parseFloat(Utils.replacePersian(df.format(paramsAddToCart.getQty())).replace("٫",".")));
                        }
                        else {
                            DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            df.setMaximumFractionDigits(2);
                            productLists.get(pos).setCountInBasket(Float.parseFloat(Utils.replacePersian(df.format(productLists.get(pos).getCountInBasket() + paramsAddToCart.getQty())).replace("٫",".")));
                        }
                        ipBannerSearch.addToCartSimilarSuccess(pos);
                    }
                    else if(response.body().getCode()==400){
                        ipBannerSearch.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock,pos);
                    }
                    else{
                        ipBannerSearch.addToCartSimilarFailed(response.body().getMessage(),R.drawable.ic_data_error,pos);
                    }

                    if (response.body().getPopUp()!=null)
                    {
                        CustomProgressDialog progress = new CustomProgressDialog();
                        progress.showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                    }

                }
                else {
                    ipBannerSearch.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error,pos);
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                t.printStackTrace();
                // Unlike getProducts and validateCount, a transport failure here reports the
                // data-error message and icon, and pos is passed back so the presenter can restore
                // that row.
                ipBannerSearch.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error,pos);
            }
        });
    }

    @Override
    public void updateCount() {
        WebService.getClientAPI().create(WebServicesInterface.BASKET_PRODUCTS.class).get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME,"")))+"")).enqueue(new Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Every row is reset to 0 first, so products missing from the basket end
                        // at zero instead of keeping stale counts.
                        for(int i=0;i<productLists.size();i++){productLists.get(i).setCountInBasket(0);}
                        // BASE_PARAMS.basketModelsList is static and shared, so this replaces the
                        // basket snapshot for any other code that reads it.
                        BASE_PARAMS.basketModelsList.clear();
                        BASE_PARAMS.basketModelsList.addAll(response.body().getResponse());
                        for (int i=0;i<productLists.size();i++){
                            for (int k=0;k<BASE_PARAMS.basketModelsList.size();k++){
                                // Matches products to basket entries by slug, checking every pair.
                                // If one slug appears twice in the basket, the later entry's
                                // quantity wins.
                                if(productLists.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(k).getSlug()))
                                    productLists.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(k).getQty());
                            }
                        }
                    }

                    // Called on any HTTP 200, even when the body code is not 200 and no counts
                    // changed.
                    ipBannerSearch.refreshRow();

                    if (response.body().getPopUp()!=null)
                    {
                        CustomProgressDialog progress = new CustomProgressDialog();
                        progress.showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBasketProducts> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void getBasketCount(String mobile, String appType, String token) {
        WebService.getClientAPI().create(WebServicesInterface.BASKET_COUNT.class).get(mobile, appType, Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), token, Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), Build.VERSION.SDK_INT + "", Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),CryptoManager.getShared().encrypt((System.currentTimeMillis()-Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME,"")))+"")).enqueue(new Callback<ResponseBasketsCount>() {
            @Override
            public void onResponse(Call<ResponseBasketsCount> call, Response<ResponseBasketsCount> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipBannerSearch.getBasketCountSuccess(response.body().getResponse());
                    }

                    if (response.body().getPopUp()!=null)
                    {
                        CustomProgressDialog progress = new CustomProgressDialog();
                        progress.showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(),response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBasketsCount> call, Throwable t) {
                // Failure is only logged here; getBasketCountSuccess is never called, so no other
                // update is made.
                t.printStackTrace();
            }
        });
    }


}
