/*
 * Binds sub-category tiles, filter-selection chips and product rows for the sub-category screen,
 * and turns taps on them into navigation or basket changes. Data requests go to the MSubCategory
 * model, which is built with this presenter and holds the lists the bind methods read by position;
 * the success and failure callbacks here hand results on to the IVSubCategory view. Product rows
 * switch between a buy button and a minus/count/plus counter, and each counter tap sends a signed
 * quantity change through changeCount. The accent colour, the rial/toman choice, the detail-screen
 * type and the counter dialog all come from saved preferences on each bind or tap.
 */
package com.lormenia.apikala.category.subCategory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.category.subCategory.models.products.ProductList;
import com.lormenia.apikala.category.subCategory.models.subs.SubCat;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.squareup.picasso.Callback;

public class PSubCategory implements IPSubCategory {
    /**
     * View this presenter reports to; it also supplies the context and the activity used for
     * toasts.
     */
    private IVSubCategory ivSubCategory;
    /**
     * Model that owns the sub-category, selection and product lists; every position passed to the
     * bind methods indexes into it.
     */
    private MSubCategory mSubCategory;
    private Context context;

    /**
     * The context is read from the view before the model is built, and the model is given this
     * presenter so it can call the callbacks below.
     */
    public PSubCategory(IVSubCategory ivSubCategory) {

        this.ivSubCategory = ivSubCategory;
        this.context = ivSubCategory.getContext();
        this.mSubCategory = new MSubCategory(PSubCategory.this);
    }

