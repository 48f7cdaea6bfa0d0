/*
 * Presenter between the order-details screen and MOrderDetails, which it builds with itself as
 * that model's callback. Requests go down to the model and results come back through the
 * IPOrdersDetails methods to the IVOrdersDetails view. It also binds each RecyclerView row
 * straight from the model's list. There, image loading, return-count buttons, discount display and
 * navigation to a product page are set up.
 */
package com.lormenia.apikala.myApiKala.orders.orderDetails;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.BasketRow;
import com.lormenia.apikala.myApiKala.orders.models.orderDetails.ResponseCustomerOrderDetails;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.squareup.picasso.Callback;

public class POrderDetails implements IPOrdersDetails {

    /**
     * The screen that shows results and supplies Context.
     */
    private IVOrdersDetails ivOrdersDetails;
    private MOrderDetails mOrderDetails;
    /**
     * Copied from the last successful response before the view is told, so binding started by the
     * view sees the new value.
     */
    private boolean returnable = false;

    public POrderDetails(IVOrdersDetails ivOrdersDetails) {
        this.ivOrdersDetails = ivOrdersDetails;
        // Passing this makes the model's callbacks land in the methods below.
        this.mOrderDetails = new MOrderDetails(this);

    }

    @Override
    public Context getContext() {
        return this.ivOrdersDetails.getContext();
    }

    @Override
    public void getOrderDetails(int orderId) {
        this.mOrderDetails.getOrderDetails(orderId);
    }

    @Override
    public void getOrderDetailsSuccess(ResponseCustomerOrderDetails body) {

        this.returnable = body.getResponse().isReturnable();
        this.ivOrdersDetails.getOrderDetailsSuccess(body);

    }

    @Override
    public void getOrderDetailsFailed(String message, int icon) {
        this.ivOrdersDetails.getOrderDetailsFailed(message, icon);
    }

    @Override
    public void downloadFactor(int id) {

        this.mOrderDetails.downloadFactor(id);

    }

    @Override
    public void downloadFactorSuccess(int id) {
        this.ivOrdersDetails.downloadFactorSuccess(id);
    }

    @Override
    public void downloadFactorFailed(String message, int icon) {

        this.ivOrdersDetails.downloadFactorFailed(message, icon);

    }

    @Override
    public void refreshRec() {

        this.ivOrdersDetails.refreshRec();

    }

