/*
 * Binds each discounted-product row and relays list and cart calls between an IVDiscountedProducts
 * view and an MDiscountedProducts model. onBindViewHolder reads the ResponseProducts at a position
 * from the model. It formats prices in rial or toman from a stored setting and sets the buy, add
 * and minus controls from the item's status, stock and basket count. Row clicks either open a
 * details screen chosen by the view-type setting or call changeCount, which builds a
 * ParamsAddToCart and hands it to the model's addToCartSimilar. The model reports back through
 * this object's callback methods, which pass each result on to the view unchanged.
 */
package com.lormenia.apikala.discountedProducts;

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
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.discountedProducts.models.ParamsDiscountProducts;
import com.lormenia.apikala.discountedProducts.models.ResponseProducts;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.squareup.picasso.Callback;

public class PDiscountedProducts implements IPDiscountedProducts {
    /**
     * View side: supplies the Context and activity, and receives every success and failure result
     * passed on from the model.
     */
    private IVDiscountedProducts ivDiscountedProducts;
    private MDiscountedProducts mDiscountedProducts;

    public PDiscountedProducts(IVDiscountedProducts iv) {
        this.ivDiscountedProducts = iv;
        // The model gets this presenter as its callback, so its results arrive through the
        // IPDiscountedProducts methods below.
        mDiscountedProducts = new MDiscountedProducts(this);
    }

