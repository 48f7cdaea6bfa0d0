/*
 * Robolectric tests drive the home screen's account tab against a ShopServer, reading its seeded
 * data back through server.shop to check what the screens show and what the server stored.
 * accountTab is the shared way in: sign in, enter store "1", then select the tab. CouponsTest and
 * MessagesTest reuse accountTab and tab. owedMember changes an order on the server before signing
 * in, so the tab's first load already sees the change. Failure tests run the triggering click
 * inside AppRun.broken for a named request and settle only after that block closes.
 */
package com.lormenia.apikala.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.requestMoneyList.ActivityRequestMoneyList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopstub.ShopServer;

/** Jobs 38-41: the account tab's badges, debt and credit, rial/toman switch, refund request and its history, share. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    /** From the app's start: signs in seeded member 1, enters store "1" and opens the account tab. */
    static Activity accountTab(ShopServer server) {
        // The same phone number comes back later as the {code} in the share text, so it also
        // serves as the member's code.
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        tab(home, R.id.my_api_kala);
        return home;
    }

    /**
     * Callers read the tab's views right after this returns, so the selection is followed by a
     * settle.
     */
    static void tab(Activity home, int item) {
        home.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(item);
        AppRun.settle();
    }

    /**
     * Casts without checking, so an id that is missing or not a TextView throws instead of
     * returning text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Member 1's unpaid-on-delivery order 2 is cancelled, so the member is owed what it had paid (900,000 rial net). */
    private static Activity owedMember(ShopServer server) {
        // Must run before accountTab: the tab's balance is loaded at sign-in, so a status set
        // afterwards would not show. Status 5 is the cancelled order the method's own comment
        // describes.
        server.shop.find("orders", "orderId", 2).addProperty("status", 5);
        return accountTab(server);
    }

    /**
     * Clicks are chained through getLatestDialog: the debt dialog opens first, and its
     * btn_request_money opens the refund dialog. That button is hidden while the member owes
     * money, so callers start from owedMember.
     */
    private static Dialog refundDialog(Activity home) {
        home.findViewById(R.id.txt_bedehi).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request_money).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void accountTabShowsBadgesDebtAndCredit() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        // Views are looked up under the tab's container, so ids in other parts of the home screen
        // are not matched.
        View tab = home.findViewById(R.id.framelayout);
        assertEquals("1", text(tab, R.id.badge_text_view_main));
        assertEquals("2", text(tab, R.id.badge_text_view_main_inbox));
        assertEquals("3", text(tab, R.id.badge_text_view_copen));
        // The debt amount is shown in rial with thousands separators, e.g. 100000 shows as
        // 100,000.
        assertEquals("بدهی: 100,000 ریال", text(tab, R.id.txt_bedehi));
        assertTrue(tab.findViewById(R.id.layout_credit).isShown());
        assertEquals("500,000 ریال", text(tab, R.id.txt_credit));

        tab.findViewById(R.id.txt_bedehi).performClick();
        Dialog debt = ShadowDialog.getLatestDialog();
        assertEquals("شما 100,000 ریال بابت سفارش‌های زیر بدهکار هستید.", text(debt.getWindow().getDecorView(), R.id.txt_bedehi_msg));
        // A member in debt sees no refund button; only a member who is owed money gets one.
        assertFalse(debt.findViewById(R.id.btn_request_money).isShown());
        assertEquals(1, debt.<RecyclerView>findViewById(R.id.rec_bedehi).getAdapter().getItemCount());
    }

    @Test
    public void rialSwitchChangesHowPricesShow() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        // The switch starts checked, and with it checked search prices show in toman. That is rial
        // / 10, so a salePrice of 1,250,000 shows as "Price 125,000 Toman".
        assertTrue(home.<android.widget.CompoundButton>findViewById(R.id.switch_rial).isChecked());
        tab(home, R.id.search);
        View row = home.<RecyclerView>findViewById(R.id.rec_search).findViewHolderForAdapterPosition(0).itemView;
        String name = text(row, R.id.txt_product_name);
        int rial = server.shop.find("products", "name", name).get("salePrice").getAsInt();
        assertTrue(AppRun.texts(row).contains("Price " + String.format("%,d", rial / 10) + " Toman"));

        tab(home, R.id.my_api_kala);
        // Unchecking switches display to rial, so the same product then shows its full salePrice
        // with a "Rial" suffix.
        home.findViewById(R.id.switch_rial).performClick();
        tab(home, R.id.search);
        row = home.<RecyclerView>findViewById(R.id.rec_search).findViewHolderForAdapterPosition(0).itemView;
        // Confirms row 0 is still the same product, so the two price checks compare one item.
        assertEquals(name, text(row, R.id.txt_product_name));
        assertTrue(AppRun.texts(row).contains("Price " + String.format("%,d", rial) + " Rial"));
    }

    @Test
    public void refundRequestWithCardNumberIsStoredAndListed() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = owedMember(server);
        // Once order 2 is cancelled, the same label switches from debt to credit and shows the
        // 900,000 owed.
        assertEquals("بستانکار: 900,000 ریال", text(home.findViewById(R.id.framelayout), R.id.txt_bedehi));
        Dialog refund = refundDialog(home);
        ((EditText) refund.findViewById(R.id.edittext_card_number)).setText("6037-9911-2233-4455");
        refund.findViewById(R.id.btn_request_money).performClick();
        AppRun.settle();

        // The card number is stored exactly as typed, dashes included, and the amount is the whole
        // 900,000 owed.
        JsonObject stored = server.shop.find("refunds", "customerId", 1);
        assertEquals("6037-9911-2233-4455", stored.get("cardNumber").getAsString());
        assertEquals(900000, stored.get("amount").getAsInt());
        // The confirmation quotes refund number 1, the first refund stored on a fresh server.
        assertEquals("درخواست بازگشت وجه شما با شماره 1 ثبت شد.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_dialog));

        // job 40: the debt dialog's list button opens the history, which shows the request just made
        home.findViewById(R.id.txt_bedehi).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request_list).performClick();
        // follow turns the started intent into the history screen, whose first row must be the
        // refund just made.
        Activity list = AppRun.follow(home);
        assertTrue(list instanceof ActivityRequestMoneyList);
        List<String> shown = AppRun.texts(list.<RecyclerView>findViewById(R.id.rec).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(shown.toString(), shown.contains("شماره کارت : 6037-9911-2233-4455"));
        assertTrue(shown.contains("مبلغ : 900,000 ریال"));
    }

    @Test
    public void refundAndItsHistoryThatFailCloseTheirProgress_evenAfterTheListIsLeft() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = owedMember(server);
        Dialog refund = refundDialog(home);
        ((EditText) refund.findViewById(R.id.edittext_card_number)).setText("6037-9911-2233-4455");
        // The click happens while the request is broken. The settle comes after the block closes,
        // so the failure is handled once the server works again.
        try (AutoCloseable down = AppRun.broken(server, "refundBedBesRequest")) {
            refund.findViewById(R.id.btn_request_money).performClick();
        }
        AppRun.settle();
        // Bottom-sheet dialogs are left out of the check. Any other dialog still showing would be
        // a progress indicator left open after the failure.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && !(d instanceof BottomSheetDialog)));
        assertEquals(home.getString(R.string.server_error_msg), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_dialog));

        // the history is left (its screen destroyed) before its request fails
        home.findViewById(R.id.txt_bedehi).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_request_list).performClick();
        // The intent is taken instead of followed, so the test controls the screen's lifecycle
        // itself.
        Intent list = shadowOf(home.getApplication()).getNextStartedActivity();
        try (AutoCloseable down = AppRun.broken(server, "refundBedBesRequestList")) {
            // The screen is destroyed while its list request fails, and the settle afterwards
            // delivers the reply to a dead screen. The test passes if nothing throws.
            Robolectric.buildActivity(ActivityRequestMoneyList.class, list).setup().pause().stop().destroy();
        }
        AppRun.settle();
    }

    @Test
    public void cardNumberNotSixteenDigitsIsRefusedBeforeAnyRequest() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = owedMember(server);
        Dialog refund = refundDialog(home);
        EditText card = refund.findViewById(R.id.edittext_card_number);
        // One value has 15 digits and the other 17; both must be refused with the field's error
        // set.
        for (String wrong : new String[]{"6037-9911-2233-445", "60379911223344556"}) {
            card.setText(wrong);
            refund.findViewById(R.id.btn_request_money).performClick();
            AppRun.settle();
            assertEquals("شماره کارت صحیح نیست!", String.valueOf(card.getError()));
            assertTrue(refund.isShowing());
        }
        // No refund reaches the server for either value, so validation runs before any request is
        // sent.
        assertEquals(0, server.shop.list("refunds").size());
    }

    @Test
    public void shareOpensChooserWithServerText() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        home.findViewById(R.id.txt_share).performClick();
        AppRun.settle();
        Intent chooser = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected text is the server's shareText template with {code} replaced by the
        // signed-in phone number.
        String expected = server.shop.db.getAsJsonObject("texts").get("shareText").getAsString().replace("{code}", "09121111111");
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));

        // share tapped, then another tab opened before the reply comes: nothing is shared
        home.findViewById(R.id.txt_share).performClick();
        tab(home, R.id.search);
        assertEquals(null, shadowOf(home.getApplication()).getNextStartedActivity());
    }
}
