/*
 * Presenter for a screen listing the user's addresses and the apps for the selected one. It binds
 * address cards and app tiles in two RecyclerView lists. Taps become static BASE_PARAMS values and
 * stored preferences. Requests for apps, addresses, chat counts, store status and customer Mali
 * data go to MApps, and the Success and Failed methods hand each result to the IVApplications view
 * unchanged. The view must return a Context when the presenter is built, because every preference
 * read and write goes through that Context.
 */
package com.lormenia.apikala.mainApplications;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.lormenia.apikala.R;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.mainApplications.models.App;
import com.lormenia.apikala.mainApplications.models.bedehi.Bedehi;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;

import java.util.List;

public class PApps implements IPApplications {

    /**
     * Taken from the view once in the constructor and used for resources, preferences, Picasso and
     * starting ActivityHome.
     */
    private Context context;
    private MApps mApps;
    private IVApplications ivApplications;

    public PApps(IVApplications ivApplications) {
        this.context = ivApplications.getContext();
        this.ivApplications = ivApplications;
        // MApps receives this presenter, so it holds a reference back to this object. It is
        // created last, so context and view are already set when it gets that reference.
        mApps = new MApps(this);
    }

    /**
     * Binds one address card: it fills in the name and text, highlights the card whose id matches
     * the stored selected-address id, and installs a click handler. The highlight follows the
     * stored value, not the position. For example, a stored "12" highlights only the card with
     * address id 12.
     */
    public void onBindViewHolderAddressesHome(final ViewHolderAddressesApplications holder, final int position) {
        final Addresses s = mApps.getAddressAtPos(position);
        holder.textViewAddressesDec.setText(s.getAddressText());
        holder.textViewTitle.setText(s.getAddressName());
        // Both branches set a colour because holders are reused; without the white reset, a
        // recycled card could keep the green highlight.
        if (s.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.light_green_A800));
        } else {
            holder.cardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
        // The handler reads the preference again when the click happens, not the value seen when
        // binding, so a selection made after this card was bound is respected.
        holder.cardView.setOnClickListener(v -> {
            if (!s.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
                // The statics are updated first and then written to USER_DATA, so the in-memory
                // values and the preferences agree. The list position is saved too, which ties the
                // saved selection to this list's order.
                BASE_PARAMS.user_city_id = s.getCityId();
                BASE_PARAMS.user_city_pos = position;
                BASE_PARAMS.user_selected_address = s.getAddressId();
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "" + BASE_PARAMS.user_city_id);
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, "" + BASE_PARAMS.user_city_pos);
                Utils.setStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "" + BASE_PARAMS.user_selected_address);
                // The view learns of the new selection before apps for the new address are
                // requested. The true flag marks a change, while a tap on the already selected
                // card reports false.
                ivApplications.selectAddress(position, true);
                mApps.getApps(s.getAddressId());
                Utils.createVibrate(getContext());
            } else {
                if (s.getAddressId().equals(Integer.parseInt(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, "")))) {
                    ivApplications.selectAddress(position, false);
                }
            }
        });
    }

    public int getAddressListSize() {
        return mApps.getAddressListSize();
    }

    @Override
    public Context getContext() {
        return context;
    }

    public int getListSize() {
        return mApps.getListSize();
    }

    /**
     * Binds one app tile. An enabled app (status true) stores its colour, view type, name, id,
     * Persian name and dialog flag under APP_SETTING, then opens ActivityHome. A disabled app
     * shows its close message through the view instead.
     */
    public void onBindViewHolder(ViewHolderRecApps rhcom, final int position) {
        final App s = mApps.getAppAtPos(position);
        rhcom.textView.setText(s.getPersianName());
        rhcom.itemView.setOnClickListener(view -> {
            if (s.getStatus()) {
                // Home parameters left from a previously opened app are cleared before the new app
                // type is set.
                BASE_PARAMS.PARAMS_HOME.clear();
                BASE_PARAMS.APP_TYPE = s.getName();
                Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, s.getColorCode());
                Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, s.getShowProductViewType() + "");
                Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, BASE_PARAMS.APP_TYPE);
                Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, s.getAppId());
                Utils.setStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_PERSIAN, s.getPersianName());
                Utils.setBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, s.getShowDialogue());
                // Started only after all preferences are written, so they are already in place
                // when ActivityHome starts.
                this.getContext().startActivity(new Intent(getContext(), ActivityHome.class));
            } else {
                ivApplications.selectedAppNotSupport(s.getCloseMsg());
            }
        });
        // The filter is set on every bind, including null for enabled apps, because a reused
        // holder may still carry the grey filter from a disabled app.
        if (s.getStatus()) {
            rhcom.imageView.setColorFilter(null);
        } else {
            // show unavailable apps in grayscale
            final ColorMatrix matrix= new ColorMatrix();
            // Saturation 0 removes all colour, leaving a grayscale image.
            matrix.setSaturation(0);
            final ColorMatrixColorFilter filter= new ColorMatrixColorFilter(matrix);
            rhcom.imageView.setColorFilter(filter);
        }
        // The image is loaded after the filter is set. ImageView applies its colour filter to
        // whatever drawable it shows, so for disabled apps both the placeholder and the loaded
        // image appear grey.
        PicassoTrustAll.getInstance(getContext()).load(s.getImg()).placeholder(R.drawable.placeholder).into(rhcom.imageView);
    }

    @Override
    public void getApps(int addressId) {
        mApps.getApps(addressId);
    }

    /**
     * The request methods in this class pass straight to MApps, and the Success and Failed
     * callbacks pass their arguments on to the view unchanged.
     */
    @Override
    public void getAppsSuccess(String massage) {
        ivApplications.getAppsSuccess(massage);
    }

    @Override
    public void getAppsFailed(String massage, int code) {
        ivApplications.getAppsFailed(massage, code);
    }

    @Override
    public void getAddressesSuccess(List<Addresses> addresses) {
        ivApplications.getAddressesSuccess(addresses);
    }

    @Override
    public void getAddressesFailed(String massage, int code) {
        ivApplications.getAddressesFailed(massage, code);
    }

    @Override
    public void getChat() {
        mApps.getChat();
    }

    @Override
    public void getChatSuccess(int supporterCount) {
        ivApplications.getChatSuccess(supporterCount);
    }

    @Override
    public void getChatFailed(String massage) {
        ivApplications.getChatFailed(massage);
    }

    @Override
    public void checkStoreActive(String storeId) {
        mApps.checkStoreActive(storeId);
    }

    @Override
    public void checkStoreActiveAccess(boolean open, String msg) {
        ivApplications.checkStoreActiveAccess(open, msg);
    }

    @Override
    public void getAdminChat() {
        mApps.getAdminChat();
    }

    @Override
    public void getAdminChatSuccess(int supporterCount) {
        ivApplications.getAdminChatSuccess(supporterCount);
    }

    @Override
    public void getAdminChatFailed(String massage) {
        ivApplications.getAdminChatFailed(massage);
    }

    @Override
    public void getCustomerMali(String customerMobile, String storeId) {
        mApps.getCustomerMali(customerMobile, storeId);
    }

    @Override
    public void getCustomerMaliSuccess(Bedehi bedehii) {
        ivApplications.getCustomerMaliSuccess(bedehii);
    }

    @Override
    public void getCustomerMaliFailed(String massage, int code) {
        ivApplications.getCustomerMaliFailed(massage, code);
    }

    @Override
    public void getAddresses() {
        mApps.getAddresses();
    }

}
