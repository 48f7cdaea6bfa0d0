/*
 * Robolectric tests for the product lists reached from a store's home feed and from the categories
 * tab. Each test signs in a member, enters a store, taps through to a list, and compares the row
 * names it shows or the intent a tap starts. Some tests first edit the server's JSON data to add
 * products, change a store's status or remove favourites. `row` scrolls a RecyclerView and settles
 * before reading a holder, and `names` builds on it to read every loaded row. `next` reads started
 * intents from the application, so starts from any screen are seen.
 */
package com.lormenia.apikala.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.boughtProductLists.ActivityBoughtProductLists;
import com.lormenia.apikala.category.subCategory.ActivitySubCategory;
import com.lormenia.apikala.discountedProducts.ActivityDiscountedProducts;
import com.lormenia.apikala.fav.ActivityFav;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Jobs 18-23: the product lists reached from home and the categories tab, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseListsTest {

    /**
     * The signed-in member used by most tests; `memberWithoutFavouritesSeesTheEmptyState` uses
     * another number that has no favourites.
     */
    private static final String MEMBER = "09121111111";

    /** Home of a store, entered from the app's start by a signed-in member. */
    private static Activity home(ShopServer server, String mobile, String appId) {
        AppRun.signIn(server, mobile);
        Activity home = AppRun.enterStore(appId);
        // Fails early if entering the store leads somewhere other than ActivityHome.
        assertTrue(home instanceof ActivityHome);
        return home;
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView list, int pos) {
        // `findViewHolderForAdapterPosition` returns null for a row that has not been laid out, so
        // the list is scrolled and settled first.
        list.scrollToPosition(pos);
        AppRun.settle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The name shown on each row of a product list. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only rows the adapter already holds are read, and since `row` scrolls to each, reading
        // up to the last row can load a further page.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.txt_product_name)).getText().toString());
        }
        return out;
    }

    /** Taps one of the home feed's action tiles (the store's action row is the second section). */
    private static Activity action(Activity home, int tileId) {
        // Row 1 of the home feed holds the action tiles; the same tile id can open different
        // screens in different stores (`layout_action_3` opens discounted products in store 2 and
        // bought products in store 1).
        row(home.findViewById(R.id.rec_home), 1).findViewById(tileId).performClick();
        return AppRun.follow(home);
    }

    private static void categoriesTab(Activity home) {
        home.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(R.id.category);
        AppRun.settle();
    }

    private static Intent next(Activity activity) {
        // Reading from the application rather than the activity catches starts made through any of
        // its contexts; each call returns the next recorded start and removes it.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void categoryTileOpensBannerListOfItsProducts() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = home(server, MEMBER, "1");
        // Row 4 of the home feed holds the category tiles, and tile 0 opens the banner list for
        // its category.
        RecyclerView cats = row(home.findViewById(R.id.rec_home), 4).findViewById(R.id.rec_cats);
        row(cats, 0).performClick();
        Activity list = AppRun.follow(home);

        assertTrue(list instanceof ActivityBannerSearch);
        assertEquals("لبنیات", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView products = list.findViewById(R.id.rec_search);
        assertEquals(List.of("شیر کم‌چرب ۱ لیتری", "ماست پرچرب ۹۰۰ گرمی", "پنیر سفید ۴۰۰ گرمی"), names(products));

        row(products, 1).findViewById(R.id.card_product).performClick();
        Intent product = next(list);
        assertEquals(ActivityProductDetails.class.getName(), product.getComponent().getClassName());
        // Row 1 of that list is the product with id 2, passed to the details screen as a string
        // extra.
        assertEquals("2", product.getStringExtra("id"));

        list.findViewById(R.id.img_cart).performClick();
        assertEquals(ActivityHome.class.getName(), next(list).getComponent().getClassName());
        // The cart icon starts ActivityHome and sets the static `GO_TO_BASKET` flag.
        assertTrue(BASE_PARAMS.GO_TO_BASKET);
    }

    @Test
    public void bannerListScrolledToItsEndAppendsTheNextPage() throws Exception {
        ShopServer server = AppRun.server();
        // Adds 30 copies of product 1 (ids 100-129) with their own slugs and names; every other
        // field of product 1 is kept.
        for (int i = 0; i < 30; i++) {
            JsonObject p = server.shop.find("products", "id", 1).deepCopy();
            p.addProperty("id", 100 + i);
            p.addProperty("slug", "milk-" + i);
            p.addProperty("name", "شیر " + i);
            server.shop.list("products").add(p);
        }
        Activity home = home(server, MEMBER, "1");
        RecyclerView cats = row(home.findViewById(R.id.rec_home), 4).findViewById(R.id.rec_cats);
        row(cats, 0).performClick();
        Activity list = AppRun.follow(home);
        RecyclerView products = list.findViewById(R.id.rec_search);
        // The first load holds exactly `SEARCH_COUNT` rows.
        assertEquals(BASE_PARAMS.SEARCH_COUNT, products.getAdapter().getItemCount());

        row(products, products.getAdapter().getItemCount() - 1);
        AppRun.settle();

        // Worked count: the category's 3 products plus the 30 copies make 33 distinct names after
        // the end is reached and the next page is added.
        assertEquals(33, new java.util.HashSet<>(names(products)).size());
    }

    @Test
    public void discountedActionListsTheStoresDiscountedProducts() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = home(server, MEMBER, "2");
        Activity list = action(home, R.id.layout_action_3);

        assertTrue(list instanceof ActivityDiscountedProducts);
        assertEquals("تخفیف‌دارها", ((TextView) list.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView products = list.findViewById(R.id.rec);
        // Store 2 has a single discounted product, and its row opens the restaurant details screen
        // with id "11".
        assertEquals(List.of("کباب کوبیده"), names(products));

        row(products, 0).findViewById(R.id.card_product).performClick();
        Intent product = next(list);
        assertEquals(ActivityProductDetailsResturan.class.getName(), product.getComponent().getClassName());
        assertEquals("11", product.getStringExtra("id"));
    }

    @Test
    public void favouriteRemovedLeavesTheServerAndTheList() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = home(server, MEMBER, "1");
        Activity list = action(home, R.id.layout_action_2);

        assertTrue(list instanceof ActivityFav);
        RecyclerView favs = list.findViewById(R.id.rec_fav);
        assertEquals(List.of("آبمیوه پرتقال"), names(favs));

        row(favs, 0).findViewById(R.id.txt_product_delete).performClick();
        // Deleting asks for confirmation; `btn_yes` in the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.settle();

        for (JsonElement f : server.shop.list("favorites")) {
            // No favourite with `productListId` 4 may be left on the server, and the emptied list
            // shows the empty-state layout.
            assertFalse(f.getAsJsonObject().get("productListId").getAsInt() == 4);
        }
        assertEquals(0, favs.getAdapter().getItemCount());
        assertTrue(list.findViewById(R.id.rel_empty_state).isShown());
    }

    @Test
    public void boughtActionListsProductsOfDeliveredOrders() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = home(server, MEMBER, "1");
        Activity list = action(home, R.id.layout_action_3);

        assertTrue(list instanceof ActivityBoughtProductLists);
        RecyclerView products = list.findViewById(R.id.rec);
        // The bought list holds these three products in this order, and the empty state stays
        // hidden.
        assertEquals(List.of("شیر کم‌چرب ۱ لیتری", "برنج ایرانی طارم", "آبمیوه پرتقال"), names(products));
        assertFalse(list.findViewById(R.id.rel_empty_state).isShown());
    }

    @Test
    public void memberWithoutFavouritesSeesTheEmptyState() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = home(server, "09122222222", "1");
        Activity list = action(home, R.id.layout_action_2);

        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rec_fav)).getAdapter().getItemCount());
        assertTrue(list.findViewById(R.id.rel_empty_state).isShown());
    }

    @Test
    public void categoriesTabTileOpensItsSubCategoryPage() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = home(server, MEMBER, "1");
        categoriesTab(home);
        RecyclerView cats = home.findViewById(R.id.rec_category);
        // The categories tab shows three top categories; tapping tile 1 passes its title, id "2"
        // and `firstCat` true.
        assertEquals(3, cats.getAdapter().getItemCount());

        row(cats, 1).findViewById(R.id.img_category).performClick();
        Intent sub = next(home);
        assertEquals(ActivitySubCategory.class.getName(), sub.getComponent().getClassName());
        assertEquals("نوشیدنی", sub.getStringExtra("title"));
        assertEquals("2", sub.getStringExtra("id"));
        assertTrue(sub.getBooleanExtra("firstCat", false));
    }

    @Test
    public void subCategoryPageShowsItsTilesAndProductsAndOpensDeeper() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = home(server, MEMBER, "1");
        categoriesTab(home);
        row(home.findViewById(R.id.rec_category), 0).findViewById(R.id.img_category).performClick();
        Activity page = AppRun.follow(home);

        assertEquals("لبنیات", ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        // The first category's page shows two sub-category tiles and the same three products as
        // its banner list, with no bottom line in store 1.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rec_category)).getAdapter().getItemCount());
        assertEquals(List.of("شیر کم‌چرب ۱ لیتری", "ماست پرچرب ۹۰۰ گرمی", "پنیر سفید ۴۰۰ گرمی"), names(page.findViewById(R.id.rec_products)));
        assertFalse(page.findViewById(R.id.txt_bottom_msg).isShown());

        row(page.findViewById(R.id.rec_category), 1).findViewById(R.id.img_category).performClick();
        Activity deeper = AppRun.follow(page);
        assertEquals("ماست و پنیر", ((TextView) deeper.findViewById(R.id.txt_title)).getText().toString());
        // A page opened from another sub-category page gets `firstCat` false, and lists only the
        // products of that sub-category.
        assertFalse(deeper.getIntent().getBooleanExtra("firstCat", true));
        assertEquals(List.of("ماست پرچرب ۹۰۰ گرمی", "پنیر سفید ۴۰۰ گرمی"), names(deeper.findViewById(R.id.rec_products)));
    }

    @Test
    public void fruitCategoryShowsTheStoresPhoneLineWhichDials() throws Exception {
        ShopServer server = AppRun.server();
        // Store 3's `status` is set to true before entering it; its first category then shows a
        // bottom line with the phone number.
        server.shop.find("apps", "appId", "3").addProperty("status", true);
        Activity home = home(server, MEMBER, "3");
        categoriesTab(home);
        row(home.findViewById(R.id.rec_category), 0).findViewById(R.id.img_category).performClick();
        Activity page = AppRun.follow(home);

        TextView line = page.findViewById(R.id.txt_bottom_msg);
        assertTrue(line.isShown());
        assertEquals("سفارش عمده میوه و تره‌بار: 02188776655", line.getText().toString());
        // Tapping the line starts ACTION_DIAL with a `tel:` Uri of the number.
        line.performClick();
        Intent dial = next(page);
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02188776655", dial.getData().toString());
    }
}
