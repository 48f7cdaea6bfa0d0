/*
 * Robolectric tests that walk checkout from the basket through the delivery screen to the pay
 * screen, checking both what the screens show and what the server's JSON store holds afterwards.
 * Each test starts from `AppRun.server()`, may edit `server.shop.db` first, and then chains the
 * helpers below. `shop` fills the member's basket and enters store 1, and `delivery` opens the
 * delivery screen from it. `slot`, `coupon` and `retry` fill that screen, and `pay` continues to
 * the pay screen. `gateway` and `returnTo` act as the browser and the system for online payment. A
 * day must be tapped before a time, and `settle` runs after taps whose results are read next.
 */
package com.lormenia.apikala.basket;

import static com.lormenia.apikala.basket.BasketTest.rowView;
import static com.lormenia.apikala.basket.BasketTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.insertOrder.ParamsInsertOrder;
import com.lormenia.apikala.buyBasket.pay.ActivityPay;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.myApiKala.address.ActivityAddresses;
import com.lormenia.apikala.myApiKala.orders.ActivityOrders;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import shopstub.ShopServer;

/** Jobs 36 and 37: delivery time, address and coupon, then paying and placing the order, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Test
    public void deliveryPicksDayAndTimeChangesAddressTakesCouponAndContinues() throws Exception {
        ShopServer server = AppRun.server();
        // Adds a second address with id 4 and city 101, named as given, so the address sheet has a
        // row that can be picked.
        address(server, 4, 101, "پدر");
        Activity home = shop(server);
        Activity time = delivery(home);
        assertEquals("محل دریافت : خانه", text(time, R.id.txt_address));
        // The expandable layout has a non-zero height here, so it is open when the screen first
        // shows.
        assertTrue(time.findViewById(R.id.expandable_layout).getHeight() > 0);

        JsonObject settings = server.shop.db.getAsJsonObject("settings");
        // Picking day 0 alone shows the server's settings messages for time and cost and keeps
        // Continue hidden; only picking a time below fills in real values and shows Continue.
        rowView(time.findViewById(R.id.rec_day), 0).findViewById(R.id.card_day).performClick();
        AppRun.settle();
        assertEquals(settings.get("deliveryTimeMsg").getAsString(), text(time, R.id.txt_delivery_time));
        assertEquals(settings.get("deliveryCostSelectedMsg").getAsString(), text(time, R.id.txt_delivery_cost));
        assertEquals(View.INVISIBLE, time.findViewById(R.id.btn_add).getVisibility());
        rowView(time.findViewById(R.id.rec_time), 0).findViewById(R.id.card_time).performClick();
        AppRun.settle();
        assertEquals(time.getString(R.string.delivery_time) + " : 09 - 12", text(time, R.id.txt_delivery_time));
        assertEquals(time.getString(R.string.delivery_cost) + " : 150,000 " + time.getString(R.string.rial), text(time, R.id.txt_delivery_cost));
        assertEquals(View.VISIBLE, time.findViewById(R.id.btn_add).getVisibility());

        // `btn_add_address` in the sheet starts ActivityAddresses, but the sheet's own list is
        // used right after, so the sheet stays usable.
        time.findViewById(R.id.txt_address_change).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_add_address).performClick();
        assertEquals(ActivityAddresses.class.getName(), shadowOf(time).getNextStartedActivity().getComponent().getClassName());
        RecyclerView addresses = sheet.findViewById(R.id.rec_dialog);
        // Row 1 is refused with the city toast, and the stored selection stays "1".
        rowView(addresses, 1).findViewById(R.id.card_address).performClick();
        assertEquals(time.getString(R.string.address_selected_city_msg), toast());
        assertEquals("1", Utils.getStringPreference(time, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""));
        rowView(addresses, 2).findViewById(R.id.card_address).performClick();
        AppRun.settle();
        assertEquals("4", Utils.getStringPreference(time, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""));
        assertEquals("محل دریافت : پدر", text(time, R.id.txt_address));
        assertFalse(sheet.isShowing());

        // The slot is picked again after the address change, and the order below carries delivery
        // time id 11 from this pick.
        slot(time, 0, 0);
        coupon(time, "WELCOME50");
        assertEquals(time.getString(R.string.discount) + " 500,000 " + time.getString(R.string.rial), text(time, R.id.txt_discount_code));

        time.findViewById(R.id.btn_add).performClick();
        Intent next = shadowOf(time).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), next.getComponent().getClassName());
        // The delivery screen hands the whole order to ActivityPay as a serializable extra, so its
        // ids can be checked before the pay screen runs.
        ParamsInsertOrder order = (ParamsInsertOrder) next.getSerializableExtra("paramsInsertOrder");
        assertEquals(4, (int) order.getAddressID());
        assertEquals(11, (int) order.getDeliveryTimeId());
        assertEquals(1, (int) order.getDiscountCodeId());
        assertEquals(2110000 + 150000 - 500000, next.getIntExtra("pay", 0));
        Activity pay = AppRun.start(next);
        RecyclerView details = pay.findViewById(R.id.rec_pay);
        View payable = rowView(details, details.getAdapter().getItemCount() - 1);
        assertTrue(AppRun.texts(payable).contains("1,760,000 ریال"));
    }

    @Test
    public void couponsExpiredUnknownOrBelowTheirMinimumAreRefusedWithTheServersMessage() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        BasketTest.row(server, 1, "", "milk-low-fat-1l", 2, 1);
        // This basket holds only the milk row, unlike `shop`, which also adds rice.
        Activity time = delivery(AppRun.enterStore("1"));

        Dialog dialog = coupon(time, "OLD20");
        assertEquals("مهلت استفاده از کد تخفیف OLD20 تمام شده است.", ((TextView) dialog.findViewById(R.id.txt_dialog)).getText().toString());
        // `retry` reuses the same open sheet, so each later code replaces the previous one in the
        // same dialog.
        assertEquals("کد تخفیف وارد شده معتبر نیست.", retry(dialog, "NOPE99"));
        assertEquals("کد تخفیف وارد شده معتبر نیست.", retry(dialog, "FIRST40"));
        // WELCOME50 passed in the first test with milk and rice, but this smaller basket is under
        // its 1,000,000 rial minimum, so the server's minimum message comes back.
        assertEquals("حداقل مبلغ خرید برای این کد تخفیف 1,000,000 ریال است.", retry(dialog, "WELCOME50"));
        assertTrue(dialog.isShowing());
        // Refused codes leave the sheet open and the discount label at its prompt text.
        assertEquals(time.getString(R.string.have_code_dicsount), text(time, R.id.txt_discount_code));

        // SPRING30 is accepted, so the sheet closes and the label shows a 300,000 rial discount.
        retry(dialog, "SPRING30");
        assertFalse(dialog.isShowing());
        assertEquals(time.getString(R.string.discount) + " 300,000 " + time.getString(R.string.rial), text(time, R.id.txt_discount_code));
    }

    @Test
    public void fullSlotIsRefusedAndNoSlotLeftClosesTheDeliveryScreen() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = shop(server);
        Activity time = delivery(home);
        rowView(time.findViewById(R.id.rec_day), 1).findViewById(R.id.card_day).performClick();
        AppRun.settle();
        // Day 1's second hour is full, so tapping it shows the server's `closeMsg` toast and
        // Continue stays hidden.
        rowView(time.findViewById(R.id.rec_time), 1).findViewById(R.id.card_time).performClick();
        assertEquals(server.shop.db.getAsJsonObject("delivery").get("closeMsg").getAsString(), toast());
        assertEquals(View.INVISIBLE, time.findViewById(R.id.btn_add).getVisibility());

        // Sets every slot of every day to capacity 0 in the server data, so a delivery screen
        // opened afterwards finds no time.
        for (JsonElement day : server.shop.db.getAsJsonObject("delivery").getAsJsonArray("days")) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("slots")) {
                slot.getAsJsonObject().addProperty("capacity", 0);
            }
        }
        // The first delivery screen is finished before a second one is opened from the same home.
        time.finish();
        Activity again = delivery(home);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(server.shop.db.getAsJsonObject("delivery").get("noTimeMessage").getAsString(),
                ((TextView) sheet.findViewById(R.id.txt_dialog)).getText().toString());
        // Dismissing the no-time sheet also finishes the delivery screen.
        sheet.findViewById(R.id.btn_dissmis).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void cityServedByPostSendsTheOrderByPost() throws Exception {
        ShopServer server = AppRun.server();
        // Marks address 2 as default and every other address as not default, so address 2 is the
        // one the delivery screen uses.
        for (JsonElement e : server.shop.list("addresses")) {
            e.getAsJsonObject().addProperty("default", e.getAsJsonObject().get("addressId").getAsInt() == 2);
        }
        Activity time = delivery(shop(server));
        // For this address the screen shows the post message instead of a time, with a 350,000
        // rial cost.
        assertEquals(time.getString(R.string.send_with_post), text(time, R.id.txt_delivery_time));
        assertEquals(time.getString(R.string.delivery_cost) + " : 350,000 " + time.getString(R.string.rial), text(time, R.id.txt_delivery_cost));
        assertEquals(time.getString(R.string.post_send_msg), text(time, R.id.txt_car));

        time.findViewById(R.id.btn_add).performClick();
        Activity pay = AppRun.follow(time);
        // Row 1 of the payment options is the one that turns the button into "add order", so the
        // order is placed without the gateway.
        rowView(pay.findViewById(R.id.rec), 1).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        JsonObject order = server.shop.find("orders", "orderId", 3);
        // A post order is stored with delivery time id -1, the post cost and address 2.
        assertEquals(-1, order.get("deliveryTimeId").getAsInt());
        assertEquals(350000, order.get("deliveryCost").getAsInt());
        assertEquals(2, order.get("addressId").getAsInt());
    }

    @Test
    public void payingOnDeliveryPlacesTheOrderWhichShowsInOrdersThenHome() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = shop(server);
        Activity pay = pay(home);
        // With the default payment option, the pay screen shows the server's `amountMessage` and
        // the button reads "pay".
        assertEquals(server.shop.db.getAsJsonObject("texts").get("amountMessage").getAsString(), text(pay, R.id.txt_attention));
        assertEquals(pay.getString(R.string.pay), ((TextView) pay.findViewById(R.id.btn_pay)).getText().toString());

        rowView(pay.findViewById(R.id.rec), 1).performClick();
        assertEquals(pay.getString(R.string.add_order), ((TextView) pay.findViewById(R.id.btn_pay)).getText().toString());
        pay.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();

        JsonObject order = server.shop.find("orders", "orderId", 3);
        assertEquals(1, order.get("customerId").getAsInt());
        assertEquals(1, order.get("paymentType").getAsInt());
        // The new order holds the two rows `shop` put in the basket, and placing it empties the
        // server's baskets.
        assertEquals(2, order.getAsJsonArray("rows").size());
        assertEquals(0, server.shop.list("baskets").size());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("سفارش شما با شماره 3 ثبت شد.", ((TextView) sheet.findViewById(R.id.txt_order_msg)).getText().toString());
        sheet.findViewById(R.id.btn_dissmis).performClick();
        AppRun.settle();
        // Dismissing the order sheet starts ActivityHome and finishes the pay screen.
        assertEquals(ActivityHome.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());

        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.my_api_kala);
        AppRun.settle();
        home.findViewById(R.id.button_request_ask).performClick();
        Activity orders = AppRun.follow(home);
        assertEquals(ActivityOrders.class, orders.getClass());
        assertTrue(AppRun.texts(orders.getWindow().getDecorView()).contains(order.get("date").getAsString() + " " + order.get("time").getAsString()));
    }

    @Test
    public void creditOnByDefaultIsSpentOnThePlacedOrder() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = shop(server);
        // The credit preference is set before the delivery and pay screens open, so the pay screen
        // reads it as on.
        Utils.setBooleanPreference(home, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CREDIT, true);
        Activity pay = pay(home);
        rowView(pay.findViewById(R.id.rec), 1).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        // With credit on, 500,000 of the order is stored as `creditAmount`.
        assertEquals(500000, server.shop.find("orders", "orderId", 3).get("creditAmount").getAsInt());
    }

    @Test
    public void unpaidGatewayReturnShowsTheFailureSheetAndUnlocksTheStock() throws Exception {
        ShopServer server = AppRun.server();
        // No payment row is tapped, so the default option sends the member to the gateway.
        Activity pay = pay(shop(server));
        Uri back = gateway(server, pay);
        // With `gatewayPaid` left unset, the gateway page sends back to the unsuccessful-payment
        // link.
        assertEquals("appscheme://shop.example/apiv2/unsuccesfulpayment", back.toString());
        JsonObject payment = server.shop.list("payments").get(0).getAsJsonObject();
        // Stock stays locked while the payment waits; the failed return unlocks it, adds no third
        // order and keeps both basket rows.
        assertTrue(payment.get("stockLocked").getAsBoolean());

        returnTo(pay, back);
        assertEquals("The payment was not completed",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog)).getText().toString());
        assertFalse(payment.get("stockLocked").getAsBoolean());
        assertEquals(2, server.shop.list("orders").size());
        assertEquals(2, server.shop.list("baskets").size());
    }

    @Test
    public void paidGatewayReturnShowsTheSuccessSheetAndTheOrderIsPlaced() throws Exception {
        ShopServer server = AppRun.server();
        // Setting `gatewayPaid` before paying makes the gateway send back to its success link.
        server.shop.gatewayPaid = true;
        Activity pay = pay(shop(server));
        returnTo(pay, gateway(server, pay));

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("The payment was completed and your order was placed", ((TextView) sheet.findViewById(R.id.txt_dialog)).getText().toString());
        JsonObject order = server.shop.find("orders", "orderId", 3);
        assertEquals(2, order.get("paymentType").getAsInt());
        // An online order (payment type 2) is stored with `paidAmount` equal to `payable`, and the
        // basket is emptied as for paying on delivery.
        assertEquals(order.get("payable").getAsInt(), order.get("paidAmount").getAsInt());
        assertEquals(0, server.shop.list("baskets").size());
        sheet.findViewById(R.id.btn_dissmis).performClick();
        AppRun.settle();
        assertEquals(ActivityHome.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** Member 1 signed in with milk and rice in the current basket, in store 1's home. */
    private static Activity shop(ShopServer server) {
        AppRun.signIn(server, "09121111111");
        BasketTest.row(server, 1, "", "milk-low-fat-1l", 2, 1);
        BasketTest.row(server, 1, "", "rice-tarom-kg", 1.5, 1);
        return AppRun.enterStore("1");
    }

    /** The basket tab's Buy: returns the delivery screen it opens. */
    private static Activity delivery(Activity home) {
        // Switches home to the basket tab, so `txt_but` is on screen to tap.
        BasketTest.basket(home);
        home.findViewById(R.id.txt_but).performClick();
        return AppRun.follow(home);
    }

    /** Through delivery (first day, first hour) to the pay screen. */
    private static Activity pay(Activity home) {
        Activity time = delivery(home);
        slot(time, 0, 0);
        time.findViewById(R.id.btn_add).performClick();
        return AppRun.follow(time);
    }

    /**
     * Each tap settles before the next step, so the time list read after a day tap is the one for
     * that day.
     */
    private static void slot(Activity time, int day, int hour) {
        rowView(time.findViewById(R.id.rec_day), day).findViewById(R.id.card_day).performClick();
        AppRun.settle();
        rowView(time.findViewById(R.id.rec_time), hour).findViewById(R.id.card_time).performClick();
        AppRun.settle();
    }

    private static Dialog coupon(Activity time, String code) {
        // Tapping the discount label opens the coupon sheet, and the code is entered straight
        // away.
        time.findViewById(R.id.txt_discount_code).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        retry(dialog, code);
        return dialog;
    }

    /** Enters a code in the open coupon sheet and confirms; returns the sheet's message. */
    private static String retry(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.edittext_enter_code)).setText(code);
        dialog.findViewById(R.id.btn_dissmis).performClick();
        AppRun.settle();
        // The message is read after `settle`, so it is the server's answer to this code and not
        // the previous one.
        return ((TextView) dialog.findViewById(R.id.txt_dialog)).getText().toString();
    }

    private static String toast() {
        // Reads the `R.id.text` view inside the latest toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /** Pays online: opens the gateway link the app asks for, as a browser would, and returns where it sends back to. */
    private static Uri gateway(ShopServer server, Activity pay) throws Exception {
        // Taps pay with whichever option is selected; the caller leaves the default, which makes
        // the app start an ACTION_VIEW intent to the server's `gateway/` path.
        pay.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        Intent browser = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith(server.url() + "gateway/"));
        String html;
        // Fetches the gateway page over real HTTP from the server, as a browser would, and reads
        // it as UTF-8.
        try (InputStream in = new URL(browser.getDataString()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // `(?s)` lets `.*` span line breaks, so the whole page collapses to the meta-refresh
        // target URL; if the tag is missing, `replaceAll` leaves the page unchanged and the parse
        // gives a useless Uri.
        return Uri.parse(html.replaceAll("(?s).*http-equiv=\"refresh\" content=\"0;url=([^\"]+)\".*", "$1"));
    }

    /** Delivers the gateway's return link as the system does: resolved through the manifest to the waiting ActivityPay. */
    private static void returnTo(Activity pay, Uri link) {
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        // Checks that the manifest sends this link to ActivityPay before handing it to the
        // already-open pay screen through `onNewIntent`.
        assertEquals(ActivityPay.class.getName(), pay.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(pay, view);
        AppRun.settle();
    }

    private static void address(ShopServer server, int id, int cityId, String name) {
        // `deepCopy` keeps the first address unchanged while the copy takes the new id, city and
        // name and is added as non-default.
        JsonObject a = server.shop.list("addresses").get(0).getAsJsonObject().deepCopy();
        a.addProperty("addressId", id);
        a.addProperty("cityId", cityId);
        a.addProperty("addressName", name);
        a.addProperty("default", false);
        server.shop.list("addresses").add(a);
    }
}
