/*
 * Presenter for a guest shopping-basket screen: it binds basket rows and selection chips in
 * recycler views, turns taps on a row's minus, plus, delete and change controls into add-to-cart
 * requests or confirmation dialogs, and relays the model's network results back to the view. The
 * model, created here with this presenter as its callback target, holds the rows and selections,
 * and they are read by adapter position. The view supplies the context and shows progress, alerts
 * and outcomes. Shared preferences supply the currency mode, theme colour, dialog flag, app type
 * and user ids that go into every request.
 */
package com.lormenia.apikala.buyBasket.guestBasket;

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
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class PGuestBasket implements IPGuestBasket {

    /**
     * View side of the screen; it shows progress and alerts, receives every success and failure
     * relayed from the model, and supplies the context.
     */
    private IVGuestBasket ivGuestBasket ;
    /**
     * Taken once from the view in the constructor and used for resources, preferences, the device
     * id lookup and starting the product details activity.
     */
    private Context context;
    /**
     * Holds the basket rows and selections read by position in the binders and runs the network
     * calls whose results come back through the callback methods below.
     */
    private MGuestBasket mGuestBasket;


    /**
     * The model gets this presenter so that its results arrive through the getGuestBasketSuccess,
     * changeProductCountSuccess and other callback methods, which forward them to the view.
     */
    public PGuestBasket(IVGuestBasket ivGuestBasket){
        this.ivGuestBasket = ivGuestBasket;
        this.context = ivGuestBasket.getContext();
        mGuestBasket = new MGuestBasket(this);
    }

    /**
     * Binds one selection chip: a selected chip gets the orange rounded background with white
     * text, and any other chip gets a grey stroke with dark grey text.
     */
    public void ViewHolderSelectorCounter(ViewHolderSelectorCounter holder, int position) {
        final Selection selection = mGuestBasket.getSelectionAtPos(position);
        holder.textView.setText(selection.getSelectView());
        if (selection.getSelect()){
            holder.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.white));
        }else{
            holder.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));
        }
        // Tapping toggles the chip in the model to the negation of the selected state read from
        // the captured Selection, then hands that selection's options to the view.
        holder.textView.setOnClickListener(view -> {
            Utils.createVibrateFeedback(getContext());
            mGuestBasket.updateSelected(position, !selection.getSelect());
            ivGuestBasket.selectSelection(selection.getSelectOptions());
        });
    }

    /**
     * Binds one basket row. It loads the image, formats prices in the chosen currency, shows the
     * quantity, sets the minus and plus buttons from the stock and minimum, shows any stock or
     * price change notice, and wires the row's click handlers to the model or to view dialogs.
     */
    public void onBindViewHolder(ViewHolderRecGuestBasket holder, int position) {

        final BasketRow basketRow = mGuestBasket.getBasketRowAtPos(position);

        // Loads the main image at 600 px wide with height kept in proportion; imgLink records
        // whichever image actually loaded so the confirmation alerts can show the same picture.
        PicassoTrustAll.getInstance(getContext())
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
                        // On failure the list image is used both as the recorded link and as a
                        // second load attempt, which has no callback of its own.
                        basketRow.setImgLink(basketRow.getListImg());
                        PicassoTrustAll.getInstance(getContext())
                                .load(basketRow.getListImg())
                                .resize(600, 0)
                                .placeholder(R.drawable.placeholder)
                                .into(holder.imageView);
                    }
                });

        // mutate() gives this row's background its own drawable state, so tinting it with the
        // theme colour does not change drawables shared with other rows; the colour defaults to
        // orange when no preference is stored.
        holder.linearLayoutCounter.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(Color.parseColor(
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")), PorterDuff.Mode.SRC));
        // Holders are recycled and the minus and plus click handlers disable their button after a
        // request, so all four controls are re-enabled here before the state rules below may
        // disable some again.
        holder.textViewMinize.setEnabled(true);
        holder.textViewPlus.setEnabled(true);
        holder.textViewChange.setEnabled(true);
        holder.textViewDelete.setEnabled(true);

        // The price values start at zero and are then filled either in rial or in toman from the
        // row, depending on the preference below.
        Integer userPrice = 0;
        Integer salePrice = 0;
        Integer discountPrice = 0;
        Integer amount = 0;
        Integer amountNut = 0;
        String price = "";
        // With the rial preference on, the row's values are shown as they are; otherwise each is
        // divided by 10 to show toman.
        if (Utils.getBooleanPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_SETTING_RIAL , false)) {
            price = getContext().getString(R.string.rial);
            userPrice = basketRow.getUserPrice();
            salePrice = basketRow.getSalePrice();
            discountPrice = basketRow.getDiscountPrice();
            amount = basketRow.getAmount();
            amountNut = basketRow.getAmountNut();
        }else{
            price = getContext().getString(R.string.toman);
            // Integer division drops the remainder, e.g. a user price of 125005 rial is shown as
            // 12500 toman.
            userPrice = basketRow.getUserPrice() / 10;
            salePrice = basketRow.getSalePrice() / 10;
            discountPrice = basketRow.getDiscountPrice() / 10;
            amount = basketRow.getAmount() / 10;
            amountNut = basketRow.getAmountNut() / 10;
        }
        // weighed products: qty is in kilos, shown as kilos and grams
        if (basketRow.getUnit().equals("گرم")){

            // Weighed rows hide the total-price line and its title.
            holder.textViewCountPriceTitle.setVisibility(View.GONE);
            holder.textViewCountPrice.setVisibility(View.GONE);


            // Quantity is in kilos and is rounded to whole grams, e.g. qty 1.25 gives 1250, so
            // kilo 1 and gram 250, which is shown on two lines at size 10; qty 0.5 gives kilo 0
            // and shows only "500" grams at size 12.
            int kilo = (int) Math.round(basketRow.getQty() * 1000) / 1000;
            int gram = (int) Math.round(basketRow.getQty() * 1000) % 1000;
            holder.textViewCount.setTextSize(10);
            if (kilo == 0) {
                holder.textViewCount.setTextSize(12);
                holder.textViewCount.setText(gram + " گرم");
            }else if (gram == 0) {
                holder.textViewCount.setTextSize(12);
                holder.textViewCount.setText(kilo + " کیلو");
            }else {
                holder.textViewCount.setTextSize(10);
                holder.textViewCount.setText(kilo + " کیلو و" + '\n' + gram + " گرم");
            }
        }else{

            holder.textViewCountPriceTitle.setVisibility(View.VISIBLE);
            holder.textViewCountPrice.setVisibility(View.VISIBLE);


            holder.textViewCount.setTextSize(12);
            // Trailing zero decimals are stripped from the quantity text, e.g. 2.0 becomes "2",
            // and any gram word is removed from the unit text appended after it.
            holder.textViewCount.setText((basketRow.getQty() + "").replaceAll("\\.000$","").replaceAll("\\.00$","").replaceAll("\\.0$","") + " " + (basketRow.getUnit().replace("گرم","")));


        }
        // Each price label is the formatted number followed by the currency name chosen above.
        holder.textViewSellPrice.setText(Utils.intToStringNoDecimal(amountNut) + " " + price);
        // Discount and line total are unit values times quantity, truncated to int, e.g. discount
        // 500 and qty 3 show 1500.
        holder.textViewDiscount.setText(Utils.intToStringNoDecimal((int) (discountPrice * basketRow.getQty())) + " " + price);
        holder.textViewPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + price);
        holder.textViewCountPrice.setText(Utils.intToStringNoDecimal((int) (userPrice * basketRow.getQty())) + " " + price);
        // The sell-price line is removed from the layout when the row has no discount.
        if (basketRow.getDiscountPrice() == 0) {
            holder.textViewSellPrice.setVisibility(View.GONE);
            holder.textViewSellPriceTitle.setVisibility(View.GONE);
        }else{
            holder.textViewSellPrice.setVisibility(View.VISIBLE);
            holder.textViewSellPriceTitle.setVisibility(View.VISIBLE);
        }
        // The discount label uses INVISIBLE rather than GONE, so it keeps its space in the layout
        // when there is no discount.
        if (basketRow.getDiscountPrice() == 0) {

            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            holder.textViewDiscount.setVisibility(View.INVISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.INVISIBLE);

        }else {

            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDiscount.setVisibility(View.VISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.VISIBLE);


        }

        // The count dialog opens only when the dialog preference is on; otherwise tapping the
        // count does nothing.
        holder.textViewCount.setOnClickListener(view -> {

            if (Utils.getBooleanPreference(getContext(),BASE_PARAMS.APP_SETTING,BASE_PARAMS.APP_DIALOG, false)){

                ivGuestBasket.showCounterDialog(basketRow, position);

            }

        });
        holder.textViewName.setText(basketRow.getName());


        // Sets the minus glyph, the separate delete button and the enabled state of minus and
        // plus. For weighed rows, stock and minimum are compared as quantity in kilos against
        // values divided by 1000.
        if (basketRow.getUnit().equals("گرم")) {
            // Plus is disabled when one more sale step would pass the stock, e.g. qty 1.5, step
            // 250 and stock 1.6 give 1.75 > 1.6.
            if (basketRow.getQty() + basketRow.getSaleStep() / 1000F > basketRow.getStock()) {
                holder.textViewMinize.setText("-");
                holder.textViewDelete.setVisibility(View.VISIBLE);
                setEnableDisableButton(holder.textViewMinize, holder.textViewPlus);
                // At the stock limit and also at the minimum, the minus button shows the alternate
                // glyph and the separate delete button is hidden, because minus then removes the
                // row (see its click handler).
                if ((basketRow.getQty() == basketRow.getMinimum() / 1000F)){
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                }else{
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                }
            }else{
                // Below the stock limit and at the minimum, both buttons stay enabled, with minus
                // in its alternate form and delete hidden.
                if ((basketRow.getQty() == basketRow.getMinimum() / 1000F)){
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                }else if (basketRow.getQty() == 0) {
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableDisableButton(holder.textViewPlus, holder.textViewMinize);
                }else{
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                }
            }

        }else{
            // Counted rows use whole units and compare stock and minimum directly, with the same
            // outcomes as the weighed branch.
            if (basketRow.getStock() == basketRow.getQty()){
                holder.textViewMinize.setText("-");
                holder.textViewDelete.setVisibility(View.VISIBLE);
                setEnableDisableButton(holder.textViewMinize, holder.textViewPlus);
                if (basketRow.getQty() == basketRow.getMinimum()){
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                }else{
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                }
            }else{
                if (basketRow.getQty() == basketRow.getMinimum()){
                    holder.textViewMinize.setText("\uf1f8");
                    holder.textViewDelete.setVisibility(View.GONE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                }else if (basketRow.getQty() == 0) {
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableDisableButton(holder.textViewPlus, holder.textViewMinize);
                }else{
                    holder.textViewMinize.setText("-");
                    holder.textViewDelete.setVisibility(View.VISIBLE);
                    setEnableButton(holder.textViewPlus, holder.textViewMinize);
                }
            }
        }

        // A new horizontal adapter is built on every bind from this row's options; the list is
        // hidden when there are none.
        holder.recyclerViewOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerViewOptions.setAdapter(new AdapterOptions(basketRow.getOptions()));
        if (basketRow.getOptions().size() == 0) {
            holder.recyclerViewOptions.setVisibility(View.GONE);
        }else{
            holder.recyclerViewOptions.setVisibility(View.VISIBLE);
        }

        // Both notices are hidden first so a recycled holder does not keep a previous row's
        // message.
        holder.textViewChanged.setVisibility(View.GONE);
        holder.textViewStockFinish.setVisibility(View.GONE);
        // Stock changed to zero: the out-of-stock label appears and minus and plus are disabled.
        // Otherwise a price change, a stock change or both show the matching text in the changed
        // notice.
        if (basketRow.getIschangeStock() && basketRow.getQty() == 0) {
            holder.textViewStockFinish.setVisibility(View.VISIBLE);
            holder.textViewMinize.setEnabled(false);
            holder.textViewPlus.setEnabled(false);
        }else if (basketRow.getIschangeStock() && basketRow.getIschangePrice() && basketRow.getQty() > 0) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_price_is_changed) + '\n' + getContext().getString(R.string.msg_stock_is_changed));
        }else if (basketRow.getIschangeStock() ) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_stock_is_changed));
        }else if (basketRow.getIschangePrice() ) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_price_is_changed));
        }

        // The divider is hidden under the last row only.
        if (position == mGuestBasket.getBasketSize() - 1) {
            holder.viewDivider.setVisibility(View.GONE);
        }else {
            holder.viewDivider.setVisibility(View.VISIBLE);
        }

        holder.textViewStockFinish.setOnClickListener(view -> {

                ivGuestBasket.showProgress();
                // Reloads the basket for group "1" with this device's ANDROID_ID and the stored
                // app type; false marks the reload as not coming from a swipe.
                mGuestBasket.getGuestBasket("1", Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), false);

        });

        // Minus either steps the quantity down through the model after showing progress, or, at
        // the minimum, asks the view to confirm removing the row first.
        holder.textViewMinize.setOnClickListener(view -> {

            if (basketRow.getUnit().equals("گرم")) {

                // At or below the weighed minimum, e.g. qty 0.2 against a minimum of 200, the
                // request carries the whole quantity negated and waits for the user's
                // confirmation.
                if (basketRow.getQty() <= basketRow.getMinimum() / 1000F){

                    final ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsAddToCart.setQty(basketRow.getQty() * -1);
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setSlug(basketRow.getSlug());

                    ivGuestBasket.showAlertForChangeCount(paramsAddToCart, basketRow.getName() + " " + getContext().getResources().getString(R.string.change_delete_row_msg), basketRow.getImgLink());

                }else{
                    final ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    // One sale step in kilos, negated, e.g. saleStep 250 becomes -0.25.
                    paramsAddToCart.setQty((float) (basketRow.getSaleStep() * 0.001 * -1));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
                    paramsAddToCart.setAppVersion("61");
                    paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                    paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                    paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    Log.d("ajshohsf", "onBindViewHolder: " + (float) (basketRow.getSaleStep() * 0.001 * -1));

                    paramsAddToCart.setSlug(basketRow.getSlug());

                    ivGuestBasket.showProgress();
                    mGuestBasket.changeProductCount(paramsAddToCart);
                }
            }else{
                // At the counted minimum, the request removes exactly the minimum and goes to a
                // confirmation alert; above it, one unit is subtracted directly.
                if (basketRow.getQty() == basketRow.getMinimum()) {

                    final ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsAddToCart.setQty(basketRow.getMinimum() * -1F);
                    paramsAddToCart.setSlug(basketRow.getSlug());
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
                    paramsAddToCart.setAppVersion("61");
                    paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                    paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                    paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));


                    ivGuestBasket.showAlertForChangeCount(paramsAddToCart, basketRow.getName() + " " + getContext().getResources().getString(R.string.change_delete_row_msg), basketRow.getImgLink());


                }else {

                    final ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
                    paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
                    paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsAddToCart.setQty(-1F);
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
                    paramsAddToCart.setAppVersion("61");
                    paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
                    paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
                    paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
                    paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    paramsAddToCart.setSlug(basketRow.getSlug());

                    ivGuestBasket.showProgress();
                    mGuestBasket.changeProductCount(paramsAddToCart);
                }
            }

            // Disabled after any tap so repeated taps send no duplicate requests; the next bind
            // re-enables it.
            holder.textViewMinize.setEnabled(false);
        });
        // Plus adds one sale step in kilos for weighed rows, e.g. saleStep 100 gives 0.1, or one
        // unit otherwise, then disables itself until the row is bound again.
        holder.textViewPlus.setOnClickListener(view -> {


            final ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
            paramsAddToCart.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsAddToCart.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
            if (basketRow.getUnit().equals("گرم")) {
                paramsAddToCart.setQty((float) (basketRow.getSaleStep() * 0.001));
            }else{
                paramsAddToCart.setQty( 1F);
            }
            paramsAddToCart.setSlug(basketRow.getSlug());
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            paramsAddToCart.setAndroidVersion(Build.VERSION.SDK_INT + "");
            paramsAddToCart.setAppVersion("61");
            paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
            paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
            paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
            paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            ivGuestBasket.showProgress();
            mGuestBasket.changeProductCount(paramsAddToCart);
            holder.textViewPlus.setEnabled(false);
        });
        // Tapping the row opens product details, passing the list id as a string extra named "id".
        holder.itemView.setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", basketRow.getListId() + "")));
        // Delete wraps this row's basket id in a one-element list and asks the view to confirm
        // before anything is sent.
        holder.textViewDelete.setOnClickListener(view -> {

            final ParamsDeleteFromCart paramDeleteFromCart = new ParamsDeleteFromCart();
            paramDeleteFromCart.setBasketId(basketRow.getId());
            List<ParamsDeleteFromCart> list = new ArrayList<>();
            list.add(paramDeleteFromCart);
            ivGuestBasket.showAlertForDeleteFromCart(list , basketRow.getName() + " " + getContext().getResources().getString(R.string.change_delete_row_msg), basketRow.getImgLink());

        });
        // The change-to-next handler is wired, but the button is hidden right after, so it cannot
        // be tapped on this screen.
        holder.textViewChange.setOnClickListener(view -> ivGuestBasket.showAlertForChangingRow(position,basketRow.getName() + " " + getContext().getResources().getString(R.string.change_to_next_msg), basketRow.getImgLink()));
        holder.textViewChange.setVisibility(View.GONE);
    }

    /**
     * Enables the first view in the theme colour and disables the second in grey; callers pass
     * (minus, plus) to block adding at the stock limit or (plus, minus) to block reducing at zero.
     */
    private void setEnableDisableButton(TextView textViewMinize, TextView textViewPlus) {
        textViewMinize.setEnabled(true);
        textViewMinize.setTextColor(Color.parseColor(
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));
        textViewPlus.setEnabled(false);
        textViewPlus.setTextColor(getContext().getResources().getColor(R.color.grey_500));
    }

    /**
     * Enables both buttons and paints both in the stored theme colour, with orange as the default.
     */
    private void setEnableButton(TextView textViewPlus, TextView textViewMinus) {
        textViewPlus.setEnabled(true);
        textViewMinus.setEnabled(true);
        textViewPlus.setTextColor(Color.parseColor(
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));
        textViewMinus.setTextColor(Color.parseColor(
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00")));
    }

    /**
     * Row count used by the adapter; it is also compared with the position to hide the last
     * divider.
     */
    public int getBasketSize() {
        return mGuestBasket.getBasketSize();
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    /**
     * Fetches the basket through the model; the result arrives in getGuestBasketSuccess or
     * getGuestBasketFailed with the same isSwiped flag.
     */
    @Override
    public void getGuestBasket(String group, String deviceId, String appType, boolean isSwiped) {
        mGuestBasket.getGuestBasket(group, deviceId, appType ,isSwiped);
    }

    /**
     * Passes isSwiped on unchanged so the view can tell a swipe refresh from other loads.
     */
    @Override
    public void getGuestBasketSuccess(ResponseBaskets responseBaskets, boolean isSwiped) {
        ivGuestBasket.getGuestBasketSuccess(responseBaskets, isSwiped);
    }

    @Override
    public void getGuestBasketFailed(String msg, int code) {
        ivGuestBasket.getGuestBasketFailed(msg, code);
    }

    /**
     * Overload taking only a code; both overloads of changeToNextBasket just forward to the model.
     */
    @Override
    public void changeToNextBasket(int code) {
        mGuestBasket.changeToNextBasket(code);
    }

    /**
     * Model callback for a rejected basket change; the message and code go to the view as given.
     */
    @Override
    public void cantModifyBasket(String msg, int code) {
        ivGuestBasket.cantModifyBasket(msg, code);
    }

    @Override
    public void modifyBasketSuccess() {
        ivGuestBasket.modifyBasketSuccess();
    }

    /**
     * Entry point for count changes that start in the view, such as after it confirms an alert,
     * using the same model call as the row buttons.
     */
    @Override
    public void changeProductCount(ParamsAddToCart paramsAddToCart) {
        mGuestBasket.changeProductCount(paramsAddToCart);
    }

    @Override
    public void changeProductCountSuccess() {
        ivGuestBasket.changeProductCountSuccess();
    }

    @Override
    public void changeProductCountFailed(String msg, int code) {
        ivGuestBasket.changeProductCountFailed(msg, code);
    }

    /**
     * Called once the view has confirmed the one-element delete list built in the row binder.
     */
    @Override
    public void deleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCart) {
        mGuestBasket.deleteFromCart(paramsDeleteFromCart);
    }

    @Override
    public void deleteFromCartSuccess() {
        ivGuestBasket.deleteFromCartSuccess();

    }

    @Override
    public void deleteFromCartFailed(String msg, int code) {
        ivGuestBasket.deleteFromCartFailed(msg, code);
    }

    @Override
    public void changeToNextBasket(ParamsModifyBasket paramsModifyBasket) {
        mGuestBasket.changeToNextBasket(paramsModifyBasket);
    }

    /**
     * pos and qty travel with the request and come back in validateCountSuccess, so the view knows
     * which row and quantity were checked.
     */
    @Override
    public void validateCount(ParamsValidator params, int pos, String qty) {
        mGuestBasket.validateCount(params,pos, qty);
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate responseCountValidate, int pos, String qty) {
        ivGuestBasket.validateCountSuccess(responseCountValidate, pos, qty);
    }

    @Override
    public void validateCountFailed(String msg, int code) {
        ivGuestBasket.validateCountFailed(msg, code);
    }

    /**
     * Asks the view to refresh the selection list after the model changes a selection.
     */
    @Override
    public void notifySelectionRec() {
        ivGuestBasket.notifySelectionRec();
    }

    /**
     * Chip count for the selection adapter, read from the model.
     */
    public int getSelectionSize() {
        return mGuestBasket.getSelectionSize();
    }
}
