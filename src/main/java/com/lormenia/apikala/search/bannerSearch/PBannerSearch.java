/*
 * Acts as the presenter for a banner search result list: it binds product rows and selection chips
 * from the model's data, and it relays requests and results between the view interface and the
 * model. Each row bind reads one ProductList from the model and sets prices, the discount badge,
 * the stock state, the basket counter and the click handlers. Clicks on buy, add and minus call
 * changeCount, which builds a cart request from stored preferences and the device ID and hands it
 * to the model. Results come back through the overridden callbacks and are passed to the view. The
 * handlers disable their own buttons and rely on the next bind to enable them again.
 */
package com.lormenia.apikala.search.bannerSearch;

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
import com.lormenia.apikala.search.holder.ViewHolderRecSearchProduct;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.lormenia.apikala.search.models.search.ParamsSearchProducts;
import com.lormenia.apikala.search.models.search.ProductList;
import com.squareup.picasso.Callback;

/**
 * Holds no per-row state of its own; every bind reads the current row from the model, so rebinding
 * after a model change shows the new values.
 */
public class PBannerSearch implements IPBannerSearch {
    /**
     * Taken from the view at construction and used for resources, preferences, starting activities
     * and the content resolver.
     */
    private Context context;
    private IVBannerSearch ivBannerSearch;
    private MBannerSearch mBannerSearch;

    public PBannerSearch(IVBannerSearch ivBannerSearch) {
        this.context = ivBannerSearch.getContext();
        this.ivBannerSearch = ivBannerSearch;
        // The model is built last and gets this presenter, so the view and context are already set
        // by the time the model can call back.
        mBannerSearch = new MBannerSearch(this);
    }

