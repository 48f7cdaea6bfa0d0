/*
 * Presenter for the order-status screen, sitting between the view (IVOrdersStatus) and the model
 * (MOrdersStatus). Requests to load statuses, change an order's address or cancel an order are
 * handed to the model. The model was built with this presenter as its callback and reports back
 * through the matching success and failure methods, each forwarded unchanged to the view. The
 * presenter also binds rows for two lists, order cards and change-address entries, reading each
 * row's data from the model by position. The orderId field links the two lists: address taps act
 * on whichever order id was set last.
 */
package com.lormenia.apikala.myApiKala.orders.orderStatus;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.myApiKala.orders.models.order.newModel.OrderNew;
import com.lormenia.apikala.myApiKala.orders.orderDetails.ActivityOrdersDetails;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;

import java.util.List;

public class POrdersStatus implements IPOrdersStatus {

    private IVOrdersStatus ivOrdersStatus;
    private MOrdersStatus mOrdersStatus;
    private Context context;
    /**
     * Order whose address the change-address list edits; it is set through setOrderId and stays 0
     * until then.
     */
    private int orderId;

    public POrdersStatus(IVOrdersStatus ivOrdersStatus) {
        this.context = ivOrdersStatus.getContext();
        this.ivOrdersStatus = ivOrdersStatus;
        this.mOrdersStatus = new MOrdersStatus(this);
    }

    public int getAddressListSize() {
        return mOrdersStatus.getAddressListSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void getOrdersStatus(List<OrderNew> order) {
        mOrdersStatus.getOrdersStatus(order);
    }

    @Override
    public void getOrdersStatusSuccess() {
        ivOrdersStatus.getOrdersStatusSuccess();
    }

    @Override
    public void getOrdersStatusFailed(String error, int errorKind) {
        ivOrdersStatus.getOrdersStatusFailed(error, errorKind);
    }

    @Override
    public void changeAddress(int addressId, int orderId) {
        mOrdersStatus.changeAddress(addressId, orderId);
    }

    @Override
    public void changeAddressSuccess() {
        ivOrdersStatus.changeAddressSuccess();
    }

    @Override
    public void changeAddressFailed(String error, int errorKind) {
        ivOrdersStatus.changeAddressFailed(error, errorKind);
    }

    @Override
    public void cancelOrder(int id, String mobileUser) {
        mOrdersStatus.cancelOrder(id, mobileUser);
    }

    @Override
    public void cancelOrderSuccess(String mobileUser) {
        ivOrdersStatus.cancelOrderSuccess(mobileUser);
    }

    @Override
    public void cancelOrderFailed(String error, int typeError) {
        ivOrdersStatus.cancelOrderFailed(error, typeError);
    }


    /**
     * Binds one saved address in the change-address list. Each address is compared with the user's
     * city id and selected address id, both read from preferences as strings and parsed to ints.
     */
    public void onBindViewHolderAddressesHome(ViewHolderChangeAddress holder, int position) {
        Addresses model = mOrdersStatus.getAddressAtPos(position);
        holder.textViewAddressesDec.setText(model.getAddressText());
        holder.textViewTitle.setText(model.getAddressName());

        holder.cardView.setOnClickListener(v -> {
            // Same city and not the selected address: show progress, ask the model to move the
            // order to this address, and vibrate. For example, with user city 5 and selected
            // address 12, tapping address 14 in city 5 takes this branch. Tapping address 12 takes
            // the next branch, which sends the same request without vibrating. An address in city
            // 7 falls to the last branch, which only vibrates and shakes the card.
            if (model.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""))) &&
                    !model.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
                ivOrdersStatus.showProgress();
                mOrdersStatus.changeAddress(model.getAddressId(), orderId);
                Utils.createVibrate(getContext());

            } else if (model.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""))) &&
                    model.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
                ivOrdersStatus.showProgress();
                mOrdersStatus.changeAddress(model.getAddressId(), orderId);

            } else {
                Utils.createVibrate(getContext());
                holder.cardView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
            }
        });

        // Addresses outside the user's city are greyed and show the disabled image, while
        // same-city ones are black with the image hidden. Both branches set every property because
        // holders are reused for other rows.
        if (model.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")))) {
            holder.imageView.setVisibility(View.GONE);
            holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.grey_400));
            holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.grey_400));
        }
    }


    /**
     * Call this before the address list can be tapped, so that the change request carries the
     * right order.
     */
    public void setOrderId(int id) {
        this.orderId = id;
    }


    public void onBindViewHolder(ViewHolderOrdersStatus holder, int position) {
        OrderNew model = mOrdersStatus.getOrderAtPos(position);


        // Opening the details screen passes the order id and its status as extras, then replaces
        // the default transition with a bottom-up slide.
        holder.itemView.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ActivityOrdersDetails.class)
                    .putExtra("id", model.getOrderId()).putExtra("status", model.getStatus()));
            ivOrdersStatus.getActivity().overridePendingTransition(R.anim.bottom_up, R.anim.nothing);
        });

        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on every bind because each order card shows its own detail list.
        holder.recyclerView.setAdapter(new AdapterOrders(getContext(), model.getDetail(), model.getOrderId(), model.getStatus()));

        // The bar fills in proportion to status out of allStatus, so status 2 of 5 fills 40%.
        holder.progressBar.setMax(model.getAllStatus());
        holder.progressBar.setProgress(model.getStatus());

        // The color string must be one that Color.parseColor accepts, such as #RRGGBB, or binding
        // throws.
        int color = Color.parseColor(model.getProgressBarColor());
        holder.progressBar.setProgressTintList(ColorStateList.valueOf(color));

        if (model.isProgressVisible()) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }


        if (model.getStatus() <= 2) {
            holder.textViewChangeAddress.setVisibility(View.VISIBLE);
        } else {
            holder.textViewChangeAddress.setVisibility(View.GONE);
        }
        // Cancelling is offered only while status is 1 or lower.
        if (model.getStatus() <= 1) {
            holder.textViewDeleteOrder.setVisibility(View.VISIBLE);
        } else {
            holder.textViewDeleteOrder.setVisibility(View.GONE);
        }

        //action vew
        holder.textViewChangeAddress.setOnClickListener(v -> ivOrdersStatus.changeAddressDialog(model.getOrderId()));
        // Cancel goes through the view and passes the user's mobile number from preferences, or an
        // empty string if none is stored.
        holder.textViewDeleteOrder.setOnClickListener(v -> {
            ivOrdersStatus.cancelOrder(model.getOrderId(), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        });

        holder.textViewChangeAddress.setVisibility(View.GONE);
    }

    public int getListSize() {
        return mOrdersStatus.getListSize();
    }
}
