/*
 * Drives the current-basket list screen: it binds basket rows and selection chips to their view
 * holders, turns stepper, delete and change taps into requests, and relays results between the
 * model and the view. The view supplies the context and receives every result. The model, created
 * here with this presenter as its callback, holds the rows and selections that the bind methods
 * read by adapter position. Requests flow view → presenter → MCurrentBasket, and outcomes come
 * back through the success and failed callbacks below, which forward straight to IVCurrentBasket.
 * Display choices such as currency unit, accent colour, count dialog and detail screen come from
 * shared preferences, read again on each bind or tap.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.adapters.AdapterOptions;
import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Sits between IVCurrentBasket and MCurrentBasket. Each IPCurrentBasket method here either passes
 * a request on to the model or passes a result on to the view, with no extra logic.
 */
public class PCurrentBasket implements IPCurrentBasket {

    private MCurrentBasket mCurrentBasket;
    private IVCurrentBasket ivCurrentBasket;
    private Context context;
    /**
     * The context is read from the view once and cached, so every later getContext call returns
     * this same instance. The model is built last and gets this presenter as the receiver of its
     * results.
     */
    public PCurrentBasket(IVCurrentBasket ivCurrentBasket) {
        this.ivCurrentBasket = ivCurrentBasket;
        this.context = ivCurrentBasket.getContext();
        this.mCurrentBasket = new MCurrentBasket(this);
    }

