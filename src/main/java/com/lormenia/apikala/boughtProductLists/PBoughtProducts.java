/*
 * Drives a RecyclerView list of previously bought product lists. The view passes itself in, the
 * presenter builds the model, fetch requests go from view to model, and results come back through
 * getBoughtProductsSuccess and getBoughtProductsFailed to the view. onBindViewHolder reads one
 * ResponseProducts from the model by position and fills a ViewHolderRecBoughtProduct with its
 * name, image, prices in the currency chosen in app settings, discount badge and click targets.
 * Available items show prices and a buy button, while unavailable ones show their status message
 * in red over a grayscale image. Both click paths open a details screen picked by a stored
 * view-type setting.
 */
package com.lormenia.apikala.boughtProductLists;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.View;

import com.lormenia.apikala.R;
import com.lormenia.apikala.boughtProductLists.models.ParamsBoughtProducts;
import com.lormenia.apikala.boughtProductLists.models.ResponseProducts;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.squareup.picasso.Callback;

public class PBoughtProducts implements IPBoughtProducts {

    private IVBoughtProducts ivBoughtProducts;
    private MBoughtProducts mBoughtProducts;

    /**
     * The model gets this presenter as its callback target, so it must be built after
     * ivBoughtProducts is set.
     */
    public PBoughtProducts(IVBoughtProducts ivBoughtProducts){
        this.ivBoughtProducts = ivBoughtProducts;
        this.mBoughtProducts = new MBoughtProducts(this);
    }

    /**
     * Both availability branches below set the visibility, colors and image filter of the shared
     * views, so a recycled holder does not keep the look of the item it showed before.
     */
    public void onBindViewHolder(ViewHolderRecBoughtProduct holder, int position) {
        final ResponseProducts prdAtPos = mBoughtProducts.getPrdAtPos(position);

        Integer price = 0;
        Integer userPrice = 0;
        String typePrice;

        // The rial setting defaults to false, so without it prices show in toman.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            typePrice = getContext().getString(R.string.rial);
            price = prdAtPos.getPrice();
            userPrice = prdAtPos.getUserPrice();
        } else {
            typePrice = getContext().getString(R.string.toman);
            // Integer division turns rials into tomans and drops the last digit, e.g. 12345
            // becomes 1234.
            price = prdAtPos.getPrice() / 10;
            userPrice = prdAtPos.getUserPrice() / 10;
        }

        // Exactly one product gives the buy label, and any other count, zero included, gives the
        // show-list label.
        if (prdAtPos.getNumberOfProduct() != 1) {
            holder.textViewBuy.setText(R.string.show_list);
        } else {
            holder.textViewBuy.setText(R.string.buy);
        }

        // These four quantity controls are hidden for every row.
        holder.textViewCount.setVisibility(View.GONE);
        holder.textViewAdd.setVisibility(View.GONE);
        holder.textViewMinize.setVisibility(View.GONE);
        holder.textViewCountGeram.setVisibility(View.GONE);
        holder.textViewName.setText(prdAtPos.getListName());


