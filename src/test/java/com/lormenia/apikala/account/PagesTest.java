/*
 * Robolectric tests for the about and contact screens and for server-defined pop-ups. Each test
 * builds a fresh ShopServer, drives the app by tapping views, and follows the started activity. It
 * then checks the URL the shadowed WebView last loaded against the server's own data. The about
 * and contact checks also fetch that URL over HTTP to confirm the served page carries the title
 * held in the server's "texts" record.
 */
package com.lormenia.apikala.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.browser.ActivityBrowser;
import com.lormenia.apikala.discountedProducts.ActivityDiscountedProducts;
import com.lormenia.apikala.myApiKala.aboutUs.ActivityAboutUs;
import com.lormenia.apikala.myApiKala.contactUs.ActivityContactUs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import shopstub.ShopServer;

/** Jobs 52 and 53: the about and contact pages, and a server pop-up that opens the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Reads the URL from the shadow of the screen's webView rather than from the page, so it
     * reports what the activity asked to load even though Robolectric renders nothing.
     */
    private static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * Opens a real connection to the test server and returns the whole body decoded as UTF-8;
     * try-with-resources closes the stream even when a read fails.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aboutAndContactShowTheServersPages() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = AccountTabTest.accountTab(server);
        JsonObject texts = server.shop.db.getAsJsonObject("texts");

        home.findViewById(R.id.button_about).performClick();
        Activity about = AppRun.follow(home);
        assertTrue(about instanceof ActivityAboutUs);
        assertEquals(server.url() + "pages/about", loaded(about));
        // Comparing against texts.about.title ties the loaded URL to content the server actually
        // serves, not only to a string that looks right.
        assertTrue(fetch(loaded(about)).contains(texts.getAsJsonObject("about").get("title").getAsString()));

        home.findViewById(R.id.button_contact_us).performClick();
        Activity contact = AppRun.follow(home);
        assertTrue(contact instanceof ActivityContactUs);
        assertEquals(server.url() + "pages/contact", loaded(contact));
        assertTrue(fetch(loaded(contact)).contains(texts.getAsJsonObject("contact").get("title").getAsString()));
    }

    @Test
    public void seededPopUpShowsItsTextAndItsButtonOpensTheBrowser() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        RecyclerView feed = home.findViewById(R.id.rec_home);
        // The feed row at adapter position 1 has no view holder until it is scrolled into range
        // and layout settles, so findViewHolderForAdapterPosition would return null without these
        // two steps.
        feed.scrollToPosition(1);
        AppRun.settle();
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_action_4).performClick();
        Activity discounted = AppRun.follow(home);
        assertTrue(discounted instanceof ActivityDiscountedProducts);

        // The discounted-products screen shows the pop-up stored under this key, so its text and
        // buttonText are the expected dialog contents.
        JsonObject popUp = server.shop.db.getAsJsonObject("popUps").getAsJsonObject("discountedProducts");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(popUp.get("text").getAsString(), ((TextView) dialog.findViewById(R.id.txt_dialog)).getText().toString());
        TextView button = dialog.findViewById(R.id.btn_yes);
        assertEquals(popUp.get("buttonText").getAsString(), button.getText().toString());

        button.performClick();
        Activity browser = AppRun.follow(discounted);
        assertTrue(browser instanceof ActivityBrowser);
        assertFalse(dialog.isShowing());
        // The stored link is relative, for example "pages/contact", and the browser must receive
        // it joined to the server URL both as the "link" extra and as the loaded page.
        String link = server.url() + popUp.get("link").getAsString();
        assertEquals(link, browser.getIntent().getStringExtra("link"));
        assertEquals(link, loaded(browser));
    }

    @Test
    public void popUpWithOnlyALinkOpensTheBrowserAtOnce() throws Exception {
        ShopServer server = AppRun.server();
        // A pop-up with empty text, image and button text but with a link skips the dialog; the
        // about button then opens the browser at the link instead of ActivityAboutUs.
        JsonObject popUp = new JsonObject();
        popUp.addProperty("text", "");
        popUp.addProperty("imageLink", "");
        popUp.addProperty("link", "pages/contact");
        popUp.addProperty("buttonText", "");
        // Seeded before the account tab is reached so the app can pick it up when the about button
        // is tapped.
        server.shop.db.getAsJsonObject("popUps").add("about", popUp);
        Activity home = AccountTabTest.accountTab(server);

        home.findViewById(R.id.button_about).performClick();
        Activity browser = AppRun.follow(home);
        assertTrue(browser instanceof ActivityBrowser);
        assertEquals(server.url() + "pages/contact", loaded(browser));
    }
}
