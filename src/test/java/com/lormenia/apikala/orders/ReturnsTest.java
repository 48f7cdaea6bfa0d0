/*
 * Robolectric tests for returning bought goods: choosing rows and amounts, booking a pickup slot,
 * and listing, cancelling and viewing return requests. They reuse OrdersTest's navigation helpers
 * to reach order 1's details and go on from there to the return page, the pickup screen or the
 * account tab's return list. seedReturn writes return requests straight into the stub server's
 * "returns" list before the app opens, so the list and details screens have known data. Each test
 * checks both what the screens show and what the server stored or refused.
 */
package com.lormenia.apikala.orders;

import static com.lormenia.apikala.orders.OrdersTest.accountTab;
import static com.lormenia.apikala.orders.OrdersTest.orderDetails;
import static com.lormenia.apikala.orders.OrdersTest.orders;
import static com.lormenia.apikala.orders.OrdersTest.row;
import static com.lormenia.apikala.orders.OrdersTest.text;
import static com.lormenia.apikala.orders.OrdersTest.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.returnProduct.productPage.ActivityReturnProduct;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnDetails.ActivityReturnDetails;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnStatus.ActivityReturnStatus;
import com.lormenia.apikala.myApiKala.orders.returnProduct.returnTimePage.ActivityOrderReturnTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ReturnsTest {

    /** Orders -> the delivered order 1 -> its details -> Return; returns {details, return page}. */
    static Activity[] returnPage(Activity home) {
        // The details activity is returned too, because backThrough must later check that it
        // closes as well.
        Activity details = orderDetails(orders(home));
        details.findViewById(R.id.txt_return).performClick();
        return new Activity[]{details, AppRun.follow(details)};
    }

    /** On the return page: asks for pickup times; returns the pickup screen. */
    static Activity pickupScreen(Activity returnPage) {
        // The return page's own button has the same id as the one on the details page. Settling
        // lets it fetch the pickup times before the next screen is taken.
        returnPage.findViewById(R.id.txt_return).performClick();
        AppRun.settle();
        Activity time = AppRun.follow(returnPage);
        assertTrue(time instanceof ActivityOrderReturnTime);
        return time;
    }

    /** On the return page: asks for pickup times, takes the first slot of the first day and sends; returns the reply. */
    static List<String> pickTimeAndSend(Activity returnPage) {
        // This is a shortcut for tests that don't care about the pickup screen itself.
        return send(pickupScreen(returnPage));
    }

    /** On the pickup screen: takes the first slot of the first day and sends; returns the reply. */
    static List<String> send(Activity time) {
        // A day must be picked before its time slots are listed, so the order of the two clicks
        // matters.
        row(time.findViewById(R.id.rec_day), 0).findViewById(R.id.card_day).performClick();
        row(time.findViewById(R.id.rec_time), 0).findViewById(R.id.card_time).performClick();
        time.findViewById(R.id.btn_add).performClick();
        AppRun.settle();
        // The reply's texts are read before dismissing, since the sheet's views are gone
        // afterwards.
        Dialog reply = ShadowDialog.getLatestDialog();
        List<String> said = AppRun.texts(reply.getWindow().getDecorView());
        reply.findViewById(R.id.btn_dissmis).performClick();
        // Dismissing the reply always closes the pickup screen, whether the server accepted the
        // request or refused it.
        assertTrue(time.isFinishing());
        return said;
    }

    /** Back from the closed pickup page: the return page and then the order details close as they come to the front. */
    static void backThrough(Activity... screens) {
        // Screens are resumed in the given order, return page first and then details. Each is
        // expected to finish on resume once the pickup screen has closed.
        for (Activity a : screens) {
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
            assertTrue(a.isFinishing());
        }
    }

    static Activity returnList(Activity home) {
        // The return list is reached from the account tab's return button, not from an order.
        home.findViewById(R.id.button_request_return).performClick();
        return AppRun.follow(home);
    }

    /** Seeds a return request of member 1 for order 1: {rowId, qty} pairs. */
    static void seedReturn(ShopServer server, int id, int status, String reason, double... rowQty) {
        // The fixed fields tie each seeded return to member 1 and order 1, pickup time 11 and a
        // zero-cost courier pickup. Only id, status and rows vary.
        JsonObject ret = new JsonParser().parse("{\"customerId\":1,\"orderId\":1,\"date\":\"2024/11/05 10:00\",\"postal\":false,"
                + "\"deliveryTimeId\":11,\"deliveryDate\":\"2024/11/06\",\"deliveryStart\":\"09\",\"deliveryEnd\":\"12\","
                + "\"deliveryCost\":0,\"addressText\":\"تهران، خیابان ولیعصر\"}").getAsJsonObject();
        ret.addProperty("id", id);
        ret.addProperty("status", status);
        JsonArray rows = new JsonArray();
        // rowQty is read in pairs, so its length must be even or the second index throws. For
        // example, (101, 1, 103, 1) gives two rows: rowId 101 qty 1.0 and rowId 103 qty 1.0. Every
        // row gets the same reason.
        for (int i = 0; i < rowQty.length; i += 2) {
            JsonObject r = new JsonObject();
            r.addProperty("rowId", (int) rowQty[i]);
            r.addProperty("qty", rowQty[i + 1]);
            r.addProperty("reason", reason);
            rows.add(r);
        }
        ret.add("rows", rows);
        server.shop.list("returns").add(ret);
    }

    @Test
    public void job46_aReturnForChosenRowsWithReasonAndPickupTimeAppearsInTheReturnList() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        Activity[] screens = returnPage(home);
        Activity page = screens[1];
        assertTrue(page instanceof ActivityReturnProduct);
        RecyclerView rows = page.findViewById(R.id.rec);
        // One plus tap on milk gives 1 unit. Tapping the count on row 1 makes its quantity 1.5, as
        // the stored rows show further down.
        row(rows, 0).findViewById(R.id.btn_plus).performClick();
        ((EditText) row(rows, 0).findViewById(R.id.edittext_reason)).setText("پاره شده");
        row(rows, 1).findViewById(R.id.txt_buy_count_mian).performClick();
        assertEquals("1 عدد", text(row(rows, 0), R.id.txt_buy_count_mian));
        assertEquals("1 کیلو و 500 گرم", text(row(rows, 1), R.id.txt_buy_count_mian));

        // The pickup screen goes to the back and returns, before and after its address sheet is opened; an address
        // added from the sheet shows in it on return.
        Activity time = pickupScreen(page);
        // Pausing and resuming before the sheet is ever opened must not fail.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(time);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(time);
        time.findViewById(R.id.card_top_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView addresses = sheet.findViewById(R.id.rec_dialog);
        // Member 1 starts with two addresses.
        assertEquals(2, addresses.getAdapter().getItemCount());
        sheet.findViewById(R.id.btn_add_address).performClick();
        // The add-address screen is skipped. Instead a copy of address 2 with id 9 is put into the
        // server, as if it had been saved there.
        JsonObject added = server.shop.find("addresses", "addressId", 2).deepCopy();
        added.addProperty("addressId", 9);
        server.shop.list("addresses").add(added);
        AppRun.follow(time).finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(time);
        // When the pickup screen comes back to the front it reloads the addresses into the same
        // sheet adapter, so the new one shows without reopening the sheet.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(time);
        assertEquals(3, addresses.getAdapter().getItemCount());
        // a full slot is refused with the server's message
        row(time.findViewById(R.id.rec_day), 1).findViewById(R.id.card_day).performClick();
        row(time.findViewById(R.id.rec_time), 1).findViewById(R.id.card_time).performClick();
        // Day 1, slot 1 is full in the stub data. Picking it shows the server's closeMsg as a
        // toast instead of selecting it.
        assertEquals(server.shop.db.getAsJsonObject("delivery").get("closeMsg").getAsString(),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // send picks day 0, slot 0, which is stored below as deliveryTimeId 11.
        assertTrue(send(time).contains("درخواست مرجوعی شما با شماره 1 ثبت شد."));
        backThrough(page, screens[0]);
        JsonObject ret = server.shop.find("returns", "id", 1);
        assertEquals(11, ret.get("deliveryTimeId").getAsInt());
        // Row 102's reason is empty because none was typed for it. Rows left at zero are not sent.
        assertEquals("[{\"rowId\":101,\"qty\":1.0,\"reason\":\"پاره شده\"},{\"rowId\":102,\"qty\":1.5,\"reason\":\"\"}]",
                ret.get("rows").toString());

        Activity list = returnList(home);
        assertTrue(list instanceof ActivityReturnStatus);
        RecyclerView requests = list.findViewById(R.id.rec_status);
        // The request just made is the only one listed, with its registered status.
        assertEquals(1, requests.getAdapter().getItemCount());
        assertEquals("مرجوعی شماره : 1", text(row(requests, 0), R.id.txt_id));
        assertEquals("وضعیت مرجوعی : ثبت شده", text(row(requests, 0), R.id.txt_status));
    }

    @Test
    public void returnQuantityIsNotAboveWhatWasBought() throws Exception {
        ShopServer server = AppRun.server();
        // Return 1 already asks for 1 of row 101.
        seedReturn(server, 1, 1, "", 101, 1);
        Activity home = accountTab(server);
        Activity[] screens = returnPage(home);
        RecyclerView rows = screens[1].findViewById(R.id.rec);
        row(rows, 0).findViewById(R.id.btn_plus).performClick();
        row(rows, 0).findViewById(R.id.btn_plus).performClick();
        View milk = row(rows, 0);
        assertEquals("2 عدد", text(milk, R.id.txt_buy_count_mian));
        // Milk was bought twice, so the plus button disables at 2 and the page never offers more
        // than was bought.
        assertFalse(milk.findViewById(R.id.btn_plus).isEnabled());

        // one of the two was asked for before: the server refuses two more
        assertTrue(pickTimeAndSend(screens[1]).contains("مقدار مرجوعی «شیر کم‌چرب ۱ لیتری» بیشتر از مقدار خریداری شده است."));
        backThrough(screens[1], screens[0]);
        // The page only checks this one purchase. The server adds the earlier request: 1 + 2 = 3
        // is more than the 2 bought, so it refuses and no second return is stored.
        assertEquals(1, server.shop.list("returns").size());
    }

    @Test
    public void job47_returnListShowsRequests_andCancelsOneStillOpen() throws Exception {
        ShopServer server = AppRun.server();
        // Return 1 has status 1 and return 2 has status 2.
        seedReturn(server, 1, 1, "", 101, 1);
        seedReturn(server, 2, 2, "", 103, 1);
        Activity list = returnList(accountTab(server));
        RecyclerView requests = list.findViewById(R.id.rec_status);
        assertEquals(2, requests.getAdapter().getItemCount());
        // Return 2 comes first, so the list is not in ascending id order.
        assertEquals("مرجوعی شماره : 2", text(row(requests, 0), R.id.txt_id));
        // The cancel button shows only for status 1. Return 2, already at status 2, has none.
        assertEquals(View.GONE, row(requests, 0).findViewById(R.id.btn_cancel_return_request).getVisibility());
        assertEquals(View.VISIBLE, row(requests, 1).findViewById(R.id.btn_cancel_return_request).getVisibility());

        // the shop takes return 1 in hand while the list is open: the cancel is refused
        server.shop.find("returns", "id", 1).addProperty("status", 2);
        row(requests, 1).findViewById(R.id.btn_cancel_return_request).performClick();
        Dialog refused = yes();
        assertTrue(AppRun.texts(refused.getWindow().getDecorView()).contains("این درخواست مرجوعی دیگر لغو نمی‌شود."));
        // Only the refusal sheet is left showing.
        assertEquals(List.of(refused), OrdersTest.showing());
        refused.findViewById(R.id.btn_dissmis).performClick();
        // Return 1 is put back to status 1 so the same button's next tap is accepted.
        server.shop.find("returns", "id", 1).addProperty("status", 1);

        row(requests, 1).findViewById(R.id.btn_cancel_return_request).performClick();
        Dialog reply = yes();
        assertTrue(AppRun.texts(reply.getWindow().getDecorView()).contains("درخواست مرجوعی 1 لغو شد."));
        // A cancelled return has status 3 on the server. The row updates in place, and its cancel
        // button hides, without reopening the list.
        assertEquals(3, server.shop.find("returns", "id", 1).get("status").getAsInt());
        assertEquals("وضعیت مرجوعی : لغو شده", text(row(requests, 1), R.id.txt_status));
        assertEquals(View.GONE, row(requests, 1).findViewById(R.id.btn_cancel_return_request).getVisibility());
    }

    @Test
    public void job48_returnDetailsShowTheReturnedRows() throws Exception {
        ShopServer server = AppRun.server();
        // The two rows are milk (101) and orange juice (103), both with the same reason.
        seedReturn(server, 1, 1, "تاریخ گذشته", 101, 1, 103, 1);
        Activity list = returnList(accountTab(server));
        row(list.findViewById(R.id.rec_status), 0).performClick();
        Activity details = AppRun.follow(list);
        assertTrue(details instanceof ActivityReturnDetails);
        // This message is shown for a return with status 1.
        assertEquals("درخواست شما ثبت شد و کالا در زمان انتخابی از شما تحویل گرفته می‌شود.", text(details.getWindow().getDecorView(), R.id.txt_return_msg));
        RecyclerView rows = details.findViewById(R.id.rec_status);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The reason is appended to each product name in parentheses.
        assertEquals("شیر کم‌چرب ۱ لیتری (تاریخ گذشته)", text(row(rows, 0), R.id.txt_product_name));
        assertEquals("1 عدد", text(row(rows, 0), R.id.txt_buy_count));
        // One unit of milk at its discounted unit price: half of the 460,000 paid for two in the
        // order.
        assertEquals("230,000 ریال", text(row(rows, 0), R.id.txt_product_price_with_discount));
        assertEquals("آبمیوه پرتقال (تاریخ گذشته)", text(row(rows, 1), R.id.txt_product_name));
    }
}
