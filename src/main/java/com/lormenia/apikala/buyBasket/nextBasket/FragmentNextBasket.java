/*
 * Shows the user's next basket as a list and lets them delete one item, delete every item, or move
 * every item to the current basket, each after a confirmation bottom sheet. The fragment acts as
 * the view for PNextBasket. It starts a fetch, gets the result back through the IVNextBasket
 * callbacks, and fetches again after each successful modify or delete. The last fetched response
 * is kept in a field because the delete-all and change-all dialogs build their request lists from
 * it. The progress overlay is shown when a request is confirmed and hidden by whichever callback
 * ends the round trip.
 */
package com.lormenia.apikala.buyBasket.nextBasket;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBaskets;
import com.lormenia.apikala.buyBasket.models.deleteFromCart.ParamsDeleteFromCart;
import com.lormenia.apikala.buyBasket.models.modifyBasket.ParamsModifyBasket;
import com.lormenia.apikala.buyBasket.models.modifyBasket.Row;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class FragmentNextBasket extends Fragment implements IVNextBasket {

    private RecyclerView recyclerView;
    private AdapterRecNextBasket adapterRecNextBasket;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    private LinearLayoutManager linearLayoutManager;
    private PNextBasket pNextBasket;
    /**
     * Holds the last successful fetch. changeAllDialog and deleteAllDialog read their basket row
     * ids from it.
     */
    private ResponseBaskets responseBaskets;
    private LinearLayout relativeLayoutEmpty;
    private NestedScrollView nestedScrollView;
    private CustomProgressDialog customProgressDialog;
    private RelativeLayout relativeLayoutProgress;
    private TextView textViewDeleteAll;
    private TextView textViewChangeAll;
    private View view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_next_basket, container, false);
        initView();
        return view;
    }

    /**
     * Builds the presenter before the adapter because the adapter's constructor asks the presenter
     * for its Context. The first fetch starts only after the adapter is attached.
     */
    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        pNextBasket = new PNextBasket(this);
        // Falls back to #ff7f00 when no colour is stored. Color.parseColor throws
        // IllegalArgumentException if the stored string is not a valid colour.
        int themeColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        recyclerView = view.findViewById(R.id.rec_next_basket);
        relativeLayoutProgress = view.findViewById(R.id.rel_progress);
        nestedScrollView = view.findViewById(R.id.nested_scroll_basket);
        relativeLayoutEmpty = view.findViewById(R.id.rel_empty_state);
        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(themeColor);
        textViewChangeAll = view.findViewById(R.id.txt_save_to_current_basket);
        textViewChangeAll.setOnClickListener(v -> changeAllDialog());
        textViewDeleteAll = view.findViewById(R.id.txt_delete_all);
        textViewDeleteAll.setOnClickListener(v -> deleteAllDialog());

        adapterRecNextBasket = new AdapterRecNextBasket(pNextBasket);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapterRecNextBasket);
        // The literal "2" is the basket type. The same value is passed in modifyBasketSuccess and
        // deleteFromCartSuccess, so every refresh reloads the same basket. A missing stored mobile
        // or app type is sent as an empty string.
        pNextBasket.getNextBasket("2", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    @Override
    public void getNextBasketSuccess(ResponseBaskets responseBaskets) {
        this.responseBaskets = new ResponseBaskets();
        this.responseBaskets = responseBaskets;
        adapterRecNextBasket.notifyDataSetChanged();
        if (adapterRecNextBasket.getItemCount() == 0) {
            relativeLayoutEmpty.setVisibility(View.VISIBLE);
            relativeLayoutProgress.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.GONE);
        } else {
            relativeLayoutEmpty.setVisibility(View.GONE);
            relativeLayoutProgress.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void getNextBasketFailed(String message, int icon) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, icon, false);
    }

    @Override
    public void cantModifyBasket(String message, int icon) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, icon, false);
    }

    @Override
    public void modifyBasketSuccess() {
        pNextBasket.getNextBasket("2", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    @Override
    public void showProgress() {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        relativeLayoutProgress.setVisibility(View.GONE);
    }


    @Override
    public void showAlertForDeleteFromCart(List<ParamsDeleteFromCart> paramsDeleteFromCarts, String msg, String image) {
        View bottomSheetDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = bottomSheetDialogView.findViewById(R.id.txt_dialog);
        textView.setText(msg);
        ImageView imageView = bottomSheetDialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext()).load(image).resize(600, 600).placeholder(R.drawable.placeholder).into(imageView);

        Button yesBtn = bottomSheetDialogView.findViewById(R.id.btn_yes);
        int themeColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // views that share the same background drawable.
        yesBtn.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.OVERLAY));
        yesBtn.setTextColor(themeColor);
        // Dismisses before showing progress so the overlay is not hidden behind the sheet while
        // the request runs.
        yesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            showProgress();
            pNextBasket.deleteFromCart(paramsDeleteFromCarts);
        });
        Button noBtn = bottomSheetDialogView.findViewById(R.id.btn_no);
        noBtn.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC));
        noBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(bottomSheetDialogView);
        dialog.show();
    }

    private void changeAllDialog() {
        View bottomSheetDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = bottomSheetDialogView.findViewById(R.id.txt_dialog);
        textView.setText(R.string.move_all_to_current_basket);
        ImageView imageView = bottomSheetDialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.ic_change_basket).placeholder(R.drawable.placeholder).into(imageView);

        // The request is built when the dialog opens, from the rows fetched last. It uses basket
        // type 1 and one Row per basket row carrying that row's id. For example, basket rows with
        // ids 5 and 9 give rows [5, 9].
        ParamsModifyBasket paramsModifyBasket = new ParamsModifyBasket();
        paramsModifyBasket.setBasketType(1);
        paramsModifyBasket.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < responseBaskets.getResponse().getBasketRows().size(); i++) {
            Row row = new Row();
            row.setRowId(responseBaskets.getResponse().getBasketRows().get(i).getId());
            rows.add(row);
            // setRows is given the same list on every pass, so after the loop it holds all the
            // rows. With no basket rows, setRows is never called.
            paramsModifyBasket.setRows(rows);
        }

        Button yesBtn = bottomSheetDialogView.findViewById(R.id.btn_yes);
        int themeColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        yesBtn.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.OVERLAY));
        yesBtn.setTextColor(themeColor);
        yesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            showProgress();
            // The full list is handed to the presenter. The result comes back through
            // modifyBasketSuccess or cantModifyBasket.
            pNextBasket.changeToNextBasket(paramsModifyBasket);
        });
        Button noBtn = bottomSheetDialogView.findViewById(R.id.btn_no);
        noBtn.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC));
        noBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(bottomSheetDialogView);
        dialog.show();
    }

    private void deleteAllDialog() {
        View bottomSheetDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_msg_two_btn, null);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = bottomSheetDialogView.findViewById(R.id.txt_dialog);
        textView.setText(R.string.delete_all_product_from_next_basket);
        ImageView imageView = bottomSheetDialogView.findViewById(R.id.img_dialog);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.ic_delete_basket).placeholder(R.drawable.placeholder).into(imageView);

        // Builds one delete entry per fetched basket row, with basketId set to that row's id. With
        // no rows the list stays empty.
        List<ParamsDeleteFromCart> paramsModifyBaskets = new ArrayList<>();
        for (int i = 0; i < responseBaskets.getResponse().getBasketRows().size(); i++) {
            ParamsDeleteFromCart paramsModifyBasket = new ParamsDeleteFromCart();
            paramsModifyBasket.setBasketId(responseBaskets.getResponse().getBasketRows().get(i).getId());
            paramsModifyBaskets.add(paramsModifyBasket);
        }

        Button yesBtn = bottomSheetDialogView.findViewById(R.id.btn_yes);
        int themeColor = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
        yesBtn.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.OVERLAY));
        yesBtn.setTextColor(themeColor);
        yesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            showProgress();
            // Uses the same delete path as the single-item confirmation, so its success and
            // failure callbacks handle both cases.
            pNextBasket.deleteFromCart(paramsModifyBaskets);
        });
        Button noBtn = bottomSheetDialogView.findViewById(R.id.btn_no);
        noBtn.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC));
        noBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(bottomSheetDialogView);
        dialog.show();
    }

    @Override
    public void deleteFromCartSuccess() {
        pNextBasket.getNextBasket("2", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    @Override
    public void deleteFromCartFailed(String message, int icon) {
        dismissProgress();
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), message, icon, false);
    }


}
