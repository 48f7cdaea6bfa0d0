/*
 * Fetches sub-categories, paged product lists, basket data and count-validation options from the
 * web service, and keeps the results in in-memory lists for the presenter to read by position.
 * Each request is sent asynchronously through Retrofit. Its callback first updates the matching
 * list, then reports success or failure back through the IPSubCategory instance passed to the
 * constructor. Every request adds the same device and user fields read from shared preferences. It
 * also adds an encrypted value: the milliseconds elapsed since the APP_TIME setting. A successful
 * updateCount rewrites the basket counts on the loaded products.
 */
package com.lormenia.apikala.category.subCategory;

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
import com.lormenia.apikala.category.subCategory.models.products.ProductList;
import com.lormenia.apikala.category.subCategory.models.products.ResponseSubCategoryProducts;
import com.lormenia.apikala.category.subCategory.models.subs.ResponseSubCategory;
import com.lormenia.apikala.category.subCategory.models.subs.SubCat;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model side of the sub-category screen. It owns the lists below, and the presenter reaches them
 * only through the size and position getters, so every index the presenter passes must come from
 * those sizes.
 */
public class MSubCategory implements IMSubCategory {
    /**
     * Taken from the presenter once, in the constructor. It is used for preferences, the content
     * resolver, string resources and popup dialogs.
     */
    private Context context;
    /**
     * Filled by getSubCategory; read through getListSize and getCatAtPos.
     */
    private List<SubCat> subCategoryList = new ArrayList<>();
    /**
     * Accumulates product pages from getProducts. Its positions are the pos values used by
     * addToCartSimilar and the basket refresh.
     */
    private List<ProductList> productLists = new ArrayList<>();
    /**
     * Options from the last successful validateCount. updateSelected keeps at most one of them
     * selected.
     */
    private List<Selection> selectOptions = new ArrayList<>();
    /**
     * Receives every success and failure callback. It also supplies the context, so it must not be
     * null.
     */
    private IPSubCategory ipSubCategory;

    /**
     * The context is read only here. A presenter that later changes its context is not followed.
     */
    public MSubCategory(IPSubCategory ipSubCategory) {
        this.ipSubCategory = ipSubCategory;
        this.context = ipSubCategory.getContext();
    }

    /**
     * Valid positions for getSelectionAtPos run from zero to this size minus one.
     */
    public int getSelectionSize() {
        return selectOptions.size();
    }

    public Selection getSelectionAtPos(int position) {
        return selectOptions.get(position);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getSubCategory(String slug) {
        // Clearing before the request means a reload replaces the list instead of appending to it.
        // Until the response arrives, getListSize returns 0.
        subCategoryList.clear();
        // APP_TIME must already hold a number, or Long.parseLong throws before the request is
        // queued and no callback runs. The ANDROID_ID and the SDK level are sent as plain strings
        // next to the preference values.
        WebService.getClientAPI().create(WebServicesInterface.GET_SUB_CATEGORY.class).get(
                slug,
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseSubCategory>() {
            @Override
            public void onResponse(Call<ResponseSubCategory> call, Response<ResponseSubCategory> response) {
                // There are two levels of checks: the HTTP status must be 200, and then the body's
                // own code must be 200. Only then are the results added.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        subCategoryList.addAll(response.body().getResponse());
                        // Reports the new size, so the presenter can size its view without calling
                        // getListSize.
                        ipSubCategory.getSubCategorySuccess(subCategoryList.size());
                    } else {
                        ipSubCategory.getSubCategoryFailed(response.body().getMessage());
                    }
                    // The popup is checked whenever the HTTP status is 200, so a server message
                    // can appear on success and on a body-level error alike.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    // A non-200 HTTP status gets a generic data-error string instead of any
                    // message from the body.
                    ipSubCategory.getSubCategoryFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseSubCategory> call, Throwable t) {
                // A transport failure, such as no connection or a parse error, uses a different
                // string, server_error_msg, from the HTTP-status case.
                t.printStackTrace();
                ipSubCategory.getSubCategoryFailed(getContext().getString(R.string.server_error_msg));
            }
        });

    }

