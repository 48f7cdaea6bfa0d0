/*
 * Shows one product group on a detail screen and lets the user pick a variant and change its
 * basket quantity. Loading starts at the end of initViews with the id extra of the host activity.
 * Requests go to pProductDetails, and the overridden IVProductDetails callbacks update the views
 * from the results. Once getProductDetailsSuccess stores productsGroup and products,
 * checkPropertiesToFindProduct matches the selected option ids of up to three property levels to a
 * concrete Product, shows its prices and calls setupCountInBasket. The text of
 * textViewCountInBasket holds the current quantity (whole grams for the gram unit); it is changed
 * before each cart request and restored from lastTextViewCountInBasket on failure, while
 * quantities typed in the counter dialogs are validated through pProductDetails before they reach
 * the cart.
 */
package com.lormenia.apikala.productDetailsResturan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.category.subCategory.ActivitySubCategory;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.myApiKala.mostRegister.ActivityMostUserRegister;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.LinearLayoutManagerWithSmoothScroller;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.models.Product;
import com.lormenia.apikala.productDetails.models.ProductList;
import com.lormenia.apikala.productDetails.models.ProductsGroup;
import com.lormenia.apikala.productDetailsResturan.adapters.AdapterCategoryTiny;
import com.lormenia.apikala.productDetailsResturan.adapters.AdapterComments;
import com.lormenia.apikala.productDetailsResturan.adapters.AdapterCounterSelectorProductDetailsResturant;
import com.lormenia.apikala.productDetailsResturan.adapters.AdapterProductImages;
import com.lormenia.apikala.productDetailsResturan.adapters.AdapterProperties;
import com.lormenia.apikala.productDetailsResturan.adapters.AdapterSimilarPrd;
import com.lormenia.apikala.productDetailsResturan.comment.show.ActivityShowComment;
import com.squareup.picasso.Callback;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Most handlers below read productsGroup, products and product, which stay null or empty until
 * getProductDetailsSuccess and checkPropertiesToFindProduct fill them, so they assume the details
 * have already loaded. The view fields are looked up once in initViews and reused by every
 * callback.
 */
