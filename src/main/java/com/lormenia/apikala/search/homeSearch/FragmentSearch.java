/*
 * Runs the home product search screen. It builds a ParamsSearchProducts request from user
 * preferences and the shared BASE_PARAMS filter values, asks the PSearch presenter for pages of
 * products, and draws the presenter's IVSearch callbacks into a product list, a live suggestion
 * card, a brand strip and empty or progress views. Each search entry point here works in the same
 * order: pSearch.clearLastSearch, remove the list's views, install a new
 * EndlessRecyclerOnScrollListener whose onLoadMore pages with the current paramsSearchProducts,
 * then request page 0. A product bottom sheet and a quantity dialog send basket changes and count
 * checks through pSearch. Their views stay in fields so later callbacks can redraw them.
 */
package com.lormenia.apikala.search.homeSearch;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.home.models.SearchBody;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.EndlessRecyclerOnScrollListener;
import com.lormenia.apikala.others.customViews.LinearLayoutManagerWithSmoothScroller;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.search.adapters.AdapterCounterSelectorHomeSearch;
import com.lormenia.apikala.search.adapters.AdapterFilterBrands;
import com.lormenia.apikala.search.adapters.AdapterRecSearchProducts;
import com.lormenia.apikala.search.adapters.AdapterSearchAjax;
import com.lormenia.apikala.search.filter.ActivityFilter;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;
import com.lormenia.apikala.search.models.search.ProductList;
import com.lormenia.apikala.search.sort.ActivitySort;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

import static com.lormenia.apikala.others.BASE_PARAMS.APP_COLOR;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_DIALOG;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING_RIAL;
import static com.lormenia.apikala.others.BASE_PARAMS.APP_TYPE_STRING;
import static com.lormenia.apikala.others.BASE_PARAMS.AVAILABLE;
import static com.lormenia.apikala.others.BASE_PARAMS.CATEGORY_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.MAX_PRICE;
import static com.lormenia.apikala.others.BASE_PARAMS.MIN_PRICE;
import static com.lormenia.apikala.others.BASE_PARAMS.SEARCH_COUNT;
import static com.lormenia.apikala.others.BASE_PARAMS.SORT_ORDER_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_CITY_ID;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_DATA;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_MOBILE;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_SELECTED_ADDRESS_ID;

/**
 * Implements IVSearch so the PSearch presenter built in initView can call back into it. Product,
 * suggestion, basket and validation results reach the screen through the overridden methods below.
 */
