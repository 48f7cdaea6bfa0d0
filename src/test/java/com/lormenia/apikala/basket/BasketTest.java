/*
 * Robolectric tests for the member's current and next baskets and the guest basket. Each test
 * seeds rows straight into the ShopServer's "baskets" list through row, enters store 1, and opens
 * the basket tab. Taps on row buttons, tabs and confirm sheets are then checked against the same
 * row objects, the list's product names, and the totals shown in toman or rial. The static helpers
 * basket, tab, rowView, names, yes and text have package access.
 */
package com.lormenia.apikala.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.orderReciveTime.ActivityOrderReciveTime;
import com.lormenia.apikala.myApiKala.mostRegister.ActivityMostUserRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Jobs 33-35: the member's current and next basket and the guest basket, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    /**
     * Product name of the milk-low-fat-1l product, used to check the names lists show.
     */
    private static final String MILK = "شیر کم‌چرب ۱ لیتری";

    @Test
    public void currentBasketListsChangesQuantityDeletesMovesAndBuys() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        // Seeded amounts give milk 23,000, rice 110,000 per kg and lentils 27,000, so 2 × 23,000 +
        // 1.5 × 110,000 + 27,000 = 238,000.
        JsonObject milk = row(server, 1, "", "milk-low-fat-1l", 2, 1);
        JsonObject rice = row(server, 1, "", "rice-tarom-kg", 1.5, 1);
        row(server, 1, "", "lentils-900g", 1, 1);
        Activity home = AppRun.enterStore("1");
        RecyclerView rows = basket(home);
        String toman = " " + home.getString(R.string.toman);

        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("3 " + home.getString(R.string.product), text(home, R.id.txt_total_count));
        assertEquals("238,000" + toman, text(home, R.id.txt_total_price));

        rowView(rows, 0).findViewById(R.id.btn_plus).performClick();
        AppRun.settle();
        // Asserts on the seeded row object, so the quantity the app sent is what the server now
        // holds: milk goes from 2 to 3, adding 23,000 to make 261,000.
        assertEquals(3, milk.get("qty").getAsDouble(), 0);
        assertEquals("3 عدد", ((TextView) rowView(rows, 0).findViewById(R.id.txt_buy_count)).getText().toString());
        assertEquals("261,000" + toman, text(home, R.id.txt_total_price));
        rowView(rows, 1).findViewById(R.id.btn_minize).performClick();
        AppRun.settle();
        // Rice steps down by 0.5 kg, from 1.5 to 1, taking 55,000 off to make 206,000.
        assertEquals(1, rice.get("qty").getAsDouble(), 0);
        assertEquals("1 کیلوگرم", ((TextView) rowView(rows, 1).findViewById(R.id.txt_buy_count)).getText().toString());
        assertEquals("206,000" + toman, text(home, R.id.txt_total_price));

        rowView(rows, 2).findViewById(R.id.btn_delete).performClick();
        yes();
        assertNull(server.shop.find("baskets", "slug", "lentils-900g"));

        rowView(rows, 1).findViewById(R.id.btn_change).performClick();
        yes();
        // Moving rice sets its basketType to 2 and removes it from the current list, leaving milk
        // alone at 3 × 23,000 = 69,000.
        assertEquals(2, rice.get("basketType").getAsInt());
        assertEquals(List.of(MILK), names(rows));
        assertEquals("69,000" + toman, text(home, R.id.txt_total_price));

        home.findViewById(R.id.txt_but).performClick();
        Intent buy = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityOrderReciveTime.class.getName(), buy.getComponent().getClassName());
        // The 69,000 toman total goes to the order screen as finalPrice 690000, ten times the
        // toman figure shown.
        assertEquals(690000, buy.getIntExtra("finalPrice", 0));
    }

    @Test
    public void basketTotalsFollowTheRialTomanSetting() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        row(server, 1, "", "milk-low-fat-1l", 2, 1);
        row(server, 1, "", "rice-tarom-kg", 1.5, 1);
        Activity home = AppRun.enterStore("1");
        basket(home);
        String toman = " " + home.getString(R.string.toman);
        assertEquals("211,000" + toman, text(home, R.id.txt_total_price));
        // The payment total is 10,000 above the 211,000 product total.
        assertEquals("221,000" + toman, text(home, R.id.txt_total_payment_price));
        assertTrue(AppRun.texts(home.findViewById(R.id.rec_details)).contains("230,000 تومان"));

        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.my_api_kala);
        AppRun.settle();
        // The rial switch lives on the account tab; returning to the basket redraws it in the new
        // unit.
        home.findViewById(R.id.switch_rial).performClick();
        RecyclerView rows = basket(home);

        String rial = " " + home.getString(R.string.rial);
        // Every amount is shown ten times higher in rial: 211,000 becomes 2,110,000, and milk's
        // 46,000 becomes 460,000.
        assertEquals("2,110,000" + rial, text(home, R.id.txt_total_price));
        assertEquals("2,210,000" + rial, text(home, R.id.txt_total_payment_price));
        assertEquals("460,000" + rial, ((TextView) rowView(rows, 0).findViewById(R.id.txt_product_price_with_discount)).getText().toString());
        assertTrue(AppRun.texts(home.findViewById(R.id.rec_details)).contains("2,300,000 ریال"));
    }

    @Test
    public void nextBasketListsMovesBackAndDeletes() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        // basketType 2 puts milk and lentils in the next basket; rice alone stays current.
        JsonObject milk = row(server, 1, "", "milk-low-fat-1l", 2, 2);
        row(server, 1, "", "lentils-900g", 1, 2);
        row(server, 1, "", "rice-tarom-kg", 1.5, 1);
        Activity home = AppRun.enterStore("1");
        basket(home);
        RecyclerView next = tab(home, 1, R.id.rec_next_basket);

        assertEquals(List.of(MILK, "عدس ۹۰۰ گرمی"), names(next));
        // For the two milk units the next basket shows 50,000 toman in txt_product_price.
        assertEquals("50,000 " + home.getString(R.string.toman),
                ((TextView) rowView(next, 0).findViewById(R.id.txt_product_price)).getText().toString());

        rowView(next, 0).findViewById(R.id.btn_change).performClick();
        AppRun.settle();
        // Moving back sets basketType 1 at once, with no confirm sheet, unlike delete.
        assertEquals(1, milk.get("basketType").getAsInt());
        assertEquals(List.of("عدس ۹۰۰ گرمی"), names(next));

        rowView(next, 0).findViewById(R.id.btn_delete).performClick();
        yes();
        assertNull(server.shop.find("baskets", "slug", "lentils-900g"));
        // Deleting the last next-basket row shows the empty state.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_empty_state).getVisibility());

        assertEquals(List.of(MILK, "برنج ایرانی طارم"), names(tab(home, 0, R.id.rec_current_basket)));
    }

    @Test
    public void wholeBasketMovesToNextAndBackAndDeletesAll() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        row(server, 1, "", "milk-low-fat-1l", 2, 1);
        row(server, 1, "", "rice-tarom-kg", 1.5, 1);
        Activity home = AppRun.enterStore("1");
        basket(home);

        home.findViewById(R.id.txt_save_to_next_basket).performClick();
        yes();
        // Moving the whole basket sets basketType 2 on every seeded row, and the current tab is
        // left empty.
        assertEquals(List.of(2, 2), types(server));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_empty_state).getVisibility());

        assertEquals(2, tab(home, 1, R.id.rec_next_basket).getAdapter().getItemCount());
        home.findViewById(R.id.txt_save_to_current_basket).performClick();
        yes();
        assertEquals(List.of(1, 1), types(server));

        assertEquals(2, tab(home, 0, R.id.rec_current_basket).getAdapter().getItemCount());
        home.findViewById(R.id.txt_delete_all).performClick();
        yes();
        // Delete-all empties the server's baskets list entirely.
        assertEquals(0, server.shop.list("baskets").size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rel_empty_state).getVisibility());
    }

    @Test
    public void guestBasketListsChangesDeletesAndBuyAsksToRegister() throws Exception {
        ShopServer server = AppRun.server();
        // Guest rows are matched by the device's ANDROID_ID; a null id is stored as an empty
        // string so the rows can still be seeded.
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        JsonObject milk = row(server, 0, device == null ? "" : device, "milk-low-fat-1l", 1, 1);
        row(server, 0, device == null ? "" : device, "lentils-900g", 1, 1);
        // A row for another device must not show, so only the two rows for this device are listed.
        row(server, 0, "another-device", "rice-tarom-kg", 1, 1);
        Activity home = AppRun.enterStore("1");

        RecyclerView rows = basket(home);
        assertEquals(List.of(MILK, "عدس ۹۰۰ گرمی"), names(rows));
        // Guests get no tabs, only the current basket.
        assertEquals(View.GONE, home.findViewById(R.id.tablayout_baskets).getVisibility());

        rowView(rows, 0).findViewById(R.id.btn_plus).performClick();
        AppRun.settle();
        assertEquals(2, milk.get("qty").getAsDouble(), 0);
        assertEquals("2 عدد", ((TextView) rowView(rows, 0).findViewById(R.id.txt_buy_count)).getText().toString());

        rowView(rows, 1).findViewById(R.id.btn_delete).performClick();
        yes();
        assertNull(server.shop.find("baskets", "slug", "lentils-900g"));
        assertEquals(List.of(MILK), names(rows));

        home.findViewById(R.id.txt_but).performClick();
        // A guest's buy tap opens ActivityMostUserRegister instead of the order screen.
        assertEquals(ActivityMostUserRegister.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weighedRowTakesItsLastStepUpToTheStock() throws Exception {
        ShopServer server = AppRun.server();
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Starting at 19.5 kg, one 0.5 kg step reaches 20, after which plus is disabled.
        JsonObject rice = row(server, 0, device == null ? "" : device, "rice-tarom-kg", 19.5, 1);
        RecyclerView rows = basket(AppRun.enterStore("1"));
        assertTrue(rowView(rows, 0).findViewById(R.id.btn_plus).isEnabled());
        rowView(rows, 0).findViewById(R.id.btn_plus).performClick();
        AppRun.settle();
        assertEquals(20, rice.get("qty").getAsDouble(), 0);
        assertFalse(rowView(rows, 0).findViewById(R.id.btn_plus).isEnabled());
    }

    /** Taps the bottom bar's basket tab; returns the current (or guest) basket's list. */
    static RecyclerView basket(Activity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.basket);
        // Settles so the basket fragment has fetched and bound its rows before the list is
        // returned.
        AppRun.settle();
        return home.findViewById(R.id.rec_current_basket);
    }

    static RecyclerView tab(Activity home, int index, int list) {
        ((TabLayout) home.findViewById(R.id.tablayout_baskets)).getTabAt(index).select();
        AppRun.settle();
        return home.findViewById(list);
    }

    static View rowView(RecyclerView rows, int i) {
        // Scrolling first lets a row beyond the visible range be bound, so the holder lookup is
        // not null.
        rows.scrollToPosition(i);
        AppRun.settle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<String> names(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            out.add(((TextView) rowView(rows, i).findViewById(R.id.txt_product_name)).getText().toString());
        }
        return out;
    }

    /** Confirms the two-button sheet the app shows last. */
    static void yes() {
        // Assumes the latest dialog is the confirm sheet; settling afterwards lets the request and
        // list refresh finish.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_yes).performClick();
        AppRun.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<Integer> types(ShopServer server) {
        List<Integer> out = new ArrayList<>();
        // Reads basketType from each row in the server's list order.
        for (JsonElement e : server.shop.list("baskets")) {
            out.add(e.getAsJsonObject().get("basketType").getAsInt());
        }
        return out;
    }

    /** Seeds a basket row in the stand-in's state, laid out as its addToCart stores one. */
    static JsonObject row(ShopServer server, int customerId, String deviceId, String slug, double qty, int type) {
        // Throws if the slug is unknown, since find's result is used directly.
        JsonObject p = server.shop.find("products", "slug", slug);
        JsonObject row = new JsonObject();
        // The id is the next free basket id, so seeded rows do not clash with each other.
        row.addProperty("id", server.shop.nextId("baskets", "id"));
        row.addProperty("customerId", customerId);
        row.addProperty("deviceId", deviceId);
        row.addProperty("appId", p.get("appId").getAsString());
        row.addProperty("slug", slug);
        row.addProperty("basketType", type);
        // The row's price is taken from the product's salePrice, as an int.
        row.addProperty("price", p.get("salePrice").getAsInt());
        row.addProperty("qty", qty);
        // The returned object is the one stored in the list, so tests can read the server's later
        // changes straight from it.
        server.shop.list("baskets").add(row);
        return row;
    }
}