    /**
     * Binds one sub-category tile; the image is loaded only when a URL is present, and a tap opens
     * another ActivitySubCategory for that group, with the id passed as a string and firstCat set
     * to false.
     */
    public void onBindViewHolder(final ViewHolderRecSubCategory holder, final int position) {
        final SubCat subCat = mSubCategory.getCatAtPos(position);
        if (!TextUtils.isEmpty(subCat.getImgUrl()))
            PicassoTrustAll.getInstance(getContext()).
                    load(subCat.getImgUrl()).placeholder(R.drawable.placeholder).into(holder.imageView);
        holder.imageView.setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), ActivitySubCategory.class)
                .putExtra("title", subCat.getGroupName())
                .putExtra("id", "" + subCat.getId())
                .putExtra("firstCat", false)));
    }

    /**
     * Binds one filter chip: a selected chip gets the orange round background and white text,
     * otherwise a grey stroke and grey text. A tap vibrates, flips the stored selected flag at
     * this position, and passes the chip's options to the view.
     */
    public void ViewHolderSelectorCounter(ViewHolderSelectorCounter holder, final int position) {
        final Selection selection = mSubCategory.getSelectionAtPos(position);
        holder.textView.setText(selection.getSelectView());

        if (selection.getSelect()) {
            holder.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));
        }
        holder.textView.setOnClickListener(view -> {
            Utils.createVibrateFeedback(getContext());
            // The lambda's selection reference is from bind time, so the chip's look changes only
            // when the list is rebound.
            mSubCategory.updateSelected(position, !selection.getSelect());
            ivSubCategory.selectSelection(selection.getSelectOptions());
        });
    }

    /**
     * Product rows read through this and getProductsSize, while getListSize counts the
     * sub-category list.
     */
    public ProductList ProductListAtPos(int position) {
        return mSubCategory.getProductAtPos(position);
    }

    public int getProductsSize() {
        return mSubCategory.getProductsSize();
    }

    public int getListSize() {
        return mSubCategory.getListSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getSubCategory(String catId) {
        mSubCategory.getSubCategory(catId);
    }

    @Override
    public void getSubCategorySuccess(int size) {
        ivSubCategory.getSubCategorySuccess(size);
    }

    @Override
    public void getSubCategoryFailed(String error) {
        ivSubCategory.getSubCategoryFailed(error);
    }

    @Override
    public void getProducts(String catId, String sort, String stat, String colors, String text, int page, int pageSize) {
        mSubCategory.getProducts(catId, sort, stat, colors, text, page, pageSize);
    }

    @Override
    public void getProductsSuccess() {
        ivSubCategory.getProductsSuccess();
    }

    @Override
    public void getProductsFailed(String error) {
        ivSubCategory.getProductsFailed(error);
    }

    /**
     * Binds one product row: price text, discount badge, image, and which of the buy button or the
     * quantity counter shows. Because rows are reused, every view state set in one branch is reset
     * in the others, and all click listeners are attached again on each bind.
     */
    public void onBindViewHolder(final ViewHolderRecSubCatProduct holder, final int position) {
        final ProductList product = mSubCategory.getProductAtPos(position);
        // The click handlers disable these buttons to stop repeat taps, so each bind enables them
        // again.
        holder.textViewMinize.setEnabled(true);
        holder.textViewAdd.setEnabled(true);
        holder.textViewBuy.setEnabled(true);
        Integer currentPrice = 0;
        Integer currentUserPrice = 0;
        String rial;

        // Prices are kept in rials; unless the rial preference is set they are shown in tomans.
        // For example a price of 125000 is shown as 12500, and integer division drops any
        // remainder, so 125005 is shown as 12500 as well.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            rial = getContext().getString(R.string.rial);
            currentPrice = product.getPrice();
            currentUserPrice = product.getUserPrice();
        } else {
            rial = getContext().getString(R.string.toman);
            currentPrice = product.getPrice() / 10;
            currentUserPrice = product.getUserPrice() / 10;
        }


        holder.textViewName.setText(product.getListName());
        // The placeholder is loaded first so a reused row does not keep the previous product's
        // picture while the new URL loads or when it has none.
        PicassoTrustAll.getInstance(getContext()).
                load(R.drawable.placeholder).into(holder.imageView);
        if (!TextUtils.isEmpty(product.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext()).
                    load(product.getImgUrl())
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // On a failed load the placeholder is put back, so the row never keeps
                            // a half-set image.
                            e.printStackTrace();
                            PicassoTrustAll.getInstance(getContext()).
                                    load(R.drawable.placeholder).into(holder.imageView);
                        }
                    });
        }


        //init first state
        holder.relativeLayoutProgress.setVisibility(View.GONE);
        holder.textViewBuy.setVisibility(View.VISIBLE);
        holder.textViewAdd.setVisibility(View.GONE);
        holder.relativeLayoutMain.setVisibility(View.GONE);

        // Anything other than a single product gets the show-list label, and the buy tap then
        // opens the details screen instead of adding to the basket.
        if (product.getNumberOfProduct() != 1) {
            holder.textViewBuy.setText(R.string.show_list);
        } else {
            holder.textViewBuy.setText(R.string.buy);
        }

        // A false status or a stock of -999 both take the unavailable branch further down.
        if (product.getStatus() && product.getStock() != -999) {
            // Equal prices show one price; otherwise the user price is shown as well, with the
            // line background drawn over it.
            if (product.getPrice().equals(product.getUserPrice())) {
                holder.textViewUserPrice.setVisibility(View.GONE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(currentPrice) + " " + rial);
                holder.textViewUserPriceTitle.setVisibility(View.GONE);
            } else {
                holder.textViewUserPrice.setVisibility(View.VISIBLE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(currentPrice) + " " + rial);
                holder.textViewUserPrice.setText(Utils.intToStringNoDecimal(currentUserPrice) + " " + rial);
                holder.textViewUserPrice.setBackgroundResource(R.drawable.line);
                holder.textViewUserPriceTitle.setVisibility(View.VISIBLE);
            }

            if (product.getUserPrice().equals(product.getPrice())) {
                holder.textViewTop.setVisibility(View.GONE);
                holder.imageViewTop.setVisibility(View.GONE);
            } else {
                // Discount badge as a whole percentage from integer maths: user price 200 and
                // price 150 give (50 * 100) / 200 = 25%, and 199 against 150 gives 4900 / 199 =
                // 24%.
                holder.textViewTop.setText(((product.getUserPrice() - product.getPrice()) * 100 / product.getUserPrice()) + "%");
                holder.textViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setVisibility(View.VISIBLE);
            }
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewUserPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewBuy.setVisibility(View.VISIBLE);
            // Removes the greyscale filter a reused row may still carry from an unavailable
            // product.
            holder.imageView.setColorFilter(null);
            // Only single products show the counter; with nothing in the basket the buy button
            // stays, and the minus button is also disabled.
            if (product.getNumberOfProduct() == 1) {
                if (product.getCountInBasket() == 0) {
                    holder.textViewBuy.setVisibility(View.VISIBLE);
                    holder.textViewCount.setVisibility(View.GONE);
                    holder.textViewMinize.setVisibility(View.GONE);
                    holder.textViewAdd.setVisibility(View.GONE);
                    holder.relativeLayoutMain.setVisibility(View.GONE);
                    holder.textViewCountGeram.setVisibility(View.GONE);
                    holder.textViewMinize.setEnabled(false);
                } else {
                    holder.textViewBuy.setVisibility(View.GONE);
                    holder.textViewCount.setVisibility(View.VISIBLE);
                    // Gram-unit counts are kilograms in the basket, so the count times 1000 is
                    // split into whole kilos and leftover grams. For example 1.25 gives 1250, that
                    // is 1 kilo and 250 grams; 0.5 gives only 500 grams; 2.0 gives only 2 kilos.
                    if (product.getUnit().equals("گرم")) {
                        int kilo = (int) Math.round(product.getCountInBasket() * 1000) / 1000;
                        int gram = (int) Math.round(product.getCountInBasket() * 1000) % 1000;
                        if (kilo == 0)
                            holder.textViewCountGeram.setText(gram + "\nگرم");
                        else if (gram == 0)
                            holder.textViewCountGeram.setText(kilo + "\nکیلو");
                        else
                            holder.textViewCountGeram.setText(kilo + " کیلو و\n" + gram + " گرم");
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else
                        holder.textViewCountGeram.setVisibility(View.GONE);

                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);
                    // Accent colour from settings with an orange default; Color.parseColor throws
                    // on a string it cannot parse. SRC mode fills the background with that solid
                    // colour, and mutate keeps the tint from spreading to other views that share
                    // the same drawable.
                    int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
                    holder.textViewMinize.getBackground().
                            mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);
                    holder.textViewMinize.setEnabled(true);
                    if (product.getUnit().equals("گرم")) {
                        // For gram units the step is in grams and is turned into kilograms before
                        // the stock check. Count 1.5 with a step of 250 gives 1.75, which passes a
                        // stock of 1.7, so plus is disabled and shown untinted with accent text.
                        if (product.getCountInBasket() + (product.getStep() / 1000f) > product.getStock()) {
                            holder.textViewAdd.setEnabled(false);
                            holder.textViewAdd.getBackground().mutate().setColorFilter(null);
                            holder.textViewAdd.setTextColor(color);
                        } else {
                            holder.textViewAdd.setEnabled(true);
                            holder.textViewAdd.setTextColor(color);
                            // The accent text colour set just above is replaced by white here,
                            // over the tinted background.
                            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.white));
                            holder.textViewAdd.getBackground().
                                    mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                        }
                    } else {
                        // Unit items disable plus once the basket count reaches the stock, since
                        // each tap adds one.
                        if (product.getCountInBasket() >= product.getStock()) {
                            holder.textViewAdd.setEnabled(false);
                            holder.textViewAdd.getBackground().mutate().setColorFilter(null);
                            holder.textViewAdd.setTextColor(color);
                        } else {
                            holder.textViewAdd.setEnabled(true);
                            holder.textViewAdd.setTextColor(color);
                            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.white));
                            holder.textViewAdd.getBackground().
                                    mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                        }
                    }


                }
            }


        } else {
            // Unavailable products show the state message in red in place of the price, hide buy,
            // plus and the discount badge, and turn the image grey by setting saturation to zero.
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(product.getStatesMessage());
            holder.textViewUserPriceTitle.setVisibility(View.GONE);
            holder.textViewBuy.setVisibility(View.GONE);
            holder.textViewUserPrice.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder.textViewAdd.setVisibility(View.GONE);
            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
            holder.textViewTop.setVisibility(View.GONE);
            holder.imageViewTop.setVisibility(View.GONE);
        }

        // The buy button and the loading indicator get the accent colour in every case, available
        // or not.
        int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        holder.textViewBuy.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        holder.avLoadingIndicatorView.setIndicatorColor(color);

        // Card taps pick the details screen by the saved view type: 1 opens product details, 2
        // opens the restaurant variant, 3 opens a dialog for available products and details for
        // unavailable ones. Any other value, including the empty default, does nothing.
        holder.cardView.setOnClickListener(view -> {
            if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                getContext().startActivity(new Intent(getContext(),
                        ActivityProductDetails.class).putExtra("id", product.getProductListId() + ""));
            } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                context.startActivity(new Intent(context, ActivityProductDetailsResturan.class)
                        .putExtra("id", product.getProductListId() + ""));
            } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("3")) {
                if (!product.getStatus())
                    getContext().startActivity(new Intent(getContext(),
                            ActivityProductDetails.class).putExtra("id", product.getProductListId() + ""));
                else
                    ivSubCategory.showDialogProduct(product, position);
            }

        });
        // For a single available product, buy shows the counter right away and sends the first
        // change: the minimum when nothing is in the basket, otherwise one step or one unit. The
        // minimum and step are divided by 1000 for gram units.
        holder.textViewBuy.setOnClickListener(view -> {

            if (product.getNumberOfProduct() == 1) {
                if (!product.getStatus()) {
                    Utils.createToast(ivSubCategory.getActivity(), product.getToastMessage());
                } else {
                    holder.textViewBuy.setVisibility(View.GONE);
                    holder.textViewCount.setVisibility(View.VISIBLE);
                    if (product.getUnit().equals("گرم"))
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    else
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);
                    if (product.getCountInBasket() == 0) {
                        if (product.getUnit().equals("گرم"))
                            changeCount(product.getMinimum() / 1000f, position, product.getSlug(), holder.relativeLayoutProgress);
                        else
                            changeCount(product.getMinimum(), position, product.getSlug(), holder.relativeLayoutProgress);
                    } else {
                        if (product.getUnit().equals("گرم"))
                            changeCount(product.getStep() / 1000f, position, product.getSlug(), holder.relativeLayoutProgress);
                        else
                            changeCount(1, position, product.getSlug(), holder.relativeLayoutProgress);
                    }
                }

            } else {
                // Several products open a details screen by view type; unlike the card tap, any
                // type other than 2 opens the standard details screen.
                if (!product.getStatus()) {
                    //state = false
                    Utils.createToast(ivSubCategory.getActivity(), product.getToastMessage());
                } else {
                    if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                        getContext().startActivity(new Intent(getContext(),
                                ActivityProductDetails.class).putExtra("id", product.getProductListId() + ""));
                    } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                        context.startActivity(new Intent(context, ActivityProductDetailsResturan.class)
                                .putExtra("id", product.getProductListId() + ""));
                    } else
                        getContext().startActivity(new Intent(getContext(),
                                ActivityProductDetails.class).putExtra("id", product.getProductListId() + ""));
                }
            }
            // The button stays disabled until the row is bound again, which blocks double adds
            // while the request runs.
            holder.textViewBuy.setEnabled(false);
        });

        // Unit counts drop a trailing ".0" (3.0 shows as 3) and add the unit name; gram-unit rows
        // show 0 here because their amount is shown in the kilo/gram view.
        if (!product.getUnit().equals("گرم"))
            holder.textViewCount.setText(("" + product.getCountInBasket()).replaceAll("\\.0$", "") + "\n" + product.getUnit().replace("گرم", ""));
        else
            holder.textViewCount.setText(("0").replace(".0", ""));

        // Both count views open the counter dialog only when the dialog preference is on;
        // otherwise tapping them does nothing.
        holder.textViewCountGeram.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
                ivSubCategory.showCounterDialog(product, position);
        });

        holder.textViewCount.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
                ivSubCategory.showCounterDialog(product, position);
        });

        // Plus adds one step, which is in grams and sent as kilograms, or one unit, then disables
        // itself until the next bind.
        holder.textViewAdd.setOnClickListener(view -> {
            holder.textViewBuy.setVisibility(View.GONE);
            holder.textViewCount.setVisibility(View.VISIBLE);
            holder.textViewMinize.setVisibility(View.VISIBLE);
            holder.textViewAdd.setVisibility(View.VISIBLE);
            if (product.getUnit().equals("گرم"))
                holder.textViewCountGeram.setVisibility(View.VISIBLE);
            else
                holder.textViewCountGeram.setVisibility(View.GONE);
            holder.relativeLayoutMain.setVisibility(View.VISIBLE);

            if (product.getUnit().equals("گرم"))
                changeCount(product.getStep() / 1000f, position, product.getSlug(), holder.relativeLayoutProgress);
            else
                changeCount(1, position, product.getSlug(), holder.relativeLayoutProgress);
            holder.textViewAdd.setEnabled(false);
        });

        holder.textViewMinize.setOnClickListener(view -> {
            Log.d("asdjpasd", "onBSearchProduct: " + product.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + product.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + (product.getMinimum() / 1000f));
            // When the basket holds exactly the minimum, in units or as minimum / 1000 kilograms,
            // minus takes off the whole minimum. For example with a minimum of 500 grams and a
            // count of 0.5 it sends -0.5, leaving nothing; any other count goes down by one step
            // or one unit.
            if (product.getCountInBasket() == product.getMinimum() || product.getCountInBasket() == (product.getMinimum() / 1000f)) {
                if (product.getUnit().equals("گرم"))
                    changeCount((product.getMinimum() / 1000f) * -1f, position, product.getSlug(), holder.relativeLayoutProgress);
                else
                    changeCount(product.getMinimum() * -1, position, product.getSlug(), holder.relativeLayoutProgress);
            } else {
                if (product.getUnit().equals("گرم"))
                    changeCount((product.getStep() / 1000f) * -1f, position, product.getSlug(), holder.relativeLayoutProgress);
                else
                    changeCount(-1, position, product.getSlug(), holder.relativeLayoutProgress);
            }
            holder.textViewMinize.setEnabled(false);
        });
    }

    @Override
    public void addToCartSimilarSuccess(int position) {
        ivSubCategory.addToCartSimilarSuccess(position);
    }

    @Override
    public void addToCartSimilarFailed(String error, int listPosition, int insertPosition) {
        ivSubCategory.addToCartSimilarFailed(error, listPosition, insertPosition);
    }

    /**
     * Shows the row's progress overlay and sends a basket quantity change for the product slug;
     * the signed count is added to the basket, so negative values remove. User, city, app and
     * device identifiers come from preferences and Settings.Secure, with "0" or empty defaults
     * when nothing is saved.
     */
    public void changeCount(final float count, final int listPosition, final String slug, RelativeLayout relativeLayoutProgress) {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(slug);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(count);
        paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The result is reported through addToCartSimilarSuccess or addToCartSimilarFailed; this
        // method does not hide the overlay again.
        mSubCategory.addToCartSimilar(paramsAddToCart, listPosition);
    }

    @Override
    public void getBasketCount(String customerId, String appId, String deviceId) {
        mSubCategory.getBasketCount(customerId, appId, deviceId);
    }

    @Override
    public void getBasketCountSuccess(int count) {
        ivSubCategory.getBasketCountSuccess(count);
    }

    @Override
    public void updateCount() {
        mSubCategory.updateCount();
    }

    @Override
    public void refreshRow() {
        ivSubCategory.refreshRow();
    }

    @Override
    public void validateCount(ParamsValidator params, int position, String slug) {
        mSubCategory.validateCount(params, position, slug);
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate response, int position, String slug) {
        ivSubCategory.validateCountSuccess(response, position, slug);
    }

    @Override
    public void validateCountFailed(String error, int position) {
        ivSubCategory.validateCountFailed(error, position);
    }

    @Override
    public void notifySelectionRec() {
        ivSubCategory.notifySelectionRec();
    }

    public int getSelectionSize() {
        return mSubCategory.getSelectionSize();
    }

    /**
     * Same request as the overload above, but it shows no progress overlay and sets directAdd to
     * true.
     */
    public void changeCount(final float count, final int listPosition, final String slug) {
        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(slug);
        paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(count);
        paramsAddToCart.setDirectAdd(true);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        mSubCategory.addToCartSimilar(paramsAddToCart, listPosition);
    }
}
