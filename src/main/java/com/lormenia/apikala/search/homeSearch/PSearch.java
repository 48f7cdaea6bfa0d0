/*
 * Presenter for the search screen, sitting between the IVSearch view and an MSearch model. The
 * view's adapters call the bind methods here to fill suggestion, selector, product and brand rows
 * from data the model holds by position. The model reports results through the IPSearch callbacks,
 * which are passed on to the view. Product rows carry most of the logic: rial or toman prices,
 * discount badges, stock states and gram or unit counters, read from shared preferences and the
 * row's ProductList. Buy, add and minus taps become cart requests built in changeCount and sent
 * through the model with the row position. The constructor takes the context from the view and
 * creates the model with this presenter, so the view must already have a context.
 */
package com.lormenia.apikala.search.homeSearch;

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
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.lormenia.apikala.search.holder.ViewHolderFilterBrands;
import com.lormenia.apikala.search.holder.ViewHolderRecSearchProduct;
import com.lormenia.apikala.search.holder.ViewHolderSearchAjax;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.lormenia.apikala.search.models.ajax.SearchListAj;
import com.lormenia.apikala.search.models.search.Brand;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;
import com.lormenia.apikala.search.models.search.ProductList;
import com.squareup.picasso.Callback;

public class PSearch implements IPSearch {

    /**
     * Taken from the view once in the constructor and reused for resources, preferences and
     * starting activities.
     */
    private Context context;
    private IVSearch ivSearch;
    /**
     * Holds the list data the bind methods read by position; created with this presenter as the
     * target of its callbacks.
     */
    private MSearch mSearch;


    public PSearch(IVSearch ivSearch) {
        this.context = ivSearch.getContext();
        this.ivSearch = ivSearch;
        mSearch = new MSearch(this);
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Binds one quick-suggestion row: shows its description, loads its image only when the URL is
     * non-null and non-empty, and on tap asks the view to search with the row's search body.
     */
    public void ViewHolderSearchAjax(ViewHolderSearchAjax holder, final int position) {

        SearchListAj searchListAj = mSearch.getSearchListAjAtPos(position);


        holder.textView.setText(searchListAj.getDescription());
        // Hidden first so a recycled row does not keep the previous row's image when this one has
        // none.
        holder.imageView.setVisibility(View.GONE);
        if (!(searchListAj.getImage() == null || searchListAj.getImage().equals(""))) {
            PicassoTrustAll.getInstance(getContext()).load(searchListAj.getImage()).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {
                    holder.imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    holder.imageView.setVisibility(View.GONE);
                }
            });
            // Shown straight away while Picasso loads; the callback hides it again if the load
            // fails.
            holder.imageView.setVisibility(View.VISIBLE);
        } else
            holder.imageView.setVisibility(View.GONE);

