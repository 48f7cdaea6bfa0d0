/*
 * Holds the search screen's data and makes its network calls: product search with brand filtering,
 * as-you-type suggestions, count validation, add-to-cart and basket-count refresh. Each request
 * goes through WebService with a Retrofit interface. It sends stored app and user preferences plus
 * an encrypted elapsed-time token, and reports outcomes back through IPSearch callbacks. Brand,
 * product, suggestion and selection lists live in this object and are read by position through the
 * accessors. getProducts must run before setBrandForFilter or deleteAllBrands, because those reuse
 * the parameters it stores. Product results accumulate across calls until clearLastSearch or
 * setBrandForFilter empties them.
 */
package com.lormenia.apikala.search.homeSearch;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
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
import com.lormenia.apikala.search.models.ajax.ResposnseSearchAjax;
import com.lormenia.apikala.search.models.ajax.SearchListAj;
import com.lormenia.apikala.search.models.search.Brand;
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
 * Model side paired with an IPSearch presenter: outcomes of the asynchronous calls are delivered
 * through ipSearch callbacks rather than returned to the caller.
 */
public class MSearch implements IMSearch {
    private Context context;
    /**
     * Brands offered as filters. The list is replaced only when a search response carries a
     * non-empty brand list, and each entry's selected flag decides which brand ids the next search
     * sends.
     */
    private List<Brand> brandList = new ArrayList<>();
    /**
     * Accumulated search results. getProducts appends each page, so this keeps growing until
     * cleared. Basket counts on these items are rewritten by updateCount and addToCartSimilar.
     */
    private List<ProductList> productLists = new ArrayList<>();
    /**
     * Suggestions from the latest successful ajax search: each success replaces the whole list,
     * and a failure leaves the previous one in place.
     */
    private List<SearchListAj> searchListAjs = new ArrayList<>();
    /**
     * Options returned by the last successful count validation; updateSelected keeps at most one
     * of them selected.
     */
    private List<Selection> selectOptions = new ArrayList<>();
    /**
     * Last parameters passed to getProducts. It is null until that first call, and the brand
     * filter methods reuse and mutate it afterwards.
     */
    private ParamsSearchProducts paramsSearchProducts;
    private IPSearch ipSearch;

    /**
     * The context is read once from the presenter and used for preferences, string resources, the
     * device id and pop-up dialogs.
     */
    public MSearch(IPSearch ipSearch) {
        this.context = ipSearch.getContext();
        this.ipSearch = ipSearch;
    }

