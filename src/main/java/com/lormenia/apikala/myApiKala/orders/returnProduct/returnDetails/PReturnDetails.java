/*
 * Presenter between the return-details fragment and its model. It forwards the details request to
 * the model, and forwards success and failure callbacks back to the view. It also binds each
 * product row, reading rows from the model by position. Binding hides the price and counter
 * widgets and fills the image and name. It shows the add/minus buttons only for whole, non-weight
 * quantities. The sell price and discount are shown only when the discount is not "0".
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.BasketRow;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.model.ReturnDetails;
import com.lormenia.apikala.others.utils.PicassoTrustAll;

public class PReturnDetails implements IPReturnDetails {
    private IVReturnDetails ivReturnDetails;
    private MReturnDetails mReturnDetails;

    /**
     * Each presenter builds its own model, passing itself in so the model's callbacks come back
     * here.
     */
    public PReturnDetails(IVReturnDetails ivReturnDetails) {
        this.ivReturnDetails = ivReturnDetails;
        mReturnDetails = new MReturnDetails(this);
    }


    @Override
    public Context getContext() {
        return ivReturnDetails.getContext();
    }

    @Override
    public void getReturnDetails(int orderId) {
        mReturnDetails.getReturnDetails(orderId);
    }

    @Override
    public void getReturnDetailsSuccess(ReturnDetails returnDetails) {
        ivReturnDetails.getReturnDetailsSuccess(returnDetails);
    }

    @Override
    public void getReturnDetailsFailed(String message, int code) {
        ivReturnDetails.getReturnDetailsFailed(message, code);
    }

    /**
     * Binds one product row. The position must be within the model's list size, which the adapter
     * guarantees through getDateSize.
     */
    public void onBindViewHolder(ViewHolderRecReturnDetails holder, int position) {
        BasketRow row = mReturnDetails.getDetailsAtPos(position);
        // Loads the image only when the link is non-empty. Picasso scales it to 600 px wide,
        // keeping the aspect ratio because the height is 0. A row with no image link leaves the
        // ImageView as it was.
        if (!TextUtils.isEmpty(row.getImg())) {
            PicassoTrustAll.getInstance(getContext()).load(row.getImg()).resize(600, 0).placeholder(R.drawable.placeholder).into(holder.imageView);
        }
        holder.textViewCount.setText(row.getStringQty());
        holder.textViewSellPrice.setText(row.getAmount());
        holder.textViewDiscount.setText(row.getDiscountPrice());
        // The price views are hidden first, and only the sell price is made visible again, further
        // down when the discount is not "0".
        holder.textViewSellPrice.setVisibility(View.GONE);
        holder.textViewDiscount.setVisibility(View.GONE);
        holder.textViewPrice.setVisibility(View.GONE);
        holder.textViewCountPrice.setVisibility(View.GONE);
        holder.textViewPrice.setText(row.getAmount());
        holder.textViewCountPrice.setText(row.getSalePrice());
        holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        holder.textViewMinize.setTextColor(getContext().getResources().getColor(R.color.deep_orange_400));
        // Counter buttons only for whole quantities not sold by weight
        if (row.getQty() % 1 == 0 && !row.getUnit().equals("کیلوگرم") && !row.getUnit().equals("گرم")) {
            // For example, qty 3 with a non-weight unit gives visible buttons. Qty 1.5, or any
            // weight unit, hides them.
            holder.textViewMinize.setVisibility(View.VISIBLE);
            holder.textViewAdd.setVisibility(View.VISIBLE);
        } else {
            holder.textViewMinize.setVisibility(View.GONE);
            holder.textViewAdd.setVisibility(View.GONE);
        }
        // The counter layout and reason field are hidden for every row on this screen.
        holder.layoutCounter.setVisibility(View.GONE);
        holder.editTextReason.setVisibility(View.GONE);
        // The discount is compared as a string and must be non-null; a discount of "0" hides the
        // sell price and its title.
        if (row.getDiscountPrice().equals("0")) {
            holder.textViewSellPrice.setVisibility(View.GONE);
            holder.textViewSellPriceTitle.setVisibility(View.GONE);
        } else {
            holder.textViewSellPrice.setVisibility(View.VISIBLE);
            holder.textViewSellPriceTitle.setVisibility(View.VISIBLE);

        }
        if (row.getDiscountPrice().equals("0")) {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            // INVISIBLE rather than GONE keeps the discount's space, so rows with and without a
            // discount keep the same layout.
            holder.textViewDiscount.setVisibility(View.INVISIBLE);

            holder.getTextViewDiscountTitle.setVisibility(View.INVISIBLE);

        } else {
            holder.textViewDiscount.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDiscount.setVisibility(View.VISIBLE);

            holder.getTextViewDiscountTitle.setVisibility(View.VISIBLE);

        }

        holder.textViewName.setText(row.getName());
    }

    /**
     * Item count for the adapter, taken from the model's current basket rows.
     */
    public int getDateSize() {
        return mReturnDetails.getSize();
    }
}
