/*
 * Sits between a view and MReturnProduct for the product-return page: view requests go to the
 * model, and the model's results come back through the IPReturnProduct methods and pass on to the
 * view unchanged. The only state kept here is the returnable flag from the last successful order
 * load, which decides whether each bound row shows its return counter. onBindViewHolder fills a
 * ViewHolderRecReturnProduct from the model's row at a position. It wires that row's buttons,
 * counter and reason field back to the model's setters, and the setters' refreshRec result then
 * travels through here to the view.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.productPage;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.BasketRow;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.ParamsRturnTimes;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PReturnProduct implements IPReturnProduct {
    private IVReturnProduct ivReturnProduct;
    private MReturnProduct mReturnProduct;
    /**
     * Defaults to false, so rows bound before an order loads hide their counter.
     */
    private boolean returnable = false;

    public PReturnProduct(IVReturnProduct ivReturnProduct) {
        this.ivReturnProduct = ivReturnProduct;
        // The model keeps this presenter as its callback target, which is how its results reach
        // the methods below.
        mReturnProduct = new MReturnProduct(this);
    }

    @Override
    public Context getContext() {
        return ivReturnProduct.getContext();
    }

    @Override
    public void getReturnProduct(int id) {
        mReturnProduct.getReturnProduct(id);
    }

    @Override
    public void getReturnProductSuccess(ResponseCustomerOrderDetails responseCustomerOrderDetails) {
        // Recorded before the view is told, so the flag is already set when the view rebinds its
        // rows.
        returnable = responseCustomerOrderDetails.getResponse().isReturnable();
        ivReturnProduct.getReturnProductSuccess(responseCustomerOrderDetails);
    }

    @Override
    public void getReturnProductFailed(String msg, int img) {
        ivReturnProduct.getReturnProductFailed(msg, img);
    }

    @Override
    public void downloadFactor(int id) {
        mReturnProduct.downloadFactor(id);
    }

    @Override
    public void downloadFactorSuccess(int id) {
        ivReturnProduct.downloadFactorSuccess(id);
    }

    @Override
    public void downloadFactorFailed(String msg, int img) {
        ivReturnProduct.downloadFactorFailed(msg, img);
    }

    @Override
    public void refreshRec(int returnRequestCount, List<BasketRow> baskets) {
        ivReturnProduct.refreshRec(returnRequestCount, baskets);
    }

    @Override
    public void getTime(ParamsRturnTimes paramsRturnTimes) {
        mReturnProduct.getTime(paramsRturnTimes);
    }

    @Override
    public void getTimeSuccess(ResponseDeliveryTimeForReturnProduct response) {
        ivReturnProduct.getTimeSuccess(response);
    }

    @Override
    public void getTimeFailed(String msg, int img) {
        ivReturnProduct.getTimeFailed(msg, img);
    }

    /**
     * Reads the row from the model's list, so position must be valid for the last loaded order.
     */
    public void onBindViewHolder(ViewHolderRecReturnProduct holder, int position) {
        final BasketRow basketRow = mReturnProduct.getBasketRowAtPos(position);
        // Tries img first and falls back to imgLink if that load fails. When img is empty, imgLink
        // is loaded directly.
        if (!TextUtils.isEmpty(basketRow.getImg()))
            Picasso.get().load(basketRow.getImg()).resize(600, 0).placeholder(R.drawable
                    .placeholder).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // Records the URL that loaded in imgLink.
                    basketRow.setImgLink(basketRow.getImg());

                }

                @Override
                public void onError(Exception e) {
                    basketRow.setImgLink(basketRow.getImgLink());
                    Picasso.get().load(basketRow.getImgLink()).resize(600, 0).placeholder(R.drawable
                            .placeholder).into(holder.imageView);
                }
            });
        else
            Picasso.get().load(TextUtils.isEmpty(basketRow.getImgLink()) ? null : basketRow.getImgLink()).resize(600, 0).placeholder(R.drawable
                    .placeholder).into(holder.imageView);
        holder.textViewCount.setText(basketRow.getStringQty());
        holder.textViewSellPrice.setText(basketRow.getAmountNut());
        holder.textViewDiscount.setText(basketRow.getDiscountPrice());
        holder.textViewPrice.setText(basketRow.getUnitPrice());
        holder.textViewCountPrice.setText(basketRow.getAmount());
        // Counter visibility follows the order-level flag, not anything on the row.
        if (returnable) {
            holder.layoutCounter.setVisibility(View.VISIBLE);

        } else {
            holder.layoutCounter.setVisibility(View.GONE);
        }

        // Minus and plus step the quantity by one; the enabled states set further down stop them
        // at zero and at the bought quantity, for example qty 3 and return 2 goes to 3 and then
        // disables plus.
        holder.textViewMinize.setOnClickListener(v -> {

            mReturnProduct.setReturnProductCount(position, basketRow.getReturnQty() - 1);

        });
        holder.textViewAdd.setOnClickListener(v -> {

            mReturnProduct.setReturnProductCount(position, basketRow.getReturnQty() + 1);

        });
        // Holders are recycled, so the watcher added at an earlier bind is kept in the tag and
        // removed first; otherwise it would still write reason text into the earlier position's
        // row.
        if (holder.editTextReason.getTag() instanceof TextWatcher)
            holder.editTextReason.removeTextChangedListener((TextWatcher) holder.editTextReason.getTag());
        TextWatcher reasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher captured position, so typed text is stored on the row this holder
                // was bound to.
                mReturnProduct.setReturnProductReason(position, holder.editTextReason.getText().toString());
            }
        };
        holder.editTextReason.addTextChangedListener(reasonWatcher);
        holder.editTextReason.setTag(reasonWatcher);
        holder.textViewCounter.setText(basketRow.getReturnQty() + "");
        // For this unit, a trailing .00 or .0 is stripped from the float text, so a return
        // quantity of 2 shows as 2 followed by the unit rather than 2.0.
        if (basketRow.getUnit().equals("عدد")) {
            holder.textViewCounter.setText((basketRow.getReturnQty() + "").replaceAll("\\.00$", "").replaceAll("\\.0$", "") + " " + basketRow.getUnit());
        } else {
            // For other units, a full return shows the row's own quantity text, a partial one
            // shows the stripped number with the unit, and zero shows 0.
            if (basketRow.getReturnQty().equals(basketRow.getQty()))
                holder.textViewCounter.setText(basketRow.getStringQty());
            else if (basketRow.getReturnQty() > 0)
                holder.textViewCounter.setText((basketRow.getReturnQty() + "").replaceAll("\\.00$", "").replaceAll("\\.0$", "") + " " + basketRow.getUnit());
            else
                holder.textViewCounter.setText("0");
        }
        // Tapping the counter toggles between returning nothing and returning the whole bought
        // quantity.
        holder.textViewCounter.setOnClickListener(v -> {
            if (basketRow.getReturnQty() > 0) {
                // Clearing the text fires the reason watcher, so the stored reason is emptied
                // before the count drops to zero.
                holder.editTextReason.setText("");
                mReturnProduct.setReturnProductCount(position, 0);
            } else {
                mReturnProduct.setReturnProductCount(position, basketRow.getQty());
            }
        });
        // Both buttons are reset to orange first because a recycled holder may still carry grey
        // from an earlier row.
        holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        holder.textViewMinize.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        // At the full quantity plus is disabled and at zero minus is disabled; since equality is
        // tested first, a row whose bought quantity is 0 disables plus and keeps minus enabled.
        if (basketRow.getReturnQty().equals(basketRow.getQty())) {
            holder.textViewAdd.setEnabled(false);
            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewMinize.setEnabled(true);
            holder.textViewMinize.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        } else if (basketRow.getReturnQty() == 0) {
            holder.textViewMinize.setEnabled(false);
            holder.textViewMinize.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewAdd.setEnabled(true);
            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        } else {
            holder.textViewAdd.setEnabled(true);
            holder.textViewMinize.setEnabled(true);
        }
        // A fractional quantity, such as 1.5 where 1.5 % 1 is 0.5, or either of these two units
        // hides the step buttons, leaving only the all-or-nothing counter tap.
        if (basketRow.getQty() % 1 != 0 || basketRow.getUnit().equals("کیلوگرم") || basketRow.getUnit().equals("گرم")) {
            holder.textViewMinize.setVisibility(View.GONE);
            holder.textViewAdd.setVisibility(View.GONE);

        } else {
            holder.textViewMinize.setVisibility(View.VISIBLE);
            holder.textViewAdd.setVisibility(View.VISIBLE);
        }
        // A discount of "0" removes the sell price and its title with GONE.
        if (basketRow.getDiscountPrice().equals("0")) {
            holder.textViewSellPrice.setVisibility(View.GONE);
            holder.textViewSellPriceTitle.setVisibility(View.GONE);
        } else {
            holder.textViewSellPrice.setVisibility(View.VISIBLE);
            holder.textViewSellPriceTitle.setVisibility(View.VISIBLE);
        }
        // The discount line uses INVISIBLE, keeping its space in the layout while hidden.
        if (basketRow.getDiscountPrice().equals("0")) {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            holder.textViewDiscount.setVisibility(View.INVISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDiscount.setVisibility(View.VISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.VISIBLE);
        }
        holder.textViewName.setText(basketRow.getName());
        // Only the last row hides its divider.
        if (position == mReturnProduct.getListSize() - 1) {
            holder.viewDivider.setVisibility(View.GONE);
        } else {
            holder.viewDivider.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {

        });
    }

    /**
     * Item count for the list, taken from the model's rows, so it is 0 until an order loads.
     */
    public int getListSize() {
        return mReturnProduct.getListSize();
    }
}
