/*
 * Presenter between the return-time screen and MReturnTime. It forwards view requests to the model
 * and relays the model's callbacks back to the view unchanged. It also binds the rows of three
 * lists: addresses, days and hour slots. The binders read live model state on each call, so the
 * lists must be rebound after selectDay, selectTime or setAddress change it. Only addresses in the
 * response's city can be chosen. Hour slots with no capacity are greyed out, and a tap on one
 * shows its close message instead of selecting it.
 */
package com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.models.ParamsReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.Delivery;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.Hour;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.model.response.ResponseDeliveryTimeForReturnProduct;
import com.lormenia.apikala.others.utils.Utils;

public class PReturnTime implements IPReturnTime {

    private Context context;
    private MReturnTime mReciveTime;
    private IVReturnTime ivReciveTime;

    public int getAddressListSize() {
        return mReciveTime.getAddressListSize();
    }

    /**
     * Binds one address row against the address and city stored in the model's delivery-time
     * response, so it needs getTime to have run first.
     */
    public void onBindViewHolderAddressesHome(final ViewHolderChangeAddress holder, final int position) {

        final Addresses addresses = mReciveTime.getAddressAtPos(position);

        holder.textViewAddressesDec.setText(addresses.getAddressText());
        holder.textViewTitle.setText(addresses.getAddressName());

        // Three cases: with response city 5 and address 12, tapping address 14 in city 5 selects
        // it as a change, vibrates and stores it; tapping 12 reselects without a change; any
        // address in another city vibrates, shakes the card and shows a toast.
        holder.cardView.setOnClickListener(view -> {

            if (addresses.getCityId().equals(mReciveTime.getCityId()) && !addresses.getAddressId().equals(mReciveTime.getAddressId())) {

                ivReciveTime.selectAddress(position, true, addresses);
                Utils.createVibrate(getContext());
                mReciveTime.setAddress(addresses.getAddressId());

            } else if (addresses.getCityId().equals(mReciveTime.getCityId()) && addresses.getAddressId().equals(mReciveTime.getAddressId())) {

                ivReciveTime.selectAddress(position, false, addresses);
                mReciveTime.setAddress(addresses.getAddressId());

            } else {
                Utils.createVibrate(getContext());
                holder.cardView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
                ivReciveTime.createToast();
            }

        });

        // Addresses outside the response's city get grey text and a red icon to show they cannot
        // be picked; those in the city get black text and no icon.
        if (addresses.getCityId().equals(mReciveTime.getCityId())) {

            holder.imageView.setVisibility(View.GONE);
            holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.black));

        } else {

            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.red_800));

            holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.grey_400));
            holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.grey_400));

        }

        // The chosen address overrides the city colouring with a green card and a green icon.
        if (addresses.getAddressId().equals(mReciveTime.getAddressId())) {

            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.light_green_A800));
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_green_A800));

        } else {
            // Each branch sets background, icon visibility and text colour explicitly, because
            // RecyclerView reuses holders and a recycled row would otherwise keep the previous
            // row's look.
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.imageView.setVisibility(View.GONE);

            if (addresses.getCityId().equals(mReciveTime.getCityId())) {

                holder.imageView.setVisibility(View.GONE);
                holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.black));
                holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.black));

            } else {

                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.red_800));

                holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.grey_400));
                holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.grey_400));

            }

        }


    }

    /**
     * Binds one day row; the card turns green with white text when that day is the one selectDay
     * marked.
     */
    public void onBindViewHolder(final ViewHolderRecDay holder, final int position) {

        Delivery delivery = mReciveTime.getDayOnPos(position);

        holder.textViewDate.setText(delivery.getDate().getDate());
        holder.textViewDay.setText(delivery.getDate().getDayOfWeek());

        if (delivery.isSelected()) {

            holder.textViewDay.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.textViewDate.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.light_green_A800));

        } else {

            holder.textViewDay.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDate.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));

        }

        // The click passes the position captured at bind time; selectDay then rebuilds the hour
        // list and tells the view.
        holder.cardView.setOnClickListener(view -> mReciveTime.selectDay(position));

    }

    /**
     * Binds one hour slot; the capacity check below runs after the selected colours, so a full
     * slot shows grey text even when it is selected.
     */
    public void onBindViewHolder(final ViewHolderRecTime holder, final int position) {

        Hour hour = mReciveTime.getHourAtPos(position);


        holder.textViewTime.setText(hour.getStartTime() + " - " + hour.getEndTime());

        if (hour.isSelected()) {

            holder.textViewTime.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.light_green_A800));

        } else {

            holder.textViewTime.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));

        }

        if (hour.getCapacity() <= 0) {
            // A saturation of 0 turns the truck icon grayscale.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);

            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

            holder.imageView.setColorFilter(filter);

            holder.textViewTime.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.grey_500));

            holder.viewDisable.setVisibility(View.VISIBLE);
        } else {
            // Clears the filter and hides the overlay, so a reused holder does not stay greyed
            // out.
            holder.imageView.setColorFilter(null);
            holder.viewDisable.setVisibility(View.GONE);
        }

        holder.cardView.setOnClickListener(view -> {

            // Capacity is checked again at tap time, on the same Hour object that was bound.
            if (hour.getCapacity() > 0)
                mReciveTime.selectTime(position);
            else
                ivReciveTime.selectedTimeCapacityEnded(hour.getCloseMsg());
        });
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getTime(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct) {
        mReciveTime.getTime(responseDeliveryTimeForReturnProduct);
    }

    public int getDateSize() {
        return mReciveTime.getDateSize();
    }

    public int getTimeSize() {
        return mReciveTime.getTimeSize();
    }

    @Override
    public void getTimeSuccess(ResponseDeliveryTimeForReturnProduct responseDeliveryTimeForReturnProduct) {
        ivReciveTime.getTimeSuccess(responseDeliveryTimeForReturnProduct);
    }

    @Override
    public void getTimeFailed(String message, int image) {
        ivReciveTime.getTimeFailed(message, image);
    }

    @Override
    public void selectDay() {
        ivReciveTime.selectDay();
    }

    @Override
    public void selectTime(int id, String time, int deliveryCost) {
        ivReciveTime.selectTime(id, time, deliveryCost);
    }

    @Override
    public void sendReturn(ParamsReturnProduct paramsReturnProduct) {
        mReciveTime.sendReturn(paramsReturnProduct);
    }

    @Override
    public void sendReturnSuccess(String message) {
        ivReciveTime.sendReturnSuccess(message);
    }

    @Override
    public void sendReturnFailed(String message, int image) {
        ivReciveTime.sendReturnFailed(message, image);
    }

    @Override
    public void updateAddressList() {
        // The model rereads the shared address list and then calls updateAddressListSuccess.
        mReciveTime.updateAddressList();
    }

    @Override
    public void updateAddressListSuccess() {
        ivReciveTime.updateAddressListSuccess();
    }

    public PReturnTime(IVReturnTime ivReciveTime) {
        // The context is stored before the model is built, because MReturnTime's constructor reads
        // it through getContext.
        this.context = ivReciveTime.getContext();
        this.ivReciveTime = ivReciveTime;
        mReciveTime = new MReturnTime(this);
    }
}