public class FragmentSearch extends Fragment implements IVSearch {
    private ExpandableLayout expandableLayout;
    /**
     * The request used for every page load. The onLoadMore listeners read this field when they
     * fire, not when they are built, so replacing it (as doSearchWithNewParams and
     * doSearchWithAjax do) changes what later pages fetch.
     */
    private ParamsSearchProducts paramsSearchProducts;
    private View view;
    /**
     * Assigned in initView to an anonymous InterfaceSearch. Because it is static, code outside
     * this instance can trigger a search on the most recently created view through it. It stays
     * null until onCreateView has run.
     */
    public static InterfaceSearch INTERFACE_SEARCH;
    /**
     * Presenter behind every request here. The adapters receive it in their constructors, and this
     * class only notifies them after a presenter callback.
     */
    private PSearch pSearch;
    /**
     * relativeLayoutProgress covers a new search or refresh, while relativeLayoutProgressPage
     * shows while a later page loads. getProductsSuccess and getProductsFailed both hide both of
     * them.
     */
    private RelativeLayout relativeLayoutProgress, relativeLayoutSort, relativeLayoutFilter, relativeLayoutProgressPage, relativeLayoutBrands;
    private EditText editTextSearch;
    private RecyclerView recyclerViewAjax, recyclerViewProducts, recyclerViewFilterBrands;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Every EndlessRecyclerOnScrollListener built in this class is given this manager. It must
     * therefore be assigned in initView before the first search runs.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout linearLayoutEmpty;
    private AVLoadingIndicatorView avLoadingIndicatorView, avLoadingIndicatorViewMain, avLoadingIndicatorViewProduct;
    /**
     * A new instance replaces this one on each new search rather than being reused. Whatever the
     * old listener counted for the previous query is dropped along with it.
     */
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private AdapterRecSearchProducts adapterRecSearchProducts;
    private ImageView imageViewDelete;
    private AdapterSearchAjax adapterSearchAjax;
    private CardView cardViewAjax, cardViewDeleteBrandFilter;
    /**
     * Title above the results. getProductsSuccess switches it between the suggested-products label
     * and the search-result label followed by the typed text.
     */
    private TextView textViewSearchTxt;
    // Product Dialog section
    private TextView textViewTop, textViewName, textViewPrice, textViewUserPrice, textViewPlus, textViewCount, textViewMinize, textViewCountGeram;
    /**
     * These views and the text views above are looked up in showDialogProduct and reused by
     * refreshProductDialog. They point at the most recently opened product sheet and are null
     * until one has opened.
     */
    private RelativeLayout relativeLayoutProgressProduct;
    private ImageView imageViewTop, imageView;
    private AdapterFilterBrands adapterFilterBrands;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public FragmentSearch() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates without attaching, since the container attaches the view itself. The view is stored
     * in the field so initView can find its children. initView ends by running the first search
     * through clearSearch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);
        initView();
        return view;
    }


    /**
     * Shown from each onLoadMore while a later page is fetched. Hidden again by getProductsSuccess
     * or getProductsFailed.
     */
    void showProgressView() {
        relativeLayoutProgressPage.setVisibility(View.VISIBLE);
    }

    void hideProgressView() {
        relativeLayoutProgressPage.setVisibility(View.GONE);
    }

    /**
     * Shows the main progress layout and asks the presenter to update counts. refreshRow and
     * getProductsSuccess are the callbacks in this class that hide this layout again.
     */
    public void refreshProducts() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        pSearch.updateCount();
    }


    /**
     * Setting empty text also fires onTextChanged. The length drops below three, so the suggestion
     * card is hidden as a side effect.
     */
    public void emptyEditText() {
        editTextSearch.setText("");
    }

    /**
     * pSearch must exist before the adapters are built, and every view must be found before
     * clearSearch runs at the end. The search-key listener is registered before cardViewAjax and
     * recyclerViewProducts are found, but it only uses them when it fires, after this method has
     * finished.
     */
    private void initView() {
        pSearch = new PSearch(this);
        // Used by addToCartSimilarFailed and validateCountFailed to show their bottom message
        // dialogs.
        customProgressDialog = new CustomProgressDialog();
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorViewMain = view.findViewById(R.id.AVLoadingIndicatorViewCenter);
        // Reads the theme color stored as a hex string under APP_SETTING/APP_COLOR, falling back
        // to the literal default. It tints both loading indicators.
        int colorProgress = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        avLoadingIndicatorView.setIndicatorColor(colorProgress);
        avLoadingIndicatorViewMain.setIndicatorColor(colorProgress);
        relativeLayoutProgressPage = view.findViewById(R.id.rel_progress_loading_page);
        linearLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        textViewSearchTxt = view.findViewById(R.id.txt_search_txt);

        editTextSearch = view.findViewById(R.id.edittext_search);
        // Reacts only to the keyboard's search action. Returning true consumes it; false for any
        // other action lets the default handling go on.
        editTextSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Starts a new query that keeps the current sort order and clears the brand list.
                // Price, category and stock are reloaded from the shared BASE_PARAMS values, so
                // filter values set elsewhere carry into a typed search.
                pSearch.clearLastSearch();
                recyclerViewProducts.removeAllViews();
                // This listener's onLoadMore also hides the suggestion card each time a further
                // page is requested.
                endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
                    @Override
                    public void onLoadMore(int current_page) {
                        showProgressView();
                        pSearch.getProducts(paramsSearchProducts, current_page, SEARCH_COUNT);
                        cardViewAjax.setVisibility(View.GONE);
                    }
                };
                recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
                Utils.hideSoftKeyboard(getActivity());
                paramsSearchProducts.setAppType(Utils.getStringPreference(getContext(), APP_SETTING, APP_TYPE_STRING, ""));
                paramsSearchProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA, USER_SELECTED_ADDRESS_ID, "")));
                paramsSearchProducts.setBrandId(new ArrayList<>());
                paramsSearchProducts.setPriceAs(MIN_PRICE);
                paramsSearchProducts.setPriceTa(MAX_PRICE);
                paramsSearchProducts.setCategoryId(CATEGORY_ID);
                paramsSearchProducts.setStock(AVAILABLE);
                // The device's Settings.Secure.ANDROID_ID goes with each request as the device id.
                paramsSearchProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                paramsSearchProducts.setCityId(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "")));
                paramsSearchProducts.setSortOrder(SORT_ORDER_ID);
                paramsSearchProducts.setSearchField(editTextSearch.getText().toString());
                // Requests page 0 with SEARCH_COUNT items. Later pages come from the listener
                // installed above.
                pSearch.getProducts(paramsSearchProducts, 0, SEARCH_COUNT);
                relativeLayoutProgress.setVisibility(View.VISIBLE);
                linearLayoutEmpty.setVisibility(View.GONE);
                cardViewAjax.setVisibility(View.GONE);
                return true;
            }
            return false;
        });

        // The suggestion card fed by getAjaxSearch. It is shown while typing and hidden once a
        // search starts.
        cardViewAjax = view.findViewById(R.id.card_search_result);
        recyclerViewAjax = view.findViewById(R.id.rec_search_ajax);
        relativeLayoutProgressAjax = view.findViewById(R.id.rel_progress_card_result);
        // With HORIZONTAL orientation the span count is the number of rows, so suggestions sit in
        // three rows that scroll sideways.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerViewAjax.setLayoutManager(staggeredGridLayoutManager);
        adapterSearchAjax = new AdapterSearchAjax(pSearch);
        recyclerViewAjax.setAdapter(adapterSearchAjax);
        // Every change that leaves more than two characters sends a suggestion request with the
        // city id and app type. For example, typing "a" then "b" sends nothing, and the third
        // character sends the first request. Each further character sends another request. Shorter
        // text hides the card.
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (editTextSearch.getText().toString().length() > 2) {
                    cardViewAjax.setVisibility(View.VISIBLE);
                    // The city id is passed here as the raw preference string, while the product
                    // requests parse it to an int.
                    pSearch.getAjaxSearch(editTextSearch.getText().toString(), Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, ""), Utils.getStringPreference(getContext(), APP_SETTING, APP_TYPE_STRING, ""));
                    relativeLayoutProgressAjax.setVisibility(View.VISIBLE);
                } else {
                    cardViewAjax.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        imageViewDelete = view.findViewById(R.id.img_close);
        // Emptying the field hides the suggestion card through the text watcher. clearSearch then
        // resets the shared filters and reloads with empty search text.
        imageViewDelete.setOnClickListener(view -> {
            editTextSearch.setText("");
            clearSearch();
        });
        INTERFACE_SEARCH = new InterfaceSearch() {
            @Override
            public void doSearch(ParamsSearchProducts paramsSearchProducts) {
                pSearch.clearLastSearch();
                recyclerViewProducts.removeAllViews();
                FragmentSearch.this.paramsSearchProducts = paramsSearchProducts;
                FragmentSearch.this.paramsSearchProducts.setSearchField(editTextSearch.getText().toString());
                FragmentSearch.this.paramsSearchProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
                    @Override
                    public void onLoadMore(int current_page) {
                        showProgressView();
                        pSearch.getProducts(FragmentSearch.this.paramsSearchProducts, current_page, SEARCH_COUNT);
                        cardViewAjax.setVisibility(View.GONE);
                    }
                };
                recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
                pSearch.getProducts(FragmentSearch.this.paramsSearchProducts, 0, SEARCH_COUNT);
                relativeLayoutProgress.setVisibility(View.VISIBLE);
                cardViewAjax.setVisibility(View.GONE);
            }

            @Override
            public void doSearch() {
                pSearch.clearLastSearch();
                recyclerViewProducts.removeAllViews();
                FragmentSearch.this.paramsSearchProducts.setSortOrder(SORT_ORDER_ID);
                FragmentSearch.this.paramsSearchProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
                    @Override
                    public void onLoadMore(int current_page) {
                        showProgressView();
                        pSearch.getProducts(FragmentSearch.this.paramsSearchProducts, current_page, SEARCH_COUNT);
                    }
                };
                recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
                pSearch.getProducts(FragmentSearch.this.paramsSearchProducts, 0, SEARCH_COUNT);
                relativeLayoutProgress.setVisibility(View.VISIBLE);
            }
        };
        relativeLayoutFilter = view.findViewById(R.id.rel_filter);
        // Opened with startActivity, not startActivityForResult, so this fragment gets no
        // onActivityResult from the filter screen.
        relativeLayoutFilter.setOnClickListener(view -> {
            getContext().startActivity(new Intent(getContext(), ActivityFilter.class));
        });
        relativeLayoutSort = view.findViewById(R.id.rel_sort);
        // Also opened with plain startActivity, so no result returns to this fragment from the
        // sort screen.
        relativeLayoutSort.setOnClickListener(view -> {
            getContext().startActivity(new Intent(getContext(), ActivitySort.class));
        });

        relativeLayoutBrands = view.findViewById(R.id.layout_brand_filter);
        expandableLayout = view.findViewById(R.id.expandable_layout);
        recyclerViewFilterBrands = view.findViewById(R.id.rec_brands);
        // Brand chips in a horizontal list. Their adapter reads from pSearch and is refreshed in
        // getProductsSuccess.
        adapterFilterBrands = new AdapterFilterBrands(pSearch);
        recyclerViewFilterBrands.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerViewFilterBrands.setAdapter(adapterFilterBrands);
        cardViewDeleteBrandFilter = view.findViewById(R.id.card_delete_brand);
        // Clearing all brand filters is left entirely to the presenter; no request is started from
        // here.
        cardViewDeleteBrandFilter.setOnClickListener(v -> pSearch.deleteAllBrands());

        recyclerViewProducts = view.findViewById(R.id.rec_search);
        adapterRecSearchProducts = new AdapterRecSearchProducts(pSearch);
        linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getContext());
        recyclerViewProducts.setLayoutManager(linearLayoutManager);
        recyclerViewProducts.setAdapter(adapterRecSearchProducts);
        // A zero change duration makes notifyItemChanged updates after basket changes redraw at
        // once, without the default item-change animation.
        recyclerViewProducts.getItemAnimator().setChangeDuration(0);
        // Listener for the first search. clearSearch replaces it straight away at the end of
        // initView.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
            @Override
            public void onLoadMore(int current_page) {
                showProgressView();
                pSearch.getProducts(paramsSearchProducts, current_page, SEARCH_COUNT);
            }
        };
        recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
        // Runs the first request with whatever text the field holds, normally empty, so the list
        // is filled before the user types.
        clearSearch();
    }

    /**
     * Unlike the keyboard path, this resets the shared statics MIN_PRICE, MAX_PRICE, CATEGORY_ID
     * and AVAILABLE to 0 or false before copying them. The filter state kept in BASE_PARAMS is
     * therefore cleared for any other reader too. SORT_ORDER_ID is left unchanged.
     */
    private void clearSearch() {
        pSearch.clearLastSearch();
        recyclerViewProducts.removeAllViews();
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
            @Override
            public void onLoadMore(int current_page) {
                showProgressView();
                pSearch.getProducts(paramsSearchProducts, current_page, SEARCH_COUNT);
            }
        };
        recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
        // A new object, so a params reference that an earlier caller of INTERFACE_SEARCH.doSearch
        // handed in is no longer used.
        paramsSearchProducts = new ParamsSearchProducts();
        paramsSearchProducts.setAppType(Utils.getStringPreference(getContext(), APP_SETTING, APP_TYPE_STRING, ""));
        paramsSearchProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA, USER_SELECTED_ADDRESS_ID, "")));
        MIN_PRICE = 0;
        MAX_PRICE = 0;
        CATEGORY_ID = 0;
        AVAILABLE = false;
        paramsSearchProducts.setBrandId(new ArrayList<>());
        paramsSearchProducts.setPriceAs(MIN_PRICE);
        paramsSearchProducts.setPriceTa(MAX_PRICE);
        paramsSearchProducts.setCategoryId(CATEGORY_ID);
        paramsSearchProducts.setStock(AVAILABLE);
        paramsSearchProducts.setSortOrder(SORT_ORDER_ID);
        paramsSearchProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsSearchProducts.setCityId(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "")));
        // When called from the close button the field has just been emptied, so the request
        // carries empty search text.
        paramsSearchProducts.setSearchField(editTextSearch.getText().toString());
        pSearch.getProducts(paramsSearchProducts, 0, SEARCH_COUNT);
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Returns early when the fragment is detached, since the steps below need a context for
     * resources. Brand strip visibility is set twice: first by whether any product came back, then
     * by withSuggest. With withSuggest false, the strip therefore ends up visible even when the
     * list is empty.
     */
    @Override
    public void getProductsSuccess(boolean withSuggest, boolean showExpand) {
        if (getContext() == null) {
            return;
        }
        adapterFilterBrands.notifyDataSetChanged();
        adapterRecSearchProducts.notifyDataSetChanged();
        if (adapterRecSearchProducts.getItemCount() > 0) {
            relativeLayoutBrands.setVisibility(View.VISIBLE);
            linearLayoutEmpty.setVisibility(View.GONE);
        } else {
            relativeLayoutBrands.setVisibility(View.GONE);
            linearLayoutEmpty.setVisibility(View.VISIBLE);
            // Replays the empty state's layout animation each time the empty view is shown.
            linearLayoutEmpty.scheduleLayoutAnimation();
        }
        relativeLayoutProgress.setVisibility(View.GONE);
        hideProgressView();
        if (withSuggest) {
            relativeLayoutBrands.setVisibility(View.GONE);
            textViewSearchTxt.setText(getContext().getString(R.string.suggested_products));
        } else {
            relativeLayoutBrands.setVisibility(View.VISIBLE);
            // The title is rebuilt from the field's current text, not from the search text stored
            // in paramsSearchProducts.
            textViewSearchTxt.setText(getText(R.string.search_result) + " " + editTextSearch.getText().toString());
        }
        // showExpand decides whether the ExpandableLayout opens or closes on each result.
        if (showExpand) {
            expandableLayout.expand();
        } else {
            expandableLayout.collapse();
        }
    }

    /**
     * Clears both progress views so a failed first page or later page doesn't leave a spinner,
     * then toasts the message.
     */
    @Override
    public void getProductsFailed(String msg, int code) {
        relativeLayoutProgress.setVisibility(View.GONE);
        hideProgressView();
        Utils.createToast(getActivity(), msg);
    }

    @Override
    public void showProgress() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the given params as they are, without refreshing the search text or device id. Later
     * pages keep using this object.
     */
    @Override
    public void doSearchWithNewParams(ParamsSearchProducts tmpParamsSearchProducts) {
        pSearch.clearLastSearch();
        recyclerViewProducts.removeAllViews();
        paramsSearchProducts = tmpParamsSearchProducts;
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
            @Override
            public void onLoadMore(int current_page) {
                showProgressView();
                pSearch.getProducts(paramsSearchProducts, current_page, SEARCH_COUNT);
            }
        };
        recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
        pSearch.getProducts(paramsSearchProducts, 0, SEARCH_COUNT);
        relativeLayoutProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Returns when detached, because the host activity is needed. It redraws the changed row and
     * casts the host to ActivityHome to update its basket count, so the host must be that
     * activity. Any open quantity dialog is dismissed. If the product sheet is open, it is redrawn
     * from the presenter's item at that position.
     */
    @Override
    public void addToCartSimilarSuccess(int position) {
        if (getActivity() == null) {
            return;
        }
        adapterRecSearchProducts.notifyItemChanged(position);
        ((ActivityHome) getActivity()).updateBasketCount();
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        if (inShowingProduct) {
            refreshProductDialog(pSearch.ProductListAtPos(position));
        }
    }

    /**
     * Repeats the drawing that showDialogProduct does on opening, against the stored sheet views,
     * so the open sheet matches pl after a basket change. Click listeners are not set again; those
     * set at opening keep the ProductList they captured then.
     */
    private void refreshProductDialog(ProductList pl) {
        // Re-enabling both buttons clears the disabled state that a plus or minus tap set while
        // its change was pending.
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        // The placeholder is loaded first so an item without an image URL doesn't keep the
        // previous item's picture. resize(600, 0) scales to 600 pixels wide and keeps the aspect
        // ratio.
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageView);
        if (!TextUtils.isEmpty(pl.getImgUrl()))
            PicassoTrustAll.getInstance(getContext()).load(pl.getImgUrl()).resize(600, 0).placeholder(R.color.white).into(imageView);
        textViewName.setText(pl.getListName());
        Integer price = 0, userPrice = 0;
        String value;
        // With the rial preference on, prices show as given. Otherwise they are divided by 10 for
        // toman using integer division, so 12345 becomes 1234.
        if (Utils.getBooleanPreference(getContext(), APP_SETTING, APP_SETTING_RIAL, false)) {
            value = getContext().getString(R.string.rial);
            price = pl.getPrice();
            userPrice = pl.getUserPrice();
        } else {
            value = getContext().getString(R.string.toman);
            price = pl.getPrice() / 10;
            userPrice = pl.getUserPrice() / 10;
        }
        // equals is used because these are Integer objects, where == would compare references. The
        // raw prices are compared, not the converted ones. INVISIBLE keeps the struck price's
        // space in the layout.
        if (pl.getPrice().equals(pl.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + value);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + value);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + value);
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }
        relativeLayoutProgressProduct.setVisibility(View.GONE);
        // An item is sellable only when its status is true and its stock is not -999f. Otherwise
        // the price line shows the status message in red and the image is shown in gray.
        if (pl.getStatus() && !pl.getStock().equals(-999f)) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), APP_SETTING, APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProduct.setIndicatorColor(color);
            // mutate gives this view its own drawable state, so tinting its background doesn't
            // recolor other views sharing the same drawable.
            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
            imageView.setColorFilter(null);
            if (pl.getUserPrice().equals(pl.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                // The discount is (userPrice - price) * 100 / userPrice in integer arithmetic,
                // truncated. For example, user price 50000 and price 40000 give 10000 * 100 /
                // 50000 = 20%.
                textViewTop.setText(((pl.getUserPrice() - pl.getPrice()) * 100 / pl.getUserPrice()) + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(color);
            }
            // A numberOfProduct of 1 gets plus and minus quantity controls. Any other value gets a
            // plus that opens the details screen, with minus hidden.
            if (pl.getNumberOfProduct() == 1) {
                // With nothing in the basket, only the plus button shows. Minus is also disabled,
                // and the refresh at the start of this method re-enables it.
                if (pl.getCountInBasket() == 0f) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);
                    if (pl.getUnit().equals("گرم")) {
                        // For the "گرم" unit the basket count is held in kilograms and split into
                        // kilos and grams. For example, 1.25 gives 1250, so 1 kilo and 250 grams
                        // shown on two lines. 0.5 shows only 500 grams, and 2.0 shows only 2
                        // kilos.
                        int kilo = (int) Math.round(pl.getCountInBasket() * 1000) / 1000;
                        // Rounding to whole grams first keeps a float stored just below a whole
                        // gram count from showing one gram less.
                        int gram = (int) Math.round(pl.getCountInBasket() * 1000) % 1000;
                        if (kilo == 0) {
                            textViewCountGeram.setText(gram + " گرم");
                        } else {
                            if (gram == 0) {
                                textViewCountGeram.setText(kilo + " کیلو");
                            } else {
                                textViewCountGeram.setText(kilo + " کیلو و\n" + gram + " گرم");
                            }
                        }
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (pl.getUnit().equals("گرم")) {
                        // For "گرم" units, plus is disabled once one more step would pass the
                        // stock. For example, count 1.5 with step 250 gives 1.5 + 0.25 = 1.75.
                        // With stock 1.75 the button stays on, because 1.75 itself equals the
                        // stock.
                        if (pl.getCountInBasket() + (pl.getStep() / 1000f) > pl.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(color);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        // Other units disable plus once the count reaches the stock. For example,
                        // count 3 with stock 3 turns plus off, while count 2 keeps it on.
                        if (pl.getCountInBasket() >= pl.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(color);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                }
            } else {
                // Items with several variants never show minus here.
                textViewMinize.setVisibility(View.GONE);
            }
        } else {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(pl.getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            // A saturation of 0 turns the product image gray for items that can't be sold.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }

        // The plus label depends only on numberOfProduct, so this runs after the sellable branch
        // whatever its outcome.
        if (pl.getNumberOfProduct() == 1) {
            textViewPlus.setText(getContext().getString(R.string.plus));
        } else {
            // Otherwise the plus view gets a fixed glyph character, and both count views are
            // hidden because a tap opens the details screen instead.
            textViewPlus.setText("\uF550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
        if (!pl.getUnit().equals("گرم")) {
            // Whole counts drop the fraction, so 2.0 shows as 2 and 1.5 stays 1.5, followed by the
            // unit. For the "گرم" unit this view gets the literal 0, and the readable amount is in
            // textViewCountGeram.
            textViewCount.setText((pl.getCountInBasket() == (int) pl.getCountInBasket() ? "" + (int) pl.getCountInBasket() : "" + pl.getCountInBasket()) + " " + pl.getUnit().replace("گرم", ""));
        } else {
            textViewCount.setText(String.valueOf(0).replace(".0", ""));
        }
    }

    @Override
    public void addToCartSimilarFailed(String msg, int code, int position) {
        // Redrawing the row and the open sheet puts back the presenter's current count and button
        // state after the failed change.
        adapterRecSearchProducts.notifyItemChanged(position);
        if (inShowingProduct) {
            refreshProductDialog(pSearch.ProductListAtPos(position));
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, false);
    }

    /**
     * Redraws one row when the presenter changes a single item.
     */
    @Override
    public void changeRecPos(int position) {
        adapterRecSearchProducts.notifyItemChanged(position);
    }

    /**
     * Hides the main progress shown by refreshProducts and redraws every row.
     */
    @Override
    public void refreshRow() {
        relativeLayoutProgress.setVisibility(View.GONE);
        adapterRecSearchProducts.notifyDataSetChanged();
    }

    @Override
    public void getAjaxSearchSuccess() {
        // Hides the suggestion card when the request returned no suggestions, so an empty card
        // isn't left on screen.
        adapterSearchAjax.notifyDataSetChanged();
        relativeLayoutProgressAjax.setVisibility(View.GONE);
        if (adapterSearchAjax.getItemCount() == 0) {
            cardViewAjax.setVisibility(View.GONE);
        }
    }

    /**
     * A failed suggestion request only hides the card; no message is shown.
     */
    @Override
    public void getAjaxSearchFailed(String msg, int code) {
        cardViewAjax.setVisibility(View.GONE);
    }

    @Override
    public void doSearchWithAjax(SearchBody searchBody) {
        pSearch.clearLastSearch();
        recyclerViewProducts.removeAllViews();
        paramsSearchProducts = new ParamsSearchProducts();
        paramsSearchProducts.setBrandId(searchBody.getBrandId());
        paramsSearchProducts.setCategoryId(searchBody.getCategoryId());
        paramsSearchProducts.setSearchField(searchBody.getSearchField());
        paramsSearchProducts.setPriceAs(searchBody.getPriceAs());
        paramsSearchProducts.setPriceTa(searchBody.getPriceTa());
        paramsSearchProducts.setStock(searchBody.getStock());
        paramsSearchProducts.setSortOrder(searchBody.getSortOrder());
        paramsSearchProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsSearchProducts.setAppType(Utils.getStringPreference(getContext(), APP_SETTING, APP_TYPE_STRING, ""));
        paramsSearchProducts.setCityId(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA, USER_CITY_ID, "")));
        paramsSearchProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA, USER_SELECTED_ADDRESS_ID, "")));
        Utils.hideSoftKeyboard(getActivity());
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
            @Override
            public void onLoadMore(int current_page) {
                showProgressView();
                pSearch.getProducts(paramsSearchProducts, current_page, SEARCH_COUNT);
                cardViewAjax.setVisibility(View.GONE);
            }
        };
        recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
        pSearch.getProducts(paramsSearchProducts, 0, SEARCH_COUNT);
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        cardViewAjax.setVisibility(View.GONE);

    }


    /**
     * State of the current quantity dialog, replaced each time showCounterDialog runs.
     * validateCountSuccess, validateCountFailed and addToCartSimilarSuccess act on whichever
     * dialog is current.
     */
    AlertDialog dialogCounter;
    AdapterCounterSelectorHomeSearch adapterCounterSelector;
    RecyclerView recyclerViewDialog;
    LinearLayout linearLayoutEdittext, linearLayoutRec, linearLayoutProgressSelector;
    TextView textViewDec;
    /**
     * Quantity string picked from the option list through selectSelection. It is reset to empty
     * each time a dialog opens, and empty means nothing has been picked.
     */
    private String selectedPos = "";
    private CustomProgressDialog customProgressDialog;
    /**
     * Assigned in initView with the other suggestion views. It shows while a suggestion request is
     * pending.
     */
    private RelativeLayout relativeLayoutProgressAjax;

    @Override
    public void showCounterDialog(ProductList productList, int position) {
        // Clearing the previous pick makes the confirm button require a new choice in this dialog.
        selectedPos = "";
        if (productList.getUnit().equals("گرم")) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageView = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).placeholder(R.drawable.placeholder).into(imageView);
            textViewDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewName = view.findViewById(R.id.txt_name);
            textViewName.setText(productList.getListName());
            TextView textViewUnit = view.findViewById(R.id.txt_title_counter);
            textViewUnit.setText(productList.getUnit());
            EditText editTextAdad = view.findViewById(R.id.edittext_count);
            EditText editText = view.findViewById(R.id.edittext_count_kilo);
            // The next action in the kilo field moves focus to the gram field.
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextAdad);
                    return true;
                }
                return false;
            });
            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            Button button = view.findViewById(R.id.btn_add_count);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), APP_SETTING, APP_COLOR, "#ff7f00"));
            AVLoadingIndicatorView avLoadingIndicatorView = view.findViewById(R.id.av_loading_geram);
            avLoadingIndicatorView.setIndicatorColor(color);
            button.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            button.setTextColor(getContext().getResources().getColor(R.color.white));
            button.setOnClickListener(v -> {
                if (editText.getText().toString().equals("") && editTextAdad.getText().toString().equals("")) {
                    editText.setError(getString(R.string.enter_selected_meghdar));
                } else {
                    // kilo and gram inputs are joined into a decimal kilogram quantity
                    ParamsValidator paramsValidator = new ParamsValidator();
                    // The kilo and gram entries are joined into a decimal kilogram amount, with
                    // grams padded to three digits. Gram "5" alone gives "0.005", "75" gives
                    // "0.075" and "250" gives "0.250". Kilo "2" alone gives "2.000", and kilo "1"
                    // with gram "5" gives "1.005". A gram entry of four or more digits matches no
                    // branch, so qty stays as the new ParamsValidator left it.
                    if (editText.getText().toString().equals("") && !editTextAdad.getText().toString().equals("")) {
                        if (editTextAdad.getText().toString().length() == 1) {
                            paramsValidator.setQty("0.00" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 2) {
                            paramsValidator.setQty("0.0" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 3) {
                            paramsValidator.setQty("0." + editTextAdad.getText().toString());
                        }
                    } else if (!editText.getText().toString().equals("") && editTextAdad.getText().toString().equals("")) {
                        paramsValidator.setQty(editText.getText().toString() + ".000");
                    } else if (!editText.getText().toString().equals("") && !editTextAdad.getText().toString().equals("")) {
                        if (editTextAdad.getText().toString().length() == 1) {
                            paramsValidator.setQty(editText.getText().toString() + ".00" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 2) {
                            paramsValidator.setQty(editText.getText().toString() + ".0" + editTextAdad.getText().toString());
                        } else if (editTextAdad.getText().toString().length() == 3) {
                            paramsValidator.setQty(editText.getText().toString() + "." + editTextAdad.getText().toString());
                        }
                    }
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""));
                    paramsValidator.setSlug(productList.getSlug());
                    // Position and slug go with the request so the result callback can update the
                    // right row.
                    pSearch.validateCount(paramsValidator, position, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextAdad);
                }
            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button button1 = view.findViewById(R.id.btn_confirm_counter);
            // With no option picked, a message (worded for weight units or for counted items) and
            // a vibration are shown. Otherwise the picked option is sent, and the dialog can't be
            // cancelled while the check runs.
            button1.setOnClickListener(view1 -> {
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(productList.getSlug());
                    pSearch.validateCount(paramsValidator, position, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelector = new AdapterCounterSelectorHomeSearch(pSearch);
            recyclerViewDialog.setAdapter(adapterCounterSelector);
            Utils.requestFocus(getContext(), editText);
            dialogCounter.setView(view);
            dialogCounter.show();
            // After the dialog closes, the activity keeps the soft keyboard hidden.
            dialogCounter.setOnDismissListener(dialogInterface -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageView = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).placeholder(R.drawable.placeholder).into(imageView);
            textViewDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewName = view.findViewById(R.id.txt_name);
            textViewName.setText(productList.getListName());
            TextView textViewUnit = view.findViewById(R.id.txt_title_counter);
            textViewUnit.setText(productList.getUnit());
            EditText editText = view.findViewById(R.id.edittext_count);
            // One hint is used for the "کیلوگرم" and "گرم" units and another for every other unit.
            if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                editText.setHint("مقدار");
            } else {
                editText.setHint("تعداد");
            }
            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            Button button = view.findViewById(R.id.btn_add_count);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), APP_SETTING, APP_COLOR, "#ff7f00"));
            AVLoadingIndicatorView avLoadingIndicatorView = view.findViewById(R.id.av_loading_adad);
            avLoadingIndicatorView.setIndicatorColor(color);
            button.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            button.setTextColor(getContext().getResources().getColor(R.color.white));
            button.setOnClickListener(v -> {
                // For these units the typed text is sent unchanged as the quantity. An empty field
                // shows an error worded for weight or for count instead.
                if (!editText.getText().toString().equals("")) {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""));
                    paramsValidator.setQty(editText.getText().toString());
                    paramsValidator.setSlug(productList.getSlug());
                    pSearch.validateCount(paramsValidator, position, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editText);
                } else {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                        editText.setError(getString(R.string.enter_selected_meghdar));
                    } else {
                        editText.setError(getString(R.string.enter_selected_tedad));
                    }
                }
            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button button1 = view.findViewById(R.id.btn_confirm_counter);
            button1.setOnClickListener(view1 -> {
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), USER_DATA, USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(productList.getSlug());
                    pSearch.validateCount(paramsValidator, position, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            // The option list starts hidden. validateCountSuccess fills in its layout manager and
            // shows it when the amount is rejected.
            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelector = new AdapterCounterSelectorHomeSearch(pSearch);
            recyclerViewDialog.setAdapter(adapterCounterSelector);
            Utils.requestFocus(getContext(), editText);
            dialogCounter.setView(view);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialogInterface -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        }
    }

    /**
     * Redraws the option list after the presenter changes which option is selected.
     */
    @Override
    public void notifySelectionRec() {
        adapterCounterSelector.notifyDataSetChanged();
    }

    /**
     * Stores the picked option for the confirm button to send.
     */
    @Override
    public void selectSelection(String qty) {
        selectedPos = qty;
    }

    /**
     * True while the product sheet is open. Cancel and dismiss both reset it. It decides whether
     * basket results redraw the sheet.
     */
    private boolean inShowingProduct = false;

    @Override
    public void showDialogProduct(ProductList productList, int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_product_2, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        textViewName = view.findViewById(R.id.txt_prd_name);
        textViewPrice = view.findViewById(R.id.txt_prd_price);
        textViewUserPrice = view.findViewById(R.id.txt_prd_user_price);
        textViewPlus = view.findViewById(R.id.txt_product_add);
        textViewCount = view.findViewById(R.id.txt_product_count);
        textViewMinize = view.findViewById(R.id.txt_product_minize);
        imageView = view.findViewById(R.id.img_prd);
        relativeLayoutProgressProduct = view.findViewById(R.id.progress_count);
        textViewTop = view.findViewById(R.id.txt_discount_top);
        imageViewTop = view.findViewById(R.id.img_product_promotion);
        textViewCountGeram = view.findViewById(R.id.txt_product_count_geram);
        avLoadingIndicatorViewProduct = view.findViewById(R.id.AVLoadingIndicatorView);

        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageView);
        if (!TextUtils.isEmpty(productList.getImgUrl()))
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).placeholder(R.color.white).into(imageView);
        textViewName.setText(productList.getListName());
        Integer price = 0, userPrice = 0;
        String value;
        if (Utils.getBooleanPreference(getContext(), APP_SETTING, APP_SETTING_RIAL, false)) {
            value = getContext().getString(R.string.rial);
            price = productList.getPrice();
            userPrice = productList.getUserPrice();
        } else {
            value = getContext().getString(R.string.toman);
            price = productList.getPrice() / 10;
            userPrice = productList.getUserPrice() / 10;
        }
        if (productList.getPrice().equals(productList.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + value);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + value);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + value);
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }
        relativeLayoutProgressProduct.setVisibility(View.GONE);
        if (productList.getStatus() && !productList.getStock().equals(-999f)) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), APP_SETTING, APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProduct.setIndicatorColor(color);
            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
            imageView.setColorFilter(null);
            if (productList.getUserPrice().equals(productList.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                textViewTop.setText(((productList.getUserPrice() - productList.getPrice()) * 100 / productList.getUserPrice()) + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(color);
            }
            if (productList.getNumberOfProduct() == 1) {
                if (productList.getCountInBasket() == 0f) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);
                    if (productList.getUnit().equals("گرم")) {
                        int kilo = (int) Math.round(productList.getCountInBasket() * 1000) / 1000;
                        int gram = (int) Math.round(productList.getCountInBasket() * 1000) % 1000;
                        if (kilo == 0) {
                            textViewCountGeram.setText(gram + " گرم");
                        } else {
                            if (gram == 0) {
                                textViewCountGeram.setText(kilo + " کیلو");
                            } else {
                                textViewCountGeram.setText(kilo + " کیلو و\n" + gram + " گرم");
                            }
                        }
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getUnit().equals("گرم")) {
                        // Same rule as in refreshProductDialog: with count 1.5, step 250 and stock
                        // 1.75, plus stays enabled.
                        if (productList.getCountInBasket() + (productList.getStep() / 1000f) > productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(color);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        if (productList.getCountInBasket() >= productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(color);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                }
            } else {
                textViewMinize.setVisibility(View.GONE);
            }
        } else {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(productList.getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }

        if (productList.getNumberOfProduct() == 1) {
            textViewPlus.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlus.setText("\uF550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
        // Tapping the image closes the sheet and opens the details screen, passing the product
        // list id as a string extra.
        imageView.setOnClickListener(v -> {
            dialog.dismiss();
            getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + productList.getProductListId()));
        });
        if (!productList.getUnit().equals("گرم")) {
            textViewCount.setText((productList.getCountInBasket() == (int) productList.getCountInBasket() ? "" + (int) productList.getCountInBasket() : "" + productList.getCountInBasket()) + " " + productList.getUnit().replace("گرم", ""));
        } else {
            textViewCount.setText(String.valueOf(0).replace(".0", ""));
        }
        // Tapping either count view opens the quantity dialog, but only when the APP_DIALOG
        // preference is on.
        textViewCountGeram.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), APP_SETTING, APP_DIALOG, false)) {
                showCounterDialog(productList, position);
            }
        });
        textViewCount.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), APP_SETTING, APP_DIALOG, false)) {
                showCounterDialog(productList, position);
            }
        });
        textViewPlus.setOnClickListener(v -> {
            // With an empty basket the first tap adds the product's minimum, divided by 1000 for
            // the "گرم" unit because its counts are in kilograms (minimum 250 gives 0.25). Later
            // taps add one step (step / 1000 for "گرم") or 1. Plus stays disabled until a basket
            // callback redraws the sheet.
            if (productList.getNumberOfProduct() == 1) {
                textViewCount.setVisibility(View.VISIBLE);
                textViewMinize.setVisibility(View.VISIBLE);
                if (productList.getCountInBasket() == 0f) {
                    if (productList.getUnit().equals("گرم")) {
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getCountInBasket() == 0f) {
                        if (productList.getUnit().equals("گرم")) {
                            changeCount(productList.getMinimum() / 1000f, position, productList.getSlug(), relativeLayoutProgressProduct);
                        } else {
                            changeCount(productList.getMinimum(), position, productList.getSlug(), relativeLayoutProgressProduct);
                        }
                    } else {
                        if (productList.getUnit().equals("گرم")) {
                            changeCount(productList.getStep() / 1000f, position, productList.getSlug(), relativeLayoutProgressProduct);
                        } else {
                            changeCount(1, position, productList.getSlug(), relativeLayoutProgressProduct);
                        }
                    }
                    textViewPlus.setEnabled(false);
                } else {
                    if (productList.getUnit().equals("گرم")) {
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getUnit().equals("گرم")) {
                        changeCount(productList.getStep() / 1000f, position, productList.getSlug(), relativeLayoutProgressProduct);
                    } else {
                        changeCount(1, position, productList.getSlug(), relativeLayoutProgressProduct);
                    }
                    textViewPlus.setEnabled(false);
                }
            } else {
                // Items with several variants go to the details screen instead of changing the
                // basket.
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + productList.getProductListId()));
            }
        });
        textViewMinize.setOnClickListener(v -> {
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + ((float) (productList.getMinimum() / 1000f)));
            // When the count equals the minimum, either raw or divided by 1000 as a float for the
            // "گرم" unit, the whole minimum is removed and the count drops to zero. Otherwise one
            // step or one item is removed. For example, "گرم" with minimum 250 and count 0.25
            // calls changeCount(-0.25).
            if ((productList.getCountInBasket() == productList.getMinimum()) || (productList.getCountInBasket() == (float) (productList.getMinimum() / 1000f))) {
                if (productList.getUnit().equals("گرم")) {
                    changeCount(-1 * (productList.getMinimum() / 1000f), position, productList.getSlug(), relativeLayoutProgressProduct);
                } else {
                    changeCount(-1 * productList.getMinimum(), position, productList.getSlug(), relativeLayoutProgressProduct);
                }
            } else {
                if (productList.getUnit().equals("گرم")) {
                    changeCount(-1 * (productList.getStep() / 1000f), position, productList.getSlug(), relativeLayoutProgressProduct);
                } else {
                    changeCount(-1, position, productList.getSlug(), relativeLayoutProgressProduct);
                }
            }
            textViewMinize.setEnabled(false);
        });

        dialog.setContentView(view);
        dialog.show();
        // The flag is set only after show. Both cancel and dismiss clear it so later basket
        // results stop redrawing a closed sheet.
        inShowingProduct = true;
        dialog.setOnCancelListener(dialog1 -> {
            inShowingProduct = false;
        });
        dialog.setOnDismissListener(dialog1 -> {
            inShowingProduct = false;
        });
    }

    /**
     * The parameter shadows the field of the same name, so the progress view shown is the one
     * passed in (the sheet's), not the list's main progress.
     */
    public void changeCount(float count, int poss, String slug, RelativeLayout relativeLayoutProgress) {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        pSearch.changeCount(count, poss, slug, relativeLayoutProgress);
    }


    @Override
    public void validateCountSuccess(ResponseCountValidate outPut, int position, String sku) {
        if (outPut.getResponse().getIsCorrect()) {
            pSearch.changeCount(Float.parseFloat(outPut.getResponse().getSelectOptions().get(0).getSelectOptions()), position, sku);
        } else {
            // Keeps the keyboard hidden once the input fields are replaced by the option list.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            textViewDec.setText(outPut.getResponse().getMessage());
            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            if (adapterCounterSelector.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelector.notifyDataSetChanged();
        }
    }

    @Override
    public void validateCountFailed(String msg, int code) {
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, code, false);
    }
}
