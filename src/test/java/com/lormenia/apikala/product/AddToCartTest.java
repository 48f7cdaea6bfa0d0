/*
 * Exercises adding products to the basket from home-feed cards, from the product page and through
 * the quantity dialog. Each test takes a fresh server from AppRun.server(), signs in, enters a
 * store by its app id and then taps views. The checks read the card's count text, the bottom-bar
 * badge and the server's basket rows. AppRun.settle() follows every click so that the request has
 * finished before the server is read. Cards, list items and texts are found with the static
 * helpers imported from ProductDetailsTest. The scenarios cover stock limits, a weighed product's
 * minimum and sale step, a counted variant's minimum, and dialog validation against stock and
 * step.
 */
package com.lormenia.apikala.product;

import static com.lormenia.apikala.product.ProductDetailsTest.basketRow;
import static com.lormenia.apikala.product.ProductDetailsTest.card;
import static com.lormenia.apikala.product.ProductDetailsTest.item;
import static com.lormenia.apikala.product.ProductDetailsTest.items;
import static com.lormenia.apikala.product.ProductDetailsTest.open;
import static com.lormenia.apikala.product.ProductDetailsTest.tapValue;
import static com.lormenia.apikala.product.ProductDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopstub.ShopServer;

/** Job 17: adding to the cart from product cards and the product page, and the stock, minimum and sale-step rules. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    /**
     * card() matches these against the card's txt_prd_name text with contentEquals, so each must
     * equal the feed's text character for character.
     */
    private static final String MILK = "شیر کم‌چرب ۱ لیتری";
    private static final String RICE = "برنج ایرانی طارم";

    @Test
    public void addingFromAHomeCardChangesItsCountTheBadgeAndTheBasket() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        // Before anything is added the basket item has no badge view, so badge() returns null
        // rather than a zero.
        assertNull(badge(home));

        // One add tap on an empty counted card makes the quantity 1, and the count text puts the
        // number and the unit on separate lines.
        tap(home, MILK, R.id.txt_product_add);
        assertEquals("1\nعدد", text(card(home, MILK), R.id.txt_product_count));
        assertEquals("1", badge(home));
        assertEquals(1, basketRow(server, "milk-low-fat-1l").get("qty").getAsInt());
        // Customer id 1 ties the new row to the member who signed in, not just to the device.
        assertEquals(1, basketRow(server, "milk-low-fat-1l").get("customerId").getAsInt());
    }

    @Test
    public void basketProductsSyncsTheCardCountsWhenHomeComesBack() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        Activity details = open(home, MILK);
        // Here the purchase starts from the product page rather than a card, so the card on home
        // does not see it until home resumes.
        details.findViewById(R.id.btn_buy).performClick();
        AppRun.settle();
        assertEquals("1", text(details, R.id.txt_buy_count));
        assertEquals("1", text(details, R.id.badge_text_view));

        details.findViewById(R.id.img_back).performClick();
        // Resumes home by hand so its resume work runs; the card count and badge below are read
        // only after that and the settle.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        AppRun.settle();
        assertTrue(details.isFinishing());
        assertEquals("1\nعدد", text(card(home, MILK), R.id.txt_product_count));
        assertEquals("1", badge(home));
    }

    @Test
    public void aQuantityBeyondStockIsRefusedWithTheStandInsMessage() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        // Someone else buys all but one while the feed is open.
        server.shop.find("products", "id", 1).addProperty("stock", 1);
        // With stock now 1, the first tap adds one unit and the second would make 2, which exceeds
        // the stock and is refused.
        tap(home, MILK, R.id.txt_product_add);
        tap(home, MILK, R.id.txt_product_add);

        // AppRun.texts gathers every text in the dialog's view tree in order, so the list holds
        // the message naming the stock of 1 and then the button label.
        assertEquals(List.of("از «شیر کم‌چرب ۱ لیتری» تنها 1 عدد موجود است.", "Dismiss"),
                AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The refused tap leaves both the card and the basket row at 1.
        assertEquals("1\nعدد", text(card(home, MILK), R.id.txt_product_count));
        assertEquals(1, basketRow(server, "milk-low-fat-1l").get("qty").getAsInt());
    }

    @Test
    public void aWeighedProductStartsAtItsMinimumMovesBySaleStepAndLeavesFromTheMinimum() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");

        // For this weighed product the first tap jumps straight to its minimum: qty 0.5 is shown
        // as 500 grams.
        tap(home, RICE, R.id.txt_product_add);
        assertEquals("500\nگرم", text(card(home, RICE), R.id.txt_product_count_geram));
        // Weighed quantities are fractional, so they are read as doubles and compared with a 1e-9
        // tolerance.
        assertEquals(0.5, basketRow(server, "rice-tarom-kg").get("qty").getAsDouble(), 1e-9);
        // The second tap adds one sale step, 0.5 → 1.0, which the card shows as 1 kilo instead of
        // 1000 grams.
        tap(home, RICE, R.id.txt_product_add);
        assertEquals("1\nکیلو", text(card(home, RICE), R.id.txt_product_count_geram));
        assertEquals(1.0, basketRow(server, "rice-tarom-kg").get("qty").getAsDouble(), 1e-9);
        // Minus goes down one step from 1.0 to 0.5.
        tap(home, RICE, R.id.txt_product_minize);
        assertEquals(0.5, basketRow(server, "rice-tarom-kg").get("qty").getAsDouble(), 1e-9);
        // Minus at the minimum does not go to 0.0; it removes the basket row altogether and hides
        // the gram count view.
        tap(home, RICE, R.id.txt_product_minize);
        assertNull(basketRow(server, "rice-tarom-kg"));
        assertFalse(card(home, RICE).findViewById(R.id.txt_product_count_geram).isShown());
    }

    @Test
    public void buyingACountedVariantAddsItsMinimumAndPlusAddsOne() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), "آبمیوه پرتقال");
        // Picks value 1 of option row 0, the variant whose slug is orange-juice-200ml; buying it
        // adds its minimum of 2, not 1.
        tapValue(details, 0, 1);
        details.findViewById(R.id.btn_buy).performClick();
        AppRun.settle();
        assertEquals("2", text(details, R.id.txt_buy_count));
        assertEquals(2, basketRow(server, "orange-juice-200ml").get("qty").getAsInt());

        // After the first buy, plus adds a single unit, 2 → 3, not another minimum.
        details.findViewById(R.id.btn_plus).performClick();
        AppRun.settle();
        assertEquals("3", text(details, R.id.txt_buy_count));
        assertEquals(3, basketRow(server, "orange-juice-200ml").get("qty").getAsInt());
    }

    @Test
    public void withTheQuantityDialogOnACountIsValidatedBeforeItIsAdded() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("2");
        // One add tap first makes the basket row exist at qty 1, so the count view is there to
        // open the dialog.
        tap(home, "سالاد فصل", R.id.txt_product_add);
        card(home, "سالاد فصل").findViewById(R.id.txt_product_count).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((EditText) dialog.findViewById(R.id.edittext_count)).setText("30");
        dialog.findViewById(R.id.btn_add_count).performClick();
        AppRun.settle();
        assertEquals("از «سالاد فصل» تنها 25 عدد موجود است. یکی از مقادیر زیر را انتخاب کنید.",
                text(dialog.getWindow().getDecorView(), R.id.txt_count_counter));
        RecyclerView choices = dialog.findViewById(R.id.rec_counter_checker);
        assertEquals(List.of("25 عدد"), items(choices, R.id.txt_counter_row));
        // The refused entry does not touch the basket, which is still at the 1 added above.
        assertEquals(1, basketRow(server, "salad-season").get("qty").getAsInt());

        item(choices, 0).findViewById(R.id.txt_counter_row).performClick();
        // Choosing the offered value and confirming closes the dialog and writes 25 to both the
        // server and the card.
        dialog.findViewById(R.id.btn_confirm_counter).performClick();
        AppRun.settle();
        assertFalse(dialog.isShowing());
        assertEquals(25, basketRow(server, "salad-season").get("qty").getAsInt());
        assertEquals("25\nعدد", text(card(home, "سالاد فصل"), R.id.txt_product_count));
    }

    @Test
    public void withTheQuantityDialogOnAWeightOffTheSaleStepIsOfferedTheNearestSteps() throws Exception {
        ShopServer server = AppRun.server();
        // Sets store 3's apps row to status true on the server before signing in and entering that
        // store.
        server.shop.find("apps", "appId", "3").addProperty("status", true);
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("3");
        tap(home, "سیب قرمز", R.id.txt_product_add);
        card(home, "سیب قرمز").findViewById(R.id.txt_product_count_geram).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        ((EditText) dialog.findViewById(R.id.edittext_count)).setText("600");
        dialog.findViewById(R.id.btn_add_count).performClick();
        AppRun.settle();
        assertEquals("«سیب قرمز» با گام 250 گرم فروخته می‌شود. یکی از مقادیر زیر را انتخاب کنید.",
                text(dialog.getWindow().getDecorView(), R.id.txt_count_counter));
        RecyclerView choices = dialog.findViewById(R.id.rec_counter_checker);
        assertEquals(List.of("500 گرم", "750 گرم"), items(choices, R.id.txt_counter_row));

        // Item 1 is 750 grams, stored as 0.75 kg.
        item(choices, 1).findViewById(R.id.txt_counter_row).performClick();
        dialog.findViewById(R.id.btn_confirm_counter).performClick();
        AppRun.settle();
        assertEquals(0.75, basketRow(server, "apple-red-kg").get("qty").getAsDouble(), 1e-9);
        assertEquals("750\nگرم", text(card(home, "سیب قرمز"), R.id.txt_product_count_geram));
    }

    /** Taps a view of the named home card and lets the request land. */
    private static void tap(Activity home, String name, int id) {
        card(home, name).findViewById(id).performClick();
        AppRun.settle();
    }

    /** The basket badge on the home screen's bottom bar, or null when none is shown. */
    private static String badge(Activity home) {
        // The search starts from the basket item of bottomNav, so only that item's badge is read;
        // a missing badge view gives null.
        View basket = home.findViewById(R.id.bottomNav).findViewById(R.id.basket);
        View badge = basket.findViewById(R.id.badge_text_view);
        return badge == null ? null : text(basket, R.id.badge_text_view);
    }
}