        // The placeholder is set first so a reused holder does not show the previous row's picture
        // while the new URL loads, and it stays when the URL is empty.
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);
        if (!TextUtils.isEmpty(prdAtPos.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext()).load(prdAtPos.getImgUrl()).into(holder.imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(holder.imageView);

                }
            });
        }
        // An item counts as available only when status is true and stock differs from -999. The
        // Float stock is unboxed for this comparison.
        if (prdAtPos.getStatus() && prdAtPos.getStock() != -999) {
            // Equal prices mean no discount, so only one price line is shown. equals compares the
            // Integer values, not references.
            if (prdAtPos.getPrice().equals(prdAtPos.getUserPrice())) {
                holder.textViewUserPrice.setVisibility(View.GONE);
                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(price) + " " + typePrice);
                holder.textViewUserPriceTitle.setVisibility(View.GONE);
            } else {

                holder.textViewUserPrice.setVisibility(View.VISIBLE);

                holder.textViewPrice.setText(getContext().getResources().getString(R.string.price) + " " + Utils.intToStringNoDecimal(price) + " " + typePrice);
                holder.textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + typePrice);
                holder.textViewUserPrice.setBackgroundResource(R.drawable.line);

                holder.textViewUserPriceTitle.setVisibility(View.VISIBLE);
            }
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewBuy.setVisibility(View.VISIBLE);
            // Clears any grayscale filter left from an unavailable item this holder showed
            // earlier.
            holder.imageView.setColorFilter(null);
            if (prdAtPos.getUserPrice().equals(prdAtPos.getPrice())) {
                holder.textViewTop.setVisibility(View.GONE);
                holder.imageViewTop.setVisibility(View.GONE);
            } else {
                // The percent uses unscaled prices, so the currency setting does not change it.
                // With userPrice 200000 and price 150000 it is 50000 * 100 / 200000 = 25, shown as
                // 25%, and any fraction is truncated.
                holder.textViewTop.setText(((prdAtPos.getUserPrice() - prdAtPos.getPrice()) * 100 / prdAtPos.getUserPrice()) + "%");
                holder.textViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setVisibility(View.VISIBLE);
            }
        } else {
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(prdAtPos.getStatesMessage());
            holder.textViewUserPrice.setVisibility(View.GONE);
            holder.textViewUserPriceTitle.setVisibility(View.GONE);
            holder.textViewBuy.setVisibility(View.GONE);
            // Saturation 0 renders the product image in grayscale.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));

            holder.textViewTop.setVisibility(View.GONE);
            holder.imageViewTop.setVisibility(View.GONE);
        }

        // When status is false, a tap only shows the item's toast message. Otherwise it opens a
        // details screen for productListId.
        holder.cardView.setOnClickListener(view -> {
            if (!prdAtPos.getStatus()) {
                Utils.createToast(ivBoughtProducts.getActivity(), prdAtPos.getToastMessage());
            } else {
                // View type 2 opens ActivityProductDetailsResturan, while 1 and any other value
                // open ActivityProductDetails. The id goes as a string extra.
                if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", prdAtPos.getProductListId() + ""));
                } else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class).putExtra("id", prdAtPos.getProductListId() + ""));
                } else {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", prdAtPos.getProductListId() + ""));
                }

            }
        });

        // The tint comes from the stored app color, defaulting to #ff7f00. Color.parseColor throws
        // IllegalArgumentException for a malformed value.
        int colorPrice = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views that share the same background. SRC fills the drawable with the color.
        holder.textViewBuy.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(colorPrice, PorterDuff.Mode.SRC));
        holder.textViewAdd.setTextColor(getContext().getResources().getColor(R.color.white));

        if (prdAtPos.getNumberOfProduct() == 1) {
            // For single-product lists, this literal string replaces the label set above.
            holder.textViewBuy.setText("\u062e\u0631\u06cc\u062f");
        }

        // Uses the same target choice as the card click, but with no status check. The button is
        // hidden when the item is unavailable.
        holder.textViewBuy.setOnClickListener(view -> {
            if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", prdAtPos.getProductListId() + ""));
            } else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class).putExtra("id", prdAtPos.getProductListId() + ""));
            } else {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", prdAtPos.getProductListId() + ""));
            }
        });
    }

    @Override
    public Context getContext() {
        return ivBoughtProducts.getContext();
    }

    public int getProductsSize() {
        return mBoughtProducts.getListSize();
    }

    /**
     * Starts the fetch in the model. The outcome returns through the two callbacks below.
     */
    @Override
    public void getBoughtProducts(ParamsBoughtProducts params) {
        mBoughtProducts.getBoughtProducts(params);
    }

    @Override
    public void getBoughtProductsSuccess() {
        ivBoughtProducts.getBoughtProductsSuccess();
    }

    @Override
    public void getBoughtProductsFailed(String error, int typeError) {
        ivBoughtProducts.getBoughtProductsFailed(error, typeError);
    }
}
