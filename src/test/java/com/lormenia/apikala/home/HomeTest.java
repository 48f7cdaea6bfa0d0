/*
 * Robolectric tests that drive the signed-in home screen of store 1 against an in-process
 * ShopServer. Each test builds the server through AppRun and seeds any extra JSON rows (an
 * address, a basket row) before signing in and entering the store, so they exist when the screen
 * first loads. The tests then click views and check visible text, stored preferences, started
 * intents and server rows. The private helpers scroll a feed row into view, count a nested list's
 * items, pop the next started intent, read a user preference and read the basket badge.
 */
package com.lormenia.apikala.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.FragmentBasket;
import com.lormenia.apikala.fav.ActivityFav;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopstub.ShopServer;

/** Issue 5, jobs 15, 16 and 55: the home feed, the delivery address sheet on home, the basket badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void job15_homeShowsItsTabsAndEverySectionAndTapsOpenTheirScreens() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        // enterStore returns the home activity for store "1"; the nine-row feed checks below
        // depend on that store's seeded sections.
        Activity home = AppRun.enterStore("1");
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.bottomNav)).getMenu();
        // The bottom bar has five tabs, and the home tab is the one selected on entry.
        assertEquals(5, tabs.size());
        assertEquals(R.id.navigation_home, ((BottomNavigationView) home.findViewById(R.id.bottomNav)).getSelectedItemId());
        // texts gathers the strings shown under the fragment container; both the store's title and
        // the home label must be among them.
        List<String> top = AppRun.texts(home.findViewById(R.id.framelayout));
        assertTrue(top.contains("سوپرمارکت"));
        assertTrue(top.contains("خانه"));

        // Store 1's sections in the stand-in's order, each in its own row kind.
        RecyclerView feed = home.findViewById(R.id.rec_home);
        // Rows are addressed by adapter position from here on, so this count pins positions 0 to 8
        // to the row kinds checked below.
        assertEquals(9, feed.getAdapter().getItemCount());
        // inner counts a nested list's items: three offer banners in row 0.
        assertEquals(3, inner(section(feed, 0), R.id.rec_offer_banner));
        assertEquals(List.of("سفارش‌های من", "علاقه‌مندی‌ها", "خریدهای قبلی", "تخفیف‌دارها"), AppRun.texts(section(feed, 1)));
        List<String> offer = AppRun.texts(section(feed, 2));
        // The first text of the offer row is a countdown of the form HH:MM:SS with hours 00 to 11.
        // For example, 07:45:09 passes and 12:00:00 fails; on failure the whole text list is the
        // message.
        assertTrue(offer.toString(), offer.get(0).matches("(0\\d|1[01]):[0-5]\\d:[0-5]\\d"));
        assertTrue(offer.contains("شیر کم‌چرب ۱ لیتری"));
        assertTrue(section(feed, 3).findViewById(R.id.img_banner).hasOnClickListeners());
        assertEquals(3, inner(section(feed, 4), R.id.rec_cats));
        assertTrue(AppRun.texts(section(feed, 5)).contains("شیر کم‌چرب ۱ لیتری"));
        // Row 5 is a product carousel like row 2 but without the timer card.
        assertEquals(View.GONE, section(feed, 5).findViewById(R.id.card_timer).getVisibility());
        assertTrue(section(feed, 6).findViewById(R.id.img_banner_right).hasOnClickListeners());
        assertEquals(5, inner(section(feed, 7), R.id.rec_brands));
        assertEquals(3, inner(section(feed, 8), R.id.rec_scroll_banner));

        // next() takes each intent off the queue, so every click's intent is read right after that
        // click and cannot be confused with a later one.
        section(feed, 3).findViewById(R.id.img_banner).performClick();
        Intent banner = next(home);
        assertEquals(ActivityBannerSearch.class.getName(), banner.getComponent().getClassName());
        assertEquals("همه چیز درباره شیر", banner.getStringExtra("title"));
        // The second quick action in row 1 opens the favourites screen.
        section(feed, 1).findViewById(R.id.layout_action_2).performClick();
        assertEquals(ActivityFav.class.getName(), next(home).getComponent().getClassName());
        RecyclerView products = section(feed, 2).findViewById(R.id.rec_products);
        // Tapping the first product card in the offer carousel starts the product page; follow
        // then gives that started activity, which carries id "1".
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_product).performClick();
        Activity details = AppRun.follow(home);
        assertEquals(ActivityProductDetails.class, details.getClass());
        assertEquals("1", details.getIntent().getStringExtra("id"));
        assertTrue(AppRun.texts(details.getWindow().getDecorView()).contains("شیر کم‌چرب ۱ لیتری"));
    }

    @Test
    public void job16_addressSheetTakesOnlySameCityAddressesStoresTheChoiceAndReloadsHome() throws Exception {
        ShopServer server = AppRun.server();
        // deepCopy keeps address 1's row unchanged while the copy gets id 9 and a new name.
        // Because the copy shares address 1's city, the sheet accepts it.
        JsonObject second = server.shop.find("addresses", "addressId", 1).deepCopy();
        second.addProperty("addressId", 9);
        second.addProperty("addressName", "خانه مادر");
        second.addProperty("default", false);
        server.shop.list("addresses").add(second);
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        Context ctx = RuntimeEnvironment.getApplication();

        // The address bar opens a sheet after settle; it lists three rows: the two seeded
        // addresses and the copy.
        home.findViewById(R.id.layout_address).performClick();
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.rec_dialog);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Address 2 is in Isfahan, not in Tehran where the current address is: refused, nothing changes.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_address).performClick();
        AppRun.settle();
        assertTrue(sheet.isShowing());
        // The refused tap leaves the sheet open and the stored selected address at "1".
        assertEquals("1", pref(ctx, BASE_PARAMS.USER_SELECTED_ADDRESS_ID));

        // Picking the copy (position 2) reloads home. The progress view is checked before settle,
        // because that is the only time it is visible.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card_address).performClick();
        View progress = home.findViewById(R.id.rel_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        AppRun.settle();
        assertFalse(sheet.isShowing());
        // After the reload, the chosen id 9 and its city values (position "2", id "101") are
        // stored in USER_DATA.
        assertEquals("9", pref(ctx, BASE_PARAMS.USER_SELECTED_ADDRESS_ID));
        assertEquals("2", pref(ctx, BASE_PARAMS.USER_CITY_POS));
        assertEquals("101", pref(ctx, BASE_PARAMS.USER_CITY_ID));
        assertEquals("خانه مادر", ((TextView) home.findViewById(R.id.txt_address)).getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        // The reloaded feed has the same nine rows as before.
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.rec_home)).getAdapter().getItemCount());
    }

    @Test
    public void job55_badgeCountsBasketRowsOnStartAndResumeAndGoToBasketOpensTheBasketTab() throws Exception {
        ShopServer server = AppRun.server();
        // One basket row for customer 1 in app "1", so the badge reads "1" as soon as home opens.
        JsonObject row = new JsonObject();
        row.addProperty("id", 1);
        row.addProperty("customerId", 1);
        row.addProperty("deviceId", "");
        row.addProperty("appId", "1");
        row.addProperty("slug", "yogurt-full-900g");
        row.addProperty("basketType", 1);
        row.addProperty("price", 420000);
        row.addProperty("qty", 1);
        server.shop.list("baskets").add(row);
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        assertEquals("1", badge(home));

        // A product from the home carousel is added on its page, whose cart icon leads back to the basket.
        RecyclerView feed = home.findViewById(R.id.rec_home);
        RecyclerView products = section(feed, 2).findViewById(R.id.rec_products);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_product).performClick();
        Activity details = AppRun.follow(home);
        // Buying on the product page adds a second server row, but the home badge is not recounted
        // yet.
        details.findViewById(R.id.btn_buy).performClick();
        AppRun.settle();
        assertEquals(2, server.shop.list("baskets").size());
        // The cart icon starts home with CLEAR_TOP and finishes the product page, so home is the
        // one left to come back.
        details.findViewById(R.id.img_cart).performClick();
        Intent back = next(home);
        assertEquals(ActivityHome.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(details.isFinishing());

        // Still "1": the count comes from the basket when home starts or resumes, not when a row
        // is added elsewhere.
        assertEquals("1", badge(home));
        // Android brings the waiting home screen back to the front.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        AppRun.settle();
        // The resume recounts to 2, and with it the basket tab is selected and FragmentBasket
        // fills the container.
        assertEquals("2", badge(home));
        assertEquals(R.id.basket, ((BottomNavigationView) home.findViewById(R.id.bottomNav)).getSelectedItemId());
        assertTrue(((ActivityHome) home).getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof FragmentBasket);
    }

    /** The feed's row at pos, scrolled into view. */
    private static View section(RecyclerView feed, int pos) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled to and the layout settled first.
        feed.scrollToPosition(pos);
        AppRun.settle();
        return feed.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * The view with id inside the row must be a RecyclerView; its adapter's item count is
     * returned.
     */
    private static int inner(View row, int id) {
        return ((RecyclerView) row.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next one, or
     * null once the queue is empty.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads USER_DATA with "" as the default, so a missing key compares as empty.
     */
    private static String pref(Context ctx, String key) {
        return Utils.getStringPreference(ctx, BASE_PARAMS.USER_DATA, key, "");
    }

    /**
     * The badge view is looked up under the basket tab item.
     */
    private static String badge(Activity home) {
        View item = home.findViewById(R.id.basket);
        TextView badge = item.findViewById(R.id.badge_text_view);
        // A missing badge gives "" instead of an exception, so the assertion reports a mismatch.
        return badge == null ? "" : badge.getText().toString();
    }
}