public class FragmentProductDetailsResturan extends Fragment implements IVProductDetails {
    /**
     * Negative direction for canScrollVertically, which asks whether the content can still scroll
     * toward its top; true means the user has scrolled down away from the top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;
    private PProductDetails pProductDetails;
    private View view;
    private ImageView imageViewCart;
    private TextView textViewBadge;
    /**
     * Holds the most recently built counter dialog from either showCounter method. Each new dialog
     * replaces the reference, and the cart and validation callbacks dismiss it when it is not
     * null.
     */
    AlertDialog dialogCounter;
    /**
     * Selected option value ids for up to three property levels; 0 means nothing chosen at that
     * level. Level one starts from the selectedProduct value passed to getProductDetailsSuccess,
     * and checkPropertiesToFindProduct compares these ids with each variant's option ids.
     */
    private int levelOneSelectedPropertieId = 0;
    private int levelTwoSelectedPropertieId = 0;
    private int levelThreeSelectedPropertieId = 0;
    /**
     * Variants of the group, replaced with the response's list on load. The entry picked as
     * product is the same object as an element of this list, so updating the count of that list
     * entry also changes product.
     */
    private List<Product> products = new ArrayList<>();
    private ProductsGroup productsGroup;
    /**
     * The variant currently matched by the property selection, or null before any match; the plus,
     * minus and buy handlers read its slug, sale step, minimum and stock.
     */
    private Product product;
    private NestedScrollView nestedScrollView;
    private ImageView imageViewCircle;
    private LinearLayout linearLayoutSimilarProduct;
    private LinearLayout linearLayoutSComments;
    private RelativeLayout relativeLayoutPrg;
    private ExpansionLayout expansionLayout;
    private HorizontalScrollView horizontalScrollViewComments;
    private RelativeLayout relativeLayoutDes;
    private TextView textViewPriceTitle, textViewDiscount, textViewPromotion;
    private ImageView imageViewPromotion;
    private View viewDiscount;
    private TextView textViewBuyCountTitle;
    private TextView textViewUnit;
    private TextView textViewRate;
    private TextView textViewTopTitle;
    private TextView textViewDec;
    private TextView textViewTitle;
    private TextViewIranSansBold textViewPrice;
    private TextView textViewSalePrice;
    private ImageView imageViewBack;
    private RecyclerView recyclerViewProductsImages;
    private RecyclerView recyclerViewProductsDetails;
    private RecyclerView recyclerViewComments;
    private RecyclerView recyclerViewSimilarProducts;
    private RecyclerView recyclerViewCategory;
    private AdapterProductImages adapterProductImages;
    private AdapterProperties adapterProperties;
    private AdapterComments adapterComments;
    private AdapterSimilarPrd adapterSimilarPrd;
    private HorizontalScrollView horizontalScrollViewSuggestedPrds;
    private RelativeLayout relativeLayoutProgressCart;
    private TextView textViewSuggestedApps;
    private AdapterCategoryTiny adapterCategoryTiny;
    private ScrollingPagerIndicator scrollingPagerIndicator;
    private CustomProgressDialog customProgressDialog;
    private LinearLayout linearLayoutCounter;
    private CardView cardViewCountInBasket;
    private TextView textViewCountInBasket;
    /**
     * Basket count parsed from the text just before a plus, minus, buy or dialog add changes it,
     * so addToCartFailed can put the old value back.
     */
    private int lastTextViewCountInBasket = 0;
    private Button buttonAddToCart;
    private TextView textViewPlus, textViewMinize;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    RecyclerView recyclerViewDialog;
    /**
     * Receives the group's image list on each successful load; addAll appends without clearing
     * first.
     */
    private ArrayList<String> imgLinks = new ArrayList<>();
    TextView textViewCounterDec;
    LinearLayout linearLayoutRec, linearLayoutEdittext, linearLayoutProgressSelector;
    AdapterCounterSelectorProductDetailsResturant adapterCounterSelectorProductDetailsResturant;
    private Toolbar toolbar;
    private View viewTopOfSimilarProducts;
    private ProgressBar progressBarFav;
    private ImageView imageViewFav;
    private ParamsAddToCart paramsAddToCart;
    /**
     * Theme color parsed from the APP_COLOR preference in initViews, used to tint indicators,
     * backgrounds and the enabled quantity buttons.
     */
    private int color;
    /**
     * Together with added, limits the add-to-basket tooltip and vibration in addToCartSuccess to
     * the first success where added is true; addToCartSuccess sets it to false once that happens.
     */
    private boolean firstAdd = true;
    private TextView textViewTooltip;
    /**
     * Set to true only by the buy button for non-gram units, and to false by plus, minus and the
     * dialog add, so only a buy of that kind can trigger the first-time tooltip.
     */
    private boolean added = false;
    /**
     * Quantity string picked from the suggestion list through selectSelection. Each counter dialog
     * resets it to the empty string, which the confirm buttons treat as no choice made.
     */
    private String selectedPos = "";
    private AVLoadingIndicatorView avLoadingIndicatorViewCart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, as onCreateView requires; the fragment
        // manager adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_product_details_resturan, container, false);
        // initViews must run after view is assigned because every lookup in it goes through
        // view.findViewById.
        initViews();
        return view;
    }

    /**
     * Finds and styles every view, wires the click and scroll listeners, creates the adapters
     * around pProductDetails and finally starts the details request. pProductDetails is created
     * before any adapter because each adapter constructor receives it.
     */
    private void initViews() {
        customProgressDialog = new CustomProgressDialog();
        pProductDetails = new PProductDetails(this);
        toolbar = view.findViewById(R.id.toolbar);

        // The theme color falls back to the default hex string when the preference is missing;
        // Color.parseColor throws IllegalArgumentException if the stored value is not a valid
        // color string.
        String str = Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00");
        color = Color.parseColor(str);

        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(color);
        avLoadingIndicatorViewCart = view.findViewById(R.id.AVLoadingIndicatorViewCart);
        avLoadingIndicatorViewCart.setIndicatorColor(color);

        textViewBadge = view.findViewById(R.id.badge_text_view);
        // mutate gives this view its own copy of the background state, so tinting it does not
        // recolor other views that share the same drawable resource.
        textViewBadge.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        imageViewCircle = view.findViewById(R.id.img_above_cover);


        imageViewCart = view.findViewById(R.id.img_cart);
        // Sets the shared GO_TO_BASKET flag, then starts the home activity with NEW_TASK and
        // CLEAR_TOP so a running home instance is brought forward with the activities above it
        // cleared, and finishes the host activity.
        imageViewCart.setOnClickListener(v -> {
            BASE_PARAMS.GO_TO_BASKET = true;
            Intent intent = new Intent(getContext(), ActivityHome.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        });
        nestedScrollView = view.findViewById(R.id.nested_scroll_product);
        // Raises the toolbar elevation to 5 px while the content is scrolled below its top and
        // drops it to 0 at the top; the comparisons skip setElevation when the value is already
        // correct.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (nestedScrollView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                if (toolbar.getElevation() != 5)
                    toolbar.setElevation(5);
            } else {
                if (toolbar.getElevation() != 0)
                    toolbar.setElevation(0);
            }
        });
        linearLayoutSimilarProduct = view.findViewById(R.id.layout_all_similar_prd);
        // Opens the sub-category screen for the first entry of the group's category tree, passing
        // its name as the title and its id converted to a string; it relies on productsGroup
        // having loaded with a non-empty tree.
        linearLayoutSimilarProduct.setOnClickListener(v
                -> getContext().startActivity(new Intent(getContext(), ActivitySubCategory.class)
                .putExtra("title", productsGroup.getListCategoryTree().get(0).getCatName())
                .putExtra("id", productsGroup.getListCategoryTree().get(0).getCatId() + "")));
        linearLayoutSComments = view.findViewById(R.id.layout_comments);
        // Passes on the same id extra this screen was opened with, so the comments screen receives
        // the id of the current product group.
        linearLayoutSComments.setOnClickListener(v
                -> getContext().startActivity(new Intent(getContext(), ActivityShowComment.class)
                .putExtra("id", getActivity().getIntent().getStringExtra("id"))));
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        expansionLayout = view.findViewById(R.id.expansionLayout);
        expansionLayout.addListener((expansionLayout1, expanded) -> {
        });
        horizontalScrollViewComments = view.findViewById(R.id.horizontal_comments);
        textViewPriceTitle = view.findViewById(R.id.txt_price_title);
        textViewDiscount = view.findViewById(R.id.txt_discount);
        viewDiscount = view.findViewById(R.id.view_discount);
        textViewPromotion = view.findViewById(R.id.txt_top_discount);
        imageViewPromotion = view.findViewById(R.id.img_promotion);

        textViewDiscount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        viewDiscount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        textViewPromotion.setTextColor(color);
        relativeLayoutDes = view.findViewById(R.id.layout_des);
        textViewBuyCountTitle = view.findViewById(R.id.txt_buy_count_title);
        linearLayoutCounter = view.findViewById(R.id.layout_counter_center);
        // Tapping the quantity area opens the main-product counter dialog only when the APP_DIALOG
        // preference is true; with the default false the tap does nothing.
        linearLayoutCounter.setOnClickListener(v -> {
            boolean dialog = Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false);
            if (dialog) {
                showCounterDialogMainProduct(product);
            }
        });
        textViewUnit = view.findViewById(R.id.txt_buy_unit);
        textViewRate = view.findViewById(R.id.txt_rate);
        textViewTopTitle = view.findViewById(R.id.txt_title);
        textViewDec = view.findViewById(R.id.txt_dec);
        textViewTooltip = view.findViewById(R.id.txt_tooltip);
        textViewTooltip.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        textViewTitle = view.findViewById(R.id.txt_name);
        textViewPrice = view.findViewById(R.id.txt_price);
        textViewSalePrice = view.findViewById(R.id.txt_sale_price);
        imageViewBack = view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(v -> getActivity().finish());
        recyclerViewProductsImages = view.findViewById(R.id.rec_product_img);
        // Images scroll horizontally; the snap helper attached below settles the list on the
        // nearest item after a fling, and the pager indicator follows the same recycler.
        recyclerViewProductsImages.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext(), RecyclerView.HORIZONTAL, false));
        adapterProductImages = new AdapterProductImages(pProductDetails);
        recyclerViewProductsImages.setAdapter(adapterProductImages);
        scrollingPagerIndicator = view.findViewById(R.id.indicator);


        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewProductsImages);
        scrollingPagerIndicator.attachToRecyclerView(recyclerViewProductsImages);
        recyclerViewProductsDetails = view.findViewById(R.id.rec_properties);
        recyclerViewProductsDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterProperties = new AdapterProperties(pProductDetails);
        recyclerViewProductsDetails.setAdapter(adapterProperties);
        recyclerViewComments = view.findViewById(R.id.rec_comments);
        adapterComments = new AdapterComments(pProductDetails);
        recyclerViewComments.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerViewComments.setAdapter(adapterComments);
        textViewSuggestedApps = view.findViewById(R.id.txt_suggested_prd);
        viewTopOfSimilarProducts = view.findViewById(R.id.view_top_of_similar_prds);
        horizontalScrollViewSuggestedPrds = view.findViewById(R.id.scroll_suggest_prds);
        recyclerViewSimilarProducts = view.findViewById(R.id.rec_similar_prd);
        adapterSimilarPrd = new AdapterSimilarPrd(pProductDetails);
        recyclerViewSimilarProducts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // A zero change duration makes notifyItemChanged on a single similar-product row, as in
        // addToCartSimilarSuccess and changeRecPos, redraw it without the default cross-fade.
        recyclerViewSimilarProducts.getItemAnimator().setChangeDuration(0);
        recyclerViewSimilarProducts.setAdapter(adapterSimilarPrd);
        recyclerViewCategory = view.findViewById(R.id.rec_categories);
        adapterCategoryTiny = new AdapterCategoryTiny(pProductDetails);
        recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerViewCategory.setAdapter(adapterCategoryTiny);
        relativeLayoutProgressCart = view.findViewById(R.id.rel_progress_cart);
        cardViewCountInBasket = view.findViewById(R.id.card_count_in_basket);
        textViewCountInBasket = view.findViewById(R.id.txt_buy_count);
        // Same preference-gated dialog as the quantity layout, for taps on the count text itself.
        textViewCountInBasket.setOnClickListener(v -> {
            boolean dialog = Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false);
            if (dialog) {
                showCounterDialogMainProduct(product);
            }
        });
        textViewPlus = view.findViewById(R.id.btn_plus);
        // Adds one step. Plus is disabled until a cart callback recomputes the button states. For
        // the gram unit the text grows by the sale step in grams and the quantity sent is that
        // step in kilograms: with text "500" and a step of 250, the text becomes "750" and qty is
        // 0.25. Other units add 1 to both. The text changes before the request and is restored
        // from the snapshot if it fails.
        textViewPlus.setOnClickListener(v -> {
            textViewPlus.setEnabled(false);
            // The replace drops a ".0" left by float formatting, so parseInt accepts text such as
            // "3.0" as 3.
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);
            paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            if (productsGroup.getSaleUnit().equals("گرم")) {
                textViewCountInBasket.setText((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) + product.getSaleStep().intValue()) + "");
                paramsAddToCart.setQty((float) (product.getSaleStep().intValue() * 0.001));
            } else {
                textViewCountInBasket.setText((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) + 1) + "");
                paramsAddToCart.setQty(1);
            }
            paramsAddToCart.setSlug(product.getSlug());
            // The request carries the device's ANDROID_ID, the SDK level and ids read from
            // preferences, with "0" as the default for the app, customer and city ids.
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            pProductDetails.addToCart(paramsAddToCart);
            added = false;
        });
        textViewMinize = view.findViewById(R.id.btn_minize);
        // Removes one step, or the whole minimum when the count is exactly at the minimum, which
        // brings it to zero. For the gram unit with a minimum of 500 and a step of 250, text "500"
        // sends qty -0.5 and becomes "0", while "750" sends -0.25 and becomes "500". For other
        // units the text is compared with the minimum's string form; on a match the whole minimum
        // is removed, otherwise 1.
        textViewMinize.setOnClickListener(v -> {
            textViewMinize.setEnabled(false);
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);
            paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            if (productsGroup.getSaleUnit().equals("گرم")) {
                // Both sides have ".0" removed, so a minimum whose string form is "500.0" compares
                // equal to the text "500".
                if (textViewCountInBasket.getText().toString().replace(".0", "").equals((product.getMinimum() + "").replace(".0", ""))) {
                    paramsAddToCart.setQty((float) (-product.getMinimum().intValue() * 0.001));
                    textViewCountInBasket.setText((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) - product.getMinimum().intValue()) + "");
                } else {
                    paramsAddToCart.setQty((float) (product.getSaleStep().intValue() * -1 * 0.001));
                    textViewCountInBasket.setText((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) - product.getSaleStep().intValue()) + "");
                }
            } else {
                if (textViewCountInBasket.getText().toString().replace(".0", "").equals(product.getMinimum() + "")) {
                    paramsAddToCart.setQty(-product.getMinimum().intValue());
                    textViewCountInBasket.setText((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) - product.getMinimum().intValue()) + "");
                } else {
                    paramsAddToCart.setQty(-1);
                    textViewCountInBasket.setText((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) - 1) + "");
                }
            }
            added = false;
            paramsAddToCart.setSlug(product.getSlug());
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            pProductDetails.addToCart(paramsAddToCart);
        });
        buttonAddToCart = view.findViewById(R.id.btn_buy);
        buttonAddToCart.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        // Puts the first quantity of the variant in the basket. The text becomes the minimum and
        // the request sends that minimum, converted from grams to kilograms for the gram unit, so
        // a minimum of 500 shows "500" and sends 0.5.
        buttonAddToCart.setOnClickListener(v -> {
            buttonAddToCart.setEnabled(false);
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);
            // The text is set straight to the minimum rather than added to the old count, with
            // ".0" removed from its string form.
            textViewCountInBasket.setText((product.getMinimum() + "").replace(".0", ""));
            paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            if (cardViewCountInBasket.getVisibility() == View.VISIBLE) {
                if (productsGroup.getSaleUnit().equals("گرم")) {
                    paramsAddToCart.setQty(product.getMinimum().intValue());
                    paramsAddToCart.setQty((float) (product.getMinimum().intValue() * 0.001));
                } else {
                    paramsAddToCart.setQty(product.getMinimum().intValue());
                    added = true;
                }
            } else {
                if (productsGroup.getSaleUnit().equals("گرم")) {
                    paramsAddToCart.setQty(product.getMinimum().intValue());
                    paramsAddToCart.setQty((float) (product.getMinimum().intValue() * 0.001));
                } else {

                    paramsAddToCart.setQty(1);
                }
            }
            paramsAddToCart.setSlug(product.getSlug());
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            pProductDetails.addToCart(paramsAddToCart);
        });
        imageViewFav = view.findViewById(R.id.img_fav);
        // A favorite request is sent only when the stored mobile is not "0", asking for the
        // opposite of the current fave flag. The flag and icon change later in favProductSuccess,
        // and setFavIcon hides the progress shown here. Otherwise the registration screen opens.
        imageViewFav.setOnClickListener(v -> {
            if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
                ParamsMakeFavorite paramsMakeFavorite = new ParamsMakeFavorite();
                paramsMakeFavorite.setFave(!productsGroup.isFave());
                paramsMakeFavorite.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                // The product list id comes from the host activity's id extra; Integer.parseInt
                // throws NumberFormatException if it is not a whole number.
                paramsMakeFavorite.setProductListId(Integer.parseInt(getActivity().getIntent().getStringExtra("id")));
                paramsMakeFavorite.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                paramsMakeFavorite.setAddressID(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""));
                paramsMakeFavorite.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                paramsMakeFavorite.setAndroidVersion(Build.VERSION.SDK_INT + "");
                paramsMakeFavorite.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                paramsMakeFavorite.setAppVersion("61");
                paramsMakeFavorite.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                paramsMakeFavorite.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                pProductDetails.favProduct(paramsMakeFavorite);
                progressBarFav.setVisibility(View.VISIBLE);
            } else {
                getContext().startActivity(new Intent(getContext(), ActivityMostUserRegister.class));
            }
        });
        // Looked up after the favorite listener is set; that listener reads it only on a click,
        // which comes after initViews has finished.
        progressBarFav = view.findViewById(R.id.prg_fav);
        // Starts loading with the activity's id extra, the selected address id and the app type;
        // the outcome is handled by getProductDetailsSuccess or getProductDetailsFailed.
        pProductDetails.getProductDetails(getActivity().getIntent().getStringExtra("id"), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "") + "", Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    /**
     * Shows the basket count of the given variant and sets which quantity buttons work. A null
     * product hides the count card and disables buy. A zero count hides the card, enables buy and
     * plus and disables minus. Otherwise the count goes into textViewCountInBasket. Plus is
     * disabled when the stock is reached for units, or would be passed by another step for grams.
     * Minus shows the special glyph at the minimum.
     */
    private void setupCountInBasket(Product product) {
        if (product != null) {
            if (product.getCountInBasket() > 0) {
                if (productsGroup.getSaleUnit().equals("گرم")) {
                    textViewBuyCountTitle.setVisibility(View.VISIBLE);
                    textViewCountInBasket.setVisibility(View.GONE);
                    textViewUnit.setVisibility(View.GONE);
                    // Rounding to whole grams before splitting avoids float error: 1.25 kg gives
                    // 1250, so countK is 1 and countG 250. 0.75 gives countK 0 and only grams are
                    // shown, and 2.0 gives countG 0 and only kilograms are shown.
                    int countK = (int) Math.round(product.getCountInBasket() * 1000) / 1000;
                    int countG = (int) Math.round(product.getCountInBasket() * 1000) % 1000;
                    if (countK == 0) {
                        textViewBuyCountTitle.setText(countG + " گرم");
                    } else if (countG == 0) {
                        textViewBuyCountTitle.setText(countK + " کیلوگرم");
                    } else {
                        textViewBuyCountTitle.setText(countK + " کیلو و " + countG + " گرم");
                    }
                    // The text view keeps the gram value as a plain integer. For example, 1.25
                    // gives "1250". The plus, minus and stock checks below parse this text with
                    // Integer.parseInt.
                    textViewCountInBasket.setText(Math.round(product.getCountInBasket() * 1000) + "");
                } else {
                    textViewBuyCountTitle.setVisibility(View.GONE);
                    textViewCountInBasket.setVisibility(View.VISIBLE);
                    // Non-gram counts lose only a trailing ".0", so 3.0 shows "3" while 2.5 stays
                    // "2.5".
                    textViewCountInBasket.setText((("" + product.getCountInBasket()).replaceAll("\\.0$", "")));
                }
                cardViewCountInBasket.setVisibility(View.VISIBLE);

                if (productsGroup.getSaleUnit().equals("گرم")) {
                    // Stock is compared in kilograms after one more step. With 1750 g in the
                    // basket and a 250 g step, (1750 + 250) / 1000f = 2.0, so only a stock below 2
                    // disables plus. Float division keeps the fraction, so 1900 g plus 250 g gives
                    // 2.15.
                    if (product.getStock() < (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) + product.getSaleStep().intValue()) / 1000f) {
                        textViewMinize.setText("-");
                        setEnableDisableButton(textViewMinize, textViewPlus);
                    } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == product.getMinimum().intValue()) {
                        textViewMinize.setText("\uf1f8");
                        setEnableButton(textViewPlus, textViewMinize);
                    } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                        // A zero count hides the card and leaves only plus enabled.
                        cardViewCountInBasket.setVisibility(View.GONE);
                        textViewMinize.setText("-");
                        setEnableDisableButton(textViewPlus, textViewMinize);
                    } else {
                        textViewMinize.setText("-");
                        setEnableButton(textViewPlus, textViewMinize);
                    }
                    Log.d("tjtejutj", "setupCountInBasket: " + product.getCountInBasket());
                } else {
                    // Units compare the integer stock with the count for exact equality. With
                    // stock 5 and count 5, plus is disabled and only minus works. Minus also shows
                    // the special glyph if 5 is the minimum.
                    if (product.getStock().intValue() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                        if (product.getMinimum().intValue() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                            textViewMinize.setText("\uf1f8");
                        } else {
                            textViewMinize.setText("-");
                        }
                        setEnableDisableButton(textViewMinize, textViewPlus);
                    } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == product.getMinimum().intValue()) {
                        textViewMinize.setText("\uf1f8");
                        setEnableButton(textViewPlus, textViewMinize);
                    } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                        cardViewCountInBasket.setVisibility(View.GONE);
                        textViewMinize.setText("-");
                        setEnableDisableButton(textViewPlus, textViewMinize);
                    } else {
                        textViewMinize.setText("-");
                        setEnableButton(textViewPlus, textViewMinize);
                    }
                }

            } else {
                // Nothing of this variant is in the basket, so buy is offered again and only plus
                // is enabled.
                buttonAddToCart.setEnabled(true);
                cardViewCountInBasket.setVisibility(View.GONE);
                textViewMinize.setText("-");
                setEnableDisableButton(textViewPlus, textViewMinize);
            }
        } else {
            // No matched variant, so no quantity can be added.
            cardViewCountInBasket.setVisibility(View.GONE);
            buttonAddToCart.setEnabled(false);
        }
    }

    @Override
    public void getProductDetailsSuccess(ProductsGroup productsGroupResponse, int selectedProduct) {
        if (getContext() != null) {
            productsGroup = new ProductsGroup();
            productsGroup = productsGroupResponse;
            imgLinks.addAll(productsGroup.getImageList());
            products = productsGroupResponse.getProducts();
            // The selected product id returned with the group becomes the level-one choice, so a
            // group with one property level can match a variant without a tap.
            levelOneSelectedPropertieId = selectedProduct;
            setFavIcon();
            textViewTopTitle.setText(productsGroup.getListName());
            textViewTitle.setText(productsGroup.getListName());
            textViewDec.setText(productsGroup.getDescription());
            // An empty description hides its section; otherwise the section is shown and the
            // expansion panel is opened.
            if (productsGroup.getDescription().equals("")) {
                relativeLayoutDes.setVisibility(View.GONE);
            } else {
                relativeLayoutDes.setVisibility(View.VISIBLE);
                expansionLayout.expand(false);
            }
            textViewUnit.setText(productsGroup.getSaleUnit());
            textViewRate.setText(getString(R.string.user_rating) + " : " + productsGroup.getRating());
            // Ratings of 2.5 and above are shown in green and lower ones in red, so 2.5 is green
            // and 2.4 red.
            if (productsGroup.getRating() >= 2.5) {
                textViewRate.setTextColor(getContext().getResources().getColor(R.color.green_500));
            } else {
                textViewRate.setTextColor(getContext().getResources().getColor(R.color.red_500));
            }
            if (this.productsGroup.getSecondImgLink() != null && !this.productsGroup.getSecondImgLink().equals("")) {
                imageViewCircle.setVisibility(View.VISIBLE);
                PicassoTrustAll.getInstance(getContext())
                        .load(this.productsGroup.getSecondImgLink())
                        .into(imageViewCircle);
            } else {
                imageViewCircle.setVisibility(View.GONE);
            }
            // The per-unit price title appears for every sale unit except the one compared here
            // and reads the per-price label, the unit and a colon.
            if (!productsGroup.getSaleUnit().equals("عدد")) {
                textViewPriceTitle.setVisibility(View.VISIBLE);
                textViewPriceTitle.setText(getString(R.string.per_perice) + " " + productsGroup.getSaleUnit() + " : ");
            } else {
                textViewPriceTitle.setVisibility(View.GONE);
            }
            // The raw price is shown with the rial label when the rial preference is on; otherwise
            // it is shown in toman by integer division by 10, so 125005 becomes 12500.
            // checkPropertiesToFindProduct replaces this group default with the variant's price
            // when it finds a match.
            String toman = "";
            Integer price = 0;
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                toman = getContext().getString(R.string.rial);
                price = productsGroup.getDefaultPrice();
            } else {
                toman = getContext().getString(R.string.toman);
                price = productsGroup.getDefaultPrice() / 10;
            }
            // Refreshes the basket badge, whose count is shown by getBasketCountSuccess.
            pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + toman);
            // All five adapters are told their data changed once the group is stored; the
            // similar-products count is read afterwards to decide whether that section is shown.
            adapterProductImages.notifyDataSetChanged();
            adapterProperties.notifyDataSetChanged();
            adapterComments.notifyDataSetChanged();
            adapterSimilarPrd.notifyDataSetChanged();
            adapterCategoryTiny.notifyDataSetChanged();
            if (adapterSimilarPrd.getItemCount() == 0) {
                textViewSuggestedApps.setVisibility(View.GONE);
                horizontalScrollViewSuggestedPrds.setVisibility(View.GONE);
                viewTopOfSimilarProducts.setVisibility(View.GONE);
            } else {
                textViewSuggestedApps.setVisibility(View.VISIBLE);
                horizontalScrollViewSuggestedPrds.setVisibility(View.VISIBLE);
                viewTopOfSimilarProducts.setVisibility(View.VISIBLE);
            }
            // The scrolls are posted so they run after the new content is laid out. With smooth
            // scrolling off they jump at once: the two horizontal lists to their right end and the
            // page to its top.
            horizontalScrollViewSuggestedPrds.setSmoothScrollingEnabled(false);
            horizontalScrollViewSuggestedPrds.post(() -> {
                horizontalScrollViewSuggestedPrds.fullScroll(View.FOCUS_RIGHT);
            });
            horizontalScrollViewComments.setSmoothScrollingEnabled(false);
            horizontalScrollViewComments.post(() -> {
                horizontalScrollViewComments.fullScroll(View.FOCUS_RIGHT);
            });
            nestedScrollView.setSmoothScrollingEnabled(false);
            nestedScrollView.post(() -> {
                nestedScrollView.fullScroll(View.FOCUS_UP);
            });
            relativeLayoutPrg.setVisibility(View.GONE);
            // Only a group in stock goes on to variant matching. Otherwise buy, the count card and
            // every price and discount view are hidden, and the group's images are requested after
            // 100 ms.
            if (this.productsGroup.isStockStatus()) {
                checkPropertiesToFindProduct();
            } else {
                buttonAddToCart.setVisibility(View.GONE);
                cardViewCountInBasket.setVisibility(View.GONE);
                new Handler().postDelayed(() -> {
                    pProductDetails.setImageForPrd(this.productsGroup.getImageList());
                }, 100);
                viewDiscount.setVisibility(View.GONE);
                textViewPromotion.setVisibility(View.GONE);
                textViewDiscount.setVisibility(View.GONE);
                viewDiscount.setVisibility(View.GONE);
                textViewPrice.setVisibility(View.GONE);
                textViewPriceTitle.setVisibility(View.GONE);
                textViewSalePrice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getProductDetailsFailed(String msg) {
        // A failed load shows the message as a toast and finishes the host activity.
        Utils.createToast(getActivity(), msg);
        getActivity().finish();
    }


    @Override
    public void filterLevel1(int id) {
        adapterProperties.notifyDataSetChanged();
        levelOneSelectedPropertieId = id;
        levelTwoSelectedPropertieId = 0;
        levelThreeSelectedPropertieId = 0;
        cardViewCountInBasket.setVisibility(View.GONE);
        buttonAddToCart.setEnabled(false);
        checkPropertiesToFindProduct();
    }

    @Override
    public void filterLevel2(int id) {
        adapterProperties.notifyDataSetChanged();
        levelTwoSelectedPropertieId = id;
        cardViewCountInBasket.setVisibility(View.GONE);
        if (levelTwoSelectedPropertieId == 0) {
            buttonAddToCart.setEnabled(false);
        }
        buttonAddToCart.setEnabled(false);
        checkPropertiesToFindProduct();
    }

    @Override
    public void filterLevel3(int id) {
        adapterProperties.notifyDataSetChanged();
        levelThreeSelectedPropertieId = id;
        cardViewCountInBasket.setVisibility(View.GONE);
        if (levelThreeSelectedPropertieId == 0) {
            buttonAddToCart.setEnabled(false);
        }
        buttonAddToCart.setEnabled(false);
        checkPropertiesToFindProduct();
    }

    @Override
    public void addToCartSuccess() {
        if (getContext() != null) {
            for (int i = 0; i < products.size(); i++) {
                if (productsGroup.getSaleUnit().equals("گرم")) {
                    if (product.getSlug().equals(products.get(i).getSlug())) {
                        products.get(i).setCountInBasket(Float.parseFloat(textViewCountInBasket.getText().toString().replace(".0", "")) / 1000);
                    }
                } else {
                    if (product.getSlug().equals(products.get(i).getSlug())) {
                        products.get(i).setCountInBasket(Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")));
                    }
                }
            }
            pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            // The tooltip and vibration appear only on the first success after a buy that set
            // added. The tooltip scales out after 1500 ms and is hidden when that animation ends.
            if (firstAdd && added) {
                firstAdd = false;
                Utils.createVibrate(getContext());
                textViewTooltip.setText(getContext().getString(R.string.add_to_basket_success));
                textViewTooltip.setVisibility(View.VISIBLE);
                textViewTooltip.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_in));
                if (getContext() != null) {
                    new Handler().postDelayed(() -> {
                        // Context is checked again inside the delayed task because the fragment
                        // may detach during the 1500 ms wait.
                        if (getContext() != null) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_out);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    textViewTooltip.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            textViewTooltip.startAnimation(animation);
                        }
                    }, 1500);
                }
            }
            // Button states are recomputed from the count text in the same order as
            // setupCountInBasket. These branches also re-enable buy for a zero count and, for the
            // gram unit, for counts between the minimum and the stock limit.
            relativeLayoutProgressCart.setVisibility(View.GONE);
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            if (productsGroup.getSaleUnit().equals("گرم")) {
                if (product.getStock() < (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) + product.getSaleStep().intValue()) / 1000f) {
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewMinize, textViewPlus);
                    Log.d("asfpps4", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());
                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == product.getMinimum().intValue()) {
                    textViewMinize.setText("\uf1f8");
                    setEnableButton(textViewPlus, textViewMinize);
                    Log.d("uifggtoqhhq9", "1: " + textViewBuyCountTitle.getText().toString());
                    // At the minimum a scale-out of the tooltip is also scheduled after 1500 ms,
                    // with the same context checks as above.
                    if (getContext() != null) {
                        new Handler().postDelayed(() -> {
                            if (getContext() != null) {
                                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_out);
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        textViewTooltip.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                                textViewTooltip.startAnimation(animation);
                            }
                        }, 1500);
                    }
                    Log.d("asfpps3", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());
                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                    cardViewCountInBasket.setVisibility(View.GONE);
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewPlus, textViewMinize);
                    buttonAddToCart.setEnabled(true);
                    Log.d("asfpps2", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());
                } else {
                    textViewMinize.setText("-");
                    setEnableButton(textViewPlus, textViewMinize);
                    cardViewCountInBasket.setVisibility(View.VISIBLE);
                    buttonAddToCart.setEnabled(true);
                    Log.d("asfpps1", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());
                }
            } else {
                if (product.getStock().intValue() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                    if (product.getMinimum().intValue() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                        textViewMinize.setText("\uf1f8");
                    } else {
                        textViewMinize.setText("-");
                    }
                    setEnableDisableButton(textViewMinize, textViewPlus);
                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == product.getMinimum().intValue()) {
                    textViewMinize.setText("\uf1f8");
                    setEnableButton(textViewPlus, textViewMinize);
                    Log.d("uifggtoqhhq9", "2: " + textViewBuyCountTitle.getText().toString());
                    if (getContext() != null) {
                        new Handler().postDelayed(() -> {
                            if (getContext() != null) {
                                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_out);
                                animation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        textViewTooltip.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });
                                textViewTooltip.startAnimation(animation);
                            }
                        }, 1500);
                    }
                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                    cardViewCountInBasket.setVisibility(View.GONE);
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewPlus, textViewMinize);
                    buttonAddToCart.setEnabled(true);
                } else {
                    textViewMinize.setText("-");
                    setEnableButton(textViewPlus, textViewMinize);
                }
            }
        }

        // For the gram unit the count text is split into kilograms and grams for the title. "1250"
        // shows 1 kilo and 250 grams, "250" shows grams only and "2000" kilograms only. A text of
        // "0" falls through to the kilogram case and shows 0 kilograms.
        if (productsGroup.getSaleUnit().equals("گرم")) {
            textViewBuyCountTitle.setVisibility(View.VISIBLE);
            textViewCountInBasket.setVisibility(View.GONE);
            textViewUnit.setVisibility(View.GONE);
            int countK = Integer.parseInt(textViewCountInBasket.getText().toString()) / 1000;
            int countG = Integer.parseInt(textViewCountInBasket.getText().toString()) % 1000;
            if (countK == 0 && countG > 0) {
                textViewBuyCountTitle.setText(countG + " گرم");
            } else {
                if (countG == 0) {
                    textViewBuyCountTitle.setText(countK + " کیلوگرم");
                } else {
                    textViewBuyCountTitle.setText(countK + " کیلو و " + countG + " گرم");
                }
            }
        } else {
            textViewBuyCountTitle.setVisibility(View.GONE);
            textViewCountInBasket.setVisibility(View.VISIBLE);
        }
        // Any open counter dialog is closed once the cart change succeeds.
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
    }

    /**
     * Enables the first button in the theme color and disables the second in grey. Callers pass
     * plus and minus in either order depending on which should work, and it needs an attached
     * context to read the grey color.
     */
    private void setEnableDisableButton(TextView enableBtn, TextView disableBtn) {
        enableBtn.setEnabled(true);
        enableBtn.setTextColor(color);
        disableBtn.setEnabled(false);
        disableBtn.setTextColor(getContext().getResources().getColor(R.color.grey_500));
    }

    /**
     * Enables both buttons and gives both the theme color, used when the count is between its
     * limits.
     */
    private void setEnableButton(TextView enableBtn1, TextView enableBtn2) {
        enableBtn1.setEnabled(true);
        enableBtn1.setTextColor(color);
        enableBtn2.setEnabled(true);
        enableBtn2.setTextColor(color);
    }

    /**
     * Resets the price to the group default and hides the discount views, then looks for the
     * variant that matches the selected option ids. Each match sets product, enables buy, calls
     * setupCountInBasket, shows its user and sale prices with the discount percent and requests
     * its images.
     */
    private void checkPropertiesToFindProduct() {
        String toman = "";
        Integer price = 0;
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            toman = getContext().getString(R.string.rial);
            price = productsGroup.getDefaultPrice();
        } else {
            toman = getContext().getString(R.string.toman);
            price = productsGroup.getDefaultPrice() / 10;
        }
        textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + toman);
        textViewSalePrice.setVisibility(View.GONE);
        textViewDiscount.setVisibility(View.GONE);
        viewDiscount.setVisibility(View.GONE);
        textViewPromotion.setVisibility(View.GONE);
        textViewPrice.setBackgroundResource(0);
        // The property adapter's item count is the number of property levels. With none, the first
        // variant is used as is. With one to three, a variant matches when each selected id equals
        // one of its first option ids. The loops do not stop at a match, so if several variants
        // match, the last one wins.
        if (adapterProperties.getItemCount() == 0) {
            product = new Product();
            // Requires products to hold at least one entry; get(0) throws
            // IndexOutOfBoundsException on an empty list.
            product = products.get(0);
            setupCountInBasket(product);
            toman = "";
            price = 0;
            int salePrice = 0;
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                toman = getContext().getString(R.string.rial);
                price = product.getUserPrice();
                salePrice = product.getSalePrice();
            } else {
                toman = getContext().getString(R.string.toman);
                price = product.getUserPrice() / 10;
                salePrice = product.getSalePrice() / 10;
            }
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + toman);
            textViewSalePrice.setText(Utils.intToStringNoDecimal(salePrice) + " " + toman);
            textViewDiscount.setVisibility(View.VISIBLE);
            viewDiscount.setVisibility(View.VISIBLE);
            textViewPromotion.setVisibility(View.VISIBLE);
            // The discount percent uses integer math on the raw prices. User price 20000 and sale
            // price 15000 give (5000 * 100) / 20000 = 25; 30000 and 20000 give 33, with the
            // fraction dropped.
            textViewDiscount.setText((((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice()) + "%");
            // Equal prices hide the sale price, the discount badges and the line background of the
            // regular price. Different prices draw the line drawable behind the regular price and
            // show those views.
            if (product.getUserPrice().equals(product.getSalePrice())) {
                textViewSalePrice.setVisibility(View.GONE);
                textViewDiscount.setVisibility(View.GONE);
                textViewPrice.setBackgroundResource(0);
                viewDiscount.setVisibility(View.GONE);
                textViewPromotion.setVisibility(View.GONE);
            } else {
                textViewPrice.setBackgroundResource(R.drawable.line);
                textViewSalePrice.setVisibility(View.VISIBLE);
                textViewDiscount.setVisibility(View.VISIBLE);
                viewDiscount.setVisibility(View.VISIBLE);
                textViewPromotion.setVisibility(View.VISIBLE);
            }
            buttonAddToCart.setEnabled(true);
        } else if (adapterProperties.getItemCount() == 1) {
            for (int i = 0; i < products.size(); i++) {
                // Single level: the variant's first option id must equal the level-one choice.
                if (levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId()) {
                    product = new Product();
                    product = products.get(i);
                    setupCountInBasket(product);
                    buttonAddToCart.setEnabled(true);
                    toman = "";
                    price = 0;
                    int salePrice = 0;
                    if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                        toman = getContext().getString(R.string.rial);
                        price = product.getUserPrice();
                        salePrice = product.getSalePrice();
                    } else {
                        toman = getContext().getString(R.string.toman);
                        price = product.getUserPrice() / 10;
                        salePrice = product.getSalePrice() / 10;
                    }
                    textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + toman);
                    textViewSalePrice.setText(Utils.intToStringNoDecimal(salePrice) + " " + toman);
                    textViewDiscount.setVisibility(View.VISIBLE);
                    viewDiscount.setVisibility(View.VISIBLE);
                    // The promotion label is hidden first and shown again below only when the two
                    // prices differ.
                    textViewPromotion.setVisibility(View.GONE);
                    textViewDiscount.setText((((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice()) + "%");
                    if (product.getUserPrice().equals(product.getSalePrice())) {
                        textViewSalePrice.setVisibility(View.GONE);
                        textViewDiscount.setVisibility(View.GONE);
                        textViewPrice.setBackgroundResource(0);
                        viewDiscount.setVisibility(View.GONE);
                        textViewPromotion.setVisibility(View.GONE);
                    } else {
                        textViewPrice.setBackgroundResource(R.drawable.line);
                        textViewSalePrice.setVisibility(View.VISIBLE);
                        textViewDiscount.setVisibility(View.VISIBLE);
                        viewDiscount.setVisibility(View.VISIBLE);
                        textViewPromotion.setVisibility(View.VISIBLE);
                    }
                    // In this branch the variant's images are requested after a 100 ms delay,
                    // while the two- and three-level branches request them at once.
                    new Handler().postDelayed(() -> {
                        pProductDetails.setImageForPrd(product.getImageList());
                    }, 100);

                }
            }
        } else if (adapterProperties.getItemCount() == 2) {
            for (int i = 0; i < products.size(); i++) {
                // Either of the variant's two option ids may match either level, so order does not
                // matter: with level one 7 and level two 12, options [12, 7] match. Each variant
                // here needs at least two options, or get(1) throws.
                if (levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId())
                    if (levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId()
                    ) {
                        product = new Product();
                        product = products.get(i);
                        buttonAddToCart.setEnabled(true);
                        setupCountInBasket(product);
                        toman = "";
                        price = 0;
                        int salePrice = 0;
                        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                            toman = getContext().getString(R.string.rial);
                            price = product.getUserPrice();
                            salePrice = product.getSalePrice();
                        } else {
                            toman = getContext().getString(R.string.toman);
                            price = product.getUserPrice() / 10;
                            salePrice = product.getSalePrice() / 10;
                        }
                        textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + toman);
                        textViewSalePrice.setText(Utils.intToStringNoDecimal(salePrice) + " " + toman);
                        viewDiscount.setVisibility(View.VISIBLE);
                        textViewDiscount.setVisibility(View.VISIBLE);
                        textViewPromotion.setVisibility(View.GONE);
                        textViewDiscount.setText((((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice()) + "%");
                        if (product.getUserPrice().equals(product.getSalePrice())) {
                            textViewSalePrice.setVisibility(View.GONE);
                            textViewDiscount.setVisibility(View.GONE);
                            textViewPrice.setBackgroundResource(0);
                            viewDiscount.setVisibility(View.GONE);
                            textViewPromotion.setVisibility(View.GONE);
                        } else {
                            textViewPrice.setBackgroundResource(R.drawable.line);
                            textViewSalePrice.setVisibility(View.VISIBLE);
                            textViewDiscount.setVisibility(View.VISIBLE);
                            viewDiscount.setVisibility(View.VISIBLE);
                            textViewPromotion.setVisibility(View.VISIBLE);
                        }
                        pProductDetails.setImageForPrd(product.getImageList());
                    }
            }
        } else if (adapterProperties.getItemCount() == 3) {
            for (int i = 0; i < products.size(); i++) {
                // Three levels follow the same order-free rule over the first three option ids. If
                // the same id is chosen at two levels, one matching option satisfies both.
                if (levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId() || levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(2).getOptionValueId())
                    if (levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId() || levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(2).getOptionValueId())
                        if (levelThreeSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelThreeSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId() || levelThreeSelectedPropertieId == products.get(i).getOptionsForProduct().get(2).getOptionValueId()
                        ) {
                            product = new Product();
                            product = products.get(i);
                            buttonAddToCart.setEnabled(true);
                            setupCountInBasket(product);
                            toman = "";
                            price = 0;
                            int salePrice = 0;
                            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                                toman = getContext().getString(R.string.rial);
                                price = product.getUserPrice();
                                salePrice = product.getSalePrice();
                            } else {
                                toman = getContext().getString(R.string.toman);
                                price = product.getUserPrice() / 10;
                                salePrice = product.getSalePrice() / 10;
                            }
                            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + toman);
                            textViewSalePrice.setText(Utils.intToStringNoDecimal(salePrice) + " " + toman);
                            textViewDiscount.setVisibility(View.VISIBLE);
                            viewDiscount.setVisibility(View.VISIBLE);
                            textViewPromotion.setVisibility(View.GONE);
                            textViewDiscount.setText((((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice()) + "%");
                            if (product.getUserPrice().equals(product.getSalePrice())) {
                                textViewSalePrice.setVisibility(View.GONE);
                                textViewDiscount.setVisibility(View.GONE);
                                textViewPrice.setBackgroundResource(0);
                                viewDiscount.setVisibility(View.GONE);
                                textViewPromotion.setVisibility(View.GONE);
                            } else {
                                textViewPrice.setBackgroundResource(R.drawable.line);
                                textViewSalePrice.setVisibility(View.VISIBLE);
                                viewDiscount.setVisibility(View.VISIBLE);
                                textViewPromotion.setVisibility(View.VISIBLE);
                            }
                            pProductDetails.setImageForPrd(product.getImageList());
                        }
            }
        }
        // Buy is still disabled when no variant matched the selection; the group's own images are
        // then requested again after 100 ms.
        if (!buttonAddToCart.isEnabled()) {
            new Handler().postDelayed(() -> {
                pProductDetails.setImageForPrd(productsGroup.getImageList());
            }, 100);
        }
    }

    @Override
    public void addToCartFailed(String msg, int errorCode) {
        textViewCountInBasket.setText(lastTextViewCountInBasket + "");
        relativeLayoutProgressCart.setVisibility(View.GONE);
        setupCountInBasket(product);
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, errorCode, false);
    }

    @Override
    public void addToCartSimilarSuccess(int pos) {
        adapterSimilarPrd.notifyItemChanged(pos);
        pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
    }

    @Override
    public void addToCartSimilarFailed(String msg, int errorCode, int pos) {
        adapterSimilarPrd.notifyItemChanged(pos);
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, errorCode, false);
    }

    @Override
    public void showDialogHelper(String link) {
        // This local view shadows the fragment's view field, so the lookups below search the sheet
        // layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_btm_helper, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageViewHelper = view.findViewById(R.id.image_helper);
        PicassoTrustAll.getInstance(getContext())
                .load(link)
                .into(imageViewHelper, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                });
        Button buttonClose = view.findViewById(R.id.btn_close);
        buttonClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void favProductSuccess() {
        productsGroup.setFave(!productsGroup.isFave());
        setFavIcon();
    }

    @Override
    public void favProductFailed(String msg) {
        Utils.createToast(getActivity(), msg);
    }

    @Override
    public void setImageForPrdSuccess() {
        adapterProductImages.notifyDataSetChanged();
        recyclerViewProductsImages.smoothScrollToPosition(0);
    }

    @Override
    public void getBasketCountSuccess(int count) {
        if (count == 0) {
            textViewBadge.setVisibility(View.GONE);
        } else {
            textViewBadge.setVisibility(View.VISIBLE);
            textViewBadge.setText(count + "");
        }
    }

    /**
     * Public entry for refreshing counts from outside. It shows the loading overlay, asks
     * pProductDetails to update counts and refreshes the badge; refreshRow hides the overlay
     * again.
     */
    public void refreshProducts() {
        relativeLayoutPrg.setVisibility(View.VISIBLE);
        pProductDetails.updateCount();
        pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    /**
     * Draws the filled or bordered favorite icon from productsGroup's fave flag and hides the
     * favorite progress; productsGroup must be loaded.
     */
    private void setFavIcon() {
        if (productsGroup.isFave()) {
            imageViewFav.setImageResource(R.drawable.ic_baseline_favorite_24);
        } else if (!productsGroup.isFave()) {
            imageViewFav.setImageResource(R.drawable.ic_baseline_favorite_border_24);
        }
        progressBarFav.setVisibility(View.GONE);
    }

    @Override
    public void changeRecPos(int pos) {
        adapterSimilarPrd.notifyItemChanged(pos);
    }

    @Override
    public void refreshRow() {
        relativeLayoutPrg.setVisibility(View.GONE);
        if (product != null) {
            for (int i = 0; i < products.size(); i++) {
                for (int j = 0; j < BASE_PARAMS.basketModelsList.size(); j++) {
                    if (products.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(j).getSlug())) {
                        products.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(j).getQty());
                    }
                    if (product.getSlug().equals(BASE_PARAMS.basketModelsList.get(j).getSlug())) {
                        product.setCountInBasket(BASE_PARAMS.basketModelsList.get(j).getQty());
                    }
                }
            }
        }
        setupCountInBasket(product);
        adapterSimilarPrd.notifyDataSetChanged();
    }

    @Override
    public void showCounterDialog(ProductList productList, int pos) {
        selectedPos = "";
        if (productList.getUnit().equals("گرم")) {
            // This local view shadows the fragment field, so the lookups below search the dialog
            // layout, not the page.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            Window window = dialogCounter.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageViewDialog = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext())
                    .load(productList.getImgUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(imageViewDialog);
            // Stored in a field, like the three layouts below, so validateCountSuccess can write
            // the message and switch views in the open dialog.
            textViewCounterDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewTitle = view.findViewById(R.id.txt_name);
            textViewTitle.setText(productList.getListName());
            TextView textViewUnit = view.findViewById(R.id.txt_title_counter);
            textViewUnit.setText(productList.getUnit());
            EditText editTextCounter = view.findViewById(R.id.edittext_count);
            EditText editTextCounterGram = view.findViewById(R.id.edittext_count_kilo);
            // The IME next action on the kilogram field moves focus to the gram field; other
            // actions return false and keep the default handling.
            editTextCounterGram.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextCounter);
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
            Button btnAddCounter = view.findViewById(R.id.btn_add_count);
            // The color is read again from the same preference and default as the color field.
            String colorString = Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00");
            int themeColor = Color.parseColor(colorString);
            AVLoadingIndicatorView indicatorViewCounterGram = view.findViewById(R.id.av_loading_geram);
            indicatorViewCounterGram.setIndicatorColor(themeColor);

            btnAddCounter.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC));
            btnAddCounter.setTextColor(getContext().getResources().getColor(R.color.white));
            btnAddCounter.setOnClickListener(v -> {
                // With both fields empty, an error is shown on the kilogram field and nothing is
                // sent.
                if (editTextCounterGram.getText().toString().equals("") && editTextCounter.getText().toString().equals("")) {
                    editTextCounterGram.setError(getString(R.string.enter_selected_meghdar));
                } else {
                    ParamsValidator validate = new ParamsValidator();
                    // Kilo and gram fields are joined into a decimal kilogram quantity
                    if (editTextCounterGram.getText().toString().equals("") && !editTextCounter.getText().toString().equals("")) {
                        // Grams are padded to three decimal places: "5" gives 0.005, "50" gives
                        // 0.050 and "250" gives 0.250. A gram entry longer than three digits
                        // matches no length, so no quantity is set.
                        if (editTextCounter.getText().toString().length() == 1) {
                            validate.setQty("0.00" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 2) {
                            validate.setQty("0.0" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 3) {
                            validate.setQty("0." + editTextCounter.getText().toString());
                        }
                    } else if (!editTextCounterGram.getText().toString().equals("") && editTextCounter.getText().toString().equals("")) {
                        // Kilograms alone get ".000", so "2" becomes "2.000"; with both fields
                        // filled, "1" and "25" give "1.025".
                        validate.setQty(editTextCounterGram.getText().toString() + ".000");
                    } else if (!editTextCounterGram.getText().toString().equals("") && !editTextCounter.getText().toString().equals("")) {
                        if (editTextCounter.getText().toString().length() == 1) {
                            validate.setQty(editTextCounterGram.getText().toString() + ".00" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 2) {
                            validate.setQty(editTextCounterGram.getText().toString() + ".0" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 3) {
                            validate.setQty(editTextCounterGram.getText().toString() + "." + editTextCounter.getText().toString());
                        }
                    }
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setSlug(productList.getSlug());
                    // The typed quantity is validated for this product's slug, and pos travels
                    // with it to identify the row. The progress stays shown until
                    // validateCountSuccess or validateCountFailed.
                    pProductDetails.validateCount(validate, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCounter);
                }
            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button btnConfirmCounter = view.findViewById(R.id.btn_confirm_counter);
            // Confirms a quantity picked from the suggestion list. With nothing picked, a message
            // chosen by unit is shown with a vibration. Otherwise the pick is validated and the
            // dialog is made non-cancelable while the request runs.
            btnConfirmCounter.setOnClickListener(v -> {
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }

                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator validate = new ParamsValidator();
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setQty(selectedPos);
                    validate.setSlug(productList.getSlug());
                    pProductDetails.validateCount(validate, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            // Each dialog gets a new selector adapter around pProductDetails that replaces the
            // field, so notifySelectionRec and the validation callbacks work on the latest dialog
            // only.
            this.recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorProductDetailsResturant = new AdapterCounterSelectorProductDetailsResturant(pProductDetails);
            this.recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetailsResturant);
            Utils.requestFocus(getContext(), editTextCounterGram);
            dialogCounter.setView(view);
            dialogCounter.show();
            // When the dialog closes, the host window's soft input is set to stay hidden, so the
            // keyboard does not reappear on the details page.
            dialogCounter.setOnDismissListener(dialog -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            Window window = dialogCounter.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageViewDialog = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext())
                    .load(productList.getImgUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(imageViewDialog);
            textViewCounterDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewTitle = view.findViewById(R.id.txt_name);
            textViewTitle.setText(productList.getListName());
            TextView textViewUnit = view.findViewById(R.id.txt_title_counter);
            textViewUnit.setText(productList.getUnit());
            EditText editTextCounter = view.findViewById(R.id.edittext_count);
            // The field hint is one of two fixed strings, chosen by whether the unit equals one of
            // the two strings compared here.
            if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                editTextCounter.setHint("مقدار");
            } else {
                editTextCounter.setHint("تعداد");
            }
            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            Button btnAddCounter = view.findViewById(R.id.btn_add_count);
            String colorString = Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00");
            int themeColor = Color.parseColor(colorString);
            AVLoadingIndicatorView indicatorViewCounterAdad = view.findViewById(R.id.av_loading_adad);
            indicatorViewCounterAdad.setIndicatorColor(themeColor);
            btnAddCounter.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC));
            btnAddCounter.setTextColor(getContext().getResources().getColor(R.color.white));
            btnAddCounter.setOnClickListener(v -> {
                if (!editTextCounter.getText().toString().equals("")) {
                    ParamsValidator validate = new ParamsValidator();
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setQty(editTextCounter.getText().toString());
                    validate.setSlug(productList.getSlug());
                    pProductDetails.validateCount(validate, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCounter);
                } else {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                        editTextCounter.setError(getString(R.string.enter_selected_meghdar));
                    } else {
                        editTextCounter.setError(getString(R.string.enter_selected_tedad));
                    }
                }
            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button btnConfirmCounter = view.findViewById(R.id.btn_confirm_counter);
            btnConfirmCounter.setOnClickListener(v -> {
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator validate = new ParamsValidator();
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setQty(selectedPos);
                    validate.setSlug(productList.getSlug());
                    pProductDetails.validateCount(validate, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            this.recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorProductDetailsResturant = new AdapterCounterSelectorProductDetailsResturant(pProductDetails);
            this.recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetailsResturant);
            Utils.requestFocus(getContext(), editTextCounter);
            dialogCounter.setView(view);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialog -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        }
    }

    @Override
    public void notifySelectionRec() {
        adapterCounterSelectorProductDetailsResturant.notifyDataSetChanged();
    }

    @Override
    public void selectSelection(String selectedProduct) {
        this.selectedPos = selectedProduct;
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate responseCountValidate, int pos, String slug) {
        if (responseCountValidate.getResponse().getIsCorrect()) {
            pProductDetails.changeCount((Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions())), pos, slug);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            textViewCounterDec.setText(responseCountValidate.getResponse().getMessage());
            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            if (adapterCounterSelectorProductDetailsResturant.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorProductDetailsResturant.notifyDataSetChanged();
        }
    }

    @Override
    public void validateCountFailed(String msg, int errorCode) {
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, errorCode, false);
    }


    @Override
    public void showCounterDialogMainProduct(Product product) {
        selectedPos = "";
        if (productsGroup.getSaleUnit().equals("گرم")) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            Window window = dialogCounter.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageViewDialog = view.findViewById(R.id.img_dialog);
            // The image is loaded only when the variant has at least one image; otherwise the view
            // keeps its layout default.
            if (product.getImageList().size() > 0) {
                PicassoTrustAll.getInstance(getContext())
                        .load(product.getImageList().get(0))
                        .placeholder(R.drawable.placeholder)
                        .into(imageViewDialog);
            }
            textViewCounterDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewTitle = view.findViewById(R.id.txt_name);
            textViewTitle.setText(productsGroup.getListName());
            TextView textViewUnit = view.findViewById(R.id.txt_title_counter);
            textViewUnit.setText(productsGroup.getSaleUnit());
            EditText editTextCounter = view.findViewById(R.id.edittext_count);
            EditText editTextCounterGram = view.findViewById(R.id.edittext_count_kilo);
            editTextCounterGram.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextCounter);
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
            Button btnAddCounter = view.findViewById(R.id.btn_add_count);

            String colorString = Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00");
            int themeColor = Color.parseColor(colorString);

            AVLoadingIndicatorView indicatorViewCounterGram = view.findViewById(R.id.av_loading_geram);
            indicatorViewCounterGram.setIndicatorColor(themeColor);
            btnAddCounter.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC));
            btnAddCounter.setTextColor(getContext().getResources().getColor(R.color.white));
            btnAddCounter.setOnClickListener(v -> {
                if (editTextCounterGram.getText().toString().equals("") && editTextCounter.getText().toString().equals("")) {
                    editTextCounterGram.setError(getString(R.string.enter_selected_meghdar));
                } else {
                    ParamsValidator validate = new ParamsValidator();
                    // Kilo and gram fields are joined into a decimal kilogram quantity
                    if (editTextCounterGram.getText().toString().equals("") && !editTextCounter.getText().toString().equals("")) {
                        // Same padding as the similar-product dialog: "75" grams alone gives
                        // "0.075".
                        if (editTextCounter.getText().toString().length() == 1) {
                            validate.setQty("0.00" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 2) {
                            validate.setQty("0.0" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 3) {
                            validate.setQty("0." + editTextCounter.getText().toString());
                        }
                    } else if (!editTextCounterGram.getText().toString().equals("") && editTextCounter.getText().toString().equals("")) {
                        validate.setQty(editTextCounterGram.getText().toString() + ".000");
                    } else if (!editTextCounterGram.getText().toString().equals("") && !editTextCounter.getText().toString().equals("")) {
                        if (editTextCounter.getText().toString().length() == 1) {
                            validate.setQty(editTextCounterGram.getText().toString() + ".00" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 2) {
                            validate.setQty(editTextCounterGram.getText().toString() + ".0" + editTextCounter.getText().toString());
                        } else if (editTextCounter.getText().toString().length() == 3) {
                            validate.setQty(editTextCounterGram.getText().toString() + "." + editTextCounter.getText().toString());
                        }
                    }
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setSlug(product.getSlug());
                    // Unlike the similar-product dialog, no position is passed; the slug
                    // identifies the variant.
                    pProductDetails.validateCountMainProduct(validate, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCounter);
                }
            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button btnConfirmCounter = view.findViewById(R.id.btn_confirm_counter);
            // Confirms a picked suggestion for the page's variant, with the same empty-choice
            // message and vibration as the other dialog.
            btnConfirmCounter.setOnClickListener(v -> {
                if (selectedPos.equals("")) {
                    if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator validate = new ParamsValidator();
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setQty(selectedPos);
                    validate.setSlug(product.getSlug());
                    pProductDetails.validateCountMainProduct(validate, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    // The dialog is locked against cancel while validation runs, so the result
                    // still has a dialog to update.
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            this.recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorProductDetailsResturant = new AdapterCounterSelectorProductDetailsResturant(pProductDetails);
            this.recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetailsResturant);
            Utils.requestFocus(getContext(), editTextCounterGram);
            dialogCounter.setView(view);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialog -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            Window window = dialogCounter.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageViewDialog = view.findViewById(R.id.img_dialog);
            if (product.getImageList().size() > 0) {
                PicassoTrustAll.getInstance(getContext())
                        .load(product.getImageList().get(0))
                        .placeholder(R.drawable.placeholder)
                        .into(imageViewDialog);
            }
            textViewCounterDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewTitle = view.findViewById(R.id.txt_name);
            textViewTitle.setText(productsGroup.getListName());
            TextView textViewUnit = view.findViewById(R.id.txt_title_counter);
            textViewUnit.setText(productsGroup.getSaleUnit());
            EditText editTextCounter = view.findViewById(R.id.edittext_count);
            if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                editTextCounter.setHint("مقدار");
            } else {
                editTextCounter.setHint("تعداد");
            }
            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            Button btnAddCounter = view.findViewById(R.id.btn_add_count);

            String colorString = Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00");
            int themeColor = Color.parseColor(colorString);

            AVLoadingIndicatorView indicatorViewCounterAdad = view.findViewById(R.id.av_loading_adad);
            indicatorViewCounterAdad.setIndicatorColor(themeColor);
            btnAddCounter.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC));
            btnAddCounter.setTextColor(getContext().getResources().getColor(R.color.white));
            btnAddCounter.setOnClickListener(v -> {
                if (!editTextCounter.getText().toString().equals("")) {
                    ParamsValidator validate = new ParamsValidator();
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setQty(editTextCounter.getText().toString());
                    validate.setSlug(product.getSlug());
                    pProductDetails.validateCountMainProduct(validate, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCounter);
                } else {
                    if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                        editTextCounter.setError(getString(R.string.enter_selected_meghdar));
                    } else {
                        editTextCounter.setError(getString(R.string.enter_selected_tedad));
                    }
                }
            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button btnConfirmCounter = view.findViewById(R.id.btn_confirm_counter);
            btnConfirmCounter.setOnClickListener(v -> {
                if (selectedPos.equals("")) {
                    if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                        textViewToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator validate = new ParamsValidator();
                    validate.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    validate.setQty(selectedPos);
                    validate.setSlug(product.getSlug());
                    pProductDetails.validateCountMainProduct(validate, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            this.recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorProductDetailsResturant = new AdapterCounterSelectorProductDetailsResturant(pProductDetails);
            this.recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetailsResturant);
            Utils.requestFocus(getContext(), editTextCounter);
            dialogCounter.setView(view);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialog -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        }
    }

    @Override
    public void validateCountMainProductSuccess(ResponseCountValidate responseCountValidate, String slug) {
        if (responseCountValidate.getResponse().getIsCorrect()) {
            // Plus is disabled and the count snapshotted as in the plus handler, so
            // addToCartFailed can restore it.
            textViewPlus.setEnabled(false);
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);
            ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            if (productsGroup.getSaleUnit().equals("گرم")) {
                // The gram unit shows the kilogram answer as grams: "1.25" gives 1250.0, which
                // becomes "1250" once ".0" is removed; other units show the number itself, so "3"
                // stays "3".
                textViewCountInBasket.setText((Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions()) * 1000 + "").replace(".0", ""));
                paramsAddToCart.setQty(Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions()));
            } else {
                textViewCountInBasket.setText((Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions()) + "").replace(".0", ""));
                paramsAddToCart.setQty(Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions()));
            }
            paramsAddToCart.setSlug(product.getSlug());
            paramsAddToCart.setDirectAdd(true);

            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            pProductDetails.addToCart(paramsAddToCart);
            added = false;
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            textViewCounterDec.setText(responseCountValidate.getResponse().getMessage());
            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            if (adapterCounterSelectorProductDetailsResturant.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorProductDetailsResturant.notifyDataSetChanged();
        }
    }

    @Override
    public void validateCountMainProductFailed(String msg, int errorCode) {
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, errorCode, false);
    }

}