        holder.cardView.setOnClickListener(view -> ivSearch.doSearchWithAjax(searchListAj.getSearchBody()));


    }

    /**
     * Binds one selector chip: a selected entry gets the orange rounded background with white
     * text, others a grey stroke with grey text.
     */
    public void ViewHolderSelectorCounter(ViewHolderSelectorCounter holder, final int position) {
        Selection selectionItemCount = mSearch.getSelectionAtPos(position);

        holder.textView.setText(selectionItemCount.getSelectView());
        if (selectionItemCount.getSelect()) {
            holder.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));
        }

        // A tap gives haptic feedback, flips this entry's selected flag in the model, then hands
        // the entry's select options to the view; the chip's look changes only when the row is
        // bound again.
        holder.textView.setOnClickListener(view -> {
            Utils.createVibrateFeedback(getContext());
            mSearch.updateSelected(position, !selectionItemCount.getSelect());
            ivSearch.selectSelection(selectionItemCount.getSelectOptions());

        });
    }

    public void onBindViewHolderRecSearchProduct(ViewHolderRecSearchProduct holder, final int position) {

        ProductList productList = mSearch.ProductListAtPos(position);


        // Re-enabled on every bind because the buy, add and minus listeners below each disable
        // their own control after sending a request, blocking repeat taps until the row is bound
        // again.
        holder.textViewMinize.setEnabled(true);
        holder.textViewAdd.setEnabled(true);
        holder.textViewBuy.setEnabled(true);

        Integer userPrice = 0;
        Integer Price = 0;
        String piceSrting = "";
        // Prices arrive in rials; unless the rial setting is on they are shown in toman by integer
        // division by 10, so 125005 becomes 12500.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            piceSrting = getContext().getString(R.string.rial);
            userPrice = productList.getUserPrice();
            Price = productList.getPrice();
        } else {
            piceSrting = getContext().getString(R.string.toman);
            userPrice = productList.getUserPrice() / 10;
            Price = productList.getPrice() / 10;
        }


        holder.textViewName.setText(productList.getListName());
        // The placeholder goes in before the real load so a recycled card never shows the previous
        // product's picture; it is loaded again if the real image fails.
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);

        if (!TextUtils.isEmpty(productList.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext()).load(productList.getImgUrl()).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);

                }
            });
        }
        // Baseline for every bind: progress overlay hidden, buy button shown, counter controls
        // hidden; the branches below change these per product.
        holder.relativeLayoutProgress.setVisibility(View.GONE);
        holder.textViewBuy.setVisibility(View.VISIBLE);
        holder.textViewAdd.setVisibility(View.GONE);
        holder.relativeLayoutMain.setVisibility(View.GONE);
        // Any variant count other than 1 gets the show-list label, and for those products the buy
        // tap opens a details screen instead of changing a count.
        if (productList.getNumberOfProduct() != 1)
            holder.textViewBuy.setText(R.string.show_list);
        else
            holder.textViewBuy.setText(R.string.buy);

        // Available branch needs status true and a stock other than -999; any other case greys the
        // card out and shows the state message instead of prices.
        if (productList.getStatus() && productList.getStock() != -999) {

            // Equal prices show only the plain price line; otherwise the userPrice text is shown
            // too, with the line background and its title.
            if (productList.getPrice().equals(productList.getUserPrice())) {
                holder.textViewUserPrice.setVisibility(View.GONE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(Price) + " " + piceSrting);
                holder.textViewUserPriceTitle.setVisibility(View.GONE);
            } else {

                holder.textViewUserPrice.setVisibility(View.VISIBLE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(Price) + " " + piceSrting);
                holder.textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + piceSrting);
                holder.textViewUserPrice.setBackgroundResource(R.drawable.line);
                holder.textViewUserPriceTitle.setVisibility(View.VISIBLE);
            }
            if (productList.getUserPrice().equals(productList.getPrice())) {
                holder.textViewTop.setVisibility(View.GONE);
                holder.imageViewTop.setVisibility(View.GONE);
            } else {
                // Discount percent in integer arithmetic: userPrice 120000 and price 90000 give
                // (30000 * 100) / 120000 = 25, shown as 25%.
                holder.textViewTop.setText(((productList.getUserPrice() - productList.getPrice()) * 100) / productList.getUserPrice() + "%");
                holder.textViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setVisibility(View.VISIBLE);

            }
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewUserPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewBuy.setVisibility(View.VISIBLE);
            // Clears the desaturation filter that a recycled unavailable card may still carry.
            holder.imageView.setColorFilter(null);
            // Only single-variant products get the inline counter; with nothing in the basket the
            // buy button stays and the minus control is disabled.
            if (productList.getNumberOfProduct() == 1) {
                if (productList.getCountInBasket() == 0) {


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
                    // For the gram unit the basket count is a weight where 1.0 stands for 1000
                    // grams, split into whole and remainder parts for a second label.
                    if (productList.getUnit().equals("گرم")) {
                        {
                            // Rounded to the nearest thousandth first so float error cannot shave
                            // a part: 1.25 gives 1250, so a = 1 and c = 250 and both parts are
                            // shown; 0.3 shows only 300 grams, 2.0 only 2 kilos.
                            final int a = (int) Math.round(productList.getCountInBasket() * 1000) / 1000;

                            final int c = ((int) Math.round(productList.getCountInBasket() * 1000)) % 1000;

                            if (a == 0) {
                                holder.textViewCountGeram.setText(c + "\n" + "گرم");
                            } else if (c == 0) {
                                holder.textViewCountGeram.setText(a + "\n" + "کیلو");
                            } else {
                                holder.textViewCountGeram.setText(a + " کیلو و\n" + c + " گرم");
                            }


                        }
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }
                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);

                    // Theme color from settings, #ff7f00 by default; mutate() gives this view its
                    // own drawable state so the tint does not reach other views sharing the same
                    // background.
                    int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

                    holder.textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);
                    holder.textViewMinize.setEnabled(true);

                    // At or above the stock the add control is disabled and drawn without the
                    // tint, its text in the theme color; below the stock it is enabled with a
                    // tinted background and white text.
                    if (productList.getCountInBasket() >= productList.getStock()) {
                        holder.textViewAdd.setEnabled(false);
                        holder.textViewAdd.getBackground().mutate().setColorFilter(null);
                        holder.textViewAdd.setTextColor(color);
                    } else {
                        holder.textViewAdd.setEnabled(true);
                        holder.textViewAdd.setTextColor(color);
                        holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.white));
                        holder.textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    }

                }
            }

        } else {

            // Unavailable branch: the price line turns red and carries the state message, prices,
            // buy, add and the discount badge are hidden, and the image is fully desaturated.
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(productList.getStatesMessage());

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

        // Tapping either count label opens the counter dialog only when the dialog setting is on;
        // otherwise the tap does nothing.
        holder.textViewCountGeram.setOnClickListener(view -> {

            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
                ivSearch.showCounterDialog(productList, position);
        });
        holder.textViewCount.setOnClickListener(view -> {

            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
                ivSearch.showCounterDialog(productList, position);
        });

        // Buy background and loading indicator take the same theme color on every bind, whatever
        // branch ran above.
        int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));

        holder.textViewBuy.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        holder.avLoadingIndicatorView.setIndicatorColor(color);

        // Card tap follows the view-type setting: 1 opens ActivityProductDetails, 2 opens
        // ActivityProductDetailsResturan, 3 opens details for an unavailable product and the
        // product dialog otherwise; any other value does nothing.
        holder.cardView.setOnClickListener(view -> {

            if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));
            } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                context.startActivity(new Intent(context, ActivityProductDetailsResturan.class).putExtra("id", productList.getProductListId() + ""));
            } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("3")) {
                if (!productList.getStatus()) {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));

                } else {
                    ivSearch.showDialogProduct(productList, position);
                }
            }


        });

        // On a single-variant product the buy tap shows the toast message when unavailable, else
        // reveals the counter and sends the first change. Multi-variant products get the toast, or
        // the details screen for view types 1 and 2.
        holder.textViewBuy.setOnClickListener(view -> {
            if (productList.getNumberOfProduct() == 1) {
                if (!productList.getStatus()) {
                    Utils.createToast(ivSearch.getActivity(), productList.getToastMessage());
                } else {

                    holder.textViewBuy.setVisibility(View.GONE);
                    holder.textViewCount.setVisibility(View.VISIBLE);
                    if (productList.getUnit().equals("گرم")) {
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }


                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);

                    // An empty basket starts at the product minimum, a filled one grows by one
                    // step; gram products divide both by 1000, so minimum 250 sends 0.25 and step
                    // 50 sends 0.05, while other units send the minimum or 1.
                    if (productList.getCountInBasket() == 0) {
                        if (productList.getUnit().equals("گرم")) {


                            changeCount((float) productList.getMinimum() / 1000, position, productList.getSlug(),holder.relativeLayoutProgress);

                        } else
                            changeCount((float) productList.getMinimum(), position, productList.getSlug(),holder.relativeLayoutProgress);
                    } else {
                        if (productList.getUnit().equals("گرم")) {

                            changeCount(productList.getStep() / 1000f, position, productList.getSlug(),holder.relativeLayoutProgress);

                        } else
                            changeCount(1f, position, productList.getSlug(),holder.relativeLayoutProgress);

                    }
                }

            } else {

                if (!productList.getStatus()) {
                    Utils.createToast(ivSearch.getActivity(), productList.getToastMessage());
                } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", productList.getProductListId() + ""));
                } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                    context.startActivity(new Intent(context, ActivityProductDetailsResturan.class).putExtra("id", productList.getProductListId() + ""));
                }
            }
            // Disabled until the next bind so a second tap cannot send another request while this
            // one runs.
            holder.textViewBuy.setEnabled(false);

        });
        // Non-gram count label: the count with a trailing .0 removed, so 3.0 becomes 3, then the
        // unit on a new line. Gram products show 0 here and rely on the separate weight label set
        // above.
        if (!productList.getUnit().equals("گرم")) {
            holder.textViewCount.setText((productList.getCountInBasket() + "").replaceAll("\\.0$", "") + "\n" + productList.getUnit().replace("گرم", ""));
        } else {
            holder.textViewCount.setText((0 + "").replace(".0", "") + "");

        }

        // Add tap shows the counter controls and requests one more step (step / 1000 for grams, 1
        // otherwise), then disables itself until the row is bound again.
        holder.textViewAdd.setOnClickListener(view -> {
            holder.textViewBuy.setVisibility(View.GONE);
            holder.textViewCount.setVisibility(View.VISIBLE);
            holder.textViewMinize.setVisibility(View.VISIBLE);
            holder.textViewAdd.setVisibility(View.VISIBLE);

            if (productList.getUnit().equals("گرم")) {
                holder.textViewCountGeram.setVisibility(View.VISIBLE);

            } else {
                holder.textViewCountGeram.setVisibility(View.GONE);
            }
            holder.relativeLayoutMain.setVisibility(View.VISIBLE);
            if (productList.getUnit().equals("گرم")) {

                changeCount(productList.getStep() / 1000f, position, productList.getSlug(),holder.relativeLayoutProgress);

            } else
                changeCount(1f, position, productList.getSlug(),holder.relativeLayoutProgress);


            holder.textViewAdd.setEnabled(false);

        });


        // Logs the basket count and minimum at debug level before the decrement is chosen.
        holder.textViewMinize.setOnClickListener(view -> {
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + (float) productList.getMinimum() / 1000);


            // When the count equals the minimum, or the minimum / 1000 for grams, the whole
            // minimum is subtracted so the quantity goes straight to zero instead of below the
            // minimum: minimum 250 grams at 0.25 sends -0.25. Otherwise one step goes, e.g. step
            // 50 grams sends -0.05, or -1 for other units.
            if (productList.getCountInBasket() == (float) productList.getMinimum() || productList.getCountInBasket() == (float) productList.getMinimum() / 1000) {

                if (productList.getUnit().equals("گرم")) {

                    changeCount(((float) productList.getMinimum() / 1000) * -1, position, productList.getSlug(),holder.relativeLayoutProgress);


                } else
                    changeCount((float) productList.getMinimum() * -1, position, productList.getSlug(),holder.relativeLayoutProgress);

            } else {
                if (productList.getUnit().equals("گرم")) {

                    changeCount((productList.getStep() / 1000f) * -1, position, productList.getSlug(),holder.relativeLayoutProgress);


                } else
                    changeCount(-1, position, productList.getSlug(),holder.relativeLayoutProgress);

            }

            // Disabled until the row is bound again, matching buy and add.
            holder.textViewMinize.setEnabled(false);


        });

    }

    /**
     * Binds one brand filter chip; a tap asks the model to flip that brand's selection, and the
     * look changes only when the row is bound again.
     */
    public void ViewHolderFilterBrands(ViewHolderFilterBrands holder, final int position) {
        Brand brand = mSearch.getBrandAtPos(position);
        holder.cardView.setOnClickListener(view -> mSearch.setBrandForFilter(!brand.isSelected(), position));

        holder.textView.setText(brand.getName());

        // Selected brands show the logo in full color with black text; unselected ones are
        // desaturated with grey text.
        if (brand.isSelected()) {
            holder.imageView.setColorFilter(null);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }


        // Logo is loaded through PicassoTrustAll, resized to 96 by 96 and center-cropped, with the
        // placeholder shown while it loads.
        PicassoTrustAll.getInstance(getContext()).load(brand.getImg()).resize(96, 96).centerCrop().placeholder(R.drawable.placeholder).resize(96, 96).into(holder.imageView);


    }


    /**
     * Size getters here only read the model's current list lengths.
     */
    public int getBannerListSize() {
        return mSearch.getBannerListSize();
    }


    public void deleteAllBrands() {
        mSearch.deleteAllBrands();
    }

    /**
     * Starts a product search in the model; the outcome returns through getProductsSuccess or
     * getProductsFailed below, which pass it to the view.
     */
    @Override
    public void getProducts(ParamsSearchProducts params, int s, int i) {
        mSearch.getProducts(params, s, i);
    }

    public void clearLastSearch() {
        mSearch.clearLastSearch();
    }


    /**
     * Model callback; isLoadingMore and nomore reach the view unchanged.
     */
    @Override
    public void getProductsSuccess(boolean isLoadingMore, boolean nomore) {
        ivSearch.getProductsSuccess(isLoadingMore, nomore);
    }

    @Override
    public void getProductsFailed(String message, int status) {
        ivSearch.getProductsFailed(message, status);
    }

    /**
     * Lets the model ask the view to start a fresh search with new parameters.
     */
    @Override
    public void doSearchWithNewParams(ParamsSearchProducts params) {
        ivSearch.doSearchWithNewParams(params);
    }


    /**
     * Cart results carry the row position given to changeCount, so the view can act on that one
     * row.
     */
    @Override
    public void addToCartSimilarSuccess(int position) {
        ivSearch.addToCartSimilarSuccess(position);
    }

    @Override
    public void addToCartSimilarFailed(String message, int position, int status) {
        ivSearch.addToCartSimilarFailed(message, position, status);
    }

    /**
     * Only asks the model to update its counts; nothing is sent to the view here.
     */
    @Override
    public void updateCount() {
        mSearch.updateCount();
    }

    @Override
    public void refreshRow() {
        ivSearch.refreshRow();
    }


    /**
     * Runs a quick suggestion search in the model; results come back through getAjaxSearchSuccess
     * or getAjaxSearchFailed.
     */
    @Override
    public void getAjaxSearch(String titel, String brand, String body) {
        mSearch.getAjaxSearch(titel, brand, body);
    }

    public int getAjSearchSize() {
        return mSearch.getAjSearchSize();
    }

    @Override
    public void getAjaxSearchSuccess() {
        ivSearch.getAjaxSearchSuccess();


    }

    public int getProductsSize() {
        return mSearch.getProductListSize();
    }


    @Override
    public void getAjaxSearchFailed(String message, int status) {
        ivSearch.getAjaxSearchFailed(message, status);


    }

    /**
     * Count validation goes to the model with a position and type; success and failure reach the
     * view with the same position.
     */
    @Override
    public void validateCount(ParamsValidator param, int position, String type) {
        mSearch.validateCount(param, position, type);
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate response, final int position, String type) {
        ivSearch.validateCountSuccess(response, position, type);
    }

    @Override
    public void validateCountFailed(String message, final int position) {
        ivSearch.validateCountFailed(message, position);
    }

    /**
     * Model callback passed straight to the view.
     */
    @Override
    public void notifySelectionRec() {
        ivSearch.notifySelectionRec();
    }


    public int getSelectionSize() {
        return mSearch.getSelectionSize();
    }

    /**
     * Builds a cart change for the product slug and sends it through the model with the row
     * position. qty is a signed delta, negative on minus taps. The row's progress overlay stays
     * visible until the next bind hides it.
     */
    public void changeCount(float qty, int pos, String type, RelativeLayout relativeLayoutProgress) {

        relativeLayoutProgress.setVisibility(View.VISIBLE);

        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        // User mobile, customer and city ids come from user-data preferences, app id and type from
        // app settings; missing values fall back to "0" or an empty string.
        paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(type);
        paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(qty);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        mSearch.addToCartSimilar(paramsAddToCart, pos);

    }

    /**
     * Same request as the overload above, but with directAdd set and no progress overlay to show.
     */
    public void changeCount(float qty, int pos, String type) {
        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(type);
        paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(qty);
        paramsAddToCart.setDirectAdd(true);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        mSearch.addToCartSimilar(paramsAddToCart, pos);

    }


    /**
     * Reads the product at pos from the model for callers outside the bind methods.
     */
    public ProductList ProductListAtPos(int pos) {
        return mSearch.ProductListAtPos(pos);

    }


}
