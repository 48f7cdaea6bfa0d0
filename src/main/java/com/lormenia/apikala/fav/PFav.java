/*
 * Binds favorite products to list rows and relays favorite requests and their results between the
 * view (IVFav) and the model (MFav). The model answers position and size queries, and the view
 * supplies the Context used for preferences, strings and starting activities. Each bind shows
 * prices in rials or tomans according to a stored setting, grays out products that are not
 * available, and sets up tap-to-open and delete actions for the row.
 */
package com.lormenia.apikala.fav;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;

import com.lormenia.apikala.R;
import com.lormenia.apikala.fav.model.ParamsFavoriteProducts;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.fav.model.ResponseProducts;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.squareup.picasso.Callback;

public class PFav implements IPFav {
    private IVFav ivFav;
    private MFav mFav;

    /**
     * The model is created here and given this presenter, so it can report back through the IPFav
     * callbacks at the end of the class.
     */
    public PFav(IVFav ivFav) {
        this.ivFav = ivFav;
        mFav = new MFav(this);
    }

    public void onBindViewHolder(ViewHolderRecFav holder, int position) {


        // Holders are reused across rows, so each visibility, color, filter and listener below is
        // set in both directions rather than only when it changes.
        ResponseProducts responseProducts = mFav.getProductAtPos(position);

        String unit = "";

        Integer price, userPrice;

        price = 0;
        userPrice = 0;

        // Rial mode shows the server values as they are. Otherwise they are shown in tomans by
        // integer division by 10, so 125005 becomes 12500 and the last digit is dropped. The toman
        // branch unboxes both prices, so neither may be null.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            unit = getContext().getString(R.string.rial);
            price = responseProducts.getPrice();
            userPrice = responseProducts.getUserPrice();
        } else {
            unit = getContext().getString(R.string.toman);
            price = responseProducts.getPrice() / 10;
            userPrice = responseProducts.getUserPrice() / 10;
        }


        holder.textViewName.setText(responseProducts.getListName());
        // This compares the raw server values, not the converted ones. With 50000 and 50000, only
        // the list price is shown and both user-price views are hidden.
        if (responseProducts.getPrice().equals(responseProducts.getUserPrice())) {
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

        // Clears the image left from the row this holder showed before. With no URL the image
        // stays empty, and if a load fails the placeholder is drawn instead.
        holder.imageView.setImageResource(0);
        if (!TextUtils.isEmpty(responseProducts.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext())
                    .load(responseProducts.getImgUrl())
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            PicassoTrustAll.getInstance(getContext())
                                    .load(R.drawable.placeholder)
                                    .into(holder.imageView);
                        }
                    });
        }


        // A product is available only when status is true and stock is not exactly -999. Both
        // values are unboxed here, so neither may be null. This branch removes any grayscale
        // filter a reused holder still carries.
        if (responseProducts.getStatus() && responseProducts.getStock() != -999) {
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewPrice.setVisibility(View.VISIBLE);
            holder.imageView.setColorFilter(null);
        } else {
            // This runs after the price code, so it overrides that code for unavailable rows: the
            // price text becomes the server's status message in red, the user price is hidden and
            // the image is desaturated to gray.
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(responseProducts.getStatesMessage());
            holder.textViewUserPrice.setVisibility(View.GONE);
            holder.textViewUserPriceTitle.setVisibility(View.GONE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }


        // The view-type setting is read at tap time. "2" opens the restaurant detail screen, while
        // "1" or any other value opens the standard one. Both pass the product id as a String
        // extra named "id".
        holder.cardView.setOnClickListener(v -> {
            if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("1")) {

                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + responseProducts.getProductListId()));


            } else if (Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "").equals("2")) {

                getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class).putExtra("id", "" + responseProducts.getProductListId()));

            } else {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + responseProducts.getProductListId()));
            }


        });
        // Builds an unfavorite request (fave false) from the stored phone number, app type and
        // selected address, each empty when unset. The request goes to the view together with the
        // product, not straight to the model.
        holder.textViewDelete.setOnClickListener(v -> {


            ParamsMakeFavorite paramsMakeFavorite = new ParamsMakeFavorite();
            paramsMakeFavorite.setFave(false);
            paramsMakeFavorite.setMobile(BASE_PARAMS.user_phone_number);
            paramsMakeFavorite.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
            paramsMakeFavorite.setAddressID(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""));
            paramsMakeFavorite.setProductListId(responseProducts.getProductListId());

            ivFav.deleteFav(paramsMakeFavorite, responseProducts);

        });

    }

    public int getProductsSize() {
        return mFav.getProductsSize();
    }



    @Override
    public Context getContext() {
        return ivFav.getContext();
    }

    /**
     * These methods pass requests down to MFav and pass its results up to the view, with message
     * and response code unchanged.
     */
    @Override
    public void getFavPrd(ParamsFavoriteProducts paramsFavoriteProducts) {
        mFav.getFavPrd(paramsFavoriteProducts);
    }

    @Override
    public void getFavPrdSuccess() {
        ivFav.getFavPrdSuccess();
    }

    @Override
    public void getFavPrdFailed(String message, int responseCode) {
        ivFav.getFavPrdFailed(message, responseCode);
    }

    @Override
    public void deleteFav(ParamsMakeFavorite paramsMakeFavorite) {
        mFav.deleteFav(paramsMakeFavorite);
    }

    @Override
    public void deleteFavSuccess() {
        ivFav.deleteFavSuccess();
    }

    @Override
    public void deleteFavFailed(String message, int responseCode) {
        ivFav.deleteFavFailed(message, responseCode);
    }
}
