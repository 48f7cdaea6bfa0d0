/*
 * Builds and shows the app's modal dialogs: a spinner alert, a message alert, bottom-sheet
 * progress and message sheets, a first-run alert, an inbox-message sheet with a remote image, and
 * a server-driven popup. Each show method inflates a fresh layout, stores the new dialog in its
 * own field and shows it; the matching dismiss method closes whatever that field holds. A dismiss
 * must therefore follow its show on the same instance, or the field is still null. These dialogs
 * are set not cancelable, so back presses and outside touches do not close them; only their
 * buttons or the dismiss methods do.
 */
package com.lormenia.apikala.others.customViews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.browser.ActivityBrowser;
import com.lormenia.apikala.others.utils.PicassoTrustAll;

public class CustomProgressDialog {

    /**
     * Views and dialogs are kept per kind so the dismiss methods can reach them. A second show of
     * the same kind overwrites the field, leaving the earlier dialog open but no longer reachable
     * through dismiss.
     */
    private View promptView;
    private AlertDialog dialog;
    private View promptViewMsg;
    private AlertDialog dialogMsg;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog bottomSheetDialogMsg;
    private View promptViewFirst;
    private AlertDialog dialogFirst;
    private BottomSheetDialog bottomSheetDialogInboxMsg;
    private View promptViewWebService;
    private AlertDialog dialogWebService;

    public void showDialog(Context contextLogin) {
        promptView = LayoutInflater.from(contextLogin).inflate(R.layout.dialog_progress, null);
        dialog = new AlertDialog.Builder(contextLogin)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(promptView);
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialogMsg(Context contextLogin, String title, int img) {
        promptViewMsg = LayoutInflater.from(contextLogin).inflate(R.layout.dialog_msg, null);
        dialogMsg = new AlertDialog.Builder(contextLogin)
                .create();
        dialogMsg.setCancelable(false);
        dialogMsg.setCanceledOnTouchOutside(false);
        dialogMsg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt_title = promptViewMsg.findViewById(R.id.txt_dialog);
        txt_title.setText(title);
        ImageView imageView = promptViewMsg.findViewById(R.id.img_dialog);
        // An image id of 0 means no image, so the view is hidden and takes no space.
        if (img == 0)
            imageView.setVisibility(View.GONE);
        else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(img);
        }
        Button btnDissmis = promptViewMsg.findViewById(R.id.btn_dissmis);
        btnDissmis.setOnClickListener(v -> {
            dismissDialogMsg();
        });
        dialogMsg.setView(promptViewMsg);
        dialogMsg.show();
    }

    public void dismissDialogMsg() {
        dialogMsg.dismiss();
    }

    public void showBottomProgressDialog(Context contextLogin) {
        // This local variable shadows the promptView field, so the field that showDialog set is
        // left untouched.
        View promptView = LayoutInflater.from(contextLogin).inflate(R.layout.dialog_progress_bottom, null);
        bottomSheetDialog = new BottomSheetDialog(contextLogin, R.style.SheetDialog);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(promptView);
        bottomSheetDialog.show();
    }

    public void dissmisBottomProgress() {
        bottomSheetDialog.dismiss();
    }

