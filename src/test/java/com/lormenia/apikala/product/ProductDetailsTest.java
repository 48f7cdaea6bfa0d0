/*
 * Tests the product page in each layout and also holds the static helpers that the other product
 * tests import. Pages are opened from home-feed cards, or started directly for a guest. The checks
 * cover the name, formatted prices, discount, option rows, images, comments, breadcrumb and
 * similar products. Further tests cover variant choice, store 3's in-place dialog, the restaurant
 * layout, the favourite heart and the image gallery. Every list read goes through item(), which
 * scrolls to the position and settles, because only bound positions have a view holder to read.
 * Server state is read through server.shop.find and list.
 */
package com.lormenia.apikala.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.category.subCategory.ActivitySubCategory;
import com.lormenia.apikala.myApiKala.mostRegister.ActivityMostUserRegister;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetails.productImageViewer.ActivityProductImageViewer;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Jobs 27, 28, 29 and 32: the product page in its layouts, its options, the heart and the image gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    private static final String JUICE = "آبمیوه پرتقال";

    @Test
    public void openingAProductFromAHomeCardShowsItsNamePricesOptionsAndImages() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), JUICE);

        assertTrue(details instanceof ActivityProductDetails);
        // The card passes its product id as the string extra "id"; this product is 4, the same id
        // checked by the favourite tests.
        assertEquals("4", details.getIntent().getStringExtra("id"));
        assertEquals(JUICE, text(details, R.id.txt_name));
        // Prices carry thousands separators and a " Toman" suffix: 45,000 less the 10% discount
        // gives 40,500.
        assertEquals("45,000 Toman", text(details, R.id.txt_price));
        assertEquals("40,500 Toman", text(details, R.id.txt_sale_price));
        assertEquals("10%", text(details, R.id.txt_discount));
        assertEquals("آب پرتقال طبیعی بدون شکر افزوده.", text(details, R.id.txt_dec));
        assertEquals(List.of("حجم : "), items(details.findViewById(R.id.rec_properties), R.id.txt_properites_title));
        // values() reads the inner list of option row 0, the single volume row.
        assertEquals(List.of("۱ لیتر", "۲۰۰ میلی‌لیتر"), values(details, 0));
        // The page's image list holds two images, which the gallery test pages through.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rec_product_img)).getAdapter().getItemCount());
        assertEquals(List.of("مریم"), items(details.findViewById(R.id.rec_comments), R.id.txt_comment_title));
    }

    @Test
    public void theBreadcrumbOpensTheSubCategoryAndASimilarProductOpensItsOwnDetails() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), JUICE);
        RecyclerView crumbs = details.findViewById(R.id.rec_categories);
        assertEquals(List.of("نوشیدنی", "آبمیوه"), items(crumbs, R.id.txt_cat_tiny));

        // Tapping crumb 0 starts ActivitySubCategory with id "2". peekNextStartedActivity does not
        // consume the intent, so follow() can still start it.
        item(crumbs, 0).findViewById(R.id.rel_category).performClick();
        Intent sub = shadowOf(details.getApplication()).peekNextStartedActivity();
        assertEquals(ActivitySubCategory.class.getName(), sub.getComponent().getClassName());
        assertEquals("2", sub.getStringExtra("id"));
        Activity subCategory = AppRun.follow(details);
        assertTrue(AppRun.texts(subCategory.getWindow().getDecorView()).contains("نوشیدنی"));
        // The subcategory screen is closed so the test can go on with the details page.
        subCategory.finish();

        RecyclerView similar = details.findViewById(R.id.rec_similar_prd);
        assertEquals(List.of("نوشابه گازدار"), items(similar, R.id.txt_prd_name));
        // The only similar product opens its own details page, which has two option rows where the
        // juice page has one.
        item(similar, 0).findViewById(R.id.card_product).performClick();
        Activity soda = AppRun.follow(details);
        assertTrue(soda instanceof ActivityProductDetails);
        assertEquals("نوشابه گازدار", text(soda, R.id.txt_name));
        assertEquals(List.of("طعم : ", "حجم : "), items(soda.findViewById(R.id.rec_properties), R.id.txt_properites_title));
    }

    /** Options narrow as MProductDetails does: the second option offers only the values sold with the first's choice. */
    @Test
    public void choosingOptionValuesNarrowsTheOthersAndPicksTheVariant() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), JUICE);
        item(details.findViewById(R.id.rec_similar_prd), 0).findViewById(R.id.card_product).performClick();
        Activity soda = AppRun.follow(details);
        // With nothing chosen, every value of both rows is offered and buy is disabled, since no
        // single variant is picked yet.
        assertEquals(List.of("کولا", "لیمویی"), values(soda, 0));
        assertEquals(List.of("۳۰۰ میلی‌لیتر", "۱٫۵ لیتر"), values(soda, 1));
        assertFalse(soda.findViewById(R.id.btn_buy).isEnabled());

        // Choosing value 1 of the size row while the flavour row is still untouched already fixes
        // a variant with prices 32,000 and 29,000, and buy becomes enabled.
        tapValue(soda, 1, 1);
        assertEquals("32,000 Toman", text(soda, R.id.txt_price));
        assertEquals("29,000 Toman", text(soda, R.id.txt_sale_price));
        assertTrue(soda.findViewById(R.id.btn_buy).isEnabled());

        // Choosing flavour value 1 narrows the size row to the one size sold with it. The size
        // choice no longer stands, so buy is disabled again, and the price shows 12,000 with no
        // sale price.
        tapValue(soda, 0, 1);
        assertEquals(List.of("۳۰۰ میلی‌لیتر"), values(soda, 1));
        assertFalse(soda.findViewById(R.id.btn_buy).isEnabled());
        assertEquals("12,000 Toman", text(soda, R.id.txt_price));
        assertFalse(soda.findViewById(R.id.txt_sale_price).isShown());
    }

    @Test
    public void viewType3ShowsTheProductInAnInPlaceDialog() throws Exception {
        ShopServer server = AppRun.server();
        server.shop.find("apps", "appId", "3").addProperty("status", true);
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("3");
        // In store 3 a card tap shows the product in place: no activity is started, and a dialog
        // holds the name and both prices.
        card(home, "سیب قرمز").findViewById(R.id.card_product).performClick();
        AppRun.settle();

        assertNull(shadowOf(home.getApplication()).peekNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("سیب قرمز", text(dialog.getWindow().getDecorView(), R.id.txt_prd_name));
        assertEquals("59,000 Toman", text(dialog.getWindow().getDecorView(), R.id.txt_prd_price));
        assertEquals("65,000 Toman", text(dialog.getWindow().getDecorView(), R.id.txt_prd_user_price));
        // Adding from the dialog follows the same weighed minimum as the cards: 0.5 kg, shown as
        // 500 grams.
        dialog.findViewById(R.id.txt_product_add).performClick();
        AppRun.settle();
        assertEquals("500 گرم", text(dialog.getWindow().getDecorView(), R.id.txt_product_count_geram));
        assertEquals(0.5, basketRow(server, "apple-red-kg").get("qty").getAsDouble(), 1e-9);
    }

    @Test
    public void restaurantLayoutShowsTheProductAndBuysTheChosenVariant() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("2"), "کباب کوبیده");

        // A store 2 product opens the restaurant layout, and its option values act as variants
        // with their own prices.
        assertTrue(details instanceof ActivityProductDetailsResturan);
        assertEquals("کباب کوبیده", text(details, R.id.txt_name));
        assertEquals("150,000 Toman", text(details, R.id.txt_price));
        assertEquals("135,000 Toman", text(details, R.id.txt_sale_price));
        assertEquals(List.of("یک سیخ", "دو سیخ"), values(details, 0));
        assertEquals(List.of("علی"), items(details.findViewById(R.id.rec_comments), R.id.txt_comment_title));

        // Choosing the second value raises the price to 260,000, or 240,000 on sale, and buying
        // adds one of that variant.
        tapValue(details, 0, 1);
        assertEquals("260,000 Toman", text(details, R.id.txt_price));
        assertEquals("240,000 Toman", text(details, R.id.txt_sale_price));
        details.findViewById(R.id.btn_buy).performClick();
        AppRun.settle();
        assertEquals("1", text(details, R.id.txt_buy_count));
        assertEquals(1, basketRow(server, "kebab-koobideh-2").get("qty").getAsInt());
    }

    @Test
    public void theHeartTogglesTheFavouriteForAMember() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), JUICE);
        ImageView heart = details.findViewById(R.id.img_fav);
        // The filled heart at first shows that product 4 already starts as a favourite of customer
        // 1.
        assertEquals(R.drawable.ic_baseline_favorite_24, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // The first tap removes the favourite row and switches to the outline icon; the second
        // adds the row back and the filled icon returns.
        heart.performClick();
        AppRun.settle();
        assertNull(favourite(server, 4));
        assertEquals(R.drawable.ic_baseline_favorite_border_24, shadowOf(heart.getDrawable()).getCreatedFromResId());

        heart.performClick();
        AppRun.settle();
        assertNotNull(favourite(server, 4));
        assertEquals(R.drawable.ic_baseline_favorite_24, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theHeartSendsAGuestToTheRegisterGate() throws Exception {
        ShopServer server = AppRun.server();
        // No sign-in here, so the page is opened as a guest.
        Activity home = AppRun.enterStore("1");
        // A guest's home shows no feed (no address), so the page is opened as a card tap opens it.
        Activity details = AppRun.start(new Intent(home, ActivityProductDetails.class).putExtra("id", "4"));
        assertEquals(JUICE, text(details, R.id.txt_name));
        int favourites = server.shop.list("favorites").size();

        details.findViewById(R.id.img_fav).performClick();
        AppRun.settle();
        // getNextStartedActivity consumes the intent, and for a guest the heart leads to
        // ActivityMostUserRegister.
        assertEquals(ActivityMostUserRegister.class.getName(),
                shadowOf(details.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The guest's tap adds no favourites row.
        assertEquals(favourites, server.shop.list("favorites").size());
    }

    @Test
    public void theGalleryOpensAtTheTappedImageAndTheArrowsMoveBetweenImages() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), JUICE);
        // Runs one simulated second first so the page's delayed image work has finished before
        // image 1 is tapped.
        frames();
        item(details.findViewById(R.id.rec_product_img), 1).findViewById(R.id.img_product).performClick();
        Activity gallery = AppRun.follow(details);

        assertTrue(gallery instanceof ActivityProductImageViewer);
        RecyclerView images = gallery.findViewById(R.id.rec_images);
        LinearLayoutManager pages = (LinearLayoutManager) images.getLayoutManager();
        assertEquals(2, images.getAdapter().getItemCount());
        // The gallery gets every image URL in the imgList extra and opens at the tapped position,
        // 1.
        assertTrue(gallery.getIntent().getStringArrayListExtra("imgList").get(1).endsWith("/img/p4-2.png"));
        assertEquals(1, pages.findFirstVisibleItemPosition());
        // At position 1 arrow_left is hidden and arrow_right moves toward position 0.
        assertFalse(gallery.findViewById(R.id.arrow_left).isShown());

        gallery.findViewById(R.id.arrow_right).performClick();
        // Each arrow scroll needs frames() before the visible position is read.
        frames();
        assertEquals(0, pages.findFirstVisibleItemPosition());
        // At position 0 arrow_right is hidden in turn, and arrow_left goes back to position 1.
        assertFalse(gallery.findViewById(R.id.arrow_right).isShown());

        gallery.findViewById(R.id.arrow_left).performClick();
        frames();
        assertEquals(1, pages.findFirstVisibleItemPosition());
    }

    // ---- helpers shared by the product tests ----

    /** Taps the named product card on the home feed and returns the screen it opens. */
    static Activity open(Activity home, String name) {
        // The card_product view inside the card takes the tap, and follow() then starts the screen
        // that the click asked for.
        card(home, name).findViewById(R.id.card_product).performClick();
        return AppRun.follow(home);
    }

    /** The product card on the home feed whose name is shown as given, scrolling the feed and its rows to it. */
    static View card(Activity home, String name) {
        RecyclerView feed = home.findViewById(R.id.rec_home);
        // Walks every feed row; rows with no rec_products list give null and are skipped by the
        // inner loop's condition.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            RecyclerView products = item(feed, i).findViewById(R.id.rec_products);
            for (int j = 0; products != null && j < products.getAdapter().getItemCount(); j++) {
                View card = item(products, j);
                if (name.contentEquals(((TextView) card.findViewById(R.id.txt_prd_name)).getText())) {
                    return card;
                }
            }
        }
        // No card with that exact name on any row fails the test, naming the product.
        throw new AssertionError("no card " + name);
    }

    /** The item view at position i of a list, scrolled into place. */
    static View item(RecyclerView list, int i) {
        // Scrolls and settles first because findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        list.scrollToPosition(i);
        AppRun.settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of one view (by id) of every item of a list. */
    static List<String> items(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position goes through item(), so long lists scroll one row at a time while
            // their texts are collected.
            out.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The values offered for option row i of a product page. */
    static List<String> values(Activity details, int option) {
        // Option row i of rec_properties holds an inner list whose txt_properie texts are the
        // values offered for it.
        return items(item(details.findViewById(R.id.rec_properties), option).findViewById(R.id.rec_properties_inner), R.id.txt_properie);
    }

    /** Taps value j of option row i of a product page. */
    static void tapValue(Activity details, int option, int value) {
        RecyclerView inner = item(details.findViewById(R.id.rec_properties), option).findViewById(R.id.rec_properties_inner);
        // The settle after the tap lets the narrowing and the price change finish before the
        // caller reads the page.
        item(inner, value).findViewById(R.id.txt_properie).performClick();
        AppRun.settle();
    }

    static String text(Activity activity, int id) {
        // Reads from the window's decor view, so any view in the activity's window can be found by
        // id.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The member's or device's current-basket row of this product, or null. */
    static JsonObject basketRow(ShopServer server, String slug) {
        // Matches on slug alone through the server's find.
        return server.shop.find("baskets", "slug", slug);
    }

    /** Lets the screen's short delayed work (image resets, scroll animations) run: one simulated second. */
    static void frames() {
        // idleFor advances the main looper's clock by one second and runs the tasks that fall due,
        // and settle() then lets any requests they started finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.settle();
    }

    /**
     * Walks the favorites list; customer 1 is the member the signed-in tests use, and null means
     * there is no row for that product.
     */
    private static JsonObject favourite(ShopServer server, int productListId) {
        for (var e : server.shop.list("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("customerId").getAsInt() == 1 && f.get("productListId").getAsInt() == productListId) {
                return f;
            }
        }
        return null;
    }
}