    /**
     * Row count for the product list comes straight from the model.
     */
    public int getProductsSize() {
        return mBannerSearch.getProductListSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Returns the model's product at the given position, the same object the row bind reads.
     */
    public ProductList ProductListAtPos(int pos) {
        return mBannerSearch.ProductListAtPos(pos);
    }

    /**
     * Styles one selection chip from the model's Selection at pos: the orange filled style when
     * selected, the grey outlined style otherwise.
     */
    public void ViewHolderSelectorCounter(ViewHolderSelectorCounter holders, final int pos) {
        final Selection selection = mBannerSearch.getSelectionAtPos(pos);
        holders.textView.setText(selection.getSelectView());
        if (selection.getSelect()) {
            holders.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holders.textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            holders.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holders.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));
        }
        // The click uses the Selection captured at bind time, so it flips the selected flag from
        // the value the chip was drawn with; the view receives the chip's select options to act
        // on.
        holders.textView.setOnClickListener(view -> {
            Utils.createVibrateFeedback(getContext());
            mBannerSearch.updateSelected(pos, !(selection.getSelect()));
            ivBannerSearch.selectSelection(selection.getSelectOptions());
        });
    }

    /**
     * Binds one product row: price and currency, image, availability, discount badge, the basket
     * counter and every click handler of the row.
     */
    public void onBindViewHolderRecBannerSearchProduct(ViewHolderRecSearchProduct holder, final int position) {
        ProductList onBSearchProduct = mBannerSearch.ProductListAtPos(position);
        // Holders are recycled and the click handlers below disable these buttons after a tap, so
        // they are enabled again on every bind; without this a reused row could keep a dead
        // button.
        holder.textViewMinize.setEnabled(true);
        holder.textViewAdd.setEnabled(true);
        holder.textViewBuy.setEnabled(true);
        Integer resultFinalPrice = 0;
        Integer resultFinalPriceUser = 0;

        String resultCurrancy;
        // Prices are shown as stored when the rial preference is on; otherwise the toman label is
        // used and both prices are divided by 10 with integer division, e.g. 12345 shows as 1234.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            resultCurrancy = getContext().getString(R.string.rial);
            resultFinalPrice = onBSearchProduct.getPrice();
            resultFinalPriceUser = onBSearchProduct.getUserPrice();
        } else {
            resultCurrancy = getContext().getString(R.string.toman);
            resultFinalPrice = onBSearchProduct.getPrice() / 10;
            resultFinalPriceUser = onBSearchProduct.getUserPrice() / 10;
        }
        holder.textViewName.setText(onBSearchProduct.getListName());
        // The placeholder is loaded first so a recycled row never shows the previous product's
        // image while the new one loads; with an empty URL the placeholder stays.
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.placeholder)
                .into(holder.imageView);
        if (!TextUtils.isEmpty(onBSearchProduct.getImgUrl()))
            PicassoTrustAll.getInstance(getContext())
                    .load(onBSearchProduct.getImgUrl())
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed download falls back to the placeholder instead of leaving
                            // the view blank or stale.
                            PicassoTrustAll.getInstance(getContext())
                                    .load(R.drawable.placeholder)
                                    .into(holder.imageView);
                        }
                    });
        // Resets the row to its base state, with the progress overlay hidden, buy shown and the
        // counter controls hidden, before the branches below decide what to show.
        holder.relativeLayoutProgress.setVisibility(View.GONE);
        holder.textViewBuy.setVisibility(View.VISIBLE);
        holder.textViewAdd.setVisibility(View.GONE);
        holder.relativeLayoutMain.setVisibility(View.GONE);
        // A row with a product count other than 1 stands for a group, so its button opens the list
        // instead of buying.
        if (onBSearchProduct.getNumberOfProduct() != 1)
            holder.textViewBuy.setText(R.string.show_list);
        else
            holder.textViewBuy.setText(R.string.buy);
        // Only an active product whose stock is not -999 gets prices and counter controls;
        // anything else goes to the else branch and is shown greyed out with its state message.
        if (onBSearchProduct.getStatus() && onBSearchProduct.getStock() != -999) {

            // When both prices match, only the single price is shown; otherwise the user price is
            // shown as well, with the line background and its title.
            if (onBSearchProduct.getPrice().equals(onBSearchProduct.getUserPrice())) {
                holder.textViewUserPrice.setVisibility(View.GONE);
                holder.textViewPrice.setText(
                        getContext().getResources().getString(R.string.price)
                                + " "
                                + Utils.intToStringNoDecimal(resultFinalPrice) + " " + resultCurrancy
                );
                holder.textViewUserPriceTitle.setVisibility(View.GONE);
            } else {
                holder.textViewUserPrice.setVisibility(View.VISIBLE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price)
                        + " " + Utils.intToStringNoDecimal(resultFinalPrice) + " " + resultCurrancy);
                holder.textViewUserPrice.setText(Utils.intToStringNoDecimal(resultFinalPriceUser) + " " + resultCurrancy);
                holder.textViewUserPrice.setBackgroundResource(R.drawable.line);
                holder.textViewUserPriceTitle.setVisibility(View.VISIBLE);
            }
            // Integer math truncates the badge value, e.g. user price 30000 and price 20000 give
            // 10000 * 100 / 30000 = 33%.
            if (onBSearchProduct.getUserPrice().equals(onBSearchProduct.getPrice())) {
                holder.textViewTop.setVisibility(View.GONE);
                holder.imageViewTop.setVisibility(View.GONE);

            } else {
                // Discount percentage relative to the user price
                holder.textViewTop.setText((onBSearchProduct.getUserPrice() - onBSearchProduct.getPrice()) * 100 / onBSearchProduct.getUserPrice() + "%");
                holder.textViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setVisibility(View.VISIBLE);
            }
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewUserPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewBuy.setVisibility(View.VISIBLE);
            // Clears any grayscale filter left on a recycled view by the unavailable branch.
            holder.imageView.setColorFilter(null);
            // Counter controls apply only to single-product rows; group rows keep just the list
            // button.
            if (onBSearchProduct.getNumberOfProduct() == 1) {
                // Nothing in the basket yet: only buy is shown, and minus is disabled as well as
                // hidden.
                if (onBSearchProduct.getCountInBasket() == 0) {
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
                    if (onBSearchProduct.getUnit().equals("گرم")) {
                        // Weighed counts are stored in whole units with a fraction, and they are
                        // split into whole and thousandth parts for display. For example, 1.25
                        // rounds to 1250, giving 1 and 250 and a two-part label; 0.5 gives 0 and
                        // 500 and shows only the small-unit amount; 2.0 gives 2 and 0 and shows
                        // only the whole-unit label.
                        float countFloat = (onBSearchProduct.getCountInBasket());

                        int countInt = (int) Math.round(onBSearchProduct.getCountInBasket() * 1000) / 1000;
                        int countInDecimal = (int) Math.round(countFloat * 1000) % 1000;
                        if (countInt == 0) {
                            holder.textViewCountGeram.setText(countInDecimal + "\n" + "گرم");
                        } else if (countInDecimal == 0) {
                            holder.textViewCountGeram.setText(countInt + "\n" + "کیلو");
                        } else {
                            holder.textViewCountGeram.setText(countInt + " کیلو و" + "\n" + (countInDecimal) + " گرم");
                        }
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }
                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);
                    // The accent color comes from the app color preference, with an orange hex as
                    // the default when none is stored.
                    int colorAccent = Color.parseColor(
                            Utils.getStringPreference(getContext(),
                                    BASE_PARAMS.APP_SETTING,
                                    BASE_PARAMS.APP_COLOR,
                                    "#ff7f00"));
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other views that share the same background drawable.
                    holder.textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorAccent, PorterDuff.Mode.SRC));
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);
                    holder.textViewMinize.setEnabled(true);
                    if (onBSearchProduct.getUnit().equals("گرم")) {
                        // Step and stock use different scales here: step is in thousandths and
                        // stock in whole units, so step is divided by 1000 first. Add is disabled
                        // when one more step would pass stock, e.g. count 1.5, step 500,
                        // stock 2 gives 2.0, which is still allowed.
                        if (onBSearchProduct.getCountInBasket() + (float) (onBSearchProduct.getStep() / 1000.0f) > onBSearchProduct.getStock()) {
                            // A disabled add button loses its filled tint and keeps accent-colored
                            // text, so it reads as inactive next to the filled minus button.
                            holder.textViewAdd.setEnabled(false);
                            holder.textViewAdd.getBackground().mutate().setColorFilter(null);
                            holder.textViewAdd.setTextColor(colorAccent);

                        } else {
                            holder.textViewAdd.setEnabled(true);
                            holder.textViewAdd.setTextColor(colorAccent);
                            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.white));
                            holder.textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorAccent, PorterDuff.Mode.SRC));
                        }
                    } else {
                        // Non-weighed items compare whole counts directly, e.g. 3 in the basket
                        // with stock 3 disables add.
                        if (onBSearchProduct.getCountInBasket() >= onBSearchProduct.getStock()) {
                            holder.textViewAdd.setEnabled(false);
                            holder.textViewAdd.getBackground().mutate().setColorFilter(null);
                            holder.textViewAdd.setTextColor(colorAccent);

                        } else {
                            holder.textViewAdd.setEnabled(true);
                            holder.textViewAdd.setTextColor(colorAccent);
                            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.white));
                            holder.textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorAccent, PorterDuff.Mode.SRC));

                        }
                    }
                }
            }
        } else {
            // Unavailable row: the state message replaces the price in red, the buy and add
            // controls and the badge are hidden, and the image is desaturated.
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(onBSearchProduct.getStatesMessage());
            holder.textViewUserPriceTitle.setVisibility(View.GONE);
            holder.textViewBuy.setVisibility(View.GONE);
            holder.textViewUserPrice.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            holder.textViewAdd.setVisibility(View.GONE);
            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
            holder.textViewTop.setVisibility(View.GONE);
            holder.imageViewTop.setVisibility(View.GONE);
        }
        // Applied after both branches, so the buy button tint and the loading indicator always
        // follow the current accent color.
        int colorAccent = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        holder.textViewBuy.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorAccent, PorterDuff.Mode.SRC));
        holder.avLoadingIndicatorView.setIndicatorColor(colorAccent);
        // The card click depends on the view-type preference: "1" opens the product details screen
        // and "2" opens the restaurant details screen. With "3", an inactive product opens the
        // details screen and an active one opens the view's product dialog. Any other value does
        // nothing.
        holder.cardView.setOnClickListener(view -> {
            if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                        .putExtra("id", onBSearchProduct.getProductListId() + ""));
            } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                context.startActivity(new Intent(context, ActivityProductDetailsResturan.class)
                        .putExtra("id", onBSearchProduct.getProductListId() + ""));
            }else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("3")) {
                if (!onBSearchProduct.getStatus()){
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                            .putExtra("id", onBSearchProduct.getProductListId() + ""));
                }else {
                    ivBannerSearch.showDialogProduct(onBSearchProduct,position);
                }
            }
        });


        // Tapping either count label opens the counter dialog only when the dialog preference is
        // on; otherwise the tap is ignored.
        holder.textViewCountGeram.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                ivBannerSearch.showCounterDialog(onBSearchProduct, position);
            }
        });
        holder.textViewCount.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                ivBannerSearch.showCounterDialog(onBSearchProduct, position);
            }
        });

        // For a single product, buy switches the row to counter mode and sends the first change.
        // With an empty basket it sends the minimum, divided by 1000 for weighed items; otherwise
        // it sends one step, or 1 for other units. For groups it opens details according to the
        // view-type preference. Inactive products only show their toast message.
        holder.textViewBuy.setOnClickListener(view -> {
            if (onBSearchProduct.getNumberOfProduct() == 1) {
                if (!onBSearchProduct.getStatus()) {
                    Utils.createToast(ivBannerSearch.getActivity(), onBSearchProduct.getToastMessage());
                } else {
                    holder.textViewBuy.setVisibility(View.GONE);
                    holder.textViewCount.setVisibility(View.VISIBLE);
                    if (onBSearchProduct.getUnit().equals("گرم")) {
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }
                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);
                    if (onBSearchProduct.getCountInBasket() == 0) {
                        if (onBSearchProduct.getUnit().equals("گرم")) {
                            changeCount(onBSearchProduct.getMinimum() / 1000.0f, position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
                        } else {
                            changeCount((float) (onBSearchProduct.getMinimum()), position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
                        }
                    } else {
                        if (onBSearchProduct.getUnit().equals("گرم")) {
                            changeCount((onBSearchProduct.getStep()) / 1000.0f, position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
                        } else {
                            changeCount(1.0f, position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
                        }
                    }
                }
            } else {
                if (!onBSearchProduct.getStatus()) {
                    Utils.createToast(ivBannerSearch.getActivity(), onBSearchProduct.getToastMessage());
                } else {
                    if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                        getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                                .putExtra("id", onBSearchProduct.getProductListId() + ""));
                    } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                        if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                            getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                                    .putExtra("id", onBSearchProduct.getProductListId() + ""));
                        } else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                            context.startActivity(new Intent(context, ActivityProductDetailsResturan.class)
                                    .putExtra("id", onBSearchProduct.getProductListId() + ""));
                        }
                    }
                }
            }
            // Runs on every path, including the toast path, so repeated taps cannot send duplicate
            // requests; the next bind enables the button again.
            holder.textViewBuy.setEnabled(false);
        });

        // "3.0".replaceAll("\\.0$", "") shows "3". For the weighed unit this view shows a fixed
        // "0", and the amount appears in textViewCountGeram instead.
        if (!onBSearchProduct.getUnit().equals("گرم"))
            holder.textViewCount.setText(("" + onBSearchProduct.getCountInBasket()).replaceAll("\\.0$", "") + "\n" + onBSearchProduct.getUnit().replace("گرم", ""));
        else
            holder.textViewCount.setText(("0").replace(".0", ""));
        // Add shows the counter controls immediately and sends one increment: step / 1000 for
        // weighed items, e.g. step 250 adds 0.25, and 1 for anything else.
        holder.textViewAdd.setOnClickListener(view -> {
            holder.textViewBuy.setVisibility(View.GONE);
            holder.textViewCount.setVisibility(View.VISIBLE);
            holder.textViewMinize.setVisibility(View.VISIBLE);
            holder.textViewAdd.setVisibility(View.VISIBLE);
            if (onBSearchProduct.getUnit().equals("گرم")) {
                holder.textViewCountGeram.setVisibility(View.VISIBLE);
            } else {
                holder.textViewCountGeram.setVisibility(View.GONE);
            }
            holder.relativeLayoutMain.setVisibility(View.VISIBLE);
            if (onBSearchProduct.getUnit().equals("گرم")) {
                changeCount((onBSearchProduct.getStep()) / 1000.0f, position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
            } else {
                changeCount(1, position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
            }
            // Stays disabled until the row is rebound after the request, which blocks double adds
            // while one is in flight.
            holder.textViewAdd.setEnabled(false);
        });
        // Minus normally removes one step. When the basket count equals the minimum, in either raw
        // or thousandths form, it removes the whole minimum instead, since going lower would fall
        // below it; e.g. minimum 500 and count 0.5 sends -0.5, and minimum 2 with count 2 sends
        // -2.
        holder.textViewMinize.setOnClickListener(view -> {
            Log.d("asdjpasd", "onBSearchProduct: " + onBSearchProduct.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + onBSearchProduct.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + onBSearchProduct.getMinimum() / 1000.0f);
            if (onBSearchProduct.getCountInBasket() != onBSearchProduct.getMinimum() && onBSearchProduct.getCountInBasket() != (onBSearchProduct.getMinimum() / 1000.0f)) {
                if (onBSearchProduct.getUnit().equals("گرم"))
                    changeCount(-1 * ((onBSearchProduct.getStep()) / 1000.0f), position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
                else
                    changeCount(-1, position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
            } else {
                if (onBSearchProduct.getUnit().equals("گرم"))
                    changeCount(-1 * (onBSearchProduct.getMinimum() / 1000.0f), position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
                else
                    changeCount(-1 * onBSearchProduct.getMinimum(), position, onBSearchProduct.getSlug(), holder.relativeLayoutProgress);
            }
            // Disabled until the next bind, for the same reason as the add button.
            holder.textViewMinize.setEnabled(false);
        });
    }

    /**
     * The search request goes straight to the model together with the chosen filter and sort ids.
     */
    @Override
    public void getProducts(ParamsSearchProducts products, int filterId, int sortId) {
        mBannerSearch.getProducts(products, filterId, sortId);
    }

    /**
     * Model callbacks for the product load are forwarded unchanged to the view; hasNext tells the
     * view whether more pages exist.
     */
    @Override
    public void getProductsSuccess(boolean hasNext) {
        ivBannerSearch.getProductsSuccess(hasNext);
    }

    @Override
    public void getProductsFailed(String message, int errorCode) {
        ivBannerSearch.getProductsFailed(message, errorCode);
    }

    /**
     * Cart change results keep the row position, so the view can refresh the matching row.
     */
    @Override
    public void addToCartSimilarSuccess(int position) {
        ivBannerSearch.addToCartSimilarSuccess(position);
    }

    @Override
    public void addToCartSimilarFailed(String message, int position, int errorCode) {
        ivBannerSearch.addToCartSimilarFailed(message, position, errorCode);
    }

    /**
     * updateCount is a request handled by the model, while refreshRow asks the view to redraw.
     */
    @Override
    public void updateCount() {
        mBannerSearch.updateCount();
    }

    @Override
    public void refreshRow() {
        ivBannerSearch.refreshRow();
    }

    /**
     * Sends a signed quantity change for one product. Callers pass positive amounts to add and
     * negative amounts to remove, in whole units or fractions for weighed items. The progress
     * overlay of the row is shown first and is hidden again by the next bind. Mobile, app type,
     * app id, customer id and city id come from stored preferences, with "" or "0" used when they
     * are missing.
     */
    public void changeCount(float count, int position, String sulg, RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
        ParamsAddToCart paramsChangeCount = new ParamsAddToCart();
        paramsChangeCount.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsChangeCount.setSlug(sulg);
        paramsChangeCount.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsChangeCount.setQty(count);
        paramsChangeCount.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsChangeCount.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsChangeCount.setAppVersion("61");
        paramsChangeCount.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsChangeCount.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsChangeCount.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsChangeCount.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The row position travels with the request so the result can be reported back for that
        // row.
        mBannerSearch.addToCartSimilar(paramsChangeCount, position);

    }

    /**
     * The basket count request goes to the model, and its result comes back through
     * getBasketCountSuccess to the view.
     */
    @Override
    public void getBasketCount(String mobile, String customerId, String APP_TYPE) {
        mBannerSearch.getBasketCount(mobile, customerId, APP_TYPE);
    }

    @Override
    public void getBasketCountSuccess(int count) {
        ivBannerSearch.getBasketCountSuccess(count);
    }

    /**
     * The same request as the overload above, but with no progress overlay to show and with
     * directAdd set on the request.
     */
    public void changeCount(float count, int position, String sulg) {
        ParamsAddToCart paramsChangeCount = new ParamsAddToCart();
        paramsChangeCount.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsChangeCount.setSlug(sulg);
        paramsChangeCount.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsChangeCount.setQty(count);
        paramsChangeCount.setDirectAdd(true);
        paramsChangeCount.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsChangeCount.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsChangeCount.setAppVersion("61");
        paramsChangeCount.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsChangeCount.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsChangeCount.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsChangeCount.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        mBannerSearch.addToCartSimilar(paramsChangeCount, position);

    }

    /**
     * Count validation is sent to the model with the position and slug, and both are returned with
     * the success callback so the view can match the answer to its product.
     */
    @Override
    public void validateCount(ParamsValidator validator, int position, String slug) {
        mBannerSearch.validateCount(validator, position, slug);
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate validate, int position, String slug) {
        ivBannerSearch.validateCountSuccess(validate, position, slug);
    }

    /**
     * A failed validation returns only the message and the position, without the slug.
     */
    @Override
    public void validateCountFailed(String message, int position) {
        ivBannerSearch.validateCountFailed(message, position);
    }

    /**
     * Lets the view refresh the selection chip list after the model changes selections.
     */
    @Override
    public void notifySelectionRec() {
        ivBannerSearch.notifySelectionRec();
    }

    /**
     * The chip count comes from the model, matching what ViewHolderSelectorCounter binds by
     * position.
     */
    public int getSelectionSize() {
        return mBannerSearch.getSelectionSize();
    }
}
