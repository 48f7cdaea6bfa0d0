/*
 * Shows a paged list of discounted products, plus a bottom sheet for changing how much of one
 * product is in the basket, and acts as the view side of PDiscountedProducts. initView builds the
 * request parameters from stored preferences, wires the adapter and an endless-scroll listener,
 * and asks the presenter for page 0; later pages are requested as the list scrolls. The presenter
 * reports back through the IVDiscountedProducts callbacks, which refresh the list, the empty state
 * and the cart badge. When showDialogProduct is called for an item, its plus and minus buttons
 * send quantity deltas through changeCount. The add-to-cart callbacks then redraw the row, and
 * also redraw the open sheet through refreshProductDialog while inShowingProduct is true.
 */
package com.lormenia.apikala.discountedProducts;

import static com.lormenia.apikala.others.BASE_PARAMS.APP_SETTING;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_DATA;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_MOBILE;
import static com.lormenia.apikala.others.BASE_PARAMS.USER_SELECTED_ADDRESS_ID;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.discountedProducts.models.ParamsDiscountProducts;
import com.lormenia.apikala.discountedProducts.models.ResponseProducts;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.EndlessRecyclerOnScrollListener;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentDiscountedProducts extends Fragment implements IVDiscountedProducts {
    /**
     * Root view inflated in onCreateView; initView looks up every list-screen widget inside it.
     */
    private View view;
    private ImageView imageViewBack, imageViewTop, imageViewCart;
    /**
     * The name, price, count and plus/minus fields belong to the bottom sheet, not the list. They
     * are rebound each time showDialogProduct inflates a new sheet, so refreshProductDialog always
     * draws into the most recently opened one.
     */
    private TextView textViewTitle, textViewBadge, textViewPrice, textViewName, textViewCount, textViewCountGeram, textViewUserPrice,
            textViewPlus, textViewMinize, textViewTop;
    private RecyclerView recyclerView;
    private RelativeLayout relativeLayoutPrg, relativeLayoutProgressPage, relativeLayoutProgressProduct;
    private LinearLayout linearLayoutEmpty;
    private ImageView imageView;
    private AVLoadingIndicatorView avLoadingIndicatorViewProduct;
    private AdapterRecDiscountedProducts adapterRecDiscountedProducts;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private PDiscountedProducts pDiscountedProducts;
    private CustomProgressDialog customProgressDialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True from the moment a product sheet is shown until it is cancelled or dismissed. The
     * add-to-cart callbacks redraw the sheet only while this is set, which keeps
     * refreshProductDialog from touching sheet fields that were never bound.
     */
    private boolean inShowingProduct = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_discounted_products, container, false);

        initView();

        return view;
    }

    /**
     * Order matters here: the presenter must exist before the adapter and the scroll listener,
     * because both hold a reference to it. The first page is requested only after the adapter is
     * attached, so getDiscountedProductsSuccess has something to notify.
     */
    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        pDiscountedProducts = new PDiscountedProducts(this);
        textViewTitle = view.findViewById(R.id.txt_title);
        // The screen title comes from the hosting activity's intent extra "title"; a missing extra
        // leaves the title blank.
        textViewTitle.setText(getActivity().getIntent().getStringExtra("title"));
        recyclerView = view.findViewById(R.id.rec);
        linearLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        relativeLayoutProgressPage = view.findViewById(R.id.rel_progress_loading_page);

        // linear layout manager
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // A change duration of zero makes notifyItemChanged, used after every quantity change,
        // redraw the row at once instead of cross-fading it.
        recyclerView.getItemAnimator().setChangeDuration(0);

        adapterRecDiscountedProducts = new AdapterRecDiscountedProducts(pDiscountedProducts);
        recyclerView.setAdapter(adapterRecDiscountedProducts);

        // One parameter object is built here and captured by the scroll listener, so every page
        // request reuses these values as they stood when the view was created.
        ParamsDiscountProducts paramsDiscountProducts = new ParamsDiscountProducts();
        paramsDiscountProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsDiscountProducts.setAppType(Utils.getStringPreference(getContext(), APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        // Integer.parseInt needs the stored selected-address id to be a decimal integer string;
        // anything else throws NumberFormatException while the view is being created.
        paramsDiscountProducts.setAddressID(Integer.parseInt(Utils.getStringPreference(getContext(), USER_DATA,
                USER_SELECTED_ADDRESS_ID, "")));
        paramsDiscountProducts.setMobile(Utils.getStringPreference(getContext(),USER_DATA,USER_MOBILE,""));
        paramsDiscountProducts.setAppId(Utils.getStringPreference(getContext(), APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsDiscountProducts.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsDiscountProducts.setCityId(Utils.getStringPreference(getContext(), USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsDiscountProducts.setAppVersion("61");
        paramsDiscountProducts.setCustomerId(Utils.getStringPreference(getContext(), USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsDiscountProducts.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        // Each time the listener asks for more, the page overlay is shown first and the presenter
        // is asked for page current_page with SEARCH_COUNT items. The overlay is hidden again in
        // getDiscountedProductsSuccess.
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
            @Override
            public void onLoadMore(int current_page) {
                showProgressView();
                pDiscountedProducts.getDiscountedProducts(paramsDiscountProducts, current_page, BASE_PARAMS.SEARCH_COUNT);
            }
        };
        recyclerView.setOnScrollListener(endlessRecyclerOnScrollListener);
        // Initial load of page 0, issued directly because the scroll listener only fires once the
        // list is scrolled.
        pDiscountedProducts.getDiscountedProducts(paramsDiscountProducts, 0, BASE_PARAMS.SEARCH_COUNT);


        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(view -> {
            getActivity().finish();
        });

        // The theme colour is read from settings, falling back to an orange hex value.
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // colour.
        int colors = Color.parseColor(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        textViewBadge = view.findViewById(R.id.badge_text_view);
        // mutate() gives the badge its own copy of the drawable state, so the tint does not spread
        // to other views sharing the same background resource.
        textViewBadge.getBackground().mutate().setColorFilter(
                new PorterDuffColorFilter(colors, PorterDuff.Mode.SRC));

        imageViewCart = view.findViewById(R.id.img_cart);
        imageViewCart.setOnClickListener(view -> {
            // Sets the shared static GO_TO_BASKET flag, then starts ActivityHome with CLEAR_TOP
            // and NEW_TASK and finishes this activity, so the back stack returns to the home
            // screen.
            BASE_PARAMS.GO_TO_BASKET = true;
            Intent intent = new Intent(getContext(), ActivityHome.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        });
    }

    /**
     * Full-page loading overlay, shown before each extra page request and hidden once a page
     * arrives.
     */
    void showProgressView() {
        relativeLayoutProgressPage.setVisibility(View.VISIBLE);
    }

    void hideProgressView() {
        relativeLayoutProgressPage.setVisibility(View.GONE);
    }

    @Override
    public void getBasketCountSuccess(int newCount) {
        // A count of zero hides the badge; any other value, including a negative one, is shown as
        // plain text.
        if (newCount == 0)
            textViewBadge.setVisibility(View.GONE);
        else {
            textViewBadge.setVisibility(View.VISIBLE);
            textViewBadge.setText(newCount + "");
        }
    }

    @Override
    public void getDiscountedProductsSuccess() {
        // When the fragment is no longer attached, getContext returns null and the whole update is
        // skipped, including the preference reads below that need a context.
        if (getContext() != null) {
            adapterRecDiscountedProducts.notifyDataSetChanged();
            // The empty state depends on the adapter's item count after the notify. An empty first
            // page shows the animated empty layout; any later non-empty result hides it.
            if (adapterRecDiscountedProducts.getItemCount() == 0) {
                linearLayoutEmpty.setVisibility(View.VISIBLE);
                linearLayoutEmpty.startLayoutAnimation();
            } else linearLayoutEmpty.setVisibility(View.GONE);
            relativeLayoutPrg.setVisibility(View.GONE);
            hideProgressView();
            // After each successful page, the cart badge is refreshed through the presenter with
            // the stored mobile number and app type.
            pDiscountedProducts.getBasketCount("1", Utils.getStringPreference(getContext(),
                    USER_DATA, USER_MOBILE, ""), Utils.getStringPreference(getContext(),
                    APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        }
    }

    @Override
    public void getDiscountedProductsFailed(String message, int errorType) {
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, errorType, true);
    }

    @Override
    public void refreshRow() {
        // Hides the small progress view that refreshData shows, then redraws every row.
        relativeLayoutPrg.setVisibility(View.GONE);
        adapterRecDiscountedProducts.notifyDataSetChanged();
    }

    /**
     * Public entry point for re-syncing quantities: it shows the small progress view, asks the
     * presenter to update counts and refreshes the badge. refreshRow hides the same progress view.
     */
    public void refreshData() {
        relativeLayoutPrg.setVisibility(View.VISIBLE);
        pDiscountedProducts.updateCount();
        pDiscountedProducts.getBasketCount("1", Utils.getStringPreference(getContext(),
                USER_DATA, USER_MOBILE, ""), Utils.getStringPreference(getContext(),
                APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    @Override
    public void addToCartSimilarSuccess(int pos) {
        // Only the changed row is redrawn. Because the change animation is zero, the row updates
        // without a flicker.
        adapterRecDiscountedProducts.notifyItemChanged(pos);
        pDiscountedProducts.getBasketCount("1", Utils.getStringPreference(getContext(),
                USER_DATA, USER_MOBILE, ""), Utils.getStringPreference(getContext(),
                APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        // The open sheet is redrawn from the presenter's current item at pos, which carries the
        // new basket count. This also re-enables the plus and minus buttons that the click
        // handlers disabled.
        if (inShowingProduct)
            refreshProductDialog(pDiscountedProducts.ProductListAtPos(pos));
    }

    @Override
    public void showDialogProduct(ResponseProducts data, int pos) {
        // Each call inflates a fresh sheet layout and a new BottomSheetDialog; the widget fields
        // below are overwritten to point at this sheet.
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_product_2, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // A transparent window background lets only the inflated layout's own background show
        // around the sheet.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        textViewName = view1.findViewById(R.id.txt_prd_name);
        textViewPrice = view1.findViewById(R.id.txt_prd_price);
        textViewUserPrice = view1.findViewById(R.id.txt_prd_user_price);
        textViewPlus = view1.findViewById(R.id.txt_product_add);
        textViewCount = view1.findViewById(R.id.txt_product_count);
        textViewMinize = view1.findViewById(R.id.txt_product_minize);
        imageView = view1.findViewById(R.id.img_prd);
        relativeLayoutProgressProduct = view1.findViewById(R.id.progress_count);
        textViewTop = view1.findViewById(R.id.txt_discount_top);
        imageViewTop = view1.findViewById(R.id.img_product_promotion);
        textViewCountGeram = view1.findViewById(R.id.txt_product_count_geram);
        avLoadingIndicatorViewProduct = view1.findViewById(R.id.AVLoadingIndicatorView);

        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);

        // The local placeholder is loaded first, so the image is never blank when the URL is
        // empty; a non-empty URL then replaces it.
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.placeholder)
                .into(imageView);

        if (!TextUtils.isEmpty(data.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext())
                    .load(data.getImgUrl())
                    .placeholder(R.color.white)
                    .into(imageView);
        }
        textViewName.setText(data.getListName());
        Integer tmPrice = 0;
        Integer rialPrice = 0;
        String moneyType;
        // Prices are stored in rials. When the rial setting is off, both are divided by 10 with
        // integer division, so 125005 shows as 12500 with the toman label.
        if (Utils.getBooleanPreference(getContext(), APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            moneyType = getContext().getString(R.string.rial);
            tmPrice = data.getPrice();
            rialPrice = data.getUserPrice();
        } else {
            moneyType = getContext().getString(R.string.toman);
            tmPrice = data.getPrice() / 10;
            rialPrice = data.getUserPrice() / 10;
        }
        // When the two prices are equal, only the price is shown. Otherwise userPrice is shown as
        // well, on the line background, next to the current price. INVISIBLE rather than GONE
        // keeps the layout from shifting.
        if (data.getPrice().equals(data.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(tmPrice) + " " + moneyType);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(tmPrice) + " " + moneyType);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(rialPrice) + " " + moneyType);
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }

        relativeLayoutProgressProduct.setVisibility(View.GONE);
        // An item that is inactive, or whose stock equals -999, shows its status message in red in
        // place of the price. Its image is greyed out through a saturation-0 colour matrix, and
        // the plus button and count are hidden, so no quantity can be added.
        if (!data.getStatus() || data.getStock() == -999) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(data.getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int colors = Color.parseColor(Utils.getStringPreference(getContext(),
                    BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProduct.setIndicatorColor(colors);
            textViewPlus.getBackground().mutate().setColorFilter(
                    new PorterDuffColorFilter(colors, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
            imageView.setColorFilter(null);
            if (data.getUserPrice().equals(data.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                // The discount percentage uses integer maths on userPrice. For example, userPrice
                // 50000 and price 40000 give 100*10000/50000 = 20%, and 30000 against 20000 gives
                // 33%, truncated. This branch runs only when the two differ, but a userPrice of 0
                // would divide by zero.
                textViewTop.setText(((100 * (data.getUserPrice() - data.getPrice())) / data.getUserPrice()) + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(colors);
            }
            // Only items whose numberOfProduct is 1 can be added directly from the sheet. For
            // other items the minus button is hidden, and plus opens the product details screen.
            if (data.getNumberOfProduct() == 1) {
                // With nothing in the basket, the count, minus button and gram label are hidden
                // and minus is disabled, leaving plus as the only action.
                if (data.getCountInBasket() == 0) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    int colors1 = Color.parseColor(Utils.getStringPreference(getContext(),
                            BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
                    textViewMinize.getBackground().mutate().setColorFilter(
                            new PorterDuffColorFilter(colors1, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);
                    if (data.getUnit().equals("گرم")) {
                        // Basket counts for gram items are kept in kilos. They are rounded to
                        // whole grams, and the thousands and the remainder go into gram and kilo
                        // in that order. For example, 1.25 becomes 1250, so gram=1 and kilo=250
                        // and the label reads "1 کیلو و" then "250 گرم". A value of 0.5 gives
                        // gram=0, so only "500 گرم" is shown.
                        int gram = (int) Math.round((float) data.getCountInBasket() * 1000) / 1000;
                        int kilo = (int) Math.round((float) data.getCountInBasket() * 1000) % 1000;
                        if (gram == 0) textViewCountGeram.setText(kilo + " گرم");
                        else if (kilo == 0) textViewCountGeram.setText(gram + " کیلو");
                        else
                            textViewCountGeram.setText(gram + " کیلو و\n" + kilo + " گرم");

                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (data.getUnit().equals("گرم")) {
                        // For gram items the stock is compared in kilos. With count 1.5, step 500
                        // and stock 2, the sum 2.0 is not greater than 2, so plus stays enabled;
                        // at count 1.75 the sum 2.25 is greater, so plus is disabled. A disabled
                        // plus loses its tint and uses the theme colour as its text colour.
                        if ((data.getCountInBasket() + data.getStep() / 1000f) > data.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(colors);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(colors, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        // Items counted in units disable plus once the basket count reaches the
                        // stock.
                        if (data.getCountInBasket() >= data.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(colors);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(colors, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                }
            } else {
                textViewMinize.setVisibility(View.GONE);
            }
        }

        // The plus label is the plus string for directly addable items and a fixed glyph
        // otherwise. The count views are hidden for items that are not directly addable.
        if (data.getNumberOfProduct() == 1) {
            textViewPlus.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlus.setText("\uf550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
        // Tapping the image closes the sheet and opens the product details screen, passing the
        // product list id as a string extra.
        imageView.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                    .putExtra("id", data.getProductListId() + ""));
        });
        // For unit items, a trailing ".0" is stripped from the count (for example "3.0" becomes
        // "3") and the unit is appended. Gram items always show "0" here, because their amount
        // appears in the gram label instead.
        if (!data.getUnit().equals("گرم"))
            textViewCount.setText((data.getCountInBasket() + "").replaceAll("\\.0$", "") + " " + data.getUnit().replace("گرم", ""));
        else textViewCount.setText((0 + "").replace(".0", ""));
        // The plus handler reads the item captured when the sheet was opened. Directly addable
        // items reveal the count and minus views and send a delta; other items open product
        // details.
        textViewPlus.setOnClickListener(view -> {
            if (data.getNumberOfProduct() == 1) {
                textViewCount.setVisibility(View.VISIBLE);
                textViewMinize.setVisibility(View.VISIBLE);
                // The first addition to an empty basket uses the product's minimum rather than its
                // step. Gram values are divided by 1000 so the delta is in kilos, so a minimum of
                // 250 sends 0.25.
                if (data.getCountInBasket() == 0) {
                    if (data.getUnit().equals("گرم"))
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    else textViewCountGeram.setVisibility(View.GONE);
                    if (data.getCountInBasket() == 0) {
                        if (data.getUnit().equals("گرم"))
                            changeCount(((float) data.getMinimum() / 1000), pos, data.getSlug(), relativeLayoutProgressProduct);
                        else
                            changeCount(((float) data.getMinimum()), pos, data.getSlug(), relativeLayoutProgressProduct);
                    } else {
                        if (data.getUnit().equals("گرم"))
                            changeCount(((float) data.getStep() / 1000), pos, data.getSlug(), relativeLayoutProgressProduct);
                        else changeCount(1, pos, data.getSlug(), relativeLayoutProgressProduct);
                    }
                    // Plus stays disabled until a success or failure callback redraws the sheet,
                    // which blocks repeated taps while a change is pending.
                    textViewPlus.setEnabled(false);
                } else {
                    if (data.getUnit().equals("گرم"))
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    else textViewCountGeram.setVisibility(View.GONE);
                    // Later additions add one step: step/1000 kilos for gram items and 1 for unit
                    // items.
                    if (data.getUnit().equals("گرم"))
                        changeCount((data.getStep() / 1000f), pos, data.getSlug(), relativeLayoutProgressProduct);
                    else changeCount(1, pos, data.getSlug(), relativeLayoutProgressProduct);
                    textViewPlus.setEnabled(false);
                }
            } else {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                        .putExtra("id", data.getProductListId() + ""));
            }
        });
        textViewMinize.setOnClickListener(view -> {
            // Debug logging of the current count, the minimum, and the minimum in kilos before the
            // delta is chosen.
            Log.d("asdjpasd", "onBSearchProduct: " + data.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + data.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + (float) ((float) data.getMinimum() / 1000));

            // When the count equals the minimum, in units or in kilos, the whole minimum is
            // removed and the count drops to zero. For example, a minimum of 250 with count 0.25
            // sends -0.25. Any other count removes one step, so 0.75 with step 250 also sends
            // -0.25.
            if (data.getCountInBasket() == data.getMinimum() ||
                    data.getCountInBasket() == ((float) data.getMinimum() / 1000)) {
                if (data.getUnit().equals("گرم"))
                    changeCount(-1 * ((float) data.getMinimum()) / 1000, pos, data.getSlug(), relativeLayoutProgressProduct);
                else
                    changeCount(-1 * ((float) data.getMinimum()), pos, data.getSlug(), relativeLayoutProgressProduct);
            } else {
                if (data.getUnit().equals("گرم"))
                    changeCount(-1 * (data.getStep() / 1000f), pos, data.getSlug(), relativeLayoutProgressProduct);
                else changeCount(-1, pos, data.getSlug(), relativeLayoutProgressProduct);
            }
            // Minus is disabled until a callback redraws the sheet, for the same reason as plus.
            textViewMinize.setEnabled(false);
        });
        // inShowingProduct is set only after the sheet is shown. Cancel and dismiss both clear it,
        // so it is false no matter how the sheet closes.
        bottomSheetDialog.setContentView(view1);
        bottomSheetDialog.show();
        inShowingProduct = true;
        bottomSheetDialog.setOnCancelListener(dialogInterface -> inShowingProduct = false);
        bottomSheetDialog.setOnDismissListener(dialogInterface -> inShowingProduct = false);

    }

    /**
     * Shows the given progress overlay, which is the open sheet's count spinner, and forwards the
     * signed delta, row position and slug to the presenter. The add-to-cart callbacks later redraw
     * the row and the sheet.
     */
    public void changeCount(float step, int pos, String countType, RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
        pDiscountedProducts.changeCount(step, pos, countType, relativeLayout);
    }

    /**
     * Repeats the rendering of showDialogProduct on the sheet already open, using the widget
     * fields bound there; it creates no dialog and binds no listeners. Both buttons are re-enabled
     * first, and the branches below disable them again where the new data calls for it.
     */
    private void refreshProductDialog(ResponseProducts data) {
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);

        // The image view is reused here, so it is reset to the placeholder before any new load.
        // resize(600, 0) scales the image to 600 px wide and keeps its proportions.
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.placeholder)
                .into(imageView);

        if (!TextUtils.isEmpty(data.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext())
                    .load(data.getImgUrl())
                    .resize(600, 0)
                    .placeholder(R.color.white)
                    .into(imageView);
        }
        textViewName.setText(data.getListName());
        Integer tmPrice = 0;
        Integer rialPrice = 0;
        String moneyType;
        // Same rial-to-toman rule as in showDialogProduct: integer division by 10 unless the rial
        // setting is on.
        if (Utils.getBooleanPreference(getContext(), APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            moneyType = getContext().getString(R.string.rial);
            tmPrice = data.getPrice();
            rialPrice = data.getUserPrice();
        } else {
            moneyType = getContext().getString(R.string.toman);
            tmPrice = data.getPrice() / 10;
            rialPrice = data.getUserPrice() / 10;
        }
        if (data.getPrice().equals(data.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(tmPrice) + " " + moneyType);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(tmPrice) + " " + moneyType);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(rialPrice) + " " + moneyType);
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }

        relativeLayoutProgressProduct.setVisibility(View.GONE);
        // Same unavailable-item rule as in showDialogProduct: an inactive item or a stock of -999
        // shows the status message, greys the image and hides plus and count.
        if (!data.getStatus() || data.getStock() == -999) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(data.getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int colors = Color.parseColor(Utils.getStringPreference(getContext(),
                    APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProduct.setIndicatorColor(colors);
            textViewPlus.getBackground().mutate().setColorFilter(
                    new PorterDuffColorFilter(colors, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
            imageView.setColorFilter(null);
            if (data.getUserPrice().equals(data.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                // Same truncated percentage as in showDialogProduct, taken from the refreshed
                // prices.
                textViewTop.setText(((100 * (data.getUserPrice() - data.getPrice())) / data.getUserPrice()) + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(colors);
            }
            if (data.getNumberOfProduct() == 1) {
                if (data.getCountInBasket() == 0) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    int colors1 = Color.parseColor(Utils.getStringPreference(getContext(),
                            APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
                    textViewMinize.getBackground().mutate().setColorFilter(
                            new PorterDuffColorFilter(colors1, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);
                    if (data.getUnit().equals("گرم")) {
                        // Same kilo and gram split as in showDialogProduct, applied to the updated
                        // basket count.
                        int gram = (int) Math.round((float) data.getCountInBasket() * 1000) / 1000;
                        int kilo = (int) Math.round((float) data.getCountInBasket() * 1000) % 1000;
                        if (gram == 0) textViewCountGeram.setText(kilo + " گرم");
                        else if (kilo == 0) textViewCountGeram.setText(gram + " کیلو");
                        else
                            textViewCountGeram.setText(gram + " کیلو و\n" + kilo + " گرم");

                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (data.getUnit().equals("گرم")) {
                        // Re-checks whether one more step still fits the stock, so plus is
                        // disabled as soon as the new count reaches the limit.
                        if ((data.getCountInBasket() + data.getStep() / 1000f) > data.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(colors);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(colors, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        if (data.getCountInBasket() >= data.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(colors);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(colors, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                }
            } else {
                textViewMinize.setVisibility(View.GONE);
            }
        }

        if (data.getNumberOfProduct() == 1) {
            textViewPlus.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlus.setText("\uf550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
        // Same count text rule as in showDialogProduct: a unit count without a trailing ".0", or
        // "0" for gram items.
        if (!data.getUnit().equals("گرم"))
            textViewCount.setText((data.getCountInBasket() + "").replaceAll("\\.0$", "") + " " + data.getUnit().replace("گرم", ""));
        else textViewCount.setText((0 + "").replace(".0", ""));
    }


    @Override
    public void addToCartSimilarFailed(String message, int errorType, int pos) {
        // A failed change still redraws the row and the open sheet. That redraw re-enables the
        // buttons disabled on click before the error message appears at the bottom.
        adapterRecDiscountedProducts.notifyItemChanged(pos);
        if (inShowingProduct)
            refreshProductDialog(pDiscountedProducts.ProductListAtPos(pos));
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, errorType, false);
    }

}
