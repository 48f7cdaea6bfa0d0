/*
 * Presenter for the saved-address list. It forwards list loading, deletion and default-address
 * changes to MAddresses, and passes MAddresses's success, failure and list-changed callbacks on to
 * the IVAddresses view. The constructor takes the Context from the view and creates the model with
 * this presenter as its callback target. onBindViewHolder fills one row from the model's address
 * at a position and connects the row's delete, edit and checkbox controls to view dialogs or model
 * calls.
 */
package com.lormenia.apikala.myApiKala.address;

import android.content.Context;

import com.lormenia.apikala.myApiKala.address.manageAddresses.models.ParamsEditAddress;
import com.lormenia.apikala.myApiKala.address.models.Addresses;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;

public class PAddresses implements IPAddresses {
    private Context context;
    private IVAddresses ivAddresses;
    private MAddresses mAddresses;

    public PAddresses(IVAddresses iVAddresses) {
        this.context = iVAddresses.getContext();
        this.ivAddresses = iVAddresses;
        this.mAddresses = new MAddresses(this);
    }

    public int getListSize() {
        return this.mAddresses.getListSize();
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void getAddresses() {
        this.mAddresses.getAddresses();
    }

    /**
     * Both the position i and that row's Addresses object are captured in the click listeners, so
     * each click acts on the position and data from bind time, not from click time.
     */
    public void onBindViewHolder(ViewHolderAddresses viewHolderAddresses, final int i) {
        final Addresses addressAtPos = this.mAddresses.getAddressAtPos(i);
        viewHolderAddresses.checkBox.setChecked(addressAtPos.getDefault().booleanValue());
        viewHolderAddresses.textViewTitle.setText(addressAtPos.getAddressName());
        viewHolderAddresses.textViewAddressesDec.setText(addressAtPos.getAddressText());
        viewHolderAddresses.imageViewDelete.setOnClickListener(view -> {
            // Deleting the only address is refused. A default address gets its own confirmation
            // dialog, and any other address gets the normal one.
            if (PAddresses.this.getListSize() == 1) {
                PAddresses.this.ivAddresses.cantDeleteSingleAddress();
            } else if (addressAtPos.getDefault().booleanValue()) {
                PAddresses.this.ivAddresses.showDialogDeleteAddressDefault(i);
            } else {
                PAddresses.this.ivAddresses.showDialogDeleteAddress(i);
            }
        });
        // The edit parameters copy the address fields and add the user's stored mobile number. An
        // empty string is used when no mobile number is stored.
        viewHolderAddresses.imageViewEdit.setOnClickListener(view -> PAddresses.this.ivAddresses.editAddress(new ParamsEditAddress(addressAtPos.getLatitude(), addressAtPos.getLongitude(), addressAtPos.getAddressMobile(), addressAtPos.getAddressName(), addressAtPos.getReceiverName(), addressAtPos.getAddressText(), addressAtPos.getCityId(), Utils.getStringPreference(PAddresses.this.getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), addressAtPos.getAddressId())));
        viewHolderAddresses.checkBox.setOnClickListener(view -> {
            // Progress is shown first, then the model is asked to make this row's address the
            // default, using its id.
            PAddresses.this.ivAddresses.showProgress();
            PAddresses.this.mAddresses.setDefultAddress(i, addressAtPos.getAddressId());
        });
    }

    @Override
    public void getAddressesSuccess() {
        this.ivAddresses.getAddressesSuccess();
    }

    @Override
    public void getAddressesFailed(String str) {
        this.ivAddresses.getAddressesFailed(str);
    }

    @Override
    public void deleteAddressAtPos(int i, boolean z) {
        this.mAddresses.deleteAddressAtPos(i, z);
    }

    @Override
    public void addressesListChanged() {
        this.ivAddresses.addressesListChanged();
    }

    @Override
    public void failedToRetriveData(String str) {
        this.ivAddresses.failedToRetriveData(str);
    }
}