    /**
     * Binds one selection chip at the given position. A selected chip gets the orange rounded
     * background with white text, and an unselected one gets the grey stroke with grey_700 text.
     * This covers both states, so a recycled holder never keeps the look of its previous chip.
     */
    public void ViewHolderSelectorCounter(ViewHolderSelectorCounter holder, final int position) {
        Selection selection = mCurrentBasket.getSelectionAtPos(position);

        holder.textView.setText(selection.getSelectView());
        if (selection.getSelect()) {
            holder.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.white));

        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));
        }
        // On tap, the new flag is the negation of the flag on the Selection object captured at
        // bind time. After the model is updated, that selection's options go to the view.
        holder.textView.setOnClickListener(v -> {

            Utils.createVibrateFeedback(getContext());
            mCurrentBasket.updateSelected(position, !selection.getSelect());
            ivCurrentBasket.selectSelection(selection.getSelectOptions());


        });
    }

    /**
     * Binds one basket row in a fixed order: image, accent tint, button reset, prices in the
     * chosen currency unit, quantity text, stepper state, option list, change notices and divider,
     * then all click listeners. Each visual property is set in both branches of its condition,
     * because holders are recycled and would otherwise show values left over from another row.
     */
    public void onBindViewHolder(ViewHolderRecCurrentBasket holder, final int position) {
        final BasketRow basketRow = mCurrentBasket.getBasketRowAtPos(position);
        // Loads the main image at width 600 with height 0, which Picasso treats as keeping the
        // aspect ratio. The link that actually loaded is stored in imgLink, and the confirmation
        // dialogs built below show that image.
        PicassoTrustAll
                .getInstance(getContext())
                .load(basketRow.getImg())
                .resize(600, 0)
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        basketRow.setImgLink(basketRow.getImg());
                    }

                    @Override
                    public void onError(Exception e) {
                        // If the main image fails, the row switches to its list image. imgLink is
                        // updated before the retry, so later dialogs use the fallback link even if
                        // this second load also fails.
                        basketRow.setImgLink(basketRow.getListImg());
                        PicassoTrustAll
                                .getInstance(getContext())
                                .load(basketRow.getListImg())
                                .resize(600, 0)
                                .placeholder(R.drawable.placeholder)
                                .into(holder.imageView);
                    }
                });


        // mutate() gives this view its own copy of the background drawable, so tinting it does not
        // recolour other views built from the same resource. The colour string comes from
        // preferences with "#ff7f00" as the default, and Color.parseColor throws on a string it
        // cannot parse.
        holder.linearLayoutCounter.getBackground()
                .mutate()
                .setColorFilter(new PorterDuffColorFilter(Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")), PorterDuff.Mode.SRC));

        // Re-enables all four controls first, because the change notice branch below can disable
        // minus and plus on a recycled holder.
        holder.textViewMinize.setEnabled(true);
        holder.textViewPlus.setEnabled(true);
        holder.textViewChange.setEnabled(true);
        holder.textViewDelete.setEnabled(true);

        //price
        Integer userPrice, salePrice, discountPrice, amount, amountNut;
        // Every price starts at zero and is overwritten in exactly one of the two branches below.
        userPrice = salePrice = discountPrice = amount = amountNut = 0;
        String unit;
        // When the APP_SETTING_RIAL flag is true, prices are shown as stored with the
        // R.string.rial label. Otherwise each value is divided by 10 with integer truncation and
        // labelled R.string.toman, so a stored 12345 shows as 1234.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            unit = getContext().getString(R.string.rial);
            userPrice = basketRow.getUserPrice();
            salePrice = basketRow.getSalePrice();
            discountPrice = basketRow.getDiscountPrice();
            amount = basketRow.getAmount();
            amountNut = basketRow.getAmountNut();
        } else {
            unit = getContext().getString(R.string.toman);
            userPrice = basketRow.getUserPrice() / 10;
            salePrice = basketRow.getSalePrice() / 10;
            discountPrice = basketRow.getDiscountPrice() / 10;
            amount = basketRow.getAmount() / 10;
            amountNut = basketRow.getAmountNut() / 10;
        }

        // Rows whose unit equals this escaped literal hold a fractional quantity. They hide the
        // per-unit total and show whole units and thousandths separately.
        if (basketRow.getUnit().equals("\u06af\u0631\u0645")) {
            holder.textViewCountPriceTitle.setVisibility(View.GONE);
            holder.textViewCountPrice.setVisibility(View.GONE);

            holder.textViewCount.setTextSize(10);
            // The quantity is rounded to thousandths and then split. For qty 1.25: 1250 gives kilo
            // 1 and gram 250. For 0.5: kilo 0 and gram 500. For 2.0: kilo 2 and gram 0.
            int kilo = (int) Math.round(basketRow.getQty() * 1000) / 1000;
            int gram = (int) Math.round(basketRow.getQty() * 1000) % 1000;

            // A zero whole part shows only the remainder and a zero remainder shows only the whole
            // part, both at size 12. Mixed values take two lines at size 10.
            if (kilo == 0) {
                holder.textViewCount.setTextSize(12);
                holder.textViewCount.setText(gram + " گرم");
            } else if (gram == 0) {
                holder.textViewCount.setTextSize(12);
                holder.textViewCount.setText(kilo + " کیلوگرم");
            } else {
                holder.textViewCount.setTextSize(10);
                holder.textViewCount.setText(kilo + " کیلو و\n" + gram + " گرم");
            }
        } else {
            holder.textViewCountPriceTitle.setVisibility(View.VISIBLE);
            holder.textViewCountPrice.setVisibility(View.VISIBLE);

            holder.textViewCount.setTextSize(12);
            // Removes a trailing ".000", ".00" or ".0" from the number's string form before adding
            // the unit, so 3.0 shows as "3" and 2.5 stays "2.5".
            holder.textViewCount.setText(("" + basketRow.getQty()).replaceAll("\\.000$", "").replaceAll("\\.00$", "").replaceAll("\\.0$", "") + " " + basketRow.getUnit());
        }

        Integer finalUserPrice = userPrice;
        Integer finalDiscountPrice = discountPrice;
        Integer finalAmountNut = amountNut;
        // Tapping the count opens the count dialog only when the APP_DIALOG preference is true.
        // Otherwise the tap does nothing.
        holder.textViewCount.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
                ivCurrentBasket.showCounterDialog(basketRow, position);
        });

        // The sell price line shows amountNut, not amount, in the chosen currency unit.
        holder.textViewSellPrice.setText(Utils.intToStringNoDecimal(finalAmountNut) + " " + unit);//Sell Price = amount

        // The row discount is the per-unit discount times the quantity, truncated to int. For
        // example, 500 × 2.5 gives 1250.
        holder.textViewDiscount.setText(Utils.intToStringNoDecimal((int) (finalDiscountPrice * basketRow.getQty())) + " " + unit);

        holder.textViewPrice.setText(Utils.intToStringNoDecimal(finalUserPrice) + " " + unit);

        // The row total is the per-unit user price times the quantity. For example, 1200 × 3 gives
        // 3600. It is visible only for rows that are not of the escaped unit.
        holder.textViewCountPrice.setText(Utils.intToStringNoDecimal((int) (finalUserPrice * basketRow.getQty())) + " " + unit);

        // This visibility test uses the raw, unconverted discount, not the value divided for
        // display.
        if (basketRow.getDiscountPrice() == 0) {
            holder.textViewSellPrice.setVisibility(View.GONE);
            holder.textViewSellPriceTitle.setVisibility(View.GONE);
        } else {
            holder.textViewSellPrice.setVisibility(View.VISIBLE);
            holder.textViewSellPriceTitle.setVisibility(View.VISIBLE);
        }

        // The discount fields use INVISIBLE, so their space stays in the layout. The sell price
        // fields above use GONE and collapse.
        if (basketRow.getDiscountPrice() == 0) {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            holder.textViewDiscount.setVisibility(View.INVISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDiscount.setVisibility(View.VISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.VISIBLE);
        }

        holder.textViewName.setText(basketRow.getName());


        // Sets the stepper state for fractional rows. The minimum and sale step are stored in
        // thousandths and divided by 1000 before being compared with qty.
        if (basketRow.getUnit().equals("\u06af\u0631\u0645")) {


            // Plus is disabled when one more step would go past stock. For qty 1.8, step 250 and
            // stock 2: 1.8 + 0.25 = 2.05 > 2, so plus is off. setEnableDisableButton enables its
            // first argument and disables its second.
            if (basketRow.getQty() + (basketRow.getSaleStep() / 1000f) > basketRow.getStock()) {//Increase is Disable
                holder.textViewMinize.setText("-");
                holder.textViewDelete.setVisibility(View.VISIBLE);
                setEnableDisableButton(holder.textViewMinize, holder.textViewPlus);
                if (basketRow.getQty() == basketRow.getMinimum() / 1000f) {
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                } else {
                    holder.textViewMinize.setText("-");

                    holder.textViewDelete.setVisibility(View.VISIBLE);
                }
            } else {
                if (basketRow.getQty() == basketRow.getMinimum() / 1000f) {//Decrease is disable
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                } else if (basketRow.getQty() == 0) {
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableDisableButton(holder.textViewPlus, holder.textViewMinize);
                } else {
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                }

            }
        } else {

            // Count-based rows disable plus only when qty exactly equals stock. The minimum and
            // zero cases below follow the same rules as the fractional branch, without the
            // division by 1000.
            if (basketRow.getStock() == basketRow.getQty()) {//Increase is Disable
                holder.textViewMinize.setText("-");
                holder.textViewDelete.setVisibility(View.VISIBLE);
                setEnableDisableButton(holder.textViewMinize, holder.textViewPlus);
                if (basketRow.getQty() == basketRow.getMinimum()) {
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                } else {
                    holder.textViewMinize.setText("-");

                    holder.textViewDelete.setVisibility(View.VISIBLE);
                }
            } else {
                if (basketRow.getQty() == basketRow.getMinimum()) {//Decrease is disable
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                } else if (basketRow.getQty() == 0) {
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableDisableButton(holder.textViewPlus, holder.textViewMinize);
                } else {
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                }


            }
        }

        // A new horizontal layout manager and adapter are set on every bind. The list is hidden
        // when the row has no options.
        holder.recyclerViewOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerViewOptions.setAdapter(new AdapterOptions(basketRow.getOptions()));
        if (basketRow.getOptions().size() == 0) {
            holder.recyclerViewOptions.setVisibility(View.GONE);
        } else {
            holder.recyclerViewOptions.setVisibility(View.VISIBLE);
        }

        // Both notices are cleared first, so only the branch chosen below can show one.
        holder.textViewChanged.setVisibility(View.GONE);
        holder.textViewStockFinish.setVisibility(View.GONE);

        // The first matching case wins. Stock changed with zero quantity shows the stock-finished
        // notice and disables minus and plus, while delete and change stay enabled. Stock and
        // price both changed with qty above zero shows both messages joined by a newline.
        // Otherwise whichever single flag is set shows its own message.
        if (basketRow.getIschangeStock() && basketRow.getQty() == 0) {
            holder.textViewStockFinish.setVisibility(View.VISIBLE);
            holder.textViewMinize.setEnabled(false);
            holder.textViewPlus.setEnabled(false);
        } else if (basketRow.getIschangeStock() && basketRow.getIschangePrice() && basketRow.getQty() > 0) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_price_is_changed) + "\n" + getContext().getString(R.string.msg_stock_is_changed));
        } else if (basketRow.getIschangeStock()) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_stock_is_changed));
        } else if (basketRow.getIschangePrice()) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_price_is_changed));
        }


        // The divider is hidden only under the last row.
        if (position == mCurrentBasket.getBasketSize() - 1)
            holder.viewDivider.setVisibility(View.GONE);
        else
            holder.viewDivider.setVisibility(View.VISIBLE);


        // Tapping the stock-finished notice shows progress and reloads the basket. It passes type
        // "1", the stored mobile and the stored app type string as the slug argument, with
        // showNote false.
        holder.textViewStockFinish.setOnClickListener(v -> {

            ivCurrentBasket.showProgress();
            mCurrentBasket.getCurrentBasket("1", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), false);

        });
        // Minus is disabled while the request is built and enabled again at the end of this same
        // handler. Reaching the minimum sends no request here: it only asks the view to confirm,
        // with the row name, delete message and loaded image link.
        holder.textViewMinize.setOnClickListener(v -> {
            holder.textViewMinize.setEnabled(false);
            if (basketRow.getUnit().equals("\u06af\u0631\u0645")) {
                // At or below the minimum, the request carries the negated current quantity to
                // clear the row. It sets only app type, mobile, qty, device id and slug before
                // going to the confirmation alert.
                if (basketRow.getQty() <= basketRow.getMinimum() / 1000f) {//Decrease is disable
                    ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsAddToCart.setQty(-basketRow.getQty());
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    Log.d("ajshohsf", "onBindViewHolder: " + (float) (basketRow.getMinimum() * 0.001 * -1));
                    paramsAddToCart.setSlug(basketRow.getSlug());
                    ivCurrentBasket.showAlertForChangeCount(paramsAddToCart, basketRow.getName() + " " + getContext().getResources().getString(R.string.change_delete_row_msg), basketRow.getImgLink());
                } else {
                    ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    // One step down is minus sale step thousandths, so a step of 250 sends -0.25.
                    // Progress is shown before the model call.
                    paramsAddToCart.setQty((float) (basketRow.getSaleStep() * 0.001 * -1));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
                    paramsAddToCart.setAppVersion("61");
                    paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                    paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                    paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    Log.d("ajshohsf", "onBindViewHolder: " + (float) (basketRow.getSaleStep() * 0.001 * -1));
                    paramsAddToCart.setSlug(basketRow.getSlug());
                    ivCurrentBasket.showProgress();
                    mCurrentBasket.changeProductCount(paramsAddToCart);

                }
            } else {
                // For count rows, equality with the minimum sends minus the minimum through the
                // confirmation alert. For example, a minimum of 2 at qty 2 sends -2.
                if (basketRow.getQty() == basketRow.getMinimum()) {//Decrease is disable
                    ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsAddToCart.setQty(-basketRow.getMinimum());
                    paramsAddToCart.setSlug(basketRow.getSlug());
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
                    paramsAddToCart.setAppVersion("61");
                    paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                    paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                    paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    ivCurrentBasket.showAlertForChangeCount(paramsAddToCart, basketRow.getName() + " " + getContext().getResources().getString(R.string.change_delete_row_msg), basketRow.getImgLink());
                } else {
                    ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    // Above the minimum, a count row is decreased by exactly one unit, with
                    // progress shown first.
                    paramsAddToCart.setQty(-1);
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
                    paramsAddToCart.setAppVersion("61");
                    paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                    paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                    paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setSlug(basketRow.getSlug());
                    ivCurrentBasket.showProgress();
                    mCurrentBasket.changeProductCount(paramsAddToCart);
                }
            }
            holder.textViewMinize.setEnabled(true);

        });
        // Plus sends a positive change: sale step thousandths for rows of the escaped unit (step
        // 250 gives 0.25), otherwise 1. Plus stays disabled after sending until the row is bound
        // again, where it is re-enabled.
        holder.textViewPlus.setOnClickListener(v -> {
            ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            if (basketRow.getUnit().equals("\u06af\u0631\u0645"))
                paramsAddToCart.setQty((float) (basketRow.getSaleStep() * 0.001));
            else
                paramsAddToCart.setQty(1);
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsAddToCart.setSlug(basketRow.getSlug());
            paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            ivCurrentBasket.showProgress();
            mCurrentBasket.changeProductCount(paramsAddToCart);
            holder.textViewPlus.setEnabled(false);

        });
        // Opens a detail screen with the row's list id as the "id" extra. APP_TYPE_VIEW_TYPE "2"
        // picks the restaurant details activity. "1", empty or any other value picks the standard
        // one.
        holder.itemView.setOnClickListener(v -> {
            if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1"))
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + basketRow.getListId()));
            else if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2"))
                getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class).putExtra("id", "" + basketRow.getListId()));
            else
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + basketRow.getListId()));

        });
        // Delete wraps this row's basket id in a one-element list, the form deleteFromCart takes.
        // Nothing is sent until the view's confirmation dialog calls back.
        holder.textViewDelete.setOnClickListener(v -> {
            ParamsDeleteFromCart paramsDeleteFromCart = new ParamsDeleteFromCart();
            paramsDeleteFromCart.setBasketId(basketRow.getId());
            List<ParamsDeleteFromCart> list = new ArrayList<>();
            list.add(paramsDeleteFromCart);
            ivCurrentBasket.showAlertForDeleteFromCart(list, basketRow.getName() + " " + getContext().getResources().getString(R.string.change_delete_row_msg), basketRow.getImgLink());
        });
        // Change passes the adapter position, not the basket id, to the view along with the row
        // name, message and image link.
        holder.textViewChange.setOnClickListener(v -> {
            ivCurrentBasket.showAlertForChangingRow(position, basketRow.getName() + " " + getContext().getResources().getString(R.string.change_to_next_msg), basketRow.getImgLink());
        });


    }

    /**
     * Enables the first argument in the accent colour and disables the second in grey_500. The
     * parameter names do not fix the roles: callers pass minus first to block plus, and plus first
     * to block minus.
     */
    private void setEnableDisableButton(TextView textViewMinize, TextView textViewPlus) {
        textViewMinize.setEnabled(true);
        textViewMinize.setTextColor(Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));

        textViewPlus.setEnabled(false);
        textViewPlus.setTextColor(getContext().getResources().getColor(R.color.grey_500));
    }

    /**
     * Enables both controls and tints both with the accent colour from preferences, default
     * "#ff7f00".
     */
    private void setEnableButton(TextView textViewPlus, TextView textViewMinize) {
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        textViewMinize.setTextColor(Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));

        textViewPlus.setTextColor(Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));
    }


    /**
     * Item count for the basket adapter, read from the model on each call. onBindViewHolder uses
     * the same value to find the last row.
     */
    public int getBasketSize() {
        return mCurrentBasket.getBasketSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Forwards the request unchanged. The model reports back through getCurrentBasketSuccess or
     * getCurrentBasketFailed below, which pass showNote on to the view.
     */
    @Override
    public void getCurrentBasket(String type, String mobile, String slug, boolean showNote) {
        mCurrentBasket.getCurrentBasket(type, mobile, slug, showNote);
    }

    @Override
    public void getCurrentBasketSuccess(ResponseBaskets responseBaskets, boolean showNote) {
        ivCurrentBasket.getCurrentBasketSuccess(responseBaskets, showNote);
    }

    @Override
    public void getCurrentBasketFailed(String message, int code) {
        ivCurrentBasket.getCurrentBasketFailed(message, code);
    }

    /**
     * The overload taking an int basket id. The one taking ParamsModifyBasket further down is a
     * separate model call. Results for either arrive through cantModifyBasket or
     * modifyBasketSuccess.
     */
    @Override
    public void changeToNextBasket(int basket_id) {
        mCurrentBasket.changeToNextBasket(basket_id);
    }

    @Override
    public void cantModifyBasket(String message, int code) {
        ivCurrentBasket.cantModifyBasket(message, code);
    }

    @Override
    public void modifyBasketSuccess() {
        ivCurrentBasket.modifyBasketSuccess();
    }

    /**
     * Same model call as the stepper handlers, for count changes the view builds itself, for
     * example from the count dialog. The view is expected to show progress before calling it.
     */
    @Override
    public void changeProductCount(ParamsAddToCart paramsAddToCart) {
        mCurrentBasket.changeProductCount(paramsAddToCart);
    }

    @Override
    public void changeProductCountSuccess() {
        ivCurrentBasket.changeProductCountSuccess();
    }

    @Override
    public void changeProductCountFailed(String message, int code) {
        ivCurrentBasket.changeProductCountFailed(message, code);
    }

    /**
     * Called by the view once the user confirms the delete alert, with the list built in the
     * delete handler.
     */
    @Override
    public void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCart) {
        mCurrentBasket.deleteFromCart(paramsDeleteFromCart);
    }

    @Override
    public void deleteFromCartSuccess() {
        ivCurrentBasket.deleteFromCartSuccess();
    }

    @Override
    public void deleteFromCartFailed(String message, int code) {
        ivCurrentBasket.deleteFromCartFailed(message, code);
    }

    @Override
    public void changeToNextBasket(ParamsModifyBasket paramsModifyBasket) {
        mCurrentBasket.changeToNextBasket(paramsModifyBasket);
    }

    /**
     * Passes minimum and productId through to the model. The success callback returns both
     * unchanged, so the view can match the response to the product it asked about.
     */
    @Override
    public void validateCount(ParamsValidator paramsValidator, int minimum, String productId) {
        mCurrentBasket.validateCount(paramsValidator, minimum, productId);
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate responseCountValidate, int minimum, String productId) {
        ivCurrentBasket.validateCountSuccess(responseCountValidate, minimum, productId);
    }

    @Override
    public void validateCountFailed(String message, int code) {
        ivCurrentBasket.validateCountFailed(message, code);
    }

    /**
     * Lets the model ask the view to refresh the selection chip list after a selection changes.
     */
    @Override
    public void notifySelectionRec() {
        ivCurrentBasket.notifySelectionRec();
    }

    /**
     * Chip count for the selection adapter, read from the model, matching the positions that
     * ViewHolderSelectorCounter looks up.
     */
    public int getSelectionSize() {
        return mCurrentBasket.getSelectionSize();
    }


}