    /**
     * activity and contextLogin are kept separate: contextLogin builds the sheet, while activity
     * is the one closed when finish is true.
     */
    public void showBottomMsgDialog(Activity activity, Context contextLogin, String title, int img, boolean finish) {
        View promptView = LayoutInflater.from(contextLogin).inflate(R.layout.dialog_bottom_msg, null);
        bottomSheetDialogMsg = new BottomSheetDialog(contextLogin, R.style.SheetDialog);
        bottomSheetDialogMsg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialogMsg.setCancelable(false);
        bottomSheetDialogMsg.setCanceledOnTouchOutside(false);
        TextView txt_title = promptView.findViewById(R.id.txt_dialog);
        txt_title.setText(title);
        ImageView imageView = promptView.findViewById(R.id.img_dialog);
        if (img == 0)
            imageView.setVisibility(View.GONE);
        else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(img);
        }
        Button btnDissmis = promptView.findViewById(R.id.btn_dissmis);
        btnDissmis.setOnClickListener(v -> {
            // With finish set, the button closes the activity as well as the sheet; without it,
            // only the sheet closes.
            if (finish) {
                activity.finish();
                dissmisBottomMsg();
            } else
                dissmisBottomMsg();
        });
        bottomSheetDialogMsg.setContentView(promptView);
        bottomSheetDialogMsg.show();
    }

    public void dissmisBottomMsg() {
        bottomSheetDialogMsg.dismiss();
    }


    public void showDialogFirst(Context contextLogin) {
        promptViewFirst = LayoutInflater.from(contextLogin).inflate(R.layout.dialog_first_msg, null);
        dialogFirst = new AlertDialog.Builder(contextLogin)
                .create();
        dialogFirst.setCancelable(false);
        dialogFirst.setCanceledOnTouchOutside(false);
        dialogFirst.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button txtYes = promptViewFirst.findViewById(R.id.btn_yes);
        txtYes.setOnClickListener(v -> {
            dismissDialogFirst();
        });
        dialogFirst.setView(promptViewFirst);
        dialogFirst.show();
    }

    public void dismissDialogFirst() {
        dialogFirst.dismiss();
    }

    public void showBottomSheetDialogInboxMsg(Context contextLogin, String title, String img) {
        View promptView = LayoutInflater.from(contextLogin).inflate(R.layout.dialog_bottom_msg_details, null);
        bottomSheetDialogInboxMsg = new BottomSheetDialog(contextLogin, R.style.SheetDialog);
        bottomSheetDialogInboxMsg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialogInboxMsg.setCancelable(false);
        bottomSheetDialogInboxMsg.setCanceledOnTouchOutside(false);
        ImageView imgMsg = promptView.findViewById(R.id.img_msg);
        // A null or empty URL hides the image and clears any drawable. Otherwise Picasso loads the
        // image asynchronously through PicassoTrustAll.
        if (TextUtils.isEmpty(img)) {
            imgMsg.setVisibility(View.GONE);
            imgMsg.setImageResource(0);
        } else {
            imgMsg.setVisibility(View.VISIBLE);
            PicassoTrustAll.getInstance(contextLogin)
                    .load(img)
                    .into(imgMsg);
        }
        TextView txt_title = promptView.findViewById(R.id.txt_dialog);
        txt_title.setText(title);
        Button txtYes = promptView.findViewById(R.id.btn_yes);
        txtYes.setOnClickListener(v -> {
            dismissBottomSheetDialogInboxMsg();
        });
        bottomSheetDialogInboxMsg.setContentView(promptView);
        bottomSheetDialogInboxMsg.show();
    }

    public void dismissBottomSheetDialogInboxMsg() {
        bottomSheetDialogInboxMsg.dismiss();
    }

    /**
     * Shows the popup that ActivityUserTearm builds from server fields. When both title and image
     * are empty, no dialog appears; if link is non-empty, ActivityBrowser opens straight away with
     * the link in the "link" extra. Otherwise the first-message layout shows the title, an
     * optional image and a button labelled with yes.
     */
    public void showDialogWebService(Context contextLogin, String title, String img, String link, String yes) {
        if(title.equals("") && img.equals("")){
            if(link != null && !link.equals(""))
                contextLogin.startActivity(new Intent(contextLogin, ActivityBrowser.class).putExtra("link",link));
        }else {
            promptViewWebService = LayoutInflater.from(contextLogin).inflate(R.layout.dialog_first_msg, null);
            dialogWebService = new AlertDialog.Builder(contextLogin)
                    .create();
            dialogWebService.setCancelable(false);
            dialogWebService.setCanceledOnTouchOutside(false);
            dialogWebService.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView textView = promptViewWebService.findViewById(R.id.txt_dialog);
            textView.setText(title);
            ImageView imgPopUp = promptViewWebService.findViewById(R.id.img_dialog);
            // While the image loads, the placeholder drawable is shown; for a null or empty img
            // the view is hidden instead.
            if (img != null && !img.equals("")) {
                imgPopUp.setVisibility(View.VISIBLE);
                PicassoTrustAll.getInstance(contextLogin)
                        .load(img)
                        .placeholder(R.drawable.placeholder)
                        .into(imgPopUp);
            } else {
                imgPopUp.setVisibility(View.GONE);
            }
            Button txtYes = promptViewWebService.findViewById(R.id.btn_yes);
            txtYes.setText(yes);
            // The button dismisses the popup first and then opens ActivityBrowser if a link is
            // given. For example, title "x", img "" and link "" give a text-only dialog whose
            // button only closes it.
            txtYes.setOnClickListener(v -> {
                dismissDialogWebService();
                if (link != null && !link.equals(""))
                    contextLogin.startActivity(new Intent(contextLogin, ActivityBrowser.class).putExtra("link",link));
            });
            dialogWebService.setView(promptViewWebService);
            dialogWebService.show();
        }
    }

    public void dismissDialogWebService() {
        dialogWebService.dismiss();
    }
}