    /**
     * A recycled holder may still show another position's state, so this method resets or sets
     * every item-dependent control before attaching fresh click listeners that capture this
     * position's model.
     */
    public void onBindViewHolder(ViewHolderRecDiscountedProduct holder, int position) {
        ResponseProducts model = mDiscountedProducts.getPrdAtPos(position);
        // The buy, add and minus listeners disable their own control after a tap to block repeated
        // requests; these lines turn them back on each time the row is bound again.
        holder.textViewMinize.setEnabled(true);
        holder.textViewAdd.setEnabled(true);
        holder.textViewBuy.setEnabled(true);
        Integer price = 0;
        Integer userPrice = 0;
        String unit;
        // Toman display uses integer division by ten, so a price of 125005 shows as 12500. The
        // discount and stock checks below still read the model's unconverted values.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            unit = getContext().getString(R.string.rial);
            price = model.getPrice();
            userPrice = model.getUserPrice();
        } else {
            unit = getContext().getString(R.string.toman);
            price = model.getPrice() / 10;
            userPrice = model.getUserPrice() / 10;
        }
        holder.textViewName.setText(model.getListName());
        // The placeholder is set first so a reused row doesn't keep the previous product's picture
        // while the new URL loads; a failed load puts the placeholder back.
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);
        if (!TextUtils.isEmpty(model.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext()).load(model.getImgUrl()).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);
                }
            });
        }
        // Baseline state: progress hidden, buy shown, add and the quantity panel hidden; the
        // branches below only change what differs from this.
        holder.relativeLayoutProgress.setVisibility(View.GONE);
        holder.textViewBuy.setVisibility(View.VISIBLE);
        holder.textViewAdd.setVisibility(View.GONE);
        holder.relativeLayoutMain.setVisibility(View.GONE);

        // Items whose numberOfProduct isn't 1 use the buy button to show a list rather than to add
        // to the basket directly.
        if (model.getNumberOfProduct() != 1) {
            holder.textViewBuy.setText(R.string.show_list);
        } else {
            holder.textViewBuy.setText(R.string.buy);
        }
        // Both conditions must hold for the normal priced layout: status true and a stock value
        // other than -999. Anything else falls to the greyed-out branch showing the status
        // message.
        if (model.getStatus() && model.getStock() != -999F) {
            // Equal prices show a single price line; otherwise the user price is also shown, drawn
            // with the line background.
            if (model.getPrice().equals(model.getUserPrice())) {
                holder.textViewUserPrice.setVisibility(View.GONE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(price) + " " + unit);
                holder.textViewUserPriceTitle.setVisibility(View.GONE);
            } else {
                holder.textViewUserPrice.setVisibility(View.VISIBLE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(price) + " " + unit);
                holder.textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + unit);
                holder.textViewUserPrice.setBackgroundResource(R.drawable.line);
                holder.textViewUserPriceTitle.setVisibility(View.VISIBLE);
            }
            if (model.getUserPrice().equals(model.getPrice())) {
                holder.textViewTop.setVisibility(View.GONE);
                holder.imageViewTop.setVisibility(View.GONE);
            } else {
                // The badge uses the unconverted values and integer arithmetic: userPrice 200000
                // and price 150000 give (50000 * 100) / 200000 = 25%.
                holder.textViewTop.setText(((model.getUserPrice() - model.getPrice()) * 100) / model.getUserPrice() + "%");
                holder.textViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setVisibility(View.VISIBLE);
            }

            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewUserPrice.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewBuy.setVisibility(View.VISIBLE);
            // Clears the desaturation filter the unavailable branch may have left on a reused
            // holder.
            holder.imageView.setColorFilter(null);
            if (model.getNumberOfProduct() == 1) {
                // Nothing in the basket yet: only the buy button is shown and minus is disabled.
                if (model.getCountInBasket() == 0) {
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
                    // Weighed items keep their basket count in kilos as a float. It is rounded to
                    // whole grams and split, so 1.25 becomes 1250, kilo 1 and garm 250, shown as
                    // kilos and grams. A count of 0.5 gives kilo 0 and shows 500 grams alone, and
                    // 2.0 shows 2 kilos alone.
                    if (model.getUnit().equals("گرم")) {
                        int kilo = (int) Math.round(model.getCountInBasket() * 1000) / 1000;
                        int garm = (int) Math.round(model.getCountInBasket() * 1000) % 1000;
                        if (kilo == 0) {
                            holder.textViewCountGeram.setText(garm + "\n" + "گرم");
                        } else {
                            if (garm == 0) {
                                holder.textViewCountGeram.setText(kilo + "\n" + "کیلو");

                            } else
                                holder.textViewCountGeram.setText(kilo + " " + "کیلو و\n" + garm + " گرم");

                        }
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }

                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);
                    // Accent colour comes from the stored app setting, with #ff7f00 when none is
                    // stored.
                    int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
                    // mutate() gives this view its own drawable state, so the tint doesn't spread
                    // to other views sharing the same background resource.
                    holder.textViewMinize.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);
                    holder.textViewMinize.setEnabled(true);
                    if (model.getUnit().equals("گرم")) {

                        // Step is in grams while the basket count and stock are in kilos, so one
                        // step is added in kilos before comparing. With count 1.8, step 250 and
                        // stock 2, 2.05 > 2 disables add, which then loses its tint and shows
                        // accent-coloured text.
                        if (model.getCountInBasket() + ((float) model.getStep() / 1000) > model.getStock()) {
                            holder.textViewAdd.setEnabled(false);
                            holder.textViewAdd.getBackground().mutate().setColorFilter(null);
                            holder.textViewAdd.setTextColor(color);
                        } else {
                            holder.textViewAdd.setEnabled(true);
                            holder.textViewAdd.setTextColor(color);
                            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.white));
                            holder.textViewAdd.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                        }


                    } else {
                        // Counted items allow adding only while the basket count is below stock.
                        if (model.getCountInBasket() >= model.getStock()) {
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


            }
        } else {
            // Unavailable items show the status message in red in the price slot and hide the buy,
            // add and discount controls. The image is greyed by a colour matrix with saturation 0.
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(model.getStatesMessage());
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
        // Applied in every case, so the buy button and loading indicator always carry the current
        // accent colour.
        int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        holder.textViewBuy.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        holder.avLoadingIndicatorView.setIndicatorColor(color);

        // View-type setting "1" opens ActivityProductDetails and "2" opens
        // ActivityProductDetailsResturan, each with the product list id as a string extra "id".
        // "3" opens the details screen only for items whose status is false; otherwise it asks the
        // view for a product dialog. Any other value does nothing.
        holder.cardView.setOnClickListener(v -> {
            if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + model.getProductListId()));

            } else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class).putExtra("id", "" + model.getProductListId()));

            } else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("3")) {
                if (!model.getStatus()) {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + model.getProductListId()));
                } else {
                    ivDiscountedProducts.showDialogProduct(model, position);

                }
            }
        });
        // For a single product with status true, the row switches to counter mode before the
        // request returns. For an item with status false, a toast shows the item's message
        // instead.
        holder.textViewBuy.setOnClickListener(v -> {
            if (model.getNumberOfProduct() == 1) {
                if (!model.getStatus()) {
                    Utils.createToast(ivDiscountedProducts.getActivity(), model.getToastMessage());
                } else {
                    holder.textViewBuy.setVisibility(View.GONE);
                    holder.textViewCount.setVisibility(View.VISIBLE);
                    if (model.getUnit().equals("گرم")) {
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }
                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewAdd.setVisibility(View.VISIBLE);
                    holder.relativeLayoutMain.setVisibility(View.VISIBLE);


                    // The first add sends the minimum order amount, and later adds send one step
                    // or one unit. For weighed items the grams are sent as kilos, so a minimum of
                    // 500 sends 0.5.
                    if (model.getCountInBasket() == 0) {
                        if (model.getUnit().equals("گرم")) {
                            changeCount((float) model.getMinimum() / 1000, position, model.getSlug(), holder.relativeLayoutProgress);
                        } else {
                            changeCount(model.getMinimum(), position, model.getSlug(), holder.relativeLayoutProgress);
                        }
                    } else {
                        if (model.getUnit().equals("گرم")) {
                            changeCount((float) model.getStep() / 1000, position, model.getSlug(), holder.relativeLayoutProgress);
                        } else
                            changeCount(1, position, model.getSlug(), holder.relativeLayoutProgress);
                    }
                }
            } else {
                // Multi-product rows open a details screen only for view types "1" and "2"; other
                // types do nothing here.
                if (model.getStatus()) {
                    if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                        getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + model.getProductListId()));

                    } else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                        getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class).putExtra("id", "" + model.getProductListId()));

                    }
                } else {
                    Utils.createToast(ivDiscountedProducts.getActivity(), model.getToastMessage());


                }

            }
            // Runs after every branch, so the button stays disabled until the row is bound again.
            holder.textViewBuy.setEnabled(false);
        });
        // Counted items show the count with a trailing ".0" removed, so 3.0 shows as 3, then the
        // unit on the next line. Weighed items show their amount in textViewCountGeram instead.
        if (!model.getUnit().equals("گرم")) {
            holder.textViewCount.setText(("" + model.getCountInBasket()).replaceAll("\\.0$", "") + "\n" + model.getUnit().replace("گرم", ""));
        } else {
            holder.textViewCount.setText(("" + 0).replace(".0", ""));

        }

        // Add always sends one increment: step / 1000 kilos for weighed items, 1 for counted ones.
        // It then stays disabled until the next bind.
        holder.textViewAdd.setOnClickListener(v -> {

            holder.textViewBuy.setVisibility(View.GONE);
            holder.textViewCount.setVisibility(View.VISIBLE);
            holder.textViewMinize.setVisibility(View.VISIBLE);
            holder.textViewAdd.setVisibility(View.VISIBLE);
            if (model.getUnit().equals("گرم")) {
                holder.textViewCountGeram.setVisibility(View.VISIBLE);
            } else {
                holder.textViewCountGeram.setVisibility(View.GONE);
            }
            holder.relativeLayoutMain.setVisibility(View.VISIBLE);


            if (model.getUnit().equals("گرم")) {
                changeCount((float) model.getStep() / 1000, position, model.getSlug(), holder.relativeLayoutProgress);
            } else
                changeCount(1, position, model.getSlug(), holder.relativeLayoutProgress);
            holder.textViewAdd.setEnabled(false);

        });

        // The check compares the float basket count exactly with both the minimum and minimum /
        // 1000. One rule then covers counted items (count 3 with minimum 3) and weighed items
        // (count 0.5 with minimum 500). Removing the whole minimum takes the item out of the
        // basket instead of leaving less than the minimum.
        holder.textViewMinize.setOnClickListener(v -> {
            Log.d("asdjpasd", "onBSearchProduct: " + model.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + model.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + (float) model.getMinimum() / 1000);

            // at the minimum order amount the whole minimum is removed, otherwise one step
            if (model.getCountInBasket() == model.getMinimum() || model.getCountInBasket() == (float) model.getMinimum() / 1000) {
                if (model.getUnit().equals("گرم")) {
                    changeCount(((float) model.getMinimum() / 1000) * -1, position, model.getSlug(), holder.relativeLayoutProgress);
                } else {
                    changeCount(model.getMinimum() * -1, position, model.getSlug(), holder.relativeLayoutProgress);
                }
            } else {
                if (model.getUnit().equals("گرم")) {
                    changeCount(((float) model.getStep() / 1000) * -1, position, model.getSlug(), holder.relativeLayoutProgress);
                } else
                    changeCount(-1, position, model.getSlug(), holder.relativeLayoutProgress);
            }
            holder.textViewMinize.setEnabled(false);
        });


    }

    @Override
    public Context getContext() {
        // Every preference read and resource lookup in this class goes through this delegation to
        // the view.
        return ivDiscountedProducts.getContext();
    }

    public int getProductsSize() {
        // Row count comes from the model's list, the same list onBindViewHolder and
        // ProductListAtPos read by position.
        return mDiscountedProducts.getListSize();
    }

    @Override
    public void getDiscountedProducts(ParamsDiscountProducts params, int skipCount, int take) {
        // skipCount and take are passed to the model unchanged; the result comes back through
        // getDiscountedProductsSuccess or getDiscountedProductsFailed.
        mDiscountedProducts.getDiscountedProducts(params, skipCount, take);

    }

    @Override
    public void getDiscountedProductsSuccess() {
        ivDiscountedProducts.getDiscountedProductsSuccess();
    }


    @Override
    public void getDiscountedProductsFailed(String message, int position) {
        ivDiscountedProducts.getDiscountedProductsFailed(message, position);
    }

    @Override
    public void updateCount() {
        // The model does the work here; nothing in the view is touched directly.
        mDiscountedProducts.updateCount();
    }

    @Override
    public void refreshRow() {
        ivDiscountedProducts.refreshRow();
    }

    @Override
    public void addToCartSimilarSuccess(int position) {
        // position is the row index that changeCount passed to the model, returned so the view can
        // update that row.
        ivDiscountedProducts.addToCartSimilarSuccess(position);
    }

    @Override
    public void addToCartSimilarFailed(String message, int position, int posTable) {
        ivDiscountedProducts.addToCartSimilarFailed(message, position, posTable);

    }


    /**
     * Same position lookup that onBindViewHolder uses, for callers outside the binding code.
     */
    public ResponseProducts ProductListAtPos(int pos) {
        return mDiscountedProducts.getPrdAtPos(pos);
    }

    /**
     * qty is a signed change: positive adds and negative removes, in kilos for weighed items. The
     * row's progress overlay is shown first, and only the next bind hides it again. User and app
     * values come from stored settings, with "0" or an empty string when absent, plus the device's
     * ANDROID_ID and SDK level. The position goes to the model so the result can name the row it
     * belongs to.
     */
    public void changeCount(float qty, int position, String slug, RelativeLayout relativeLayoutProgress) {
        relativeLayoutProgress.setVisibility(View.VISIBLE);

        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(slug);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(qty);
        paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        mDiscountedProducts.addToCartSimilar(paramsAddToCart, position);
    }

    @Override
    public void getBasketCount(String mobile, String customerId, String cityId) {
        // The count comes back through getBasketCountSuccess, which passes it to the view.
        mDiscountedProducts.getBasketCount(mobile, customerId, cityId);
    }

    @Override
    public void getBasketCountSuccess(int count) {
        ivDiscountedProducts.getBasketCountSuccess(count);
    }


}
