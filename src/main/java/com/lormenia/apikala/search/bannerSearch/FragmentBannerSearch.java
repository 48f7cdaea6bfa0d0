/*
 * Shows the products matching a SearchBody passed in the host activity's intent, pages them into a
 * RecyclerView through pBannerSearch, and lets the user change basket quantities from a product
 * bottom sheet and a quantity dialog. initView builds the screen, and clearBannerSearch then
 * builds the request from intent extras and preferences and asks for page 0. The scroll listener
 * asks for later pages with the same parameters. The overridden IVBannerSearch callbacks redraw
 * the list, empty state, cart badge, open sheet and dialog. showDialogProduct and
 * showCounterDialog store their dialog views in fields that refreshProductDialog and
 * validateCountSuccess later write to, so a sheet or dialog must be built before those run.
 */
package com.lormenia.apikala.search.bannerSearch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.home.models.SearchBody;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.EndlessRecyclerOnScrollListener;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.search.adapters.AdapterCounterSelectorBannerSearch;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;
import com.lormenia.apikala.search.models.search.ProductList;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fragment that renders the search results and quantity controls; it hands itself to PBannerSearch
 * as the IVBannerSearch implementation, and results come back through the overridden methods
 * below.
 */
public class FragmentBannerSearch extends Fragment implements IVBannerSearch {

