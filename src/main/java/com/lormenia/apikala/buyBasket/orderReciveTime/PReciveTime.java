/*
 * Acts as the presenter of the delivery-time screen, sitting between the view (IVReciveTime) and
 * the model (MReciveTime). It binds address, day and time rows in RecyclerView holders and turns
 * their clicks into model calls or view callbacks. Request methods such as getTime, insertOrder,
 * checkCopen and updateAddressList go straight to the model. The model reports back through the
 * matching success and failure methods, which are relayed unchanged to the view. Day and time
 * selection is held in the model's Delivery and Hour objects, while the chosen address lives in
 * shared preferences and static BASE_PARAMS fields.
 */
package com.lormenia.apikala.buyBasket.orderReciveTime;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.Delivery;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.Hour;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ParamsDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.ResponseDeliveryTime;
import com.lormenia.apikala.buyBasket.orderReciveTime.models.copen.CopenResposne;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;

public class PReciveTime implements IPReciveTime {
    private IVReciveTime ivReciveTime;
    private MReciveTime mReciveTime;
    private Context context;

    /**
     * set Context in Constructor to use every where in to class
     * @param iVReciveTime use IV Context
     */
    public PReciveTime(IVReciveTime iVReciveTime) {
        // The context is read from the view once and reused for every resource and preference
        // lookup. The model is created last, so any callback it makes already finds the view field
        // set.
        this.context = iVReciveTime.getContext();
        this.ivReciveTime = iVReciveTime;
        this.mReciveTime = new MReciveTime(this);
    }

    /**
     * get addressList size mReciveTime.getAddressListSize
     * @return int
     */
    public int getAddressListSize() {
        return mReciveTime.getAddressListSize();
    }


