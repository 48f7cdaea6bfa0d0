/*
 * Sits between the next-basket view and MNextBasket: it forwards the view's requests to the model
 * and passes the model's callbacks straight on to the view. It also binds each list item by
 * reading the row from the model's cache at that position. The item's buttons are wired back to
 * the model and to the view's progress and confirm dialogs. Prices are shown in rial as stored, or
 * in toman divided by 10, following the same preference the model uses for its fetch.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.adapters.AdapterOptions;
import com.lormenia.apikala.buyBasket.models.baskets.BasketRow;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PNextBasket implements IPNextBasket {

    private IVNextBasket ivNextBasket;
    private MNextBasket mNextBasket;
    private Context context;


    public PNextBasket(IVNextBasket ivNextBasket) {
        this.ivNextBasket = ivNextBasket;
        this.context = ivNextBasket.getContext();
        // The model is created last because its constructor calls getContext on this presenter,
        // which returns the context set on the line before.
        this.mNextBasket = new MNextBasket(this);
    }

    public int getBasketSize() {
        return mNextBasket.getBasketSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getNextBasket(String basketType, String _mobile, String apiType) {
        mNextBasket.getNextBasket(basketType, _mobile, apiType);
    }

    @Override
    public void getNextBasketSuccess(ResponseBaskets response) {
        ivNextBasket.getNextBasketSuccess(response);
    }

    @Override
    public void getNextBasketFailed(String msg, int icon) {
        ivNextBasket.getNextBasketFailed(msg, icon);
    }

    @Override
    public void cantModifyBasket(String msg, int icon) {
        ivNextBasket.cantModifyBasket(msg, icon);
    }

    @Override
    public void modifyBasketSuccess() {
        ivNextBasket.modifyBasketSuccess();
    }

    @Override
    public void deleteFromCart(List<ParamsDeleteFromCart> basketRow) {
        mNextBasket.deleteFromCart(basketRow);

    }

    @Override
    public void deleteFromCartSuccess() {
        ivNextBasket.deleteFromCartSuccess();
    }


    @Override
    public void deleteFromCartFailed(String failedMessage, int icon) {
        ivNextBasket.deleteFromCartFailed(failedMessage, icon);
    }

    @Override
    public void changeToNextBasket(ParamsModifyBasket paramsAddToCart) {
        mNextBasket.changeToNextBasket(paramsAddToCart);
    }


    public void onBindViewHolder(ViewHolderRecNextBasket holder, int pos) {

        // pos indexes the model's cache and must be below getBasketSize(), or the read throws.
        BasketRow basketRow = mNextBasket.getBasketRowAtPos(pos);
        Integer userPrice = 0;
        Integer salePrice = 0;
        Integer discount = 0;
        Integer total = 0;

        String tomanOrRial = "";

        // resize(600, 0) fixes the width at 600 px and lets Picasso scale the height to keep the
        // aspect ratio. The callback records which link is in use: the main image on success, or
        // the list image once the main load fails. The delete alert later shows that recorded
        // link.
        Picasso.get()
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
                        // The list image link is recorded before its own load finishes, so it is
                        // kept even if this second load also fails.
                        basketRow.setImgLink(basketRow.getListImg());
                        Picasso.get()
                                .load(basketRow.getListImg())
                                .resize(600, 0)
                                .placeholder(R.drawable.placeholder)
                                .into(holder.imageView);

                    }
                });


        // With the rial preference on, amounts are shown as stored. Otherwise they are divided by
        // 10 with integer division for toman, so 12345 becomes 1234. Only total is written to a
        // view.
        if (Utils.getBooleanPreference(
                getContext(),
                BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_SETTING_RIAL,
                false)) {
            tomanOrRial = getContext().getString(R.string.rial);


            userPrice = basketRow.getUserPrice();
            salePrice = basketRow.getSalePrice();
            discount = basketRow.getDiscountPrice();
            total = basketRow.getAmount();
        } else {
            tomanOrRial = getContext().getString(R.string.toman);

            userPrice = basketRow.getUserPrice() / 10;
            salePrice = basketRow.getSalePrice() / 10;
            discount = basketRow.getDiscountPrice() / 10;
            total = basketRow.getAmount() / 10;

        }


        // For this unit, qty is treated as kilos. It is rounded to whole grams and split into a
        // kilo part and a gram part; a zero part is dropped from the text.
        if (basketRow.getUnit().equals("گرم")) {
            holder.textViewCount.setTextSize(10);
            // Example: qty 1.25 gives round(1250.0) = 1250, so 1 kilo and 250 grams on two lines
            // at size 10. qty 0.5 gives 0 and 500, so only the gram text is shown.
            int kiloCount = (int) Math.round(basketRow.getQty() * 1000.0f) / 1000;
            int gramCount = ((int) Math.round(basketRow.getQty() * 1000.0f) % 1000);
            if (kiloCount == 0) {
                holder.textViewCount.setTextSize(12);
                holder.textViewCount.setText(gramCount + " گرم");
            } else {
                if (gramCount == 0) {
                    holder.textViewCount.setTextSize(12);
                    holder.textViewCount.setText(kiloCount + " کیلو");
                } else {
                    holder.textViewCount.setTextSize(10);
                    holder.textViewCount.setText(kiloCount + " کیلو و\n" + gramCount + " گرم");
                }
            }
        } else {
            // Other units show qty as plain text followed by the unit, so a qty of 3.0 is shown as
            // "3" and the unit.
            holder.textViewCount.setTextSize(12);
            // Each replace strips only a zero fraction at the end, so zeros inside the number,
            // e.g. in "1.05", are kept.
            holder.textViewCount.setText(("" + basketRow.getQty())
                    .replaceAll("\\.000$", "")
                    .replaceAll("\\.00$", "")
                    .replaceAll("\\.0$", "") +
                    " " +
                    basketRow.getUnit());
        }


        holder.textViewPrice.setText(Utils.intToStringNoDecimal(total) + " " + tomanOrRial);
        // Both labels are hidden first because a recycled holder may still show the previous row's
        // state. The chain below then makes at most one of them visible.
        holder.textViewChanged.setVisibility(View.GONE);
        holder.textViewStockFinish.setVisibility(View.GONE);

        // Order matters. A stock change with qty 0 shows only the out-of-stock label. A stock
        // change plus a price change with qty above 0 shows both messages. Otherwise a stock
        // change takes precedence over a price change.
        if (basketRow.getIschangeStock() && basketRow.getQty() == 0)
            holder.textViewStockFinish.setVisibility(View.VISIBLE);

        else if (basketRow.getIschangeStock() && basketRow.getIschangePrice() && basketRow.getQty() > 0) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_price_is_changed) +
                    "\n" +
                    getContext().getString(R.string.msg_stock_is_changed));
        } else if (basketRow.getIschangeStock()) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_stock_is_changed));
        } else if (basketRow.getIschangePrice()) {
            holder.textViewChanged.setVisibility(View.VISIBLE);
            holder.textViewChanged.setText(getContext().getString(R.string.msg_price_is_changed));
        }
        holder.textViewName.setText(basketRow.getName());

        holder.textViewStockFinish.setOnClickListener(view -> {

            // Tapping the out-of-stock label refetches the whole basket with type "2", using the
            // stored mobile and app type. The result reaches the view through getNextBasketSuccess
            // or getNextBasketFailed.
            ivNextBasket.showProgress();

            mNextBasket.getNextBasket(
                    "2",
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        });
        // Opens product details with the row's list ID passed as a string extra named "id".
        holder.itemView.setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class)
                .putExtra("id", "" + basketRow.getListId())));

        holder.textViewDelete.setOnClickListener(view -> {
            // Nothing is sent here. The one-item list goes to the view's confirm alert, together
            // with the row name and the image link recorded by the Picasso callbacks.
            ParamsDeleteFromCart params = new ParamsDeleteFromCart();
            params.setBasketId(basketRow.getId());
            List<ParamsDeleteFromCart> paramsDeleteFromCarts = new ArrayList<>();
            paramsDeleteFromCarts.add(params);

            ivNextBasket.showAlertForDeleteFromCart(
                    paramsDeleteFromCarts,
                    basketRow.getName() + " " + getContext().getResources().getString(R.string.change_delete_row_msg),
                    basketRow.getImgLink());
        });


        // Color.parseColor throws IllegalArgumentException if the stored value is not a valid
        // color string. "#ff7f00" is used only when no color is stored.
        int color = Color.parseColor(Utils.getStringPreference(getContext(),
                BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_COLOR,
                "#ff7f00"));
        // mutate() gives this view its own drawable state, so tinting it does not recolor other
        // views that share the same background drawable. SRC mode fills the drawn area with the
        // color.
        holder.textViewDelete.getBackground().mutate().setColorFilter(
                new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
        holder.textViewDelete.setColorFilter(getContext().getResources().getColor(R.color.white));

        // The icon and the text label both move the row at the position bound here through
        // changeToCurrentBasket. The model reads its cache at that index when the tap happens.
        holder.textViewReBasket.setOnClickListener(view -> {
            ivNextBasket.showProgress();
            mNextBasket.changeToCurrentBasket(pos);
        });
        holder.textViewReBasket.setColorFilter(getContext().getResources().getColor(R.color.white));

        holder.textViewTxtChanged.setOnClickListener(view -> {
            ivNextBasket.showProgress();
            mNextBasket.changeToCurrentBasket(pos);
        });
        holder.textViewTxtChanged.setTextColor(getContext().getResources().getColor(R.color.white));

        holder.linearLayoutRebasket.getBackground().mutate().setColorFilter(
                new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));

        holder.recyclerViewOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each bind creates a new horizontal adapter for this row's options.
        holder.recyclerViewOptions.setAdapter(new AdapterOptions(basketRow.getOptions()));

    }
}