    public int getSelectionSize() {
        return selectOptions.size();
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to getSelectionSize() minus one,
     * as ArrayList.get does; the other positional getters behave the same way.
     */
    public Selection getSelectionAtPos(int position) {
        return selectOptions.get(position);
    }

    public int getProductListSize() {
        return productLists.size();
    }

    public ProductList ProductListAtPos(int position) {
        return productLists.get(position);
    }

    /**
     * Returns the number of brands held for filtering.
     */
    public int getBannerListSize() {
        return brandList.size();
    }

    /**
     * Clears the brand filter by sending an empty id list and re-running the search through the
     * presenter. It needs getProducts to have run first, otherwise paramsSearchProducts is still
     * null.
     */
    public void deleteAllBrands() {
        ArrayList<Integer> idList = new ArrayList<>();
        paramsSearchProducts.setBrandId(idList);
        ipSearch.doSearchWithNewParams(paramsSearchProducts);
    }

    public Brand getBrandAtPos(int position) {
        return brandList.get(position);
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Empties brands and products before a new query so results of the previous query are not
     * mixed in; suggestions and selection options are kept.
     */
    public void clearLastSearch() {
        brandList.clear();
        productLists.clear();
    }

    /**
     * Changes the selection of one brand and restarts the search with the resulting id list; isBox
     * is the new checked state for the brand at pos.
     */
    public void setBrandForFilter(boolean isBox, int pos) {
        // find the first brand that is not selected
        int i = 0;
        while (i < brandList.size() && brandList.get(i).isSelected())
        {
            i++;
        }
        // At least one brand is still unselected, so this is an ordinary toggle. Example: brands
        // A, B and C with only B and C selected; calling with isBox true and pos 0 selects A and
        // sends the ids of A, B and C.
        if (i < brandList.size())
        {
            if (isBox)
            {
                brandList.get(pos).setSelected(true);
            }
            else
            {
                brandList.get(pos).setSelected(false);
            }
            // The id list is rebuilt from scratch in list order instead of editing the previous
            // one, so it always mirrors the selected flags.
            List<Integer> id = new ArrayList<>();
            for (int j=0;j<brandList.size();j++){
                if (brandList.get(j).isSelected())
                {
                    int mId = brandList.get(j).getId();
                    id.add(mId);
                }
            }
            // Old results must be dropped because getProducts appends, and the refiltered search
            // starts over.
            productLists.clear();
            paramsSearchProducts.setBrandId(id);
        }
        else
        {
            // every brand was selected: keep only the chosen one
            for (int j=0;j<brandList.size();j++){
                brandList.get(j).setSelected(false);
            }
            // Example: with A, B and C all selected, tapping B leaves only B selected, and the
            // search goes out with B's id alone; isBox has no effect on this path.
            brandList.get(pos).setSelected(true);
            List<Integer> id = new ArrayList<>();
            for (int j=0;j<brandList.size();j++){
                if (brandList.get(j).isSelected())
                {
                    int mId = brandList.get(j).getId();
                    id.add(mId);
                }
            }
            productLists.clear();
            paramsSearchProducts.setBrandId(id);
        }
        // Both branches end here, so the presenter re-runs the search with the updated brand ids.
        ipSearch.doSearchWithNewParams(paramsSearchProducts);
    }

    /**
     * Fills the caller's params object with the app id, SDK level, app version "61" and customer
     * id from preferences, keeps it for later brand filtering, and requests one page given by
     * offset and limit. The time token needs APP_TIME to hold a numeric string, since
     * Long.parseLong throws NumberFormatException otherwise, before the request is built.
     */
    @Override
    public void getProducts(ParamsSearchProducts paramsSearchProducts, int offset, int limit) {
        // A value of "0" is sent when the app id or user id has not been stored yet.
        paramsSearchProducts.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsSearchProducts.setAndroidVersion(""+Build.VERSION.SDK_INT);
        paramsSearchProducts.setAppVersion("61");
        paramsSearchProducts.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        // Keeping the same object means later setBrandId calls change the parameters the next
        // search sends.
        this.paramsSearchProducts=paramsSearchProducts;

        WebService.getClientAPI().create(WebServicesInterface.GET_PRODUCT.class)
                .get(
                        paramsSearchProducts,
                        offset + "",
                        limit + "",
                        // encrypted time since the stored app time
                        CryptoManager.getShared().encrypt(
                                System.currentTimeMillis()
                                        -
                                        Long.parseLong(
                                                Utils.getStringPreference(
                                                        getContext(),
                                                        BASE_PARAMS.APP_SETTING,
                                                        BASE_PARAMS.APP_TIME,
                                                        ""
                                                )
                                        )
                                        + ""
                        )
                )
                .enqueue(new Callback<ResponseSearchProducts>() {
                    @Override
                    public void onResponse(Call<ResponseSearchProducts> call, Response<ResponseSearchProducts> response) {
                        // response.code() is the HTTP status, while body().getCode() is the status
                        // inside the payload; both must be 200 for the success path.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // Appends rather than replaces, so successive pages with
                                // increasing offset build one list.
                                productLists.addAll(response.body().getResponse().getProductLists());
                                // A response with an empty brand list keeps the brands and their
                                // selected flags from earlier pages.
                                if (response.body().getResponse().getBrandList().size()!=0)
                                {
                                    brandList.clear();
                                    brandList.addAll(response.body().getResponse().getBrandList());
                                }
                                // Becomes true as soon as one brand is unselected, and stays false
                                // with no brands or with all of them selected. Example: flags
                                // true, false, true give true.
                                boolean hasUnselected = false;
                                for (int i=0;i<brandList.size();i++)
                                {
                                    if (!brandList.get(i).isSelected())
                                    {
                                        hasUnselected = true;
                                        break;
                                    }
                                }

                                // MAX_PRICE_VALUE is a shared static, so this sets the price
                                // ceiling read through BASE_PARAMS; a suggested result set resets
                                // it to 0.
                                if (!response.body().getResponse().isSuggest())
                                {
                                    BASE_PARAMS.MAX_PRICE_VALUE = response.body().getResponse().getMaxPrice();
                                }
                                else
                                {
                                    BASE_PARAMS.MAX_PRICE_VALUE = 0;
                                }

                                ipSearch.getProductsSuccess(
                                        response.body().getResponse().isSuggest(),
                                        hasUnselected
                                );
                            } else {
                                ipSearch.getProductsFailed(
                                        response.body().getMessage(),
                                        R.drawable.ic_data_error
                                );
                            }
                            // The pop-up is shown for any HTTP 200 reply, whether the payload code
                            // signalled success or failure.
                            if (response.body().getPopUp()!=null)
                            {
                                new CustomProgressDialog().showDialogWebService(
                                        getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText()
                                );
                            }
                        } else {
                            // A non-200 HTTP status maps to the data-error message, while a
                            // transport failure in onFailure maps to the server-error message and
                            // icon.
                            ipSearch.getProductsFailed(
                                    getContext().getString(R.string.server_data_error_msg),
                                    R.drawable.ic_data_error
                            );
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSearchProducts> call, Throwable t) {
                        t.printStackTrace();
                        ipSearch.getProductsFailed(
                                getContext().getString(R.string.server_error_msg),
                                R.drawable.ic_server_error
                        );
                    }
                });
    }

    public int getAjSearchSize() {
        return searchListAjs.size();
    }

    public SearchListAj getSearchListAjAtPos(int position) {
        return searchListAjs.get(position);
    }


    /**
     * Requests suggestions for text s within cat_id and slug. It sends the selected address id,
     * user id, SDK level, device ANDROID_ID, app id, version "61" and the time token as separate
     * arguments.
     */
    @Override
    public void getAjaxSearch(String s, String cat_id, String slug) {

        WebService.getClientAPI().create(WebServicesInterface.GET_AJAX_SEARCH.class).get(
                s,
                cat_id,
                slug,
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                "61",
                // encrypted time since the stored app time
                CryptoManager.getShared().encrypt(
                        System.currentTimeMillis()
                                -
                                Long.parseLong(
                                        Utils.getStringPreference(
                                                getContext(),
                                                BASE_PARAMS.APP_SETTING,
                                                BASE_PARAMS.APP_TIME,
                                                ""
                                        )
                                )
                                + ""
                )
        ).enqueue(new Callback<ResposnseSearchAjax>() {
            @Override
            public void onResponse(Call<ResposnseSearchAjax> call, Response<ResposnseSearchAjax> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Clearing before adding makes the list hold only the reply that arrived
                        // last.
                        searchListAjs.clear();
                        searchListAjs.addAll(response.body().getResponse());
                        ipSearch.getAjaxSearchSuccess();
                    } else {
                        ipSearch.getAjaxSearchFailed(
                                response.body().getMessage(),
                                R.drawable.ic_data_error
                        );
                    }
                    if (response.body().getPopUp()!=null)
                    {
                        new CustomProgressDialog().showDialogWebService(
                                getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText()
                        );
                    }
                } else {
                    ipSearch.getAjaxSearchFailed(getContext().getString(R.string.server_data_error_msg),R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResposnseSearchAjax> call, Throwable t) {
                t.printStackTrace();
                ipSearch.getAjaxSearchFailed(getContext().getString(R.string.server_error_msg),R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Fills device, app, customer and city data into the given validator params and posts them.
     * position and slug are not sent; they are handed back to validateCountSuccess so the
     * presenter can tie the result to the item that started it.
     */
    @Override
    public void validateCount(ParamsValidator paramsValidator, int position, String slug) {
        paramsValidator.setAndroidVersion(""+Build.VERSION.SDK_INT);
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        WebService.getClientAPI().create(WebServicesInterface.COUNT_VALIDATOR.class).post(
                paramsValidator,
                // encrypted time since the stored app time
                CryptoManager.getShared().encrypt(
                        System.currentTimeMillis()
                                -
                                Long.parseLong(
                                        Utils.getStringPreference(
                                                getContext(),
                                                BASE_PARAMS.APP_SETTING,
                                                BASE_PARAMS.APP_TIME,
                                                ""
                                        )
                                )
                                + ""
                )
        ).enqueue(new Callback<ResponseCountValidate>() {
            @Override
            public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                if (response.code()==200)
                {
                    if (response.body().getCode()==200)
                    {
                        // On success the options are replaced as a whole, so positions from an
                        // earlier validation no longer apply.
                        selectOptions.clear();
                        selectOptions.addAll(response.body().getResponse().getSelectOptions());
                        ipSearch.validateCountSuccess(response.body(),position,slug);
                    }
                    else
                    {
                        ipSearch.validateCountFailed(
                                response.body().getMessage(),
                                R.drawable.ic_data_error
                        );
                    }
                    if (response.body().getPopUp()!=null)
                    {
                        new CustomProgressDialog().showDialogWebService(
                                getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText()
                        );
                    }
                }
                else
                {
                    ipSearch.validateCountFailed(getContext().getString(R.string.server_data_error_msg),R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                t.printStackTrace();
                ipSearch.validateCountFailed(getContext().getString(R.string.server_error_msg),R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Single-choice selection: every option is cleared, then the one at position gets flag.
     * Example: with three options and position 1, true leaves only option 1 selected, while false
     * leaves none selected.
     */
    @Override
    public void updateSelected(int position, boolean flag) {
        for (int i=0;i<selectOptions.size();i++)
        {
            selectOptions.get(i).setSelect(false);
        }
        selectOptions.get(position).setSelect(flag);
        ipSearch.notifySelectionRec();
    }

    /**
     * Adds to the cart with the caller's params and, on success, updates the basket count of that
     * product locally instead of refetching the basket. pos must be a valid index into
     * productLists at call time, since the lookup runs before the request.
     */
    @Override
    public void addToCartSimilar(ParamsAddToCart paramsAddToCart, int pos) {
        final ProductList product = productLists.get(pos);
        WebService.getClientAPI().create(WebServicesInterface.ADD_TO_CART.class).post(
                paramsAddToCart,
                CryptoManager.getShared().encrypt(
                        System.currentTimeMillis() - Long.parseLong(
                                Utils.getStringPreference(
                                        getContext(),
                                        BASE_PARAMS.APP_SETTING,
                                        BASE_PARAMS.APP_TIME,
                                        ""
                                )
                        ) + ""
                )
        ).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // A direct add sets the basket count to qty, while otherwise qty is added
                        // to the current count. The result is rounded to two fraction digits. For
                        // example, 1.5 plus 0.333 formats as "1.83" and is stored as 1.83f. The
                        // Arabic decimal separator "٫" is replaced with "." because
                        // Float.parseFloat only accepts ".". The count is set on the product
                        // that was at pos when the request was made.
                        if (paramsAddToCart.getDirectAdd())
                        {
                            DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            decimalFormat.setMaximumFractionDigits(2);
                            product.setCountInBasket(Float.parseFloat(Utils.replacePersian(decimalFormat.format(paramsAddToCart.getQty())).replace("٫",".")));
                        }
                        else
                        {
                            DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            decimalFormat.setMaximumFractionDigits(2);
                            product.setCountInBasket(Float.parseFloat(Utils.replacePersian(decimalFormat.format(product.getCountInBasket()+paramsAddToCart.getQty())).replace("٫",".")));
                        }
                        ipSearch.addToCartSimilarSuccess(pos);
                    }
                    else if (response.body().getCode() == 400)
                    {
                        ipSearch.addToCartSimilarFailed(response.body().getMessage(),R.drawable.ic_basket_out_of_stock,pos);
                    }
                    else {
                        ipSearch.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_data_error,pos);
                    }
                    // As in the other handlers, the pop-up does not depend on the payload code.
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
                    ipSearch.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg),R.drawable.ic_data_error,pos);
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                t.printStackTrace();
                // Transport failures here report the data-error message and icon, while the other
                // calls report the server-error pair.
                ipSearch.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg),R.drawable.ic_data_error,pos);
            }
        });

    }

    /**
     * Fetches the whole basket for the current user, city and device, and copies each item's
     * quantity onto the loaded product with the same slug.
     */
    @Override
    public void updateCount() {
        WebService.getClientAPI().create(
                WebServicesInterface.BASKET_PRODUCTS.class).get
                (
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        // encrypted time since the stored app time
                        CryptoManager.getShared().encrypt(
                                System.currentTimeMillis()
                                        -
                                        Long.parseLong(
                                                Utils.getStringPreference(
                                                        getContext(),
                                                        BASE_PARAMS.APP_SETTING,
                                                        BASE_PARAMS.APP_TIME,
                                                        ""
                                                )
                                        )
                                        + ""
                        )
                ).enqueue(new Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Counts are reset first, so products no longer in the basket end at 0
                        // instead of keeping an old quantity.
                        for (int i=0;i<productLists.size();i++)
                        {
                            productLists.get(i).setCountInBasket(0);
                        }
                        // basketModelsList is a shared static in BASE_PARAMS, so every reader of
                        // it sees the refreshed basket.
                        BASE_PARAMS.basketModelsList.clear();
                        BASE_PARAMS.basketModelsList.addAll(response.body().getResponse());
                        for (int i=0;i<productLists.size();i++)
                        {
                            // Nested scan over products and basket entries. Each match overwrites
                            // the count, so if a slug appears twice in the basket the later entry
                            // wins. Example: basket x with qty 2 and y with qty 1, and products x
                            // and z, give counts 2 and 0.
                            for (int j=0;j<BASE_PARAMS.basketModelsList.size();j++)
                            {
                                if (productLists.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(j).getSlug()))
                                {
                                    productLists.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(j).getQty());
                                }
                            }
                        }
                    }
                    // refreshRow runs for any HTTP 200 reply, including when the payload code was
                    // not 200 and the counts were left unchanged.
                    ipSearch.refreshRow();
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(
                                getContext(),
                                response.body().getPopUp().getText(),
                                response.body().getPopUp().getImageLink(),
                                response.body().getPopUp().getLink(),
                                response.body().getPopUp().getButtonText()
                        );
                    }
                }
            }

            // Failures are only logged and the presenter is not notified; non-200 HTTP replies in
            // onResponse are likewise passed over without a callback.
            @Override
            public void onFailure(Call<ResponseBasketProducts> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}