    /**
     * binding address holder after will see change
     * @param holder ViewHolderChangeAddress
     * @param position int row number
     */
    public void onBindViewHolderAddressesHome(ViewHolderChangeAddress holder, int position) {
        // The address list is owned by the model; the row only shows the entry at this position.
        Addresses newAddress = mReciveTime.getAddressAtPos(position);
        holder.textViewAddressesDec.setText(newAddress.getAddressText());
        holder.textViewTitle.setText(newAddress.getAddressName());
        // The stored city and address are read when the card is tapped, not when it is bound, so
        // the branch reflects the latest selection. With stored city 5 and address 12: tapping
        // address 14 in city 5 selects it, tapping 12 in city 5 just re-reports it, and tapping
        // any address in city 7 shakes the card and shows a toast.
        holder.cardView.setOnClickListener(view -> {
            Integer cityId = newAddress.getCityId();
            Integer addressId = newAddress.getAddressId();
            String userStoredCityId = Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "");
            String userStoredAddressId = Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "");
            // Both preferences must hold numeric text, because they are parsed with
            // Integer.parseInt before comparing.
            if (cityId.equals(Integer.parseInt(userStoredCityId)) && !addressId.equals(Integer.parseInt(userStoredAddressId))) {
                // The static fields and the preferences are updated together and stored as decimal
                // strings, so later rows and later reads agree on the new selection.
                BASE_PARAMS.user_city_id = newAddress.getCityId();
                BASE_PARAMS.user_city_pos = position;
                BASE_PARAMS.user_selected_address = newAddress.getAddressId();
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "" + BASE_PARAMS.user_city_id);
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, "" + BASE_PARAMS.user_city_pos);
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "" + BASE_PARAMS.user_selected_address);
                // The boolean tells the view whether the selection actually changed: true here,
                // false in the next branch where the tapped address was already chosen.
                ivReciveTime.selectAddress(position,true);
                Utils.createVibrate(getContext());

            } else if (cityId.equals(Integer.parseInt(userStoredCityId)) && addressId.equals(Integer.parseInt(userStoredAddressId))) {
                ivReciveTime.selectAddress(position,false);
            } else {
                Utils.createVibrate(getContext());
                holder.cardView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
                ivReciveTime.createToast();
            }
        });
        // Every visual property is set in both branches because holders are recycled and would
        // otherwise keep another row's styling. Addresses in the stored city get black text and no
        // icon; other cities get grey text and a red icon.
        if (newAddress.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")))) {
            holder.imageView.setVisibility(View.GONE);
            holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.red_800));
            holder.textViewTitle.setTextColor(getContext().getResources().getColor(R.color.grey_400));
            holder.textViewAddressesDec.setTextColor(getContext().getResources().getColor(R.color.grey_400));
        }
        // This block runs after the city styling and overrides it. The selected address gets a
        // green card and a green icon but keeps its text colour. Any other row gets a white card,
        // and its city styling is applied again.
        if (newAddress.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.light_green_A800));
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_green_A800));
        } else {
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.imageView.setVisibility(View.GONE);
            if (newAddress.getCityId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "")))) {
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
     * set data on date holder in adapter
     *
     * @param holder is date ViewHolder
     * @param i      position number eg: 3
     */
    public void onBindViewHolder(ViewHolderRecDay holder, final int i) {
        // Selection state lives in the model's Delivery objects; the row only reflects isSelected,
        // and a tap hands the index to the model.
        Delivery recDay = mReciveTime.getDayOnPos(i);
        holder.textViewDate.setText(recDay.getDate().getDate());
        holder.textViewDay.setText(recDay.getDate().getDayOfWeek());
        if (recDay.isSelected()) {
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
        holder.cardView.setOnClickListener(view -> {
            mReciveTime.selectDay(i);
        });
    }


    /**
     * set data on time holder in adapter
     *
     * @param holder is time ViewHolder
     * @param i      position number eg: 3
     */
    public void onBindViewHolder(ViewHolderRecTime holder, final int i) {
        Hour recTime = mReciveTime.getHourAtPos(i);
        // The slot is shown as its start and end times joined by " - ".
        holder.textViewTime.setText(recTime.getStartTime() + " - " + recTime.getEndTime());
        if (recTime.isSelected()) {
            holder.textViewTime.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.white));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.light_green_A800));

        } else {
            holder.textViewTime.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
        // A slot with zero or negative capacity is greyed out. Setting saturation to 0 turns the
        // truck icon greyscale, the grey text overrides the selected colours set above, and the
        // overlay view is shown. The else branch clears the filter and overlay for recycled
        // holders.
        if (recTime.getCapacity() <= 0) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
            holder.textViewTime.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            holder.textViewDes.setTextColor(getContext().getResources().getColor(R.color.grey_500));
            holder.viewDisable.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setColorFilter(null);
            holder.viewDisable.setVisibility(View.GONE);

        }
        holder.cardView.setOnClickListener(view -> {
            // Capacity is checked again on the captured Hour at tap time. A full slot is never
            // passed to the model; instead the view gets the slot's close message.
            if (recTime.getCapacity() > 0) {
                mReciveTime.selectTime(i);
            }else {
                ivReciveTime.selectedTimeCapacityEnded(recTime.getCloseMsg());
            }
        });
    }

    /**
     * return Context for toll class in my MVP design
     *
     * @return context
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * get delivery Time info
     *
     * @param params ParamsDeliveryTime
     */
    @Override
    public void getTime(ParamsDeliveryTime params) {
        // The result returns asynchronously through getTimeSuccess or getTimeFailed.
        mReciveTime.getTime(params);
    }

    /**
     * get days list size to put in adapter of days
     *
     * @return (int) size of days
     */
    public int getDateSize() {
        return mReciveTime.getDateSize();
    }

    /**
     * get times list size to put in adapter of times
     *
     * @return (int) size of times
     */
    public int getTimeSize() {
        return mReciveTime.getTimeSize();
    }

    /**
     * @param response data
     */
    @Override
    public void getTimeSuccess(ResponseDeliveryTime response) {
        // The model calls this when the delivery times arrive, and the response is passed to the
        // view as is.
        ivReciveTime.getTimeSuccess(response);
    }


    /**
     * @param errorText text show if have problem in server side eg: stop connection
     * @param i         error code to cane manage it
     */
    @Override
    public void getTimeFailed(String errorText, int i) {
        // Relays both the message and the numeric code, so the view can choose how to handle each
        // failure kind.
        ivReciveTime.getTimeFailed(errorText, i);
    }

    /**
     * This is a model callback, relayed to the view with no arguments.
     */
    @Override
    public void selectDay() {
        ivReciveTime.selectDay();
    }

    @Override
    public void selectTime(int startId, String endId, int selectedDay) {
        ivReciveTime.selectTime(startId, endId, selectedDay);
    }

    @Override
    public void insertOrder(ParamsInsertOrder params) {
        // The outcome comes back through insertOrderSuccess or insertOrderFailed.
        mReciveTime.insertOrder(params);
    }

    @Override
    public void insertOrderSuccess(String orderId, int dynamicLink, int dynamicLinkUnpack) {
        ivReciveTime.insertOrderSuccess(orderId, dynamicLink, dynamicLinkUnpack);
    }

    @Override
    public void insertOrderFailed(String responseError, int errorThrowable, int errorCode) {
        ivReciveTime.insertOrderFailed(responseError, errorThrowable, errorCode);
    }

    @Override
    public void rateOrder(int orderId, int rate) {
           // No result callback for rating is declared in this class.
           mReciveTime.rateOrder(orderId,rate);
    }

    @Override
    public void checkCopen(String user_access_token, String copen_lang, String copen_code, String copen_dev) {
        // The four coupon values are passed through in the same order; the answer arrives through
        // checkCopenSuccess or checkCopenFailed.
        mReciveTime.checkCopen(user_access_token,copen_lang,copen_code,copen_dev);
    }

    @Override
    public void checkCopenSuccess(CopenResposne copen) {
        ivReciveTime.checkCopenSuccess(copen);
    }

    @Override
    public void checkCopenFailed(String error) {
        ivReciveTime.checkCopenFailed(error);
    }

    @Override
    public void updateAddressList() {
        // After the model refreshes its address list it calls updateAddressListSuccess. At that
        // point getAddressListSize and the address binding read the new list.
        mReciveTime.updateAddressList();
    }

    @Override
    public void updateAddressListSuccess() {
        ivReciveTime.updateAddressListSuccess();
    }
}
