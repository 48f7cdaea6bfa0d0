/*
 * Exercises app start-up under Robolectric against a local ShopServer. It covers the launcher
 * intent through the splash, the intro on first run, the version-check dialogs, the retry row
 * shown when the partner address is unreachable, and the store picker with its address sheet.
 * Tests edit the server's JSON data in place or point the web client at another address. They then
 * launch and follow activities through AppRun and read shared preferences, started intents and the
 * latest dialog or toast. WebService keeps its address and client in static fields, so the retry
 * test restores them in a finally block for the tests that follow.
 */
package com.lormenia.apikala.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.intro.ActivityIntro;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.mainApplications.ActivityApplications;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.splashScreen.ActivitySplash;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import shopstub.ShopServer;

/** Issue 4, JOBS.md jobs 1-3: the splash, the first-run intro and the store picker against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The store names the picker lists, in adapter order; storeNames is compared against this as a
     * list.
     */
    private static final List<String> ALL_STORES = Arrays.asList("سوپرمارکت", "رستوران", "میوه و تره‌بار");

    @Test
    public void job1And2_firstLaunch_splashThenIntroOverTheStorePicker() throws Exception {
        AppRun.server();
        Context ctx = RuntimeEnvironment.getApplication();
        AppRun.startProviders(ctx);
        // The intent comes from the package manager, so the test starts whichever activity the
        // manifest marks as the launcher and then asserts that it is the splash.
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity splash = AppRun.start(launcher);
        assertTrue(splash instanceof ActivitySplash);
        assertTrue(splash.isFinishing());
        // On a fresh start the preferences hold the guest mobile value "0" and a non-empty app
        // time once the splash is finishing.
        assertEquals("0", pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE));
        assertFalse(pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME).isEmpty());

        // startActivities(picker, intro): the intro is on top.
        Activity intro = AppRun.follow(splash);
        assertTrue(intro instanceof ActivityIntro);
        // The intro flag is already true while the intro is on screen, which is why the later
        // launch goes straight to the picker.
        assertTrue(Utils.getBooleanPreference(ctx, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_INTRO, false));
        intro.findViewById(R.id.btn_next).performClick();
        assertTrue(intro.isFinishing());

        // The next launch skips the intro.
        Activity picker = AppRun.launch();
        assertTrue(picker instanceof ActivityApplications);
        assertEquals(ALL_STORES, storeNames(picker));
    }

    @Test
    public void job1_standInDown_retryRowShows_retryAfterItIsBackGoesOn() throws Exception {
        ShopServer server = AppRun.server();
        int closedPort;
        // Binding port 0 gets a free local port from the system; closing the socket at the end of
        // the try leaves that port unbound, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            partnerAt("http://127.0.0.1:" + closedPort + "/");
            AppRun.introSeen();
            Activity splash = AppRun.launch();
            assertTrue(splash instanceof ActivitySplash);
            // With the partner address unreachable, the splash hides its progress view and shows
            // the retry row.
            assertEquals(View.VISIBLE, splash.findViewById(R.id.layout_retry).getVisibility());
            assertEquals(View.GONE, splash.findViewById(R.id.rel_progress).getVisibility());

            // The address is pointed back at the server before retry is tapped, so the second
            // attempt succeeds and the splash moves on to the picker.
            partnerAt(server.url());
            splash.findViewById(R.id.txt_retry).performClick();
            AppRun.settle();
            Activity picker = AppRun.follow(splash);
            assertTrue(picker instanceof ActivityApplications);
            assertEquals(ALL_STORES, storeNames(picker));
        } finally {
            // This runs even when an assertion fails, because the static address and the cleared
            // client would otherwise carry the closed port into later tests.
            partnerAt(server.url());
        }
    }

    @Test
    public void job1_versionCheck_forcedUpdateBlocks_optionalUpdateLetsYouGoOn() throws Exception {
        ShopServer server = AppRun.server();
        // Editing the server's version object in place changes what the next version check
        // returns; a minimum of 62 brings up the forced dialog, which cannot be cancelled.
        server.shop.db.getAsJsonObject("version").addProperty("minimumVersion", 62);
        AppRun.introSeen();
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof ActivitySplash);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(server.shop.db.getAsJsonObject("version").get("forceMessage").getAsString(),
                ((TextView) forced.findViewById(R.id.txt_dialog)).getText().toString());
        forced.findViewById(R.id.btn_yes).performClick();
        // getNextStartedActivity removes the intent it returns, so the later assertNull checks
        // that tapping exit started nothing more.
        Intent update = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertTrue(update.getDataString().endsWith(server.shop.db.getAsJsonObject("version").get("downloadLink").getAsString()));
        forced.findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // A minimum of 50 with a latest of 62 gives the optional dialog instead; closing it lets
        // the splash continue to the picker.
        server.shop.db.getAsJsonObject("version").addProperty("minimumVersion", 50);
        server.shop.db.getAsJsonObject("version").addProperty("latestVersion", 62);
        splash = AppRun.launch();
        Dialog optional = ShadowDialog.getLatestDialog();
        assertTrue(optional.isShowing());
        assertEquals(server.shop.db.getAsJsonObject("version").get("optionalMessage").getAsString(),
                ((TextView) optional.findViewById(R.id.dec)).getText().toString());
        optional.findViewById(R.id.btn_clsoe).performClick();
        assertTrue(AppRun.follow(splash) instanceof ActivityApplications);
    }

    @Test
    public void job3_openStoreOpensHomeWithItsSettings_closedStoreShowsItsMessage() throws Exception {
        ShopServer server = AppRun.server();
        // Entering store 2 writes its server settings into the APP_SETTING preferences, which are
        // checked key by key below.
        Activity home = AppRun.enterStore("2");
        assertTrue(home instanceof ActivityHome);
        assertEquals("2", pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID));
        assertEquals("2", pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE));
        assertEquals("#d32f2f", pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR));
        assertEquals("restaurant", pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING));
        assertEquals("رستوران", pref(BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_PERSIAN));
        assertTrue(Utils.getBooleanPreference(home, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false));

        Activity picker = AppRun.launch();
        RecyclerView stores = picker.findViewById(R.id.rec_apps);
        // Position 2 holds the store whose appId is "3"; tapping it starts nothing and shows that
        // store's closeMsg as a toast.
        stores.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(server.shop.find("apps", "appId", "3").get("closeMsg").getAsString(), toastText());
    }

    @Test
    public void job3_addressBar_guestIsSentToLogIn() throws Exception {
        AppRun.server();
        AppRun.introSeen();
        Activity picker = AppRun.launch();
        // For a guest the address sheet stays gone, and tapping the address bar starts the
        // phone-number screen instead.
        assertEquals(View.GONE, picker.findViewById(R.id.bottom_sheet).getVisibility());
        picker.findViewById(R.id.layout_address).performClick();
        assertEquals(ActivityUserPhoneNumber.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job3_addressBar_memberPicksAnotherAddress_storesReloadForItsCity() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity picker = AppRun.launch();
        assertEquals(ALL_STORES, storeNames(picker));
        assertEquals("خانه", ((TextView) picker.findViewById(R.id.txt_address)).getText().toString());

        picker.findViewById(R.id.layout_address).performClick();
        AppRun.settle();
        // For a member, the same tap expands the bottom sheet, which lists two saved addresses.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(picker.findViewById(R.id.bottom_sheet)).getState());

        RecyclerView addresses = picker.findViewById(R.id.rec_dialog);
        assertEquals(2, addresses.getAdapter().getItemCount());
        addresses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_address).performClick();
        AppRun.settle();
        // Picking the second address stores its city id, its list position and its address id, and
        // the bar shows that address's title.
        assertEquals("301", pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID));
        assertEquals("1", pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS));
        assertEquals("2", pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID));
        assertEquals("محل کار", ((TextView) picker.findViewById(R.id.txt_address)).getText().toString());
        // Isfahan has only the supermarket: the reloaded list shows the restaurant closed there.
        assertEquals(ALL_STORES, storeNames(picker));
        ((RecyclerView) picker.findViewById(R.id.rec_apps)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping position 1 under the new city starts nothing and shows the settings' city
        // message as a toast.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(server.shop.db.getAsJsonObject("settings").get("appTypeCitiesMessage").getAsString(), toastText());

        // Back from the supermarket, the picker shows the default address again: it is also the stored one.
        ((RecyclerView) picker.findViewById(R.id.rec_apps)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.follow(picker);
        // Pausing and then resuming the picker imitates coming back to it; afterwards it shows the
        // first address again, and the stored city, position and address id are back to 101, 0 and
        // 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(picker);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(picker);
        AppRun.settle();
        assertEquals("خانه", ((TextView) picker.findViewById(R.id.txt_address)).getText().toString());
        assertEquals("101", pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID));
        assertEquals("0", pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS));
        assertEquals("1", pref(BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID));
    }

    /** The text of the app's last toast (Utils.createToast's custom view). */
    private static String toastText() {
        // Reads R.id.text from the toast's custom view, so the last toast must have been built
        // with that layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String pref(String file, String key) {
        // An absent key reads as the empty default passed here.
        return Utils.getStringPreference(app(), file, key, "");
    }

    /** The store names the picker shows, in order. */
    private static List<String> storeNames(Activity picker) {
        RecyclerView stores = picker.findViewById(R.id.rec_apps);
        // Reads every position without scrolling, so every store row must be laid out; an
        // off-screen row has no view holder.
        String[] names = new String[stores.getAdapter().getItemCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) stores.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_app_name)).getText().toString();
        }
        return Arrays.asList(names);
    }

    /** Points the app's partner address elsewhere, as a new process would see it (its client is built on first use). */
    private static void partnerAt(String url) throws Exception {
        WebService.BASE_URK_KIMIA_FARD = url;
        // Clearing the cached client by reflection is what makes the new address take effect on
        // the next getClientKFP call.
        Field cached = WebService.class.getDeclaredField("retrofitKFP");
        cached.setAccessible(true);
        cached.set(null, null);
    }
}