    public int getListSize() {
        return subCategoryList.size();
    }

    public SubCat getCatAtPos(int position) {
        return subCategoryList.get(position);
    }

    @Override
    public void getProducts(String categorySlug, final String offerSlug, String keyword, String filter, String quick_filter, int offset, int limit) {
        // Offset 0 starts a fresh result set. Any other offset appends a page. For example, offset
        // 0 with limit 20 clears and loads items 0 to 19, then offset 20 adds items 20 to 39 after
        // them.
        if (offset == 0)
            productLists.clear();
        WebService.getClientAPI().create(WebServicesInterface.GET_SUB_PRODUCT.class).get(
                categorySlug,
                offerSlug,
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                keyword,
                filter,
                quick_filter,
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                offset + "",
                limit + "",
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseSubCategoryProducts>() {
            @Override
            public void onResponse(Call<ResponseSubCategoryProducts> call, Response<ResponseSubCategoryProducts> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Pages are appended in the order their responses arrive. Calls that
                        // overlap for different offsets can therefore interleave in the list.
                        productLists.addAll(response.body().getResponse());
                        // No size is passed. The presenter reads getProductsSize afterwards.
                        ipSubCategory.getProductsSuccess();
                    } else {
                        ipSubCategory.getProductsFailed(response.body().getMessage());
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    // Uses the same error strings as getSubCategory: data error for a bad HTTP
                    // status, server error for transport failure.
                    ipSubCategory.getProductsFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseSubCategoryProducts> call, Throwable t) {
                t.printStackTrace();
                ipSubCategory.getProductsFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }

    public ProductList getProductAtPos(int position) {
        return productLists.get(position);
    }

    public int getProductsSize() {
        return productLists.size();
    }

    @Override
    public void addToCartSimilar(final ParamsAddToCart paramsAddToCart, final int pos) {
        // The product object is captured when the request is made. The count update lands on this
        // object even if the list is cleared or reloaded before the response arrives, while pos is
        // still reported back as given.
        final ProductList product = productLists.get(pos);
        // Unlike the GET requests, the body carries the cart parameters as given, and only the
        // encrypted elapsed-time value is added here.
        WebService.getClientAPI().create(WebServicesInterface.ADD_TO_CART.class).post(
                paramsAddToCart,
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // getDirectAdd chooses between replacing the basket count and adding to
                        // it. Both branches format, normalise and parse the number in the same
                        // way.
                        if (paramsAddToCart.getDirectAdd()) {
                            DecimalFormat formatter = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            formatter.setMaximumFractionDigits(2);
                            // Direct add sets the basket count to the requested qty instead of
                            // adding to it. The qty is rounded to at most two fraction digits with
                            // a US-symbol DecimalFormat without grouping. The text then goes through
                            // Utils.replacePersian, and the Arabic decimal separator "٫" becomes
                            // "." so Float.parseFloat can read it.
                            product.setCountInBasket(Float.parseFloat(Utils.replacePersian(formatter.format(paramsAddToCart.getQty())).replace("٫", ".")));
                        } else {
                            DecimalFormat formatter = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            formatter.setMaximumFractionDigits(2);
                            // Incremental add: the new count is the old count plus qty, rounded to
                            // two decimals. For example, 2.25 + 1.5 gives 3.75. Rounding also
                            // keeps float sums such as 0.1 + 0.2 at 0.3. The count is set on the
                            // product that was at pos when the request was made.
                            product.setCountInBasket(Float.parseFloat(Utils.replacePersian(formatter.format(product.getCountInBasket() + paramsAddToCart.getQty())).replace("٫", ".")));
                        }
                        // The presenter gets the position, so it can redraw just that row from
                        // getProductAtPos.
                        ipSubCategory.addToCartSimilarSuccess(pos);
                    } else if (response.body().getCode() == 400) {
                        ipSubCategory.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock, pos);
                    } else {
                        ipSubCategory.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_data_error, pos);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    // Here both a bad HTTP status and a transport failure use
                    // server_data_error_msg, with the data-error icon and the same pos.
                    ipSubCategory.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, pos);
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                t.printStackTrace();
                ipSubCategory.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, pos);
            }
        });
    }

    @Override
    public void getBasketCount(String selectedCat, String pageKey, String pageValue) {
        // Sends the page context (category, page key and value) with the usual device and user
        // fields, and passes the server's count straight to the presenter.
        WebService.getClientAPI().create(WebServicesInterface.BASKET_COUNT.class).get(
                selectedCat,
                pageKey,
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                pageValue,
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseBasketsCount>() {
            @Override
            public void onResponse(Call<ResponseBasketsCount> call, Response<ResponseBasketsCount> response) {
                // Failures here are silent. A bad HTTP status, a non-200 body code or a transport
                // error produce no presenter callback, so the count on screen keeps its last
                // value.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipSubCategory.getBasketCountSuccess(response.body().getResponse());
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBasketsCount> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void updateCount() {
        // Reloads the whole server basket and copies each item's quantity onto the loaded products
        // that have the same slug.
        WebService.getClientAPI().create(WebServicesInterface.BASKET_PRODUCTS.class).get(
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Every count is reset to 0 first. A product that has left the basket then
                        // shows 0 instead of its old count.
                        for (int i = 0; i < productLists.size(); i++)
                            productLists.get(i).setCountInBasket(0);
                        // The basket list is static and shared. Replacing its contents here
                        // changes what every other reader of BASE_PARAMS.basketModelsList sees.
                        BASE_PARAMS.basketModelsList.clear();
                        BASE_PARAMS.basketModelsList.addAll(response.body().getResponse());
                        // Compares every loaded product with every basket item by slug. If two
                        // basket entries share a slug, the later one wins. For example, a product
                        // with slug "x" and basket entries x:2 and x:3 ends with 3.
                        for (int i = 0; i < productLists.size(); i++) {
                            for (int j = 0; j < BASE_PARAMS.basketModelsList.size(); j++) {
                                if (productLists.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(j).getSlug())) {
                                    productLists.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(j).getQty());
                                }
                            }
                        }
                        // The whole list is redrawn, because any number of rows may have changed.
                        ipSubCategory.refreshRow();
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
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
    public void validateCount(ParamsValidator paramsValidator, final int pos, final String type) {
        // The caller's params object is changed in place. After this call it holds the device, app
        // and user fields as well as its own values.
        paramsValidator.setAndroidVersion(Build.VERSION.SDK_INT + "");
        // The same literal "61" that the GET requests send as a query value.
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        WebService.getClientAPI().create(WebServicesInterface.COUNT_VALIDATOR.class).post(
                paramsValidator,
                CryptoManager.getShared().encrypt(
                        (System.currentTimeMillis() -
                                Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        ).enqueue(new Callback<ResponseCountValidate>() {
            @Override
            public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // The options are replaced only on a full success. On any failure the
                        // previous options stay visible to getSelectionSize and getSelectionAtPos.
                        selectOptions.clear();
                        selectOptions.addAll(response.body().getResponse().getSelectOptions());
                        // Passes the whole body with the original pos and type, so the presenter
                        // can tell which row and which action the validation was for.
                        ipSubCategory.validateCountSuccess(response.body(), pos, type);
                    } else {
                        ipSubCategory.validateCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    ipSubCategory.validateCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }

            }

            @Override
            public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                t.printStackTrace();
                // Transport failure uses the server-error icon. HTTP and body errors use the
                // data-error icon.
                ipSubCategory.validateCountFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    @Override
    public void updateSelected(int pos, boolean checked) {
        for (int i = 0; i < selectOptions.size(); i++) {
            selectOptions.get(i).setSelect(false);
        }
        // pos must lie within the current options, or List.get throws after all options have
        // already been cleared.
        selectOptions.get(pos).setSelect(checked);
        ipSubCategory.notifySelectionRec();
    }

}
