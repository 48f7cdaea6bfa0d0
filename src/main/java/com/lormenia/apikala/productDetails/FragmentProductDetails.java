package com.lormenia.apikala.productDetails;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lormenia.apikala.productDetails.adapters.AdapterCategoryTiny;
import com.lormenia.apikala.productDetails.adapters.AdapterComments;
import com.lormenia.apikala.productDetails.adapters.AdapterCounterSelectorProductDetails;
import com.lormenia.apikala.productDetails.adapters.AdapterProductImages;
import com.lormenia.apikala.productDetails.adapters.AdapterProperties;
import com.lormenia.apikala.productDetails.adapters.AdapterSimilarPrd;
import com.lormenia.apikala.productDetails.comment.show.ActivityShowComment;
import com.lormenia.apikala.productDetails.models.Product;
import com.lormenia.apikala.productDetails.models.ProductList;
import com.lormenia.apikala.productDetails.models.ProductsGroup;
import com.squareup.picasso.Callback;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class FragmentProductDetails extends Fragment implements IVProductDetails {

    //view
    private View view;
    /**
     * App accent colour parsed once in initViews from the APP_COLOR preference (default
     * "#ff7f00"); reused to tint the badge, discount views, tooltip, loading indicators and the
     * add button.
     */
    private int color;
    private ExpansionLayout expansionLayout;
    private NestedScrollView nestedScrollView;
    private LinearLayout linearLayoutSimilarProduct, linearLayoutSComments;
    /**
     * Widgets of the similar-product bottom sheet; showDialogProduct assigns them on each opening
     * and refreshProductDialog redraws through them, so they always point at the most recently
     * built sheet.
     */
    private TextView textViewBuyCountTitle, textViewCountDialog, textViewUserPriceDialog, textViewMinizeDialog, textViewOptionDes, textViewCountGeramDialog, textViewNameDialog, textViewPriceDialog, textViewPlusDialog, textViewTopDialog;
    private Button buttonAddToCart;
    private RelativeLayout relativeLayoutProgressCart;
    /**
     * Message text of the current counter dialog; the validation callbacks write the server's
     * message into it when a typed quantity is rejected.
     */
    TextView textViewCounterDec;
    private ImageView imageViewCart, imageViewDialog, imageViewTopDialog, imageViewBack;
    private CardView cardViewCountInBasket;
    private TextView textViewMinize, textViewPlus, textViewCountInBasket, textViewBadge;
    private RecyclerView recyclerViewProductsImages, recyclerViewComments, recyclerViewProductsDetails, recyclerViewSimilarProducts, recyclerViewCategory;
    private AVLoadingIndicatorView avLoadingIndicatorView, avLoadingIndicatorViewCart, avLoadingIndicatorViewProductDialog;
    private RelativeLayout relativeLayoutPrg, relativeLayoutProgressProductDialog;
    private AdapterProductImages adapterProductImages;
    private TextViewIranSansBold textViewPrice;
    /**
     * textViewPrice shows the user price (struck through with the line drawable when discounted)
     * and textViewSalePrice the sale price; textViewDiscount and viewDiscount carry the percentage
     * badge.
     */
    private TextView textViewSalePrice, textViewPromotion, textViewDec, textViewDiscount, textViewUnit, textViewTitle, textViewTopTitle, textViewSuggestedApps, textViewTooltip, textViewRate, textViewPriceTitle;
    private ScrollingPagerIndicator scrollingPagerIndicator;
    private ImageView imageViewFav, imageViewPromotion;
    private Toolbar toolbar;
    private RelativeLayout relativeLayoutDes;
    /**
     * Shows the bottom message dialog used by every cart and validation failure callback.
     */
    private CustomProgressDialog customProgressDialog;
    //presenter
    private PProductDetails pProductDetails;
    //adapter
    private AdapterProperties adapterProperties;
    private AdapterComments adapterComments;
    private AdapterSimilarPrd adapterSimilarPrd;
    private AdapterCategoryTiny adapterCategoryTiny;
    private LinearLayout linearLayoutCounter;
    AdapterCounterSelectorProductDetails adapterCounterSelectorProductDetails;
    //models
    private ParamsAddToCart paramsAddToCart;
    /**
     * Whole product group from the last details response; null until getProductDetailsSuccess
     * runs, and most click handlers read it, so they rely on the details having loaded first.
     */
    private ProductsGroup productsGroup;
    /**
     * Variant currently chosen by checkPropertiesToFindProduct; the plus, minus, add and
     * counter-dialog paths send its slug and read its minimum, step and stock.
     */
    private Product product;
    //props
    private int levelOneSelectedPropertieId = 0, levelTwoSelectedPropertieId = 0, levelThreeSelectedPropertieId = 0;
    /**
     * Variants of the group, replaced on each details success; addToCartSuccess and refreshRow
     * update their countInBasket by slug.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Integer count shown before the latest cart request; addToCartFailed writes it back so the
     * optimistic change is undone.
     */
    private int lastTextViewCountInBasket = 0;
    /**
     * Image links appended with addAll on every details success, so a second load adds to the list
     * rather than replacing it.
     */
    private ArrayList<String> imgLinks = new ArrayList<>();
    private View viewDiscount, viewTopOfSimilarProducts;
    /**
     * Together with added, limits the add-to-basket success tooltip to one showing: the tooltip
     * needs firstAdd still true and added set by the add button, and showing it clears firstAdd.
     */
    private boolean firstAdd = true;
    private boolean added = false;
    /**
     * True while the similar-product bottom sheet is on screen; addToCartSimilarSuccess uses it to
     * decide whether to redraw the sheet.
     */
    private boolean inShowingProduct = false;
    private HorizontalScrollView horizontalScrollViewComments, horizontalScrollViewSuggestedPrds;
    /**
     * Negative direction for canScrollVertically; true means content can still scroll up, so the
     * view is not at the top.
     */
    private static final int SCROLL_DIRECTION_UP = -1;
    /**
     * Quantity string picked from the counter dialog's suggestion list through selectSelection;
     * reset to "" each time a counter dialog opens, and "" makes the confirm button show the
     * nothing-selected message.
     */
    private String selectedPos = "";
    private ProgressBar progressBarFav;
    /**
     * Latest counter dialog; replaced on each opening and dismissed by the cart and validation
     * callbacks when non-null.
     */
    AlertDialog dialogCounter;
    /**
     * Counter dialog sections: the suggestion list, the typed-entry area and a progress row; the
     * validation callbacks swap between them.
     */
    LinearLayout linearLayoutRec, linearLayoutEdittext, linearLayoutProgressSelector;
    RecyclerView recyclerViewDialog;

    /**
     * Public no-argument constructor, which the Android fragment framework needs to re-create the
     * fragment.
     */
    public FragmentProductDetails() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and hands it to initViews, which also fires the details request, so each
     * new view triggers a fresh load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_product_details, container, false);
        initViews();
        return view;
    }

    /**
     * Redraws the similar-product bottom sheet from an updated list item after a count change; it
     * writes to the sheet fields set by showDialogProduct, so it must only run while that sheet
     * exists, which addToCartSimilarSuccess checks through inShowingProduct.
     */
    private void refreshProductDialog(ProductList productsGroup) {
        // Both buttons start enabled because the click handlers disable them while a request runs;
        // the branches below disable them again only where limits require.
        textViewMinizeDialog.setEnabled(true);
        textViewPlusDialog.setEnabled(true);
        // The placeholder is loaded first so an item without an image URL does not keep a previous
        // item's picture; resize(600, 0) scales to 600 px width and keeps the aspect ratio.
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageViewDialog);
        if (!TextUtils.isEmpty(productsGroup.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext()).load(productsGroup.getImgUrl()).resize(600, 0).placeholder(R.color.white).into(imageViewDialog);
        }
        textViewNameDialog.setText(productsGroup.getListName());
        //price
        Integer userPrice = 0;
        Integer price = 0;
        String currencyUnit = "";

        // Rial preference (default false): when set, prices show as stored; otherwise they are
        // divided by 10 with integer division under the toman label, e.g. 125,005 becomes 12,500.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            //rial
            currencyUnit = getContext().getString(R.string.rial);
            price = productsGroup.getPrice();
            userPrice = productsGroup.getUserPrice();
        } else {
            //toman
            currencyUnit = getContext().getString(R.string.toman);
            price = productsGroup.getPrice() / 10;
            userPrice = productsGroup.getUserPrice() / 10;
        }

        // Equal prices mean no discount, so the second price is hidden; INVISIBLE keeps its space
        // so the layout does not shift. Otherwise the user price is shown over the line drawable
        // beside the price.
        if (productsGroup.getPrice().equals(productsGroup.getUserPrice())) {
            textViewUserPriceDialog.setVisibility(View.INVISIBLE);
            textViewPriceDialog.setText(Utils.intToStringNoDecimal(price) + " " + currencyUnit);
        } else {
            textViewUserPriceDialog.setVisibility(View.VISIBLE);
            textViewPriceDialog.setText(Utils.intToStringNoDecimal(price) + " " + currencyUnit);
            textViewUserPriceDialog.setText(Utils.intToStringNoDecimal(userPrice) + " " + currencyUnit);
            textViewUserPriceDialog.setBackgroundResource(R.drawable.line);
        }


        // The count request is finished once this redraw runs, so the sheet's progress overlay is
        // hidden here.
        relativeLayoutProgressProductDialog.setVisibility(View.GONE);
        // Available only when the status flag is true and stock is not -999; anything else takes
        // the finished branch, which shows the state message in red and greys the image.
        if (productsGroup.getStatus() && productsGroup.getStock() != -999) {
            //not finished
            textViewPriceDialog.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPriceDialog.setVisibility(View.VISIBLE);

            textViewPlusDialog.setVisibility(View.VISIBLE);

            int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProductDialog.setIndicatorColor(colorBottom);

            // mutate() gives this view its own drawable copy, so tinting does not change other
            // views that share the same background resource.
            textViewPlusDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
            textViewPlusDialog.setTextColor(getContext().getResources().getColor(R.color.white));

            imageViewDialog.setColorFilter(null);

            if (productsGroup.getUserPrice().equals(productsGroup.getPrice())) {
                textViewTopDialog.setVisibility(View.GONE);
                imageViewTopDialog.setVisibility(View.GONE);
            } else {
                // Discount percentage with integer arithmetic, truncating: userPrice 12,000 and
                // price 9,000 give (3,000 × 100) / 12,000 = 25, shown as "25%".
                int amount = (((productsGroup.getUserPrice() - productsGroup.getPrice()) * 100) / productsGroup.getUserPrice());
                textViewTopDialog.setText(amount + "%");
                textViewTopDialog.setVisibility(View.VISIBLE);
                imageViewTopDialog.setVisibility(View.VISIBLE);
                imageViewTopDialog.setColorFilter(colorBottom);
            }

            // Only a single-product group gets in-sheet counting; for any other group the minus is
            // hidden and the plus opens the detail screen.
            if (productsGroup.getNumberOfProduct() == 1) {
                // Nothing in the basket: count, minus and gram label are hidden and minus is
                // disabled, leaving plus as the only action.
                if (productsGroup.getCountInBasket() == 0) {
                    textViewCountDialog.setVisibility(View.GONE);
                    textViewMinizeDialog.setVisibility(View.GONE);
                    textViewCountGeramDialog.setVisibility(View.GONE);

                    textViewMinizeDialog.setEnabled(false);
                } else {

                    textViewCountDialog.setVisibility(View.VISIBLE);
                    textViewMinizeDialog.setVisibility(View.VISIBLE);
                    textViewMinizeDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
                    textViewMinizeDialog.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinizeDialog.setEnabled(true);

                    // Gram products keep countInBasket in kilograms; rounding count × 1000 gives
                    // whole grams, split into kilos and remaining grams: 1.25 becomes 1250, so 1
                    // kilo and 250 grams; 0.5 gives 0 kilos and only "500" grams; 2.0 gives only
                    // "2" kilos.
                    if (productsGroup.getUnit().equals("گرم")) {
                        int amountInKilo = (int) Math.round(productsGroup.getCountInBasket() * 1000) / 1000;
                        int inGeram = (int) Math.round(productsGroup.getCountInBasket() * 1000) % 1000;

                        if (amountInKilo == 0) {
                            textViewCountGeramDialog.setText(inGeram + " گرم");
                        } else if (inGeram == 0) {
                            textViewCountGeramDialog.setText(amountInKilo + " کیلو");
                        } else {
                            textViewCountGeramDialog.setText(amountInKilo + " کیلو و\n" + inGeram + " گرم");
                        }
                        textViewCountGeramDialog.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeramDialog.setVisibility(View.GONE);
                    }

                    if (productsGroup.getUnit().equals("گرم")) {
                        // Stock is in kilograms here and step in grams: count 1.75, step 250 and
                        // stock 2 give 2.0, not above 2, so plus stays enabled; count 2.0 gives
                        // 2.25 > 2, so plus is disabled and loses its fill.
                        if ((productsGroup.getCountInBasket() + (productsGroup.getStep() / 1000f)) > productsGroup.getStock()) {
                            //more than stock

                            textViewPlusDialog.setEnabled(false);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(null);
                            textViewPlusDialog.setTextColor(colorBottom);

                        } else {
                            textViewPlusDialog.setEnabled(true);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
                            textViewPlusDialog.setTextColor(getContext().getResources().getColor(R.color.white));

                        }
                    } else {
                        // Non-gram units compare whole counts: once the basket count reaches
                        // stock, plus is disabled.
                        if (productsGroup.getCountInBasket() >= productsGroup.getStock()) {
                            //not less than stock

                            textViewPlusDialog.setEnabled(false);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(null);
                            textViewPlusDialog.setTextColor(colorBottom);

                        } else {
                            textViewPlusDialog.setEnabled(true);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
                            textViewPlusDialog.setTextColor(getContext().getResources().getColor(R.color.white));

                        }
                    }


                }
            } else {
                textViewMinizeDialog.setVisibility(View.GONE);
            }

        } else {
            //finished
            textViewPriceDialog.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPriceDialog.setText(productsGroup.getStatesMessage());
            textViewPriceDialog.setVisibility(View.VISIBLE);

            // Saturation 0 turns the product image greyscale to mark it unavailable.
            ColorMatrix ma = new ColorMatrix();
            ma.setSaturation(0);
            textViewPlusDialog.setVisibility(View.INVISIBLE);
            textViewCountDialog.setVisibility(View.INVISIBLE);
            imageViewDialog.setColorFilter(new ColorMatrixColorFilter(ma));
        }

        // Single products get the plus label; multi-product groups get an icon-font glyph instead,
        // and their count texts are hidden because plus opens the detail screen.
        if (productsGroup.getNumberOfProduct() == 1) {
            textViewPlusDialog.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlusDialog.setText("\uf550");
            textViewCountGeramDialog.setVisibility(View.GONE);
            textViewCountDialog.setVisibility(View.GONE);
        }

        // Non-gram counts drop a trailing ".0" (3.0 becomes "3") and are followed by the unit;
        // gram products show "0" here because the gram label carries the amount.
        if (!productsGroup.getUnit().equals("گرم")) {
            textViewCountDialog.setText((productsGroup.getCountInBasket() + "").replaceAll("\\.0$", "") + " " + productsGroup.getUnit().replace("گرم", ""));
        } else {
            textViewCountDialog.setText((0 + "").replace(".0", ""));
        }

    }

    /**
     * Builds and shows the bottom sheet for the similar product at the given adapter position. It
     * assigns the shared sheet fields, draws them the same way refreshProductDialog does except
     * that the image is not resized, and wires the image, count, plus and minus taps to
     * changeCount or the counter dialog with the same position.
     */
    @Override
    public void showDialogProduct(final ProductList productsGroup, int position) {

        final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_product_2, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // Transparent window background so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        textViewNameDialog = (TextView) view.findViewById(R.id.txt_prd_name);
        textViewPriceDialog = (TextView) view.findViewById(R.id.txt_prd_price);
        textViewUserPriceDialog = (TextView) view.findViewById(R.id.txt_prd_user_price);
        textViewPlusDialog = (TextView) view.findViewById(R.id.txt_product_add);
        textViewCountDialog = (TextView) view.findViewById(R.id.txt_product_count);
        textViewMinizeDialog = (TextView) view.findViewById(R.id.txt_product_minize);
        imageViewDialog = (ImageView) view.findViewById(R.id.img_prd);
        relativeLayoutProgressProductDialog = (RelativeLayout) view.findViewById(R.id.progress_count);
        textViewTopDialog = (TextView) view.findViewById(R.id.txt_discount_top);
        imageViewTopDialog = (ImageView) view.findViewById(R.id.img_product_promotion);
        textViewCountGeramDialog = (TextView) view.findViewById(R.id.txt_product_count_geram);
        avLoadingIndicatorViewProductDialog = (AVLoadingIndicatorView) view.findViewById(R.id.AVLoadingIndicatorView);

        textViewMinizeDialog.setEnabled(true);
        textViewPlusDialog.setEnabled(true);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageViewDialog);
        if (!TextUtils.isEmpty(productsGroup.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext()).load(productsGroup.getImgUrl()).placeholder(R.color.white).into(imageViewDialog);
        }
        textViewNameDialog.setText(productsGroup.getListName());

        //price
        Integer userPrice = 0;
        Integer price = 0;
        String currencyUnit = "";

        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            //rial
            currencyUnit = getContext().getString(R.string.rial);
            price = productsGroup.getPrice();
            userPrice = productsGroup.getUserPrice();
        } else {
            //toman
            currencyUnit = getContext().getString(R.string.toman);
            price = productsGroup.getPrice() / 10;
            userPrice = productsGroup.getUserPrice() / 10;
        }

        if (productsGroup.getPrice().equals(productsGroup.getUserPrice())) {
            textViewUserPriceDialog.setVisibility(View.INVISIBLE);
            textViewPriceDialog.setText(Utils.intToStringNoDecimal(price) + " " + currencyUnit);
        } else {
            textViewUserPriceDialog.setVisibility(View.VISIBLE);
            textViewPriceDialog.setText(Utils.intToStringNoDecimal(price) + " " + currencyUnit);
            textViewUserPriceDialog.setText(Utils.intToStringNoDecimal(userPrice) + " " + currencyUnit);
            textViewUserPriceDialog.setBackgroundResource(R.drawable.line);
        }


        relativeLayoutProgressProductDialog.setVisibility(View.GONE);
        if (productsGroup.getStatus() && productsGroup.getStock() != -999) {
            //not finished
            textViewPriceDialog.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPriceDialog.setVisibility(View.VISIBLE);

            textViewPlusDialog.setVisibility(View.VISIBLE);

            int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProductDialog.setIndicatorColor(colorBottom);

            textViewPlusDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
            textViewPlusDialog.setTextColor(getContext().getResources().getColor(R.color.white));

            imageViewDialog.setColorFilter(null);

            if (productsGroup.getUserPrice().equals(productsGroup.getPrice())) {
                textViewTopDialog.setVisibility(View.GONE);
                imageViewTopDialog.setVisibility(View.GONE);
            } else {
                int amount = (((productsGroup.getUserPrice() - productsGroup.getPrice()) * 100) / productsGroup.getUserPrice());
                textViewTopDialog.setText(amount + "%");
                textViewTopDialog.setVisibility(View.VISIBLE);
                imageViewTopDialog.setVisibility(View.VISIBLE);
                imageViewTopDialog.setColorFilter(colorBottom);
            }

            if (productsGroup.getNumberOfProduct() == 1) {
                if (productsGroup.getCountInBasket() == 0) {
                    textViewCountDialog.setVisibility(View.GONE);
                    textViewMinizeDialog.setVisibility(View.GONE);
                    textViewCountGeramDialog.setVisibility(View.GONE);

                    textViewMinizeDialog.setEnabled(false);
                } else {

                    textViewCountDialog.setVisibility(View.VISIBLE);
                    textViewMinizeDialog.setVisibility(View.VISIBLE);
                    textViewMinizeDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
                    textViewMinizeDialog.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinizeDialog.setEnabled(true);

                    if (productsGroup.getUnit().equals("گرم")) {
                        int amountInKilo = (int) Math.round(productsGroup.getCountInBasket() * 1000) / 1000;
                        int inGeram = (int) Math.round(productsGroup.getCountInBasket() * 1000) % 1000;

                        if (amountInKilo == 0) {
                            textViewCountGeramDialog.setText(inGeram + " گرم");
                        } else if (inGeram == 0) {
                            textViewCountGeramDialog.setText(amountInKilo + " کیلو");
                        } else {
                            textViewCountGeramDialog.setText(amountInKilo + " کیلو و\n" + inGeram + " گرم");
                        }
                        textViewCountGeramDialog.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeramDialog.setVisibility(View.GONE);
                    }

                    if (productsGroup.getUnit().equals("گرم")) {
                        if ((productsGroup.getCountInBasket() + (productsGroup.getStep() / 1000f)) > productsGroup.getStock()) {
                            //more than stock

                            textViewPlusDialog.setEnabled(false);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(null);
                            textViewPlusDialog.setTextColor(colorBottom);

                        } else {
                            textViewPlusDialog.setEnabled(true);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
                            textViewPlusDialog.setTextColor(getContext().getResources().getColor(R.color.white));

                        }
                    } else {
                        if (productsGroup.getCountInBasket() >= productsGroup.getStock()) {
                            //not less than stock

                            textViewPlusDialog.setEnabled(false);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(null);
                            textViewPlusDialog.setTextColor(colorBottom);

                        } else {
                            textViewPlusDialog.setEnabled(true);
                            textViewPlusDialog.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
                            textViewPlusDialog.setTextColor(getContext().getResources().getColor(R.color.white));

                        }
                    }


                }
            } else {
                textViewMinizeDialog.setVisibility(View.GONE);
            }

        } else {
            //finished
            textViewPriceDialog.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPriceDialog.setText(productsGroup.getStatesMessage());
            textViewPriceDialog.setVisibility(View.VISIBLE);

            ColorMatrix ma = new ColorMatrix();
            ma.setSaturation(0);
            textViewPlusDialog.setVisibility(View.INVISIBLE);
            textViewCountDialog.setVisibility(View.INVISIBLE);
            imageViewDialog.setColorFilter(new ColorMatrixColorFilter(ma));
        }

        if (productsGroup.getNumberOfProduct() == 1) {
            textViewPlusDialog.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlusDialog.setText("\uf550");
            textViewCountGeramDialog.setVisibility(View.GONE);
            textViewCountDialog.setVisibility(View.GONE);
        }

        // Tapping the image closes the sheet and opens the detail screen for that item, passing
        // its list id as a string extra under "id", the same key initViews reads.
        imageViewDialog.setOnClickListener(view1 -> {
            dialog.dismiss();
            getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productsGroup.getProductListId() + ""));
        });


        if (!productsGroup.getUnit().equals("گرم")) {
            textViewCountDialog.setText((productsGroup.getCountInBasket() + "").replaceAll("\\.0$", "") + " " + productsGroup.getUnit().replace("گرم", ""));
        } else {
            textViewCountDialog.setText((0 + "").replace(".0", ""));
        }

        // Both count labels open the counter dialog only when the APP_DIALOG preference (default
        // false) is on; otherwise taps do nothing.
        textViewCountGeramDialog.setOnClickListener(view1 -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                showCounterDialog(productsGroup, position);
            }
        });

        textViewCountDialog.setOnClickListener(view1 -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                showCounterDialog(productsGroup, position);
            }
        });
        // For a single product the first tap adds the minimum, converted from grams to kilograms
        // for gram units (minimum 500 sends 0.5); later taps add one step, again converted for
        // grams (step 250 sends 0.25), or 1 otherwise. Multi-product groups open the detail screen
        // instead.
        textViewPlusDialog.setOnClickListener(view1 -> {
            if (productsGroup.getNumberOfProduct() == 1) {
                textViewCountDialog.setVisibility(View.VISIBLE);
                textViewMinizeDialog.setVisibility(View.VISIBLE);
                //single product

                if (productsGroup.getCountInBasket() == 0) {
                    //not add now

                    if (productsGroup.getUnit().equals("گرم")) {
                        textViewCountGeramDialog.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeramDialog.setVisibility(View.GONE);
                    }

                    //if need min
                    if (productsGroup.getCountInBasket() == 0) {
                        //need min
                        if (productsGroup.getUnit().equals("گرم")) {
                            //min gram
                            changeCount(productsGroup.getMinimum() / 1000f, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);
                        } else {
                            //min not gram

                            changeCount(productsGroup.getMinimum(), position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);

                        }
                    } else {
                        //need step
                        if (productsGroup.getUnit().equals("گرم")) {
                            //step is gram
                            changeCount(productsGroup.getStep() / 1000f, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);
                        } else {
                            //step is not gram
                            changeCount(1, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);

                        }
                    }
                    // Plus stays disabled until the request finishes, blocking double taps;
                    // refreshProductDialog re-enables it at its start.
                    textViewPlusDialog.setEnabled(false);

                } else {
                    //already add once

                    if (productsGroup.getUnit().equals("گرم")) {
                        textViewCountGeramDialog.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeramDialog.setVisibility(View.GONE);
                    }


                    if (productsGroup.getUnit().equals("گرم")) {
                        //step is gram
                        changeCount(productsGroup.getStep() / 1000f, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);
                    } else {
                        //step is not gram
                        changeCount(1, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);

                    }
                    textViewPlusDialog.setEnabled(false);
                }
            } else {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productsGroup.getProductListId() + ""));

            }
        });

        // When the count equals the minimum, the whole minimum is removed, so the item leaves the
        // basket instead of dropping below the minimum. The second comparison covers gram units,
        // where the count is in kilograms and the minimum in grams: minimum 500 and count 0.5
        // match and send -0.5. Otherwise one step (grams / 1000) or 1 is subtracted.
        textViewMinizeDialog.setOnClickListener(view13 -> {
            Log.d("asdjpasd", "onBSearchProduct: " + productsGroup.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + productsGroup.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + productsGroup.getMinimum() / 1000f);
            if (productsGroup.getCountInBasket() == productsGroup.getMinimum() || productsGroup.getCountInBasket() == productsGroup.getMinimum() / 1000f) {
                //need min
                if (productsGroup.getUnit().equals("گرم")) {
                    changeCount(((productsGroup.getMinimum() / 1000f) * -1), position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);
                } else {
                    changeCount(productsGroup.getMinimum() * -1, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);

                }
            } else {
                //need step
                if (productsGroup.getUnit().equals("گرم")) {
                    //step is gram
                    changeCount((productsGroup.getStep() / 1000f) * -1, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);
                } else {
                    //step is not gram
                    changeCount(-1, position, productsGroup.getSlug(), relativeLayoutProgressProductDialog);

                }
            }
            // Disabled until the redraw after the request, which re-enables it.
            textViewMinizeDialog.setEnabled(false);
        });


        dialog.setContentView(view);
        dialog.show();
        // Set after show(); both cancel and dismiss clear it, so later similar-product results
        // stop redrawing the closed sheet.
        inShowingProduct = true;
        dialog.setOnCancelListener(dialog1 -> inShowingProduct = false);
        dialog.setOnDismissListener(dialog12 -> inShowingProduct = false);
    }

    /**
     * Shows the given progress layout, then passes the signed quantity change (explode, in
     * kilograms for gram units), adapter position, slug and layout to the presenter;
     * refreshProductDialog hides the sheet's progress again.
     */
    public void changeCount(float explode, int position, String slug, RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
        pProductDetails.changeCount(explode, position, slug, relativeLayout);
    }

    /**
     * The presenter is created before any adapter because each adapter takes it in its
     * constructor. All widgets and listeners are set up first and the details request comes last,
     * so nothing on the page is filled until getProductDetailsSuccess arrives.
     */
    private void initViews() {
        customProgressDialog = new CustomProgressDialog();
        pProductDetails = new PProductDetails(this);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        textViewOptionDes = view.findViewById(R.id.txt_option_des);

        // Color.parseColor throws IllegalArgumentException if the stored preference is not a valid
        // colour string.
        color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

        avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(color);

        avLoadingIndicatorViewCart = (AVLoadingIndicatorView) view.findViewById(R.id.AVLoadingIndicatorViewCart);
        avLoadingIndicatorViewCart.setIndicatorColor(color);

        textViewBadge = (TextView) view.findViewById(R.id.badge_text_view);
        textViewBadge.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));

        imageViewCart = (ImageView) view.findViewById(R.id.img_cart);
        // Sets the shared static GO_TO_BASKET flag, restarts the home screen with NEW_TASK and
        // CLEAR_TOP, and finishes this activity so back does not return here.
        imageViewCart.setOnClickListener(view1 -> {
            BASE_PARAMS.GO_TO_BASKET = true;
            Intent intent = new Intent(getContext(), ActivityHome.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        });

        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nested_scroll_product);
        // Toolbar gets elevation 5 whenever content can still scroll up, and 0 at the very top;
        // the checks skip setElevation calls that would not change anything.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (nestedScrollView.canScrollVertically(SCROLL_DIRECTION_UP)) {
                    //scrolled away from the top
                    if (toolbar.getElevation() != 5) {
                        toolbar.setElevation(5);
                    }
                } else {
                    if (toolbar.getElevation() != 0) {
                        toolbar.setElevation(0);
                    }
                }
            }
        });


        linearLayoutSimilarProduct = (LinearLayout) view.findViewById(R.id.layout_all_similar_prd);
        // Opens the first category of the group's category tree, passing its name and id; relies
        // on productsGroup already being set by the details response.
        linearLayoutSimilarProduct.setOnClickListener(view1 -> {
            //go to similar product
            getContext().startActivity(new Intent(getContext(), ActivitySubCategory.class).putExtra("title", productsGroup.getListCategoryTree().get(0).getCatName()).putExtra("id", productsGroup.getListCategoryTree().get(0).getCatId() + ""));
        });

        linearLayoutSComments = (LinearLayout) view.findViewById(R.id.layout_comments);
        // The comments screen gets the same id extra this screen was opened with.
        linearLayoutSComments.setOnClickListener(view1 -> {
            //go to comments
            getContext().startActivity(new Intent(getContext(), ActivityShowComment.class).putExtra("id", getActivity().getIntent().getStringExtra("id")));
        });

        relativeLayoutPrg = (RelativeLayout) view.findViewById(R.id.rel_progress);
        expansionLayout = (ExpansionLayout) view.findViewById(R.id.expansionLayout);
        expansionLayout.addListener((expansionLayout, expanded) -> {
        });

        horizontalScrollViewComments = (HorizontalScrollView) view.findViewById(R.id.horizontal_comments);

        textViewPriceTitle = (TextView) view.findViewById(R.id.txt_price_title);

        textViewDiscount = (TextView) view.findViewById(R.id.txt_discount);

        viewDiscount = (View) view.findViewById(R.id.view_discount);

        textViewPromotion = (TextView) view.findViewById(R.id.txt_top_discount);

        imageViewPromotion = (ImageView) view.findViewById(R.id.img_promotion);

        // SRC_ATOP tints only where the drawable already has pixels; the other tints below use
        // SRC.
        textViewDiscount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));

        viewDiscount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));

        textViewPromotion.setTextColor(color);

        relativeLayoutDes = (RelativeLayout) view.findViewById(R.id.layout_des);

        textViewBuyCountTitle = (TextView) view.findViewById(R.id.txt_buy_count_title);

        linearLayoutCounter = (LinearLayout) view.findViewById(R.id.layout_counter_center);
        // Both this layout and the count text open the main-product counter dialog for the current
        // variant, only when the APP_DIALOG preference is on.
        linearLayoutCounter.setOnClickListener(view1 -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                showCounterDialogMainProduct(product);
                //dialog main product
                //add multiple

            }
        });

        textViewUnit = (TextView) view.findViewById(R.id.txt_buy_unit);

        textViewRate = (TextView) view.findViewById(R.id.txt_rate);

        textViewTopTitle = (TextView) view.findViewById(R.id.txt_title);

        textViewDec = (TextView) view.findViewById(R.id.txt_dec);

        textViewTooltip = (TextView) view.findViewById(R.id.txt_tooltip);
        textViewTooltip.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));


        textViewTitle = (TextView) view.findViewById(R.id.txt_name);

        textViewPrice = (TextViewIranSansBold) view.findViewById(R.id.txt_price);

        textViewSalePrice = (TextView) view.findViewById(R.id.txt_sale_price);

        imageViewBack = (ImageView) view.findViewById(R.id.img_back);
        imageViewBack.setOnClickListener(view1 -> getActivity().finish());

        recyclerViewProductsImages = (RecyclerView) view.findViewById(R.id.rec_product_img);
        // Horizontal image strip; the LinearSnapHelper below snaps to one image at a time and the
        // pager indicator follows the same RecyclerView.
        recyclerViewProductsImages.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapterProductImages = new AdapterProductImages(pProductDetails);
        recyclerViewProductsImages.setAdapter(adapterProductImages);

        scrollingPagerIndicator = (ScrollingPagerIndicator) view.findViewById(R.id.indicator);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerViewProductsImages);
        scrollingPagerIndicator.attachToRecyclerView(recyclerViewProductsImages);

        recyclerViewProductsDetails = (RecyclerView) view.findViewById(R.id.rec_properties);
        recyclerViewProductsDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterProperties = new AdapterProperties(pProductDetails);
        recyclerViewProductsDetails.setAdapter(adapterProperties);

        recyclerViewComments = (RecyclerView) view.findViewById(R.id.rec_comments);
        adapterComments = new AdapterComments(pProductDetails);
        recyclerViewComments.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewComments.setAdapter(adapterComments);

        textViewSuggestedApps = (TextView) view.findViewById(R.id.txt_suggested_prd);
        viewTopOfSimilarProducts = (View) view.findViewById(R.id.view_top_of_similar_prds);
        horizontalScrollViewSuggestedPrds = (HorizontalScrollView) view.findViewById(R.id.scroll_suggest_prds);

        recyclerViewSimilarProducts = (RecyclerView) view.findViewById(R.id.rec_similar_prd);
        adapterSimilarPrd = new AdapterSimilarPrd(pProductDetails);
        recyclerViewSimilarProducts.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Zero change duration stops rows from flashing when notifyItemChanged updates one similar
        // product after a count change.
        recyclerViewSimilarProducts.getItemAnimator().setChangeDuration(0);
        recyclerViewSimilarProducts.setAdapter(adapterSimilarPrd);

        recyclerViewCategory = (RecyclerView) view.findViewById(R.id.rec_categories);
        adapterCategoryTiny = new AdapterCategoryTiny(pProductDetails);
        recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewCategory.setAdapter(adapterCategoryTiny);

        relativeLayoutProgressCart = (RelativeLayout) view.findViewById(R.id.rel_progress_cart);

        cardViewCountInBasket = (CardView) view.findViewById(R.id.card_count_in_basket);

        textViewCountInBasket = (TextView) view.findViewById(R.id.txt_buy_count);
        textViewCountInBasket.setOnClickListener(view1 -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                showCounterDialogMainProduct(product);
                //dialog main product
                //add multiple

            }
        });

        textViewPlus = (TextView) view.findViewById(R.id.btn_plus);
        // Optimistic plus: the button is disabled, the current count is saved for rollback, and
        // the text is updated before the request. Gram products keep grams in the text and send
        // kilograms, so step 250 turns "500" into "750" and sends 0.25; other units add 1 and send
        // 1.
        textViewPlus.setOnClickListener(view1 -> {
            textViewPlus.setEnabled(false);
            //plus
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);
            paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));

            if (productsGroup.getSaleUnit().equals("گرم")) {
                //product is gram
                textViewCountInBasket.setText(((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) + product.getSaleStep()) + "");
                paramsAddToCart.setQty((float) (product.getSaleStep() * 0.001));
            } else {
                //product is not gram
                textViewCountInBasket.setText((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) + 1) + "");
                paramsAddToCart.setQty(1);
            }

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
            // Cleared so this plus does not trigger the first-add tooltip in addToCartSuccess.
            added = false;
        });

        textViewMinize = (TextView) view.findViewById(R.id.btn_minize);
        // Optimistic minus, mirroring plus: at the minimum the whole minimum is removed, otherwise
        // one step or 1. Gram example: minimum 500 with text "500" sends -0.5 and sets the text to
        // "0", which makes addToCartSuccess hide the count card.
        textViewMinize.setOnClickListener(view1 -> {
            textViewMinize.setEnabled(false);
            //minize
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);

            paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));

            if (productsGroup.getSaleUnit().equals("گرم")) {
                //product is gram

                if (textViewCountInBasket.getText().toString().replace(".0", "").equals((product.getMinimum() + "").replace(".0", ""))) {
                    //need min
                    paramsAddToCart.setQty((float) (-product.getMinimum() * 0.001));
                    textViewCountInBasket.setText(((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) - (product.getMinimum())) + "");
                } else {
                    //need step
                    paramsAddToCart.setQty((float) ((product.getSaleStep() * -1) * 0.001));
                    textViewCountInBasket.setText(((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) - product.getSaleStep()) + "");

                }
            } else {
                //product is not gram
                if (textViewCountInBasket.getText().toString().replace(".0", "").equals(product.getMinimum() + "")) {
                    //need min
                    paramsAddToCart.setQty(-product.getMinimum());
                    textViewCountInBasket.setText(((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) - (product.getMinimum())) + "");
                } else {
                    //need step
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

        buttonAddToCart = (Button) view.findViewById(R.id.btn_buy);
        buttonAddToCart.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        // Add button: disabled, count card shown and the text set straight to the minimum, then
        // the minimum is sent, converted from grams to kilograms for gram units (500 sends 0.5).
        // Only the non-gram path sets added, which lets addToCartSuccess show the first-add
        // tooltip.
        buttonAddToCart.setOnClickListener(view1 -> {
            buttonAddToCart.setEnabled(false);

            //add
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);
            textViewCountInBasket.setText((product.getMinimum() + "").replace(".0", ""));
            paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            if (cardViewCountInBasket.getVisibility() == View.VISIBLE) {
                if (productsGroup.getSaleUnit().equals("گرم")) {
                    //product is gram
                    paramsAddToCart.setQty(product.getMinimum());
                    // For gram units the second setQty replaces the first, so the request carries
                    // kilograms.
                    paramsAddToCart.setQty((float) (product.getMinimum() * 0.001));
                } else {
                    //product is not gram
                    paramsAddToCart.setQty(product.getMinimum());
                    added = true;
                    // A non-gram minimum above 1 gets a tooltip telling the user the minimum
                    // purchase, shown with a scale-in animation and hidden after 1500 ms.
                    if (paramsAddToCart.getQty() > 1) {
                        if (getContext() != null) {
                            textViewTooltip.setText(getContext().getString(R.string.minimum_buy) + " " + product.getMinimum() + " " + productsGroup.getSaleUnit() + " " + getString(R.string.ast));
                        }

                        if (getContext() != null) {
                            textViewTooltip.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_in);
                            textViewTooltip.startAnimation(animation);

                            // Handler() binds to the looper of the calling thread, here the main
                            // thread of the click, so the hide runs on the UI thread.
                            new Handler().postDelayed(() -> {
                                Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_out);
                                textViewTooltip.startAnimation(animation1);
                                textViewTooltip.setVisibility(View.GONE);
                            }, 1500);
                        }
                    }
                }

            } else {
                if (productsGroup.getSaleUnit().equals("گرم")) {
                    //product is gram
                    paramsAddToCart.setQty(product.getMinimum());
                    paramsAddToCart.setQty((float) (product.getMinimum() * 0.001));
                } else {
                    //product is not gram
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

        imageViewFav = (ImageView) view.findViewById(R.id.img_fav);
        // A stored mobile of "0" sends the user to registration; otherwise the opposite of the
        // current favourite flag is sent for the list id parsed from the intent (parseInt throws
        // on a non-numeric id). The progress shown here is hidden by setFavIcon after
        // favProductSuccess.
        imageViewFav.setOnClickListener(view1 -> {

            if (!Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, "").equals("0")) {
                ParamsMakeFavorite paramsMakeFavorite = new ParamsMakeFavorite();
                paramsMakeFavorite.setFave(!productsGroup.isFave());
                paramsMakeFavorite.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                paramsMakeFavorite.setProductListId(Integer.parseInt(getActivity().getIntent().getStringExtra("id")));
                //add default params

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

        progressBarFav = (ProgressBar) view.findViewById(R.id.prg_fav);
        // Starts the load: intent product id, selected address id and app type; the result arrives
        // in getProductDetailsSuccess or getProductDetailsFailed.
        pProductDetails.getProductDetails(getActivity().getIntent().getStringExtra("id"), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "") + "", Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    /**
     * Draws the count card and plus/minus states for a variant. Null hides the card and disables
     * add; a count above 0 writes the count (grams for gram units) and applies the stock, minimum
     * and zero rules; otherwise add is enabled, the card hidden, and only plus enabled.
     */
    private void setupCountInBasket(Product product) {
        if (product == null) {
            cardViewCountInBasket.setVisibility(View.GONE);
            buttonAddToCart.setEnabled(false);
        } else if (product.getCountInBasket() > 0) {

            // Gram products show a kilo/gram title and hide the numeric text, but the text still
            // holds whole grams (1.25 becomes "1250") because the button handlers parse it as an
            // integer.
            if (productsGroup.getSaleUnit().equals("گرم")) {
                textViewBuyCountTitle.setVisibility(View.VISIBLE);
                textViewCountInBasket.setVisibility(View.GONE);
                textViewUnit.setVisibility(View.GONE);

                int amountInKilo = (int) Math.round(product.getCountInBasket() * 1000) / 1000;
                int inGeram = (int) Math.round(product.getCountInBasket() * 1000) % 1000;

                if (amountInKilo == 0) {
                    textViewBuyCountTitle.setText(inGeram + " گرم");
                } else if (inGeram == 0) {
                    // Whole kilos use the kilogram unit, so 2.0 reads "2" followed by the kilogram
                    // word.
                    textViewBuyCountTitle.setText(amountInKilo + " کیلو" + "گرم");
                } else {
                    textViewBuyCountTitle.setText(amountInKilo + " کیلو" + " و " + inGeram + " گرم");
                }
                textViewCountInBasket.setText(Math.round(product.getCountInBasket() * 1000) + "");
            } else {
                textViewBuyCountTitle.setVisibility(View.GONE);
                textViewCountInBasket.setVisibility(View.VISIBLE);
                textViewCountInBasket.setText((product.getCountInBasket() + "").replaceAll("\\.0$", ""));
            }
            cardViewCountInBasket.setVisibility(View.VISIBLE);

            if (productsGroup.getSaleUnit().equals("گرم")) {
                //product is gram

                if (product.getStock() < ((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) + product.getSaleStep()) / 1000f)) {
                    //need disable plus button
                    textViewMinize.setText("-");
                    // setEnableDisableButton enables and colours its first argument and greys and
                    // disables its second, so here minus is on and plus is off.
                    setEnableDisableButton(textViewMinize, textViewPlus);
                    Log.d("tjtejutj", "setupCountInBasket: 1");
                } else if ((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) == (product.getMinimum())) {
                    //at minimum count, show delete icon
                    textViewMinize.setText("\uf1f8");
                    setEnableButton(textViewPlus, textViewMinize);
                    Log.d("tjtejutj", "setupCountInBasket: 2");
                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                    //need remove from basket
                    cardViewCountInBasket.setVisibility(View.GONE);
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewPlus, textViewMinize);
                    Log.d("tjtejutj", "setupCountInBasket: 3");
                } else {
                    Log.d("tjtejutj", "setupCountInBasket: 4");
                    //should enable both
                    textViewMinize.setText("-");
                    setEnableButton(textViewPlus, textViewMinize);
                }
                Log.d("tjtejutj", "setupCountInBasket: " + product.getCountInBasket());
            } else {

                // Non-gram: when the count has reached stock, plus is disabled; minus shows the
                // icon glyph only when the count also equals the minimum, since one tap would then
                // remove the item.
                if (product.getStock().intValue() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                    //need disable plus button

                    if (product.getMinimum() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                        textViewMinize.setText("\uf1f8");
                    } else {
                        textViewMinize.setText("-");
                    }
                    setEnableDisableButton(textViewMinize, textViewPlus);
                } else if ((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) == (product.getMinimum())) {
                    //at minimum count, show delete icon
                    textViewMinize.setText("\uf1f8");
                    setEnableButton(textViewPlus, textViewMinize);
                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                    //need remove from basket
                    cardViewCountInBasket.setVisibility(View.GONE);
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewPlus, textViewMinize);
                } else {
                    //should enable both
                    textViewMinize.setText("-");
                    setEnableButton(textViewPlus, textViewMinize);
                }
            }


        } else {
            //product dosen't exist in basket

            buttonAddToCart.setEnabled(true);

            cardViewCountInBasket.setVisibility(View.GONE);
            //set default minize button
            textViewMinize.setText("-");
            setEnableDisableButton(textViewPlus, textViewMinize);
        }
    }

    /**
     * Entry point once details arrive. Skipped if the fragment has lost its context. Stores the
     * group and variants, fills the header, description, units, rating and price, asks for the
     * basket badge count, refreshes all adapters, then hands variant choice to
     * checkPropertiesToFindProduct or, when out of stock, hides every buy and price widget.
     */
    @Override
    public void getProductDetailsSuccess(ProductsGroup productsGroup, int levelOneSelectedPropertieId) {
        if (getContext() != null) {
            this.productsGroup = productsGroup;
            imgLinks.addAll(productsGroup.getImageList());
            products = productsGroup.getProducts();

            // Initial first-level option id as supplied by the presenter.
            this.levelOneSelectedPropertieId = levelOneSelectedPropertieId;
            setFavIcon();
            //add top title
            textViewTopTitle.setText(productsGroup.getListName());
            //add name
            textViewTitle.setText(productsGroup.getListName());
            //add description
            textViewDec.setText(productsGroup.getDescription());
            // An empty description hides the whole section; otherwise it is expanded at once,
            // without animation.
            if (productsGroup.getDescription().equals("")) {
                relativeLayoutDes.setVisibility(View.GONE);
            } else {
                relativeLayoutDes.setVisibility(View.VISIBLE);
                expansionLayout.expand(false);
            }

            textViewUnit.setText(productsGroup.getSaleUnit());

            textViewOptionDes.setText(productsGroup.getOptionDescription());
            if (productsGroup.getOptionDescription().equals("")) {
                textViewOptionDes.setVisibility(View.GONE);
            } else {
                textViewOptionDes.setVisibility(View.VISIBLE);
            }

            textViewRate.setText(getString(R.string.user_rating) + " : " + productsGroup.getRating());
            //add rating color
            if (productsGroup.getRating() >= 2.5) {
                textViewRate.setTextColor(getContext().getResources().getColor(R.color.green_500));
            } else {
                textViewRate.setTextColor(getContext().getResources().getColor(R.color.red_500));
            }
            //add price per unit
            if (!productsGroup.getSaleUnit().equals("عدد")) {
                textViewPriceTitle.setVisibility(View.VISIBLE);
                textViewPriceTitle.setText(getString(R.string.per_perice) + " " + productsGroup.getSaleUnit() + " : ");
                if (productsGroup.getSaleUnit().equals("گرم")) {
                    textViewPriceTitle.setText(getString(R.string.per_perice) + " کیلوگرم : ");
                }
            } else {
                textViewPriceTitle.setVisibility(View.GONE);
            }

            //add price
            String currencyUnit = "";
            Integer price = 0;
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                //rial
                currencyUnit = getContext().getString(R.string.rial);
                price = productsGroup.getDefaultPrice();
            } else {
                //toman
                currencyUnit = getContext().getString(R.string.toman);
                // Same rial/toman rule as the dialogs: without the rial preference the default
                // price is divided by 10 with integer division.
                price = productsGroup.getDefaultPrice() / 10;
            }

            //get basket count
            pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currencyUnit);

            adapterProductImages.notifyDataSetChanged();
            adapterProperties.notifyDataSetChanged();
            adapterComments.notifyDataSetChanged();
            adapterSimilarPrd.notifyDataSetChanged();
            adapterCategoryTiny.notifyDataSetChanged();

            // No similar products hides the caption, strip and divider together.
            if (adapterSimilarPrd.getItemCount() == 0) {
                //no similar products

                textViewSuggestedApps.setVisibility(View.GONE);
                horizontalScrollViewSuggestedPrds.setVisibility(View.GONE);
                viewTopOfSimilarProducts.setVisibility(View.GONE);
            } else {
                textViewSuggestedApps.setVisibility(View.VISIBLE);
                horizontalScrollViewSuggestedPrds.setVisibility(View.VISIBLE);
                viewTopOfSimilarProducts.setVisibility(View.VISIBLE);
            }

            horizontalScrollViewSuggestedPrds.setSmoothScrollingEnabled(false);
            // post() waits until after layout so fullScroll sees the measured content; smooth
            // scrolling is turned off so the jumps happen instantly.
            horizontalScrollViewSuggestedPrds.post(() -> horizontalScrollViewSuggestedPrds.fullScroll(View.FOCUS_RIGHT));

            horizontalScrollViewComments.setSmoothScrollingEnabled(false);
            horizontalScrollViewComments.post(() -> horizontalScrollViewComments.fullScroll(View.FOCUS_RIGHT));

            nestedScrollView.setSmoothScrollingEnabled(false);
            nestedScrollView.post(() -> nestedScrollView.fullScroll(View.FOCUS_UP));


            relativeLayoutPrg.setVisibility(View.GONE);
            // In stock: pick the variant. Out of stock: the buy and count widgets and all price
            // texts are hidden and the group images are loaded after a 100 ms delay.
            if (this.productsGroup.isStockStatus()) {
                //product exist

                checkPropertiesToFindProduct();
            } else {

                //product dosent exist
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

    /**
     * Shows the error and hides the page progress; the page stays unfilled.
     */
    @Override
    public void getProductDetailsFailed(String errorMsg) {

        Utils.createToast(getActivity(), errorMsg);
        relativeLayoutPrg.setVisibility(View.GONE);
    }

    /**
     * A new first-level pick clears the lower levels, hides the count card and disables add;
     * checkPropertiesToFindProduct re-enables add only if a variant matches.
     */
    @Override
    public void filterLevel1(int level1Id) {
        adapterProperties.notifyDataSetChanged();
        levelOneSelectedPropertieId = level1Id;
        levelTwoSelectedPropertieId = 0;
        levelThreeSelectedPropertieId = 0;
        cardViewCountInBasket.setVisibility(View.GONE);
        buttonAddToCart.setEnabled(false);
        checkPropertiesToFindProduct();
    }

    /**
     * Second-level pick; add is disabled before the lookup, so it is only re-enabled by a matching
     * variant.
     */
    @Override
    public void filterLevel2(int level2Id) {
        Log.d("ajofhaof", "filterLevel2: " + level2Id);
        adapterProperties.notifyDataSetChanged();
        levelTwoSelectedPropertieId = level2Id;
        cardViewCountInBasket.setVisibility(View.GONE);
        if (levelTwoSelectedPropertieId == 0) {
            buttonAddToCart.setEnabled(false);
        }
        buttonAddToCart.setEnabled(false);
        checkPropertiesToFindProduct();
    }

    /**
     * Third-level pick, handled the same way as level two.
     */
    @Override
    public void filterLevel3(int level3Id) {
        adapterProperties.notifyDataSetChanged();
        levelThreeSelectedPropertieId = level3Id;
        cardViewCountInBasket.setVisibility(View.GONE);
        if (levelThreeSelectedPropertieId == 0) {
            buttonAddToCart.setEnabled(false);

        }
        buttonAddToCart.setEnabled(false);
        checkPropertiesToFindProduct();
    }

    /**
     * Cart request succeeded: the displayed count is copied onto the variant with the same slug
     * (gram text "1250" stored as 1.25 kg), the badge count is requested, the first-add tooltip
     * may show once, and the progress is hidden and the button states recomputed with the same
     * rules as setupCountInBasket.
     */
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
            //get basket count
            pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

            if (firstAdd) {
                //first uses
                if (added) {

                    firstAdd = false;
                    Utils.createVibrate(getContext());
                    textViewTooltip.setText(getContext().getString(R.string.add_to_basket_success));
                    textViewTooltip.setVisibility(View.VISIBLE);
                    Log.d("uifggtoqhhq9", "3: " + textViewBuyCountTitle.getText().toString());

                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_in);
                    textViewTooltip.startAnimation(animation);

                    if (getContext() != null) {
                        // The delayed hide checks the context again because the fragment may
                        // detach during the 1500 ms.
                        new Handler().postDelayed(() -> {
                            if (getContext() != null) {
                                Animation animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_scale_out);
                                animation1.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Hiding in onAnimationEnd lets the scale-out play before
                                        // the tooltip disappears.
                                        textViewTooltip.setVisibility(View.GONE);

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });

                                textViewTooltip.startAnimation(animation1);
                            }
                        }, 1500);
                    }
                }
            }


            relativeLayoutProgressCart.setVisibility(View.GONE);
            cardViewCountInBasket.setVisibility(View.VISIBLE);

            // Gram branch uses the grams in the text; example: stock 2, text "2000", step 250
            // gives 2.25 > 2, so plus is disabled.
            if (productsGroup.getSaleUnit().equals("گرم")) {
                //product is gram

                if (product.getStock() < ((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) + product.getSaleStep()) / 1000f)) {
                    //need disable plus button
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewMinize, textViewPlus);
                    Log.d("asfpps4", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());
                } else if ((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) == (product.getMinimum())) {
                    //at minimum count, show delete icon
                    textViewMinize.setText("\uf1f8");
                    setEnableButton(textViewPlus, textViewMinize);
                    Log.d("uifggtoqhhq9", "1: " + textViewBuyCountTitle.getText().toString());
                    Log.d("asfpps3", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());

                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                    //need remove from basket
                    cardViewCountInBasket.setVisibility(View.GONE);
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewPlus, textViewMinize);
                    buttonAddToCart.setEnabled(true);
                    Log.d("asfpps2", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());
                    Log.d("uifggtoqhhq9", "7: " + textViewBuyCountTitle.getText().toString());
                } else {
                    //should enable both
                    textViewMinize.setText("-");
                    setEnableButton(textViewPlus, textViewMinize);
                    cardViewCountInBasket.setVisibility(View.VISIBLE);
                    buttonAddToCart.setEnabled(true);
                    Log.d("asfpps1", "addToCartSuccess: " + textViewBuyCountTitle.getText().toString());
                    Log.d("uifggtoqhhq9", "6: " + textViewBuyCountTitle.getText().toString());
                }
            } else {

                if (product.getStock().intValue() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                    //need disable plus button

                    if (product.getMinimum() == Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) {
                        textViewMinize.setText("\uf1f8");
                    } else {
                        textViewMinize.setText("-");
                    }
                    Log.d("uifggtoqhhq9", "5: " + textViewBuyCountTitle.getText().toString());
                    setEnableDisableButton(textViewMinize, textViewPlus);
                } else if ((Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""))) == (product.getMinimum())) {
                    //at minimum count, show delete icon
                    textViewMinize.setText("\uf1f8");
                    setEnableButton(textViewPlus, textViewMinize);
                    Log.d("uifggtoqhhq9", "1: " + textViewBuyCountTitle.getText().toString());
                } else if (Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", "")) == 0) {
                    //need remove from basket
                    cardViewCountInBasket.setVisibility(View.GONE);
                    textViewMinize.setText("-");
                    setEnableDisableButton(textViewPlus, textViewMinize);
                    buttonAddToCart.setEnabled(true);
                    Log.d("uifggtoqhhq9", "4: " + textViewBuyCountTitle.getText().toString());
                } else {
                    //should enable both
                    textViewMinize.setText("-");
                    setEnableButton(textViewPlus, textViewMinize);
                }
            }

        }
        // Runs even without a context. Gram text is split into kilos and grams: "1250" gives 1
        // kilo and 250 grams; "750" gives only "750" grams.
        if (productsGroup.getSaleUnit().equals("گرم")) {
            textViewBuyCountTitle.setVisibility(View.VISIBLE);
            textViewCountInBasket.setVisibility(View.GONE);
            textViewUnit.setVisibility(View.GONE);

            int amountInKilo = (Integer.parseInt(textViewCountInBasket.getText().toString())) / 1000;
            int inGeram = (Integer.parseInt(textViewCountInBasket.getText().toString())) % 1000;

            if (amountInKilo == 0 && inGeram > 0) {
                textViewBuyCountTitle.setText(inGeram + " گرم");
            } else if (inGeram == 0) {
                textViewBuyCountTitle.setText(amountInKilo + " کیلو" + "گرم");
            } else {
                textViewBuyCountTitle.setText(amountInKilo + " کیلو" + " و " + inGeram + " گرم");
            }
        } else {
            textViewBuyCountTitle.setVisibility(View.GONE);
            textViewCountInBasket.setVisibility(View.VISIBLE);
        }

        // Closes a counter dialog whose validated quantity produced this request.
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
    }

    /**
     * Enables the first view in the app colour and disables the second in grey 500; the colour is
     * read from preferences on every call.
     */
    private void setEnableDisableButton(TextView textView, TextView textView1) {
        int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        textView.setEnabled(true);

        textView.setTextColor(colorBottom);
        textView1.setEnabled(false);
        textView1.setTextColor(getContext().getResources().getColor(R.color.grey_500));
    }

    /**
     * Enables both views in the app colour.
     */
    private void setEnableButton(TextView textView, TextView textView1) {
        int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        textView.setEnabled(true);
        textView.setTextColor(colorBottom);
        textView1.setEnabled(true);
        textView1.setTextColor(colorBottom);
    }

    /**
     * Chooses the variant that matches the selected option ids and shows its prices and images. It
     * first resets to the group's default price with no discount, then branches on the number of
     * property levels in adapterProperties: 0 takes the first variant, 1 to 3 match option ids,
     * and an unmatched selection leaves add disabled and falls back to the group images.
     */
    private void checkPropertiesToFindProduct() {

        //set default product
        Integer price = 0;
        String currencyUnit = "";
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            //rial
            currencyUnit = getContext().getString(R.string.rial);
            price = productsGroup.getDefaultPrice();
        } else {
            //toman
            currencyUnit = getContext().getString(R.string.toman);
            price = productsGroup.getDefaultPrice() / 10;
        }
        textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currencyUnit);
        textViewSalePrice.setVisibility(View.GONE);
        textViewDiscount.setVisibility(View.GONE);
        viewDiscount.setVisibility(View.GONE);
        textViewPromotion.setVisibility(View.GONE);
        textViewPrice.setBackgroundResource(0);

        // No property levels: the group has one variant, taken from index 0, so products must hold
        // at least one entry.
        if (adapterProperties.getItemCount() == 0) {
            //single product mode
            //it is simle product
            product = new Product();
            product = products.get(0);
            setupCountInBasket(product);
            //set price for product
            Integer upPrice = 0;
            Integer downPrice = 0;
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                //rial
                currencyUnit = getContext().getString(R.string.rial);
                upPrice = product.getUserPrice();
                downPrice = product.getSalePrice();
            } else {
                //toman
                currencyUnit = getContext().getString(R.string.toman);
                upPrice = product.getUserPrice() / 10;
                downPrice = product.getSalePrice() / 10;
            }
            // The user price is the upper, struck-through price and the sale price the lower; e.g.
            // 20,000 and 15,000 give (5,000 × 100) / 20,000 = "25%". Equal prices hide the sale
            // price, badge and strike line.
            textViewPrice.setText(Utils.intToStringNoDecimal(upPrice) + " " + currencyUnit);
            textViewSalePrice.setText(Utils.intToStringNoDecimal(downPrice) + " " + currencyUnit);
            textViewDiscount.setVisibility(View.VISIBLE);
            viewDiscount.setVisibility(View.VISIBLE);

            textViewPromotion.setVisibility(View.VISIBLE);
            textViewDiscount.setText(((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice() + "%");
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
            buttonAddToCart.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));

        } else {
            //it is not simple product
            //check that which product should be select
            if (adapterProperties.getItemCount() == 1) {
                for (int i = 0; i < products.size(); i++) {
                    // One level: the variant whose first option id equals the level-one pick; if
                    // several match, the last one in the list wins because the loop does not stop.
                    if (levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId()) {
                        //let select product
                        product = new Product();
                        product = products.get(i);
                        setupCountInBasket(product);
                        buttonAddToCart.setEnabled(true);
                        Integer upPrice = 0;
                        Integer downPrice = 0;
                        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                            //rial
                            currencyUnit = getContext().getString(R.string.rial);
                            upPrice = product.getUserPrice();
                            downPrice = product.getSalePrice();
                        } else {
                            //toman
                            currencyUnit = getContext().getString(R.string.toman);
                            upPrice = product.getUserPrice() / 10;
                            downPrice = product.getSalePrice() / 10;
                        }
                        textViewPrice.setText(Utils.intToStringNoDecimal(upPrice) + " " + currencyUnit);
                        textViewSalePrice.setText(Utils.intToStringNoDecimal(downPrice) + " " + currencyUnit);
                        textViewDiscount.setVisibility(View.VISIBLE);
                        viewDiscount.setVisibility(View.VISIBLE);

                        // The promotion text is hidden first and shown again below only when a
                        // discount exists.
                        textViewPromotion.setVisibility(View.GONE);
                        textViewDiscount.setText(((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice() + "%");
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

                        // Image swap and add-button tint run 100 ms later on this path; the two-
                        // and three-level paths do them at once.
                        new Handler().postDelayed(() -> {
                            pProductDetails.setImageForPrd(product.getImageList());
                            buttonAddToCart.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                        }, 100);
                    }
                }
            } else if (adapterProperties.getItemCount() == 2) {
                //it is double product
                for (int i = 0; i < products.size(); i++) {
                    // Two levels: each selected id must appear among the variant's first two
                    // option ids, in either order, so each variant needs at least two options.
                    if ((levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId()) && (levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId())) {
                        //let select product
                        product = new Product();
                        product = products.get(i);
                        buttonAddToCart.setEnabled(true);
                        setupCountInBasket(product);
                        Integer upPrice = 0;
                        Integer downPrice = 0;
                        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                            //rial
                            currencyUnit = getContext().getString(R.string.rial);
                            upPrice = product.getUserPrice();
                            downPrice = product.getSalePrice();
                        } else {
                            //toman
                            currencyUnit = getContext().getString(R.string.toman);
                            upPrice = product.getUserPrice() / 10;
                            downPrice = product.getSalePrice() / 10;
                        }
                        textViewPrice.setText(Utils.intToStringNoDecimal(upPrice) + " " + currencyUnit);
                        textViewSalePrice.setText(Utils.intToStringNoDecimal(downPrice) + " " + currencyUnit);
                        viewDiscount.setVisibility(View.VISIBLE);
                        textViewDiscount.setVisibility(View.VISIBLE);

                        textViewPromotion.setVisibility(View.GONE);
                        textViewDiscount.setText(((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice() + "%");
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
                        buttonAddToCart.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    }
                }
            } else if (adapterProperties.getItemCount() == 3) {
                //it is triple product
                for (int i = 0; i < products.size(); i++) {
                    // Three levels: all three selected ids must appear among the variant's first
                    // three option ids, in any order.
                    if ((levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId() || levelOneSelectedPropertieId == products.get(i).getOptionsForProduct().get(2).getOptionValueId()) && (levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId() || levelTwoSelectedPropertieId == products.get(i).getOptionsForProduct().get(2).getOptionValueId()) && (levelThreeSelectedPropertieId == products.get(i).getOptionsForProduct().get(0).getOptionValueId() || levelThreeSelectedPropertieId == products.get(i).getOptionsForProduct().get(1).getOptionValueId() || levelThreeSelectedPropertieId == products.get(i).getOptionsForProduct().get(2).getOptionValueId())) {
                        //let select product
                        product = new Product();
                        product = products.get(i);
                        buttonAddToCart.setEnabled(true);

                        setupCountInBasket(product);

                        Integer upPrice = 0;
                        Integer downPrice = 0;
                        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                            //rial
                            currencyUnit = getContext().getString(R.string.rial);
                            upPrice = product.getUserPrice();
                            downPrice = product.getSalePrice();
                        } else {
                            //toman
                            currencyUnit = getContext().getString(R.string.toman);
                            upPrice = product.getUserPrice() / 10;
                            downPrice = product.getSalePrice() / 10;
                        }
                        textViewPrice.setText(Utils.intToStringNoDecimal(upPrice) + " " + currencyUnit);
                        textViewSalePrice.setText(Utils.intToStringNoDecimal(downPrice) + " " + currencyUnit);
                        textViewDiscount.setVisibility(View.VISIBLE);
                        viewDiscount.setVisibility(View.VISIBLE);

                        textViewPromotion.setVisibility(View.GONE);
                        textViewDiscount.setText(((product.getUserPrice() - product.getSalePrice()) * 100) / product.getUserPrice() + "%");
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
                        buttonAddToCart.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    }
                }
            }
        }
        // A disabled add button here means no variant matched (the filter callbacks disabled it
        // before the lookup); the group images come back after 100 ms and the tint is removed so
        // the button looks inactive.
        if (!buttonAddToCart.isEnabled()) {
            new Handler().postDelayed(() -> {
                pProductDetails.setImageForPrd(productsGroup.getImageList());
            }, 100);
            buttonAddToCart.getBackground().mutate().setColorFilter(null);
        }


    }

    /**
     * Undoes the optimistic count change from lastTextViewCountInBasket and redraws the buttons
     * from the current variant, whose stored count was not changed because only success writes it;
     * then closes any counter dialog and shows the error with the amount.
     */
    @Override
    public void addToCartFailed(String errorMsg, int amount) {
        textViewCountInBasket.setText(lastTextViewCountInBasket + "");
        relativeLayoutProgressCart.setVisibility(View.GONE);
        if (getContext() != null) {
            setupCountInBasket(product);
        }
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), errorMsg, amount, false);
    }

    /**
     * A similar-product change succeeded: its row is redrawn, the badge refreshed, any counter
     * dialog closed, and, if the bottom sheet is open, the sheet redrawn from the presenter's
     * updated item at that position.
     */
    @Override
    public void addToCartSimilarSuccess(int position) {
        adapterSimilarPrd.notifyItemChanged(position);
        //get basket count
        pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }

        if (inShowingProduct) {
            //in showing dialog product
            refreshProductDialog(pProductDetails.getProductsListAtPos(position));
        }
    }

    /**
     * Redraws the row so it leaves its loading state, then shows the error with the amount.
     */
    @Override
    public void addToCartSimilarFailed(String errorMsg, int amount, int position) {
        adapterSimilarPrd.notifyItemChanged(position);

        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), errorMsg, amount, false);
    }

    /**
     * Bottom sheet showing a helper image; a failed load only prints its stack trace and leaves
     * the image empty.
     */
    @Override
    public void showDialogHelper(String imgUrl) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_btm_helper, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        ImageView imageViewHelper = (ImageView) view.findViewById(R.id.image_helper);
        PicassoTrustAll.getInstance(getContext()).
                load(imgUrl).into(imageViewHelper, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });


        Button buttonCloseDialog = (Button) view.findViewById(R.id.btn_close);
        buttonCloseDialog.setOnClickListener(view1 -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * The local flag is toggled rather than read from a response, matching the request, which sent
     * the opposite of the current flag.
     */
    @Override
    public void favProductSuccess() {
        productsGroup.setFave(!productsGroup.isFave());
        setFavIcon();
    }

    @Override
    public void favProductFailed(String errorMsg) {
        Utils.createToast(getActivity(), errorMsg);
    }

    /**
     * Images were replaced, so the strip is redrawn and scrolled back to the first image.
     */
    @Override
    public void setImageForPrdSuccess() {

        adapterProductImages.notifyDataSetChanged();
        recyclerViewProductsImages.smoothScrollToPosition(0);
    }

    /**
     * A count of 0 hides the badge instead of showing "0".
     */
    @Override
    public void getBasketCountSuccess(int basketCount) {
        if (basketCount == 0) {
            textViewBadge.setVisibility(View.GONE);
        } else {
            textViewBadge.setVisibility(View.VISIBLE);
            textViewBadge.setText(basketCount + "");
        }
    }

    /**
     * Shows the page progress and asks the presenter to refresh counts; refreshRow hides the
     * progress again.
     */
    public void refreshProducts() {
        relativeLayoutPrg.setVisibility(View.VISIBLE);
        pProductDetails.updateCount();
        //get basket count
        pProductDetails.getBasketCount("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    /**
     * Also hides the favourite progress, so the icon is the only indicator after a change.
     */
    private void setFavIcon() {
        if (productsGroup.isFave()) {
            imageViewFav.setImageResource(R.drawable.ic_baseline_favorite_24);
            //favorite
        } else if (!productsGroup.isFave()) {
            imageViewFav.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            //not a favorite
        }
        progressBarFav.setVisibility(View.GONE);
    }

    @Override
    public void changeRecPos(int pos) {
        adapterSimilarPrd.notifyItemChanged(pos);
    }

    /**
     * Copies basket quantities from the shared BASE_PARAMS.basketModelsList onto variants and the
     * current product by matching slug; items missing from that list keep their previous count.
     * Then the count card and similar-product rows are redrawn; setupCountInBasket handles a null
     * product by hiding the card.
     */
    @Override
    public void refreshRow() {
        relativeLayoutPrg.setVisibility(View.GONE);
        if (product != null) {

            for (int i = 0; i < products.size(); i++) {

                for (int i1 = 0; i1 < BASE_PARAMS.basketModelsList.size(); i1++) {
                    if (products.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(i1).getSlug())) {
                        products.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(i1).getQty());
                    }
                    if (product.getSlug().equals(BASE_PARAMS.basketModelsList.get(i1).getSlug())) {
                        product.setCountInBasket(BASE_PARAMS.basketModelsList.get(i1).getQty());
                    }
                }
            }
            setupCountInBasket(product);
            adapterSimilarPrd.notifyDataSetChanged();
        } else {
            setupCountInBasket(product);
            adapterSimilarPrd.notifyDataSetChanged();
        }
    }

    /**
     * Counter dialog for the current variant. Gram units get a kilo field and a gram field, other
     * units one field. The add button sends the typed quantity to validateCountMainProduct; if it
     * is rejected the dialog shows suggestions, and the confirm button sends the picked one stored
     * in selectedPos.
     */
    @Override
    public void showCounterDialogMainProduct(Product product) {

        selectedPos = "";
        if (productsGroup.getSaleUnit().equals("گرم")) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);

            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageViewCounter = (ImageView) view.findViewById(R.id.img_dialog);
            // The group's first image is read with get(0), so the image list must not be empty.
            PicassoTrustAll.getInstance(getContext()).
                    load(productsGroup.getImageList().get(0)).placeholder(R.drawable.placeholder).into(imageViewCounter);

            textViewCounterDec = (TextView) view.findViewById(R.id.txt_count_counter);

            TextView textViewName = (TextView) view.findViewById(R.id.txt_name);
            textViewName.setText(productsGroup.getListName());


            TextView textViewTitle = (TextView) view.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(productsGroup.getSaleUnit());

            //inits
            EditText editTextCount = (EditText) view.findViewById(R.id.edittext_count);

            EditText editTextCountKilo = (EditText) view.findViewById(R.id.edittext_count_kilo);
            // The keyboard's next action on the kilo field moves focus to the gram field.
            editTextCountKilo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        Utils.requestFocus(getContext(), editTextCount);
                        return true;
                    }
                    return false;
                }
            });


            linearLayoutRec = (LinearLayout) view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = (LinearLayout) view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = (LinearLayout) view.findViewById(R.id.layout_progress_dialog);

            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            //end of init

            Button buttonAddCount = (Button) view.findViewById(R.id.btn_add_count);

            int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

            AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.av_loading_geram);
            avLoadingIndicatorView.setIndicatorColor(colorBottom);

            buttonAddCount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
            buttonAddCount.setTextColor(getContext().getResources().getColor(R.color.white));
            buttonAddCount.setOnClickListener(view12 -> {
                // At least one field must be filled; when both are empty the error is shown on the
                // kilo field.
                if (!editTextCountKilo.getText().toString().equals("") || !editTextCount.getText().toString().equals("")) {


                    ParamsValidator paramsValidator = new ParamsValidator();

                    // Grams alone are padded to three decimals of a kilogram: "5" becomes "0.005",
                    // "50" becomes "0.050", "500" becomes "0.500". Only lengths one to three are
                    // formatted.
                    if (editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals("")) {
                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty("0.00" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty("0.0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty("0." + editTextCount.getText().toString());
                        }
                    } else if (!editTextCountKilo.getText().toString().equals("") && editTextCount.getText().toString().equals("")) {
                        // Kilos alone get ".000", so "2" becomes "2.000".
                        paramsValidator.setQty(editTextCountKilo.getText().toString() + ".000");
                    } else if (!editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals("")) {

                        // Both fields: kilos plus zero-padded grams, so "2" and "5" give "2.005",
                        // "2" and "50" give "2.050", and "2" and "500" give "2.500".
                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".00" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + "." + editTextCount.getText().toString());
                        }
                    }

                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setSlug(product.getSlug());

                    pProductDetails.validateCountMainProduct(paramsValidator, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);

                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                } else {
                    editTextCountKilo.setError(getString(R.string.enter_selected_meghdar));
                }
            });

            TextView textViewMsgToast = (TextView) view.findViewById(R.id.txt_msg_toast);
            Button buttonCancel = (Button) view.findViewById(R.id.btn_confirm_counter);
            buttonCancel.setOnClickListener(view13 -> {
                // Confirming before any suggestion was picked shows a message for amount or count
                // units and vibrates.
                if (selectedPos.equals("")) {
                    //nothing has been selected
                    if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                        textViewMsgToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewMsgToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewMsgToast.setVisibility(View.VISIBLE);

                    Utils.createVibrate(getContext());
                } else {
                    //check from selectino
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(product.getSlug());
                    pProductDetails.validateCountMainProduct(paramsValidator, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    // The dialog cannot be cancelled while the picked quantity is validated; it is
                    // closed by the cart or validation callbacks.
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });

            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);

            // A new selection adapter is created on each opening, backed by the presenter;
            // notifySelectionRec and the validation callbacks refresh it.
            adapterCounterSelectorProductDetails = new AdapterCounterSelectorProductDetails(pProductDetails);
            recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetails);

            Utils.requestFocus(getContext(), editTextCountKilo);

            dialogCounter.setView(view);
            dialogCounter.show();
            // On dismissal the activity's soft input is set to always hidden so the keyboard does
            // not stay up.
            dialogCounter.setOnDismissListener(dialog -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            });
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);

            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageViewCounter = (ImageView) view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).
                    load(productsGroup.getImageList().get(0)).placeholder(R.drawable.placeholder).into(imageViewCounter);

            textViewCounterDec = (TextView) view.findViewById(R.id.txt_count_counter);

            TextView textViewName = (TextView) view.findViewById(R.id.txt_name);
            textViewName.setText(productsGroup.getListName());


            TextView textViewTitle = (TextView) view.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(productsGroup.getSaleUnit());

            //inits
            EditText editTextCount = (EditText) view.findViewById(R.id.edittext_count);
            // Weight units get the amount hint, everything else the count hint.
            if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                editTextCount.setHint("مقدار");
            } else {
                editTextCount.setHint("تعداد");
            }


            linearLayoutRec = (LinearLayout) view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = (LinearLayout) view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = (LinearLayout) view.findViewById(R.id.layout_progress_dialog);

            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            //end of init

            Button buttonAddCount = (Button) view.findViewById(R.id.btn_add_count);

            int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

            AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.av_loading_adad);
            avLoadingIndicatorView.setIndicatorColor(colorBottom);

            buttonAddCount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
            buttonAddCount.setTextColor(getContext().getResources().getColor(R.color.white));
            // The typed text is sent as is; an empty field shows an amount or count error instead.
            buttonAddCount.setOnClickListener(view12 -> {
                if (!editTextCount.getText().toString().equals("")) {


                    ParamsValidator paramsValidator = new ParamsValidator();

                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(editTextCount.getText().toString());
                    paramsValidator.setSlug(product.getSlug());

                    pProductDetails.validateCountMainProduct(paramsValidator, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);

                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                } else {

                    if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                        editTextCount.setError(getString(R.string.enter_selected_meghdar));
                    } else {
                        editTextCount.setError(getString(R.string.enter_selected_tedad));
                    }
                }
            });

            TextView textViewMsgToast = (TextView) view.findViewById(R.id.txt_msg_toast);
            Button buttonCancel = (Button) view.findViewById(R.id.btn_confirm_counter);
            buttonCancel.setOnClickListener(view13 -> {
                if (selectedPos.equals("")) {
                    //nothing has been selected
                    if (productsGroup.getSaleUnit().equals("کیلوگرم") || productsGroup.getSaleUnit().equals("گرم")) {
                        textViewMsgToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewMsgToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewMsgToast.setVisibility(View.VISIBLE);

                    Utils.createVibrate(getContext());
                } else {
                    //check from selectino
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(product.getSlug());
                    pProductDetails.validateCountMainProduct(paramsValidator, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });

            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);

            adapterCounterSelectorProductDetails = new AdapterCounterSelectorProductDetails(pProductDetails);
            recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetails);

            Utils.requestFocus(getContext(), editTextCount);

            dialogCounter.setView(view);
            dialogCounter.show();


            dialogCounter.setOnDismissListener(dialog -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            });
        }


    }


    /**
     * Same dialog as showCounterDialogMainProduct, but for a similar-product list item: it uses
     * that item's unit, image and name and validates through validateCount with the adapter
     * position so the result can be applied to that row.
     */
    @Override
    public void showCounterDialog(ProductList product, int pos) {
        selectedPos = "";
        if (product.getUnit().equals("گرم")) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);

            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);


            ImageView imageViewCounter = (ImageView) view.findViewById(R.id.img_dialog);
            // The image is only loaded when the item has a non-empty URL.
            if (!TextUtils.isEmpty(product.getImgUrl())) {
                PicassoTrustAll.getInstance(getContext()).
                        load(product.getImgUrl()).placeholder(R.drawable.placeholder).into(imageViewCounter);
            }

            textViewCounterDec = (TextView) view.findViewById(R.id.txt_count_counter);

            TextView textViewName = (TextView) view.findViewById(R.id.txt_name);
            textViewName.setText(product.getListName());


            TextView textViewTitle = (TextView) view.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(product.getUnit());

            //inits
            EditText editTextCount = (EditText) view.findViewById(R.id.edittext_count);

            EditText editTextCountKilo = (EditText) view.findViewById(R.id.edittext_count_kilo);
            editTextCountKilo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        Utils.requestFocus(getContext(), editTextCount);
                        return true;
                    }
                    return false;
                }
            });


            linearLayoutRec = (LinearLayout) view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = (LinearLayout) view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = (LinearLayout) view.findViewById(R.id.layout_progress_dialog);

            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            //end of init

            Button buttonAddCount = (Button) view.findViewById(R.id.btn_add_count);

            int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

            AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.av_loading_geram);
            avLoadingIndicatorView.setIndicatorColor(colorBottom);

            buttonAddCount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
            buttonAddCount.setTextColor(getContext().getResources().getColor(R.color.white));
            buttonAddCount.setOnClickListener(view12 -> {
                if (!editTextCountKilo.getText().toString().equals("") || !editTextCount.getText().toString().equals("")) {


                    ParamsValidator paramsValidator = new ParamsValidator();

                    if (editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals("")) {
                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty("0.00" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty("0.0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty("0." + editTextCount.getText().toString());
                        }
                    } else if (!editTextCountKilo.getText().toString().equals("") && editTextCount.getText().toString().equals("")) {
                        paramsValidator.setQty(editTextCountKilo.getText().toString() + ".000");
                    } else if (!editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals("")) {

                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".00" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + "." + editTextCount.getText().toString());
                        }
                    }

                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setSlug(product.getSlug());

                    // The position travels with the request so validateCountSuccess can change the
                    // count of the right row.
                    pProductDetails.validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);

                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                } else {
                    editTextCountKilo.setError(getString(R.string.enter_selected_meghdar));
                }
            });

            TextView textViewMsgToast = (TextView) view.findViewById(R.id.txt_msg_toast);
            Button buttonCancel = (Button) view.findViewById(R.id.btn_confirm_counter);
            buttonCancel.setOnClickListener(view13 -> {
                if (selectedPos.equals("")) {
                    //nothing has been selected
                    if (product.getUnit().equals("کیلوگرم") || product.getUnit().equals("گرم")) {
                        textViewMsgToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewMsgToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewMsgToast.setVisibility(View.VISIBLE);

                    Utils.createVibrate(getContext());
                } else {
                    //check from selectino
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(product.getSlug());
                    pProductDetails.validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });

            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);

            adapterCounterSelectorProductDetails = new AdapterCounterSelectorProductDetails(pProductDetails);
            recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetails);

            Utils.requestFocus(getContext(), editTextCountKilo);

            dialogCounter.setView(view);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialog -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            });
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);

            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageViewCounter = (ImageView) view.findViewById(R.id.img_dialog);
            if (!TextUtils.isEmpty(product.getImgUrl())) {
                PicassoTrustAll.getInstance(getContext()).
                        load(product.getImgUrl()).placeholder(R.drawable.placeholder).into(imageViewCounter);
            }

            textViewCounterDec = (TextView) view.findViewById(R.id.txt_count_counter);

            TextView textViewName = (TextView) view.findViewById(R.id.txt_name);
            textViewName.setText(product.getListName());


            TextView textViewTitle = (TextView) view.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(product.getUnit());

            //inits
            EditText editTextCount = (EditText) view.findViewById(R.id.edittext_count);
            if (product.getUnit().equals("کیلوگرم") || product.getUnit().equals("گرم")) {
                editTextCount.setHint("مقدار");
            } else {
                editTextCount.setHint("تعداد");
            }


            linearLayoutRec = (LinearLayout) view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = (LinearLayout) view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = (LinearLayout) view.findViewById(R.id.layout_progress_dialog);

            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            //end of init

            Button buttonAddCount = (Button) view.findViewById(R.id.btn_add_count);

            int colorBottom = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

            AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.av_loading_adad);
            avLoadingIndicatorView.setIndicatorColor(colorBottom);

            buttonAddCount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorBottom, PorterDuff.Mode.SRC));
            buttonAddCount.setTextColor(getContext().getResources().getColor(R.color.white));
            buttonAddCount.setOnClickListener(view12 -> {
                if (!editTextCount.getText().toString().equals("")) {


                    ParamsValidator paramsValidator = new ParamsValidator();

                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(editTextCount.getText().toString());
                    paramsValidator.setSlug(product.getSlug());

                    pProductDetails.validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);

                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                } else {

                    if (product.getUnit().equals("کیلوگرم") || product.getUnit().equals("گرم")) {
                        editTextCount.setError(getString(R.string.enter_selected_meghdar));
                    } else {
                        editTextCount.setError(getString(R.string.enter_selected_tedad));
                    }
                }
            });


            TextView textViewMsgToast = (TextView) view.findViewById(R.id.txt_msg_toast);
            Button buttonCancel = (Button) view.findViewById(R.id.btn_confirm_counter);
            buttonCancel.setOnClickListener(view13 -> {
                if (selectedPos.equals("")) {
                    //nothing has been selected
                    if (product.getUnit().equals("کیلوگرم") || product.getUnit().equals("گرم")) {
                        textViewMsgToast.setText(getString(R.string.no_selected_meghdar));
                    } else {
                        textViewMsgToast.setText(getString(R.string.no_selected_tedad));
                    }
                    textViewMsgToast.setVisibility(View.VISIBLE);

                    Utils.createVibrate(getContext());
                } else {
                    //check from selectino
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(product.getSlug());
                    pProductDetails.validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });

            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);

            adapterCounterSelectorProductDetails = new AdapterCounterSelectorProductDetails(pProductDetails);
            recyclerViewDialog.setAdapter(adapterCounterSelectorProductDetails);

            Utils.requestFocus(getContext(), editTextCount);

            dialogCounter.setView(view);
            dialogCounter.show();


            dialogCounter.setOnDismissListener(dialog -> {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            });
        }


    }


    /**
     * Relies on a counter dialog having been opened, since the adapter is only created there.
     */
    @Override
    public void notifySelectionRec() {
        adapterCounterSelectorProductDetails.notifyDataSetChanged();
    }

    /**
     * Stores the quantity string picked from the suggestion list for the confirm button.
     */
    @Override
    public void selectSelection(String str) {
        selectedPos = str;
    }

    /**
     * Valid quantity: sent as a direct add for the current variant, with the same optimistic text
     * update and rollback value as the plus button. Gram text holds grams, so "1.25" becomes
     * 1250.0 and then "1250". Invalid quantity: the server message is shown and the typed-entry
     * area is swapped for the suggestion grid.
     */
    @Override
    public void validateCountMainProductSuccess(ResponseCountValidate response, String slug) {
        if (response.getResponse().getIsCorrect()) {
            //all set
            textViewPlus.setEnabled(false);
            lastTextViewCountInBasket = Integer.parseInt(textViewCountInBasket.getText().toString().replace(".0", ""));
            cardViewCountInBasket.setVisibility(View.VISIBLE);
            relativeLayoutProgressCart.setVisibility(View.VISIBLE);
            ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));

            if (productsGroup.getSaleUnit().equals("گرم")) {
                //is gram
                textViewCountInBasket.setText(((Float.parseFloat(response.getResponse().getSelectOptions().get(0).getSelectOptions()) * 1000) + "").replace(".0", ""));
                paramsAddToCart.setQty(Float.parseFloat(response.getResponse().getSelectOptions().get(0).getSelectOptions()));
            } else {
                //is not gram
                textViewCountInBasket.setText((Float.parseFloat(response.getResponse().getSelectOptions().get(0).getSelectOptions()) + "").replace(".0", ""));
                paramsAddToCart.setQty(Float.parseFloat(response.getResponse().getSelectOptions().get(0).getSelectOptions()));
            }


            paramsAddToCart.setSlug(product.getSlug());
            // Marks the request as a direct add, setting the typed quantity rather than stepping
            // it.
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
            // Cleared so this add does not trigger the first-add tooltip.
            added = false;
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            textViewCounterDec.setText(response.getResponse().getMessage());

            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            //notify
            if (adapterCounterSelectorProductDetails.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorProductDetails.notifyDataSetChanged();
        }
    }

    /**
     * Closes the counter dialog and shows the error with its code.
     */
    @Override
    public void validateCountMainProductFailed(String errorMsg, int error) {
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), errorMsg, error, false);
    }

    /**
     * A valid similar-product quantity goes straight to the presenter's three-argument changeCount
     * with the row position and slug; a rejected one swaps in the suggestion grid as in the
     * main-product case.
     */
    @Override
    public void validateCountSuccess(ResponseCountValidate response, int pos, String slug) {
        if (response.getResponse().getIsCorrect()) {
            //all set
            pProductDetails.changeCount(Float.parseFloat(response.getResponse().getSelectOptions().get(0).getSelectOptions()), pos, slug);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            textViewCounterDec.setText(response.getResponse().getMessage());

            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            //notify
            if (adapterCounterSelectorProductDetails.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorProductDetails.notifyDataSetChanged();
        }
    }

    /**
     * Closes the counter dialog and shows the error with its code.
     */
    @Override
    public void validateCountFailed(String errorMsg, int error) {
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), errorMsg, error, false);
    }
}
