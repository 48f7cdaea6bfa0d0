/*
 * Tests the coupon screen, opened from the account tab's coupon button. A tap on a row copies its
 * code. A long press selects the row, and btn_tajmie merges the selected coupons after a
 * confirmation dialog. row scrolls to a position before reading its view holder, and shown reads
 * every row that way into "code amount" strings. Each assertion about the merge is checked on the
 * server and on the reloaded list.
 */
package com.lormenia.apikala.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.copen.ActivityCopen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Job 49: the coupon list, copying a code, merging the selected coupons into one. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    private static Activity coupons(ShopServer server) {
        Activity home = AccountTabTest.accountTab(server);
        home.findViewById(R.id.button_copen).performClick();
        Activity copen = AppRun.follow(home);
        assertTrue(copen instanceof ActivityCopen);
        return copen;
    }

    private static View row(Activity copen, int pos) {
        RecyclerView list = copen.findViewById(R.id.rec);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list scrolls and settles first.
        list.scrollToPosition(pos);
        AppRun.settle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Each shown coupon as "code amount". */
    private static List<String> shown(Activity copen) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < copen.<RecyclerView>findViewById(R.id.rec).getAdapter().getItemCount(); i++) {
            View r = row(copen, i);
            out.add(((TextView) r.findViewById(R.id.txt_copen)).getText() + " " + ((TextView) r.findViewById(R.id.txt_copen_amount)).getText());
        }
        return out;
    }

    /**
     * The toast carries a custom view, so its text is read from R.id.text inside it, not from a
     * plain toast message.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void couponsListCopyAndMerge() throws Exception {
        ShopServer server = AppRun.server();
        Activity copen = coupons(server);
        // The server holds five coupons (see the count in the next test), but only these three are
        // listed, with the largest amount first.
        assertEquals(List.of("WELCOME50 500,000 ریال", "SPRING30 300,000 ریال", "OLD20 200,000 ریال"), shown(copen));

        row(copen, 1).performClick();
        ClipboardManager clipboard = (ClipboardManager) copen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SPRING30", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(copen.getString(R.string.copy_code_done), toast());

        // Long presses select rows 0 and 1, WELCOME50 and SPRING30; a plain tap would copy a code
        // instead.
        row(copen, 0).performLongClick();
        row(copen, 1).performLongClick();
        copen.findViewById(R.id.btn_tajmie).performClick();
        assertEquals(server.shop.db.getAsJsonObject("texts").get("mergeText").getAsString(),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.settle();

        assertEquals(copen.getString(R.string.copen_smg_edgham),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog)).getText().toString());
        // The merged coupon holds 500,000 + 300,000 = 800,000 and is listed after OLD20, the one
        // coupon left unselected.
        assertEquals(List.of("OLD20 200,000 ریال", "MRG6 800,000 ریال"), shown(copen));
        assertEquals(800000, server.shop.find("coupons", "code", "MRG6").get("amount").getAsInt());

        // nothing is selected in the reloaded list, so a tap copies again
        row(copen, 1).performClick();
        assertEquals("MRG6", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mergingFewerThanTwoIsRefused() throws Exception {
        ShopServer server = AppRun.server();
        Activity copen = coupons(server);
        // Only one row is selected, so the merge is refused. Nothing changes on the server (still
        // five coupons) or in the list (still three).
        row(copen, 0).performLongClick();
        copen.findViewById(R.id.btn_tajmie).performClick();
        AppRun.settle();
        assertEquals(copen.getString(R.string.merge_copen_msg), toast());
        assertEquals(5, server.shop.list("coupons").size());
        assertEquals(3, copen.<RecyclerView>findViewById(R.id.rec).getAdapter().getItemCount());
    }
}