    private static final int SCROLL_DIRECTION_UP = -1;
    /**
     * Most recently built quantity dialog, replaced on each showCounterDialog call; it stays null
     * until the first one is shown, which is why the success and failure callbacks check it before
     * dismissing.
     */
    AlertDialog dialogCounter;
    private RecyclerView recyclerViewProducts;
    /**
     * Options adapter for the current quantity dialog, recreated with each dialog;
     * notifySelectionRec and validateCountSuccess use it, so a dialog must have been shown first.
     */
    AdapterCounterSelectorBannerSearch adapterCounterSelectorBannerSearch;
    /**
     * Message label inside the current quantity dialog; validateCountSuccess writes the server's
     * message here when the entered quantity is rejected.
     */
    TextView textViewDec;
    /**
     * Views of the product bottom sheet, looked up in showDialogProduct; refreshProductDialog
     * writes to these same views, so it only works after a sheet has been built.
     */
    private TextView textViewBadge, textViewCount, textViewPlus, textViewMinize, textViewCountGeram, textViewName, textViewPrice, textViewUserPrice, textViewTop;
    private ImageView imageView, imageViewTop, imageViewCart;
    private LinearLayout linearLayoutEmpty;
    /**
     * Sections of the current quantity dialog: the option list, the manual entry area and the
     * progress overlay; validateCountSuccess switches between them.
     */
    LinearLayout linearLayoutRec, linearLayoutEdittext, linearLayoutProgressSelector;
    /**
     * relativeLayoutProgress covers the first load and refreshProducts, relativeLayoutProgressPage
     * covers later page loads, and relativeLayoutProgressProduct is the spinner inside the open
     * bottom sheet.
     */
    private RelativeLayout relativeLayoutBrands, relativeLayoutProgressProduct, relativeLayoutProgress, relativeLayoutProgressPage;
    private View view;
    private Toolbar toolbar;
    private AVLoadingIndicatorView avLoadingIndicatorViewProduct;
    private PBannerSearch pBannerSearch;
    /**
     * Quantity string picked in the dialog's option list, set through selectSelection and reset to
     * "" whenever a quantity dialog opens; the confirm buttons read "" as nothing picked.
     */
    private String selectedPos = "";
    private ImageView imageViewBack;
    private CustomProgressDialog customProgressDialog;
    /**
     * True while a product bottom sheet is open; the add-to-cart callbacks redraw the sheet only
     * when it is set, and the sheet's cancel and dismiss listeners clear it.
     */
    private boolean inShowingProduct = false;
    private TextView textViewTitle;
    private AdapterRecBannerSearchProducts adapterRecBannerSearchProducts;
    /**
     * Search request built once in clearBannerSearch and reused for every page request, so only
     * the page number changes between loads.
     */
    private ParamsSearchProducts paramsBannerSearchProducts;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    /**
     * Option list inside the current quantity dialog; validateCountSuccess gives it its grid
     * layout manager only when options are shown.
     */
    RecyclerView recyclerViewDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_search_banner, container, false);
        // initView needs the view field assigned first, since every lookup goes through
        // view.findViewById.
        initView();
        return view;
    }

    /**
     * Paging spinner, shown when a further page is requested; both the product success and failure
     * callbacks hide it again.
     */
    void showProgressView() {
        relativeLayoutProgressPage.setVisibility(View.VISIBLE);
    }

    void hideProgressView() {
        relativeLayoutProgressPage.setVisibility(View.GONE);
    }

    /**
     * Wires views, the product adapter, the infinite-scroll listener and the cart button, then
     * starts the first search.
     */
    private void initView() {
        // pBannerSearch gets this fragment, so it can report back through the IVBannerSearch
        // callbacks below.
        pBannerSearch = new PBannerSearch(this);
        toolbar = view.findViewById(R.id.toolbar);
        customProgressDialog = new CustomProgressDialog();
        textViewTitle = view.findViewById(R.id.txt_title);
        relativeLayoutProgressPage = view.findViewById(R.id.rel_progress_loading_page);
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        linearLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        imageViewBack = view.findViewById(R.id.img_back);
        // The back arrow closes the whole host activity, not just this fragment.
        imageViewBack.setOnClickListener(view -> getActivity().finish());
        relativeLayoutBrands = view.findViewById(R.id.layout_brand_filter);
        recyclerViewProducts = view.findViewById(R.id.rec_search);
        // The product adapter is built on pBannerSearch, so its rows read their products from
        // there.
        adapterRecBannerSearchProducts = new AdapterRecBannerSearchProducts(pBannerSearch);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewProducts.setLayoutManager(linearLayoutManager);
        recyclerViewProducts.setAdapter(adapterRecBannerSearchProducts);
        // A change duration of zero stops the default cross-fade when notifyItemChanged redraws a
        // row after a quantity change.
        recyclerViewProducts.getItemAnimator().setChangeDuration(0);

        // Page 0 is already requested by clearBannerSearch; onLoadMore receives the next page
        // number, shows the paging spinner and asks for BASE_PARAMS.SEARCH_COUNT more items with
        // the same parameters.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
            @Override
            public void onLoadMore(int current_page) {
                showProgressView();
                pBannerSearch.getProducts(paramsBannerSearchProducts, current_page, BASE_PARAMS.SEARCH_COUNT);
            }
        };

        recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
        // Theme colour from preferences, defaulting to "#ff7f00"; Color.parseColor throws
        // IllegalArgumentException if the stored value is not a colour string.
        int appColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        AVLoadingIndicatorView avLoadingIndicatorView = view.findViewById(R.id.av_loading_main);
        avLoadingIndicatorView.setIndicatorColor(appColor);
        textViewBadge = view.findViewById(R.id.badge_text_view);
        // mutate() gives the badge its own copy of the drawable, so tinting it does not recolour
        // other views that use the same resource.
        textViewBadge.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));

        imageViewCart = view.findViewById(R.id.img_cart);
        imageViewCart.setOnClickListener(view -> {
            // GO_TO_BASKET is a static flag set before ActivityHome starts, so that activity can
            // see the request to show the basket.
            BASE_PARAMS.GO_TO_BASKET = true;
            Intent intent = new Intent(getContext(), ActivityHome.class);
            // CLEAR_TOP brings an existing ActivityHome forward and closes activities above it;
            // this activity is also finished explicitly just after.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        });
        // Must run last because it uses textViewTitle, relativeLayoutProgress and pBannerSearch,
        // all set above.
        clearBannerSearch();
    }

    /**
     * Builds the search request from the "SearchBody" and "title" intent extras plus device and
     * user preferences, then asks for page 0; the intent must carry a SearchBody, since its
     * getters are called directly.
     */
    private void clearBannerSearch() {
        SearchBody searchBody = (SearchBody) getActivity().getIntent().getSerializableExtra("SearchBody");
        String title = getActivity().getIntent().getStringExtra("title");
        textViewTitle.setText(title);
        paramsBannerSearchProducts = new ParamsSearchProducts();
        paramsBannerSearchProducts.setBrandId(searchBody.getBrandId());
        paramsBannerSearchProducts.setCategoryId(searchBody.getCategoryId());
        paramsBannerSearchProducts.setSearchField(searchBody.getSearchField());
        paramsBannerSearchProducts.setPriceAs(searchBody.getPriceAs());
        paramsBannerSearchProducts.setPriceTa(searchBody.getPriceTa());
        paramsBannerSearchProducts.setStock(searchBody.getStock());
        paramsBannerSearchProducts.setSortOrder(searchBody.getSortOrder());
        // The device's ANDROID_ID secure setting is sent as the device id with every search.
        paramsBannerSearchProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsBannerSearchProducts.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        // Both the city id and the selected address id preferences must hold integer strings;
        // Integer.parseInt throws NumberFormatException on the empty default.
        paramsBannerSearchProducts.setCityId(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")));
        paramsBannerSearchProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")));
        // Page 0 here pairs with the scroll listener, which asks only for the pages after it.
        pBannerSearch.getProducts(paramsBannerSearchProducts, 0, BASE_PARAMS.SEARCH_COUNT);
        // The full-list spinner stays up until getProductsSuccess or getProductsFailed hides it.
        relativeLayoutProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Called after a page of products arrives: redraws the whole list, refreshes the cart badge,
     * then shows either the filter bar or the empty state.
     */
    @Override
    public void getProductsSuccess(boolean refreshPage) {
        // Skips all work when the fragment is no longer attached, since the preference reads below
        // need a Context.
        if (getContext() == null)
            return;
        adapterRecBannerSearchProducts.notifyDataSetChanged();
        // Asks again for the basket size, so the cart badge is updated through
        // getBasketCountSuccess.
        pBannerSearch.getBasketCount("1",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

        // The adapter's total item count decides the state: any item shows the brand filter bar,
        // zero items shows the empty-state layout.
        if (adapterRecBannerSearchProducts.getItemCount() > 0) {
            relativeLayoutBrands.setVisibility(View.VISIBLE);
            linearLayoutEmpty.setVisibility(View.GONE);
        } else {
            relativeLayoutBrands.setVisibility(View.GONE);
            linearLayoutEmpty.setVisibility(View.VISIBLE);
            // Replays the empty view's layout animation each time it appears.
            linearLayoutEmpty.scheduleLayoutAnimation();
        }

        relativeLayoutProgress.setVisibility(View.GONE);
        hideProgressView();
    }

    /**
     * Shows the message as a toast and hides both spinners, so the list is not left in a loading
     * state after a failed page.
     */
    @Override
    public void getProductsFailed(String message, int type) {
        Utils.createToast(getActivity(), message);
        relativeLayoutProgress.setVisibility(View.GONE);
        hideProgressView();
    }

    /**
     * Called after a quantity change succeeds for row pos: redraws that row, refreshes the badge,
     * closes any quantity dialog and redraws the open bottom sheet.
     */
    @Override
    public void addToCartSimilarSuccess(int pos) {
        adapterRecBannerSearchProducts.notifyItemChanged(pos);
        pBannerSearch.getBasketCount("1",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

        // dialogCounter is null if no quantity dialog has been opened yet on this screen.
        if (dialogCounter != null)
            dialogCounter.dismiss();

        // Only redraws the sheet while it is open, because refreshProductDialog writes to the
        // sheet views saved by showDialogProduct.
        if (inShowingProduct)
            refreshProductDialog(pBannerSearch.ProductListAtPos(pos));
    }

    /**
     * Redraws the already open bottom sheet from a fresh ProductList using the same rules as
     * showDialogProduct, but keeps the click listeners attached when the sheet was built.
     */
    private void refreshProductDialog(ProductList productList) {
        // Both buttons are re-enabled first because the plus and minus handlers disable them while
        // a change is pending; the stock rules below may disable plus again.
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        // Loads the placeholder first so the view never keeps a previous picture when the product
        // has no image URL.
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageView);
        if (!TextUtils.isEmpty(productList.getImgUrl()))
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).resize(600, 0).placeholder(R.color.white).into(imageView);
        textViewName.setText(productList.getListName());
        Integer price = 0;
        Integer userPrice = 0;
        String currency;
        // Prices are stored in rial; when the rial setting is off they are shown in toman by
        // integer division by 10, so 125005 becomes 12500.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            currency = getContext().getString(R.string.rial);
            price = productList.getPrice();
            userPrice = productList.getUserPrice();
        } else {
            currency = getContext().getString(R.string.toman);
            price = productList.getPrice() / 10;
            userPrice = productList.getUserPrice() / 10;
        }

        // Equality is checked on the raw rial values, so the second price label is hidden only
        // when both prices match exactly.
        if (productList.getPrice().equals(productList.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currency);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currency);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + currency);
            // The line drawable is set as the background of the user-price label whenever the two
            // prices differ.
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }
        relativeLayoutProgressProduct.setVisibility(View.GONE);
        // A product counts as purchasable only when its status is true and its stock is anything
        // other than -999; otherwise the else branch greys it out.
        if (productList.getStatus() && productList.getStock() != -999f) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));

            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int appColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProduct.setIndicatorColor(appColor);
            // Tints a mutated copy of the plus button's drawable with the theme colour, the same
            // as in the enabled states below.
            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));

            // Clears any grayscale filter that an earlier draw of this same sheet may have put on
            // the image.
            imageView.setColorFilter(null);

            if (productList.getUserPrice().equals(productList.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                // Discount is (userPrice - price) * 100 / userPrice in integer maths, truncated:
                // userPrice 120000 and price 90000 give 30000 * 100 / 120000 = 25, shown as "25%";
                // the product must fit in an int.
                Integer discountTop = ((productList.getUserPrice() - productList.getPrice()) * 100) / productList.getUserPrice();
                textViewTop.setText(discountTop + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(appColor);
            }
            // Quantity controls are shown only when getNumberOfProduct() is 1; for other values
            // the minus button is hidden and plus opens the details page instead.
            if (productList.getNumberOfProduct() == 1) {
                // An empty basket entry hides the count, weight label and minus button and
                // disables minus, leaving plus alone.
                if (productList.getCountInBasket() == 0) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);

                    if (productList.getUnit().equals("گرم")) {
                        // Splits the basket amount into whole units and thousandths: 1.25 rounds
                        // to 1250, giving 1 and 250 and the two-line label; 0.3 gives 0 and 300
                        // and only the second part; 2.0 gives 2 and 0 and only the first part.
                        int excision = (int) Math.round(productList.getCountInBasket() * 1000) / 1000;
                        int residue = (int) Math.round(productList.getCountInBasket() * 1000) % 1000;

                        if (excision == 0)
                            textViewCountGeram.setText(residue + " گرم");
                        else {
                            if (residue == 0)
                                textViewCountGeram.setText(excision + " کیلو");
                            else
                                textViewCountGeram.setText(excision + " کیلو و\n" + residue + " گرم");
                        }
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getUnit().equals("گرم")) {
                        // For this unit, plus is disabled when one more step would pass stock:
                        // count 1.5 with step 250 gives 1.5 + 0.25 = 1.75, so stock 1.6 disables
                        // it and stock 2 keeps it enabled.
                        if (productList.getCountInBasket() + productList.getStep() / 1000f > productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(appColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        // For other units plus is disabled once the basket holds the full stock,
                        // so count 5 with stock 5 disables it.
                        if (productList.getCountInBasket() >= productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(appColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                }
            } else {
                textViewMinize.setVisibility(View.GONE);
            }
        } else {
            // Non-purchasable products show the state message in red in place of the price, hide
            // plus and the count, and draw the image in grayscale.
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(productList.getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 removes all colour, so the filter built from this matrix turns the
            // image grey.
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }

        if (productList.getNumberOfProduct() == 1) {
            textViewPlus.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlus.setText("\uf550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
        // For other units the count shows the basket amount without a trailing ".0" and the unit
        // with that unit word removed, so 3.0 becomes "3" followed by the unit.
        if (!productList.getUnit().equals("گرم")) {
            textViewCount.setText(trimZeroDecimal(productList.getCountInBasket() + "") + " " + productList.getUnit().replace("گرم", ""));
        } else {
            // For this unit the count label always shows "0"; the amount itself is shown by
            // textViewCountGeram.
            textViewCount.setText((0 + "").replace(".0", ""));
        }
    }

    /**
     * Called when a quantity change fails: redraws the row and any open sheet so the buttons
     * disabled by the click come back, then shows the message in a bottom dialog.
     */
    @Override
    public void addToCartSimilarFailed(String message, int type, int pos) {
        adapterRecBannerSearchProducts.notifyItemChanged(pos);
        if (inShowingProduct)
            refreshProductDialog(pBannerSearch.ProductListAtPos(pos));
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, type, false);
    }

    /**
     * Shows the full-list spinner and asks pBannerSearch to update counts and the basket size;
     * refreshRow is the callback that hides that spinner.
     */
    public void refreshProducts() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        pBannerSearch.updateCount();
        pBannerSearch.getBasketCount("1",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    @Override
    public void changeRecPos(int pos) {
        // Redraws only one row; the change duration set in initView keeps this from flickering.
        adapterRecBannerSearchProducts.notifyItemChanged(pos);
    }

    @Override
    public void refreshRow() {
        // Hides the spinner shown by refreshProducts and redraws every row.
        relativeLayoutProgress.setVisibility(View.GONE);
        adapterRecBannerSearchProducts.notifyDataSetChanged();
    }

    @Override
    public void getBasketCountSuccess(int size) {
        // A size of zero hides the cart badge instead of showing "0".
        if (size == 0) {
            textViewBadge.setVisibility(View.GONE);
        } else {
            textViewBadge.setVisibility(View.VISIBLE);
            textViewBadge.setText(size + "");
        }
    }

    /**
     * Opens a quantity dialog for the product at pos: one layout has separate whole-unit and
     * fraction fields for the unit the code labels gram, the other a single field for every other
     * unit. Both send the quantity to pBannerSearch.validateCount.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showCounterDialog(ProductList productList, int pos) {
        // Clears the pick left over from a previous dialog, so confirm rejects until the new
        // option list is used.
        selectedPos = "";
        if (productList.getUnit().equals("گرم")) {//gram dialog
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View dialogView = inflater.inflate(R.layout.dialog_add_counter_gram, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            // A transparent window background lets the dialog layout's own shape show without the
            // default frame.
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageViewDialog = dialogView.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).placeholder(R.drawable.placeholder).into(imageViewDialog);
            textViewDec = dialogView.findViewById(R.id.txt_count_counter);
            TextView textViewName = dialogView.findViewById(R.id.txt_name);
            textViewName.setText(productList.getListName());
            TextView textViewKilo = dialogView.findViewById(R.id.txt_title_counter);
            textViewKilo.setText(productList.getUnit());
            EditText editTextGram = dialogView.findViewById(R.id.edittext_count);
            EditText editTextKilo = dialogView.findViewById(R.id.edittext_count_kilo);
            // The keyboard's Next action on the whole-unit field moves focus to the fraction field
            // instead of the default focus order.
            editTextKilo.setOnEditorActionListener((textView, i, keyEvent) -> {
                if (i == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextGram);
                    return true;
                }
                return false;
            });

            linearLayoutRec = dialogView.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = dialogView.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = dialogView.findViewById(R.id.layout_progress_dialog);

            // Every dialog opens in manual-entry mode; validateCountSuccess switches to the option
            // list if the server rejects the entry.
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button btnAdd = dialogView.findViewById(R.id.btn_add_count);
            int appColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            AVLoadingIndicatorView avLoadingIndicatorView = dialogView.findViewById(R.id.av_loading_geram);
            avLoadingIndicatorView.setIndicatorColor(appColor);
            btnAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
            btnAdd.setTextColor(getContext().getResources().getColor(R.color.white));

            // Requires at least one of the two fields; with both empty the error is shown on the
            // whole-unit field.
            btnAdd.setOnClickListener(v -> {
                if (!editTextKilo.getText().toString().equals("") || !editTextGram.getText().toString().equals("")) {
                    ParamsValidator paramsValidator = new ParamsValidator();

                    // Builds a decimal quantity string with three fraction digits: whole part 2
                    // and fraction 5 give "2.005", 45 gives "2.045" and 450 gives "2.450"; an
                    // empty whole part gives "0.007" for 7. Only fractions of one to three digits
                    // set qty.
                    if (editTextKilo.getText().toString().equals("") && !editTextGram.getText().toString().equals("")) {
                        if (editTextGram.getText().toString().length() == 1)
                            paramsValidator.setQty("0.00" + editTextGram.getText().toString());
                        else if (editTextGram.getText().toString().length() == 2)
                            paramsValidator.setQty("0.0" + editTextGram.getText().toString());
                        else if (editTextGram.getText().toString().length() == 3)
                            paramsValidator.setQty("0." + editTextGram.getText().toString());
                    } else if (!editTextKilo.getText().toString().equals("") && editTextGram.getText().toString().equals("")) {
                        // A whole-unit entry with an empty fraction field becomes, for example,
                        // "3.000".
                        paramsValidator.setQty(editTextKilo.getText().toString() + ".000");
                    } else if (!editTextKilo.getText().toString().equals("") && !editTextGram.getText().toString().equals("")) {
                        if (editTextGram.getText().toString().length() == 1)
                            paramsValidator.setQty(editTextKilo.getText().toString() + ".00" + editTextGram.getText().toString());
                        else if (editTextGram.getText().toString().length() == 2)
                            paramsValidator.setQty(editTextKilo.getText().toString() + ".0" + editTextGram.getText().toString());
                        else if (editTextGram.getText().toString().length() == 3)
                            paramsValidator.setQty(editTextKilo.getText().toString() + "." + editTextGram.getText().toString());
                    }

                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setSlug(productList.getSlug());
                    // The typed value is validated first; changeCount runs later from
                    // validateCountSuccess, and the progress overlay covers the dialog meanwhile.
                    pBannerSearch.validateCount(paramsValidator, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextGram);
                } else {
                    editTextKilo.setError(getString(R.string.enter_selected_meghdar));
                }
            });
            TextView textViewMsg = dialogView.findViewById(R.id.txt_msg_toast);
            Button buttonConfirm = dialogView.findViewById(R.id.btn_confirm_counter);

            // Confirm sends the option picked from the list; with nothing picked it shows a
            // message that depends on the unit and vibrates.
            buttonConfirm.setOnClickListener(view -> {
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                        textViewMsg.setText(getString(R.string.no_selected_meghdar));
                    else
                        textViewMsg.setText(getString(R.string.no_selected_tedad));
                    textViewMsg.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(productList.getSlug());
                    pBannerSearch.validateCount(paramsValidator, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    // Once a pick is sent the dialog can no longer be cancelled, so it stays open
                    // until a callback dismisses it or redraws it.
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            // The options adapter is built on pBannerSearch and gets no layout manager here;
            // validateCountSuccess assigns one when it shows the list.
            recyclerViewDialog = dialogView.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorBannerSearch = new AdapterCounterSelectorBannerSearch(pBannerSearch);
            recyclerViewDialog.setAdapter(adapterCounterSelectorBannerSearch);
            Utils.requestFocus(getContext(), editTextKilo);

            dialogCounter.setView(dialogView);
            dialogCounter.show();

            // Closing the dialog asks the activity to keep the soft keyboard hidden.
            dialogCounter.setOnDismissListener(dialogInterface -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            });
        } else {//normal dialog
            // Single-field dialog for every other unit; it has the same mode switching and
            // validation flow as the branch above.
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View dialogView = inflater.inflate(R.layout.dialog_add_counter, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageViewDialog = dialogView.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).placeholder(R.drawable.placeholder).into(imageViewDialog);
            textViewDec = dialogView.findViewById(R.id.txt_count_counter);
            TextView textViewName = dialogView.findViewById(R.id.txt_name);
            textViewName.setText(productList.getListName());
            TextView textViewKilo = dialogView.findViewById(R.id.txt_title_counter);
            textViewKilo.setText(productList.getUnit());
            EditText editTextGram = dialogView.findViewById(R.id.edittext_count);
            // One hint for the two units named here and another for all other units; the
            // empty-field error on add follows the same split.
            if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                editTextGram.setHint("مقدار");
            else
                editTextGram.setHint("تعداد");

            linearLayoutRec = dialogView.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = dialogView.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = dialogView.findViewById(R.id.layout_progress_dialog);

            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button btnAdd = dialogView.findViewById(R.id.btn_add_count);
            int appColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            AVLoadingIndicatorView avLoadingIndicatorView = dialogView.findViewById(R.id.av_loading_adad);
            avLoadingIndicatorView.setIndicatorColor(appColor);
            btnAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
            btnAdd.setTextColor(getContext().getResources().getColor(R.color.white));

            // The typed text is sent unchanged as the quantity; only an empty field is rejected
            // here.
            btnAdd.setOnClickListener(v -> {
                if (!editTextGram.getText().toString().equals("")) {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(editTextGram.getText().toString());
                    paramsValidator.setSlug(productList.getSlug());
                    pBannerSearch.validateCount(paramsValidator, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextGram);
                } else {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                        editTextGram.setError(getString(R.string.enter_selected_meghdar));
                    else
                        editTextGram.setError(getString(R.string.enter_selected_tedad));
                }
            });
            TextView textViewMsg = dialogView.findViewById(R.id.txt_msg_toast);
            Button buttonConfirm = dialogView.findViewById(R.id.btn_confirm_counter);

            // Same confirm behaviour as the first branch: an empty pick shows the message and
            // vibrates, and a chosen one is validated with the dialog locked.
            buttonConfirm.setOnClickListener(view -> {
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                        textViewMsg.setText(getString(R.string.no_selected_meghdar));
                    else
                        textViewMsg.setText(getString(R.string.no_selected_tedad));
                    textViewMsg.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(productList.getSlug());
                    pBannerSearch.validateCount(paramsValidator, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            recyclerViewDialog = dialogView.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorBannerSearch = new AdapterCounterSelectorBannerSearch(pBannerSearch);
            recyclerViewDialog.setAdapter(adapterCounterSelectorBannerSearch);
            Utils.requestFocus(getContext(), editTextGram);

            dialogCounter.setView(dialogView);
            dialogCounter.show();

            dialogCounter.setOnDismissListener(dialogInterface -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            });
        }

    }

    @Override
    public void notifySelectionRec() {
        // Redraws the dialog's options, for example after a different one is picked.
        adapterCounterSelectorBannerSearch.notifyDataSetChanged();
    }

    @Override
    public void selectSelection(String pos) {
        // Stores the picked option as the quantity string that the confirm buttons send.
        selectedPos = pos;
    }

    /**
     * On an accepted quantity, changes the basket to the first returned option; on a rejected one,
     * switches the open dialog to its option list with the server's message.
     */
    @Override
    public void validateCountSuccess(ResponseCountValidate responseCountValidate, int pos, String slug) {
        if (responseCountValidate.getResponse().getIsCorrect()) {
            // getSelectOptions().get(0) is parsed with Float.parseFloat, so an accepted response
            // must carry at least one option holding a number.
            pBannerSearch.changeCount(Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions()), pos, slug);
        } else {
            // Hides the keyboard because the manual entry area is about to be hidden.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            textViewDec.setText(responseCountValidate.getResponse().getMessage());

            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            // More than one option lays them out in two columns, a single option in one.
            if (adapterCounterSelectorBannerSearch.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorBannerSearch.notifyDataSetChanged();
        }
    }

    @Override
    public void validateCountFailed(String message, int type) {
        // Closes the quantity dialog, if any, before showing the error, since the dialog may have
        // been locked against cancelling.
        if (dialogCounter != null)
            dialogCounter.dismiss();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, type, false);
    }

    /**
     * Builds a bottom sheet for the product at pos, saves its views in fields for later redraws,
     * sets its price, stock and count display, and wires image, count, plus and minus clicks.
     * inShowingProduct tracks whether it is open.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showDialogProduct(ProductList productList, int pos) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.dialog_bottom_product_2, null);
        // The bottom sheet uses R.style.SheetDialog and gets a transparent window background like
        // the quantity dialogs.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // These field assignments replace those of any earlier sheet, so refreshProductDialog
        // always writes to the latest one.
        textViewName = dialogView.findViewById(R.id.txt_prd_name);
        textViewPrice = dialogView.findViewById(R.id.txt_prd_price);
        textViewUserPrice = dialogView.findViewById(R.id.txt_prd_user_price);
        textViewPlus = dialogView.findViewById(R.id.txt_product_add);
        textViewCount = dialogView.findViewById(R.id.txt_product_count);
        textViewMinize = dialogView.findViewById(R.id.txt_product_minize);
        imageView = dialogView.findViewById(R.id.img_prd);
        relativeLayoutProgressProduct = dialogView.findViewById(R.id.progress_count);
        textViewTop = dialogView.findViewById(R.id.txt_discount_top);
        imageViewTop = dialogView.findViewById(R.id.img_product_promotion);
        textViewCountGeram = dialogView.findViewById(R.id.txt_product_count_geram);
        avLoadingIndicatorViewProduct = dialogView.findViewById(R.id.AVLoadingIndicatorView);
        // Everything up to the listeners repeats the drawing done by refreshProductDialog, which
        // redraws these same views after each change, so both must follow the same rules.
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageView);
        if (!TextUtils.isEmpty(productList.getImgUrl()))
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).placeholder(R.color.white).into(imageView);
        textViewName.setText(productList.getListName());
        Integer price = 0;
        Integer userPrice = 0;
        String currency;
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            currency = getContext().getString(R.string.rial);
            price = productList.getPrice();
            userPrice = productList.getUserPrice();
        } else {
            currency = getContext().getString(R.string.toman);
            price = productList.getPrice() / 10;
            userPrice = productList.getUserPrice() / 10;
        }

        if (productList.getPrice().equals(productList.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currency);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currency);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + currency);
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }
        relativeLayoutProgressProduct.setVisibility(View.GONE);
        if (productList.getStatus() && productList.getStock() != -999f) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));

            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int appColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProduct.setIndicatorColor(appColor);
            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));

            imageView.setColorFilter(null);

            if (productList.getUserPrice().equals(productList.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                Integer discountTop = ((productList.getUserPrice() - productList.getPrice()) * 100) / productList.getUserPrice();
                textViewTop.setText(discountTop + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(appColor);
            }
            if (productList.getNumberOfProduct() == 1) {
                if (productList.getCountInBasket() == 0) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);

                    if (productList.getUnit().equals("گرم")) {
                        int excision = (int) Math.round(productList.getCountInBasket() * 1000) / 1000;
                        int residue = (int) Math.round(productList.getCountInBasket() * 1000) % 1000;

                        if (excision == 0)
                            textViewCountGeram.setText(residue + " گرم");
                        else {
                            if (residue == 0)
                                textViewCountGeram.setText(excision + " کیلو");
                            else
                                textViewCountGeram.setText(excision + " کیلو و\n" + residue + " گرم");
                        }
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getUnit().equals("گرم")) {
                        if (productList.getCountInBasket() + productList.getStep() / 1000f > productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(appColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        if (productList.getCountInBasket() >= productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(appColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(appColor, PorterDuff.Mode.SRC));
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
            textViewPlus.setText("\uf550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }

        // Tapping the image closes the sheet and opens the product details page, passing the
        // product list id as a string extra.
        imageView.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));
        });

        if (!productList.getUnit().equals("گرم")) {
            textViewCount.setText(trimZeroDecimal(productList.getCountInBasket() + "") + " " + productList.getUnit().replace("گرم", ""));
        } else {
            textViewCount.setText((0 + "").replace(".0", ""));
        }

        // Tapping either count label opens the quantity dialog only when the APP_DIALOG preference
        // is true.
        textViewCountGeram.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
                showCounterDialog(productList, pos);
        });

        textViewCount.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
                showCounterDialog(productList, pos);
        });

        // For single products plus shows the count controls and asks for a basket change; for
        // other products it opens the details page.
        textViewPlus.setOnClickListener(view -> {
            if (productList.getNumberOfProduct() == 1) {
                textViewCount.setVisibility(View.VISIBLE);
                textViewMinize.setVisibility(View.VISIBLE);
                // The first add uses the product's minimum, and this unit divides it by 1000, so a
                // minimum of 500 sends 0.5; a non-empty basket adds one step, or 1 for other
                // units.
                if (productList.getCountInBasket() == 0) {
                    if (productList.getUnit().equals("گرم"))
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    else
                        textViewCountGeram.setVisibility(View.GONE);
                    if (productList.getCountInBasket() == 0) {
                        if (productList.getUnit().equals("گرم")) {
                            changeCount(productList.getMinimum() / 1000f, pos, productList.getSlug(), relativeLayoutProgressProduct);
                        } else {
                            changeCount(productList.getMinimum(), pos, productList.getSlug(), relativeLayoutProgressProduct);
                        }
                    } else {
                        if (productList.getUnit().equals("گرم")) {
                            changeCount(productList.getStep() / 1000f, pos, productList.getSlug(), relativeLayoutProgressProduct);
                        } else {
                            changeCount(1, pos, productList.getSlug(), relativeLayoutProgressProduct);
                        }
                    }
                    // Plus stays disabled until a success or failure callback redraws the sheet
                    // and turns it back on.
                    textViewPlus.setEnabled(false);
                } else {
                    if (productList.getUnit().equals("گرم"))
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    else
                        textViewCountGeram.setVisibility(View.GONE);
                    if (productList.getUnit().equals("گرم")) {
                        changeCount(productList.getStep() / 1000f, pos, productList.getSlug(), relativeLayoutProgressProduct);
                    } else {
                        changeCount(1, pos, productList.getSlug(), relativeLayoutProgressProduct);
                    }
                    textViewPlus.setEnabled(false);
                }
            } else {
                // Products whose number is not 1 are not changed from the sheet; the details page
                // opens instead.
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));
            }
        });

        textViewMinize.setOnClickListener(v -> {
            // Debug logs of the basket count, the minimum and the minimum divided by 1000.
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum() / 1000f);
            // At the minimum the whole minimum is removed, so an amount of 0.5 with minimum 500
            // sends -0.5; above it one step is removed, or 1 for other units.
            if (productList.getCountInBasket() == productList.getMinimum() || productList.getCountInBasket() == productList.getMinimum() / 1000f) {
                if (productList.getUnit().equals("گرم")) {
                    changeCount(productList.getMinimum() / 1000f * -1, pos, productList.getSlug(), relativeLayoutProgressProduct);
                } else {
                    changeCount(productList.getMinimum() * -1, pos, productList.getSlug(), relativeLayoutProgressProduct);
                }
            } else {
                if (productList.getUnit().equals("گرم")) {
                    changeCount(productList.getStep() / 1000f * -1, pos, productList.getSlug(), relativeLayoutProgressProduct);
                } else {
                    changeCount(-1, pos, productList.getSlug(), relativeLayoutProgressProduct);
                }
            }
            // Minus stays disabled until the callbacks redraw the sheet and turn it back on.
            textViewMinize.setEnabled(false);
        });

        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
        // The flag is set after show(), and either the cancel or the dismiss listener clears it
        // when the sheet closes.
        inShowingProduct = true;
        bottomSheetDialog.setOnCancelListener(dialog -> inShowingProduct = false);
        bottomSheetDialog.setOnDismissListener(dialog -> inShowingProduct = false);
    }

    /**
     * Shows the given progress view and sends the quantity change for row pos and the product slug
     * to pBannerSearch.
     */
    public void changeCount(float qty, int pos, String slug, RelativeLayout layoutProgress) {
        layoutProgress.setVisibility(View.VISIBLE);
        pBannerSearch.changeCount(qty, pos, slug, layoutProgress);
    }

    /**
     * Removes only a trailing ".0": "2.0" becomes "2", while "2.5" and "20" stay as they are.
     */
    private static String trimZeroDecimal(String value) {
        return value.endsWith(".0") ? value.substring(0, value.length() - 2) : value;
    }
}
