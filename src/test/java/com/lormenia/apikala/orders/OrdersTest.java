/*
 * Robolectric tests for the orders screens. Each test starts the app against a fresh stub shop
 * server from AppRun.server(), signs member 1 in and walks from the account tab into the order
 * list, an order's details or its invoice download. The static helpers at the top chain into one
 * path (accountTab, then orders, then orderDetails) and are reused by ReturnsTest. Assertions
 * check both the text shown on screen and the rows held in the stub server's shop data, so a UI
 * action and the server state it causes are verified together.
 */
package com.lormenia.apikala.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.orders.ActivityOrders;
import com.lormenia.apikala.myApiKala.orders.ViewPagerAdapter;
import com.lormenia.apikala.myApiKala.orders.orderDetails.ActivityOrdersDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** From the app's start: member 1 enters store "1", opens the account tab; returns home. */
    static Activity accountTab(ShopServer server) {
        // Signing in comes before entering the store. Settling after the tab switch lets the
        // account fragment lay out, so callers can find button_request_ask right away.
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.my_api_kala);
        AppRun.settle();
        return home;
    }

    /** Taps "orders" in the account tab; returns ActivityOrders. */
    static Activity orders(Activity home) {
        home.findViewById(R.id.button_request_ask).performClick();
        // AppRun.follow turns the activity that the click asked home to start into a running
        // activity. The caller gets the new screen, not home.
        return AppRun.follow(home);
    }

    /** Orders -> the delivered order 1 in the completed tab -> its details. */
    static Activity orderDetails(Activity orders) {
        // In the stub data the completed tab holds exactly one row, delivered order 1, which is
        // what the tests below assert. Position 0 of tab 1 is therefore that order.
        row(tab(orders, 1), 0).performClick();
        return AppRun.follow(orders);
    }

    /** The order list of tab i (0 current, 1 completed, 2 cancelled). */
    static RecyclerView tab(Activity orders, int i) {
        ViewPagerAdapter a = (ViewPagerAdapter) ((ViewPager) orders.findViewById(R.id.view_pager)).getAdapter();
        // Any index other than 0 or 1 falls through to the cancelled fragment. The fragments must
        // already have views, so this only works after the orders activity has settled.
        return (i == 0 ? a.fragmentOrdersStatus0 : i == 1 ? a.fragmentOrdersStatus1 : a.fragmentOrdersStatus2)
                .getView().findViewById(R.id.rec);
    }

    static View row(RecyclerView rec, int i) {
        // Scrolling and then settling lays out and binds position i first. Without that step,
        // findViewHolderForAdapterPosition can return no holder for an off-screen row.
        rec.scrollToPosition(i);
        AppRun.settle();
        return rec.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        // This reads the app's custom toast layout through its R.id.text view. It only works for
        // toasts that carry their own view.
        return text(ShadowToast.getLatestToast().getView(), R.id.text);
    }

    /** Taps Yes on the latest bottom sheet and returns the message sheet that follows. */
    static Dialog yes() {
        // The Yes button belongs to the confirmation sheet. After settling, the latest dialog is
        // the reply sheet that the confirmed action opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.settle();
        return ShadowDialog.getLatestDialog();
    }

    /** The dialogs still on screen. */
    static List<Dialog> showing() {
        // getShownDialogs also keeps dialogs that were dismissed, so the filter leaves only those
        // still visible. The tests use it to prove the confirmation sheet closed.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList());
    }

    @Test
    public void job44_ordersShowUnderTheirTabs_andCancelMovesOneToCancelled() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        Activity orders = orders(home);
        // Seeded state: one registered order (order 2) in current, one delivered order in
        // completed, and none cancelled.
        assertEquals(1, tab(orders, 0).getAdapter().getItemCount());
        assertTrue(AppRun.texts(row(tab(orders, 0), 0)).contains("ثبت شده"));
        assertEquals(1, tab(orders, 1).getAdapter().getItemCount());
        assertTrue(AppRun.texts(row(tab(orders, 1), 0)).contains("تحویل شده"));
        assertEquals(0, tab(orders, 2).getAdapter().getItemCount());

        // Cancelling goes through the confirmation sheet. The reply text comes from the server,
        // and the stored status moves to 5.
        row(tab(orders, 0), 0).findViewById(R.id.btn_delete_order).performClick();
        Dialog msg = yes();
        assertTrue(AppRun.texts(msg.getWindow().getDecorView()).contains("سفارش 2 لغو شد."));
        assertEquals(5, server.shop.find("orders", "orderId", 2).get("status").getAsInt());
        msg.findViewById(R.id.btn_dissmis).performClick();
        // After a successful cancel, dismissing the reply closes the orders screen, so the list
        // has to be opened again to see the move.
        assertTrue(orders.isFinishing());

        // Opening the list again fetches fresh data: order 2 has left the current tab and is now
        // the single row under cancelled.
        orders = orders(home);
        assertEquals(0, tab(orders, 0).getAdapter().getItemCount());
        assertEquals(1, tab(orders, 2).getAdapter().getItemCount());
        assertTrue(AppRun.texts(row(tab(orders, 2), 0)).contains("لغو شده"));
    }

    @Test
    public void ordersScreenRecreatedByTheSystemShowsTheOrdersAgain() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        home.findViewById(R.id.button_request_ask).performClick();
        Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
        // The orders activity is built by hand from the intent home asked for. That yields an
        // ActivityController, whose recreate() simulates the system rebuilding the screen.
        ActivityController<ActivityOrders> orders = Robolectric.buildActivity(ActivityOrders.class, open).setup();
        AppRun.settle();
        orders.recreate();
        AppRun.settle();
        assertEquals(1, tab(orders.get(), 0).getAdapter().getItemCount());
        // Both tabs are filled again after recreation, so the ViewPagerAdapter's fragments are
        // reloaded rather than left empty.
        assertEquals(1, tab(orders.get(), 1).getAdapter().getItemCount());
    }

    @Test
    public void cancelIsOfferedAndAcceptedOnlyUpToStatusOne() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        Activity orders = orders(home);
        // A registered order shows the cancel button and a delivered one hides it. The visibility
        // follows the status held when the list was loaded.
        assertEquals(View.VISIBLE, row(tab(orders, 0), 0).findViewById(R.id.btn_delete_order).getVisibility());
        assertEquals(View.GONE, row(tab(orders, 1), 0).findViewById(R.id.btn_delete_order).getVisibility());

        // the shop starts preparing order 2 while the list is open: the cancel is refused
        server.shop.find("orders", "orderId", 2).addProperty("status", 2);
        // The button is still visible because the list is not refreshed. The refusal therefore has
        // to come from the server.
        row(tab(orders, 0), 0).findViewById(R.id.btn_delete_order).performClick();
        Dialog msg = yes();
        assertTrue(AppRun.texts(msg.getWindow().getDecorView()).contains("سفارش 2 در حال پردازش است و دیگر لغو نمی‌شود."));
        // Only the refusal sheet is left showing, since the confirmation sheet was closed. The
        // status stays 2.
        assertEquals(List.of(msg), showing());
        assertEquals(2, server.shop.find("orders", "orderId", 2).get("status").getAsInt());
        msg.findViewById(R.id.btn_dissmis).performClick();
        // Unlike a successful cancel, dismissing a refusal keeps the orders screen open.
        assertFalse(orders.isFinishing());

        // The old screen is finished by hand. Reopening then loads order 2 with status 2, still in
        // the current tab but now without a cancel button.
        orders.finish();
        orders = orders(home);
        assertEquals(View.GONE, row(tab(orders, 0), 0).findViewById(R.id.btn_delete_order).getVisibility());
    }

    @Test
    public void job45_orderDetailsShowRowsAndTotals_andTheInvoiceOpensAsPdf() throws Exception {
        ShopServer server = AppRun.server();
        Activity orders = orders(accountTab(server));
        Activity details = orderDetails(orders);
        assertTrue(details instanceof ActivityOrdersDetails);

        RecyclerView rows = details.findViewById(R.id.rec);
        // Order 1 has three rows. Milk was bought twice at 460,000 rials, which is 230,000 each,
        // the price the return details later show for one unit.
        assertEquals(3, rows.getAdapter().getItemCount());
        View milk = row(rows, 0);
        assertEquals("شیر کم‌چرب ۱ لیتری", text(milk, R.id.txt_product_name));
        assertEquals("2 عدد", text(milk, R.id.txt_buy_count));
        assertEquals("460,000 ریال", text(milk, R.id.txt_product_price_with_discount));
        View page = details.getWindow().getDecorView();
        assertEquals("3 products", text(page, R.id.txt_total_count));
        assertEquals("2,750,000 ریال", text(page, R.id.txt_total_price));
        assertEquals("235,000 ریال", text(page, R.id.txt_total_discount));
        assertEquals("150,000 ریال", text(page, R.id.txt_truck));
        // Payment is total minus discount plus delivery: 2,750,000 − 235,000 + 150,000 = 2,665,000
        // rials.
        assertEquals("2,665,000 ریال", text(page, R.id.txt_total_payment_price));
        assertEquals("مانده پرداخت: 100,000 ریال", text(page, R.id.txt_bedbes));

        // a device with shared storage and its Download folder, the app allowed to manage it
        ShadowEnvironment.addExternalDir("storage");
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // With the all-files permission granted, the download writes the file and then opens it.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        details.findViewById(R.id.txt_download).performClick();
        // The click does not start the viewer at once, so the test polls until an activity start
        // is queued before taking it.
        assertTrue(AppRun.await(() -> shadowOf(details).peekNextStartedActivity() != null));
        Intent view = shadowOf(details).getNextStartedActivity();
        // A toast announces the download when it starts.
        assertEquals("Downloading the invoice", toast());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.lormenia.apikala.provider", view.getData().getAuthority());
        // what the viewer is handed resolves through the FileProvider to the written invoice
        try (Cursor c = details.getContentResolver().query(view.getData(), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The provider's display name is the file name inside the Download folder. That links
            // the content URI back to the file on disk.
            File pdf = new File(downloads, c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // US-ASCII is enough here because only the PDF header and the plain-text invoice title
            // are checked.
            String body = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
            assertTrue(body.startsWith("%PDF") && body.contains("Invoice - order #1"));
            // The size reported through the provider must equal the bytes on disk, so the URI
            // points at the whole written file.
            assertEquals(pdf.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void invoiceWithoutAllFilesAccessAsksForItInsteadOfDownloading() throws Exception {
        ShopServer server = AppRun.server();
        Activity details = orderDetails(orders(accountTab(server)));
        ShadowEnvironment.addExternalDir("storage");
        // AppOps is set to MODE_ERRORED for MANAGE_EXTERNAL_STORAGE, which makes the app see the
        // all-files access as refused.
        shadowOf(details.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                details.getApplicationInfo().uid, details.getPackageName(), AppOpsManager.MODE_ERRORED);
        details.findViewById(R.id.txt_download).performClick();
        // After the download tap, a sheet asks first, and Yes leads to the system settings page.
        yes();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(details).getNextStartedActivity().getAction());
        // Nothing else was started, so no file viewer was opened without the permission.
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