    /**
     * The row comes from the model's list by position. If it has an img URL, that is tried first,
     * and on failure imgLink is loaded instead. Otherwise imgLink is used, or null when empty,
     * which shows only the placeholder. Width 600 with height 0 keeps the aspect ratio.
     */
    public void onBindViewHolder(ViewHolderRecOrderDetails holder, final int position) {
        BasketRow basketRow = mOrderDetails.getBasketRowAtPos(position);
        //set data to view

        if (!TextUtils.isEmpty(basketRow.getImg()))
            PicassoTrustAll.getInstance(getContext()).load(basketRow.getImg()).resize(600,0).placeholder(R.drawable.placeholder).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {

                    // Saves the working URL into imgLink so later fallback loads use the same
                    // image.
                    basketRow.setImgLink(basketRow.getImg());

                }

                @Override
                public void onError(Exception e) {

                    basketRow.setImgLink(basketRow.getImgLink());
                    PicassoTrustAll.getInstance(getContext()).load(basketRow.getImgLink()).resize(600,0).placeholder(R.drawable.placeholder).into(holder.imageView);

                }
            });
        else
            PicassoTrustAll.getInstance(getContext()).load(TextUtils.isEmpty(basketRow.getImgLink()) ? null : basketRow.getImgLink()).resize(600,0).placeholder(R.drawable.placeholder).into(holder.imageView);
        holder.textViewCount.setText(basketRow.getStringQty());
        holder.textViewSellPrice.setText(basketRow.getAmountNut());
        holder.textViewDiscount.setText(basketRow.getDiscountPrice());
        holder.textViewPrice.setText(basketRow.getUnitPrice());

        holder.textViewCountPrice.setText(basketRow.getAmount());


        if (returnable) {
            holder.layoutCounter.setVisibility(View.VISIBLE);
        } else {
            holder.layoutCounter.setVisibility(View.GONE);
        }

        // Minus and plus change the return count by one. They rely on the enabling logic below to
        // stay within 0 and the ordered quantity.
        holder.textViewMinize.setOnClickListener(v -> {
            this.mOrderDetails.setReturnProductCount(position, basketRow.getReturnQty() - 1);
        });
        holder.textViewAdd.setOnClickListener(v -> {
            this.mOrderDetails.setReturnProductCount(position, basketRow.getReturnQty() + 1);
        });

        holder.textViewCounter.setText("" + basketRow.getReturnQty());


        // For rows whose unit equals this literal, a trailing ".00" or ".0" is stripped, e.g. 3.0
        // shows as 3. Other units show the raw float.
        if (basketRow.getUnit().equals("عدد"))
            holder.textViewCounter.setText(("" + basketRow.getReturnQty()).replaceAll("\\.00$", "").replaceAll("\\.0$", ""));
        else
            holder.textViewCounter.setText("" + basketRow.getReturnQty());


        // Tapping the counter sets the return count to the full ordered quantity.
        holder.textViewCounter.setOnClickListener(v -> {
            this.mOrderDetails.setReturnProductCount(position, basketRow.getQty());
        });

        // Both buttons are reset first because holders are recycled. Without this, a previous
        // row's disabled grey state would carry over.
        holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        holder.textViewMinize.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        holder.textViewAdd.setEnabled(true);
        holder.textViewMinize.setEnabled(true);

        // Return count equal to the ordered quantity disables plus. A count of 0 disables minus.
        // For example, qty 3 and return 2 leaves both enabled.
        if (basketRow.getReturnQty().equals(basketRow.getQty())) {
            holder.textViewAdd.setEnabled(false);
            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewMinize.setEnabled(true);
            holder.textViewMinize.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));

        } else if (basketRow.getReturnQty().floatValue() == 0) {
            holder.textViewMinize.setEnabled(false);
            holder.textViewMinize.setTextColor(getContext().getResources().getColor(R.color.grey_600));
            holder.textViewAdd.setEnabled(true);
            holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        }

        /*
        اگر عدد بود باز کنه
         */
        if ((basketRow.getQty() % 1) == 0 && !basketRow.getUnit().equals("کیلوگرم") && !basketRow.getUnit().equals("گرم")) {
            // Reached when the quantity is whole (2.0 passes, 1.5 does not) and the unit is
            // neither of the two literals tested. Only then are step buttons offered.
            holder.textViewMinize.setVisibility(View.VISIBLE);
            holder.textViewAdd.setVisibility(View.VISIBLE);
        } else {
            holder.textViewMinize.setVisibility(View.GONE);
            holder.textViewAdd.setVisibility(View.GONE);
        }

        holder.layoutCounter.setVisibility(View.GONE);
        holder.editTextReason.setVisibility(View.GONE);
        // The discount is compared as the exact string "0", so a value like "0.0" still counts as
        // discounted.
        if (basketRow.getDiscountPrice().equals("0")) {
            holder.textViewSellPrice.setVisibility(View.GONE);
            holder.textViewSellPriceTitle.setVisibility(View.GONE);

        } else {
            holder.textViewSellPrice.setVisibility(View.VISIBLE);
            holder.textViewSellPriceTitle.setVisibility(View.VISIBLE);

        }
        if (basketRow.getDiscountPrice().equals("0")) {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            // INVISIBLE rather than GONE keeps the discount column's space so the row layout does
            // not shift.
            holder.textViewDiscount.setVisibility(View.INVISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.INVISIBLE);

        } else {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDiscount.setVisibility(View.VISIBLE);
            holder.getTextViewDiscountTitle.setVisibility(View.VISIBLE);

        }
        holder.textViewName.setText(basketRow.getName());


        // The last row hides its divider. The list size comes from the model.
        if (position == mOrderDetails.getListSize() - 1)
            holder.viewDivider.setVisibility(View.GONE);
        else
            holder.viewDivider.setVisibility(View.VISIBLE);

        // Navigation is active only when APP_TYPE_PEYGIRI is non-empty. A view-type preference of
        // "2" opens ActivityProductDetailsResturan, and anything else opens
        // ActivityProductDetails, both with the row's list id as "id".
        holder.itemView.setOnClickListener(v -> {
            if (!BASE_PARAMS.APP_TYPE_PEYGIRI.isEmpty()) {
                if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1"))
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + basketRow.getListId()));
                else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2"))
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class).putExtra("id", "" + basketRow.getListId()));
                else
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + basketRow.getListId()));
            }
        });
    }

    /**
     * Returns 0 until a first successful load fills the model's list.
     */
    public int getListSize() {
        return mOrderDetails.getListSize();
    }

}
