/*
 * Robolectric tests of the store picker: its drawer badges and debt dialog, and product links that
 * pass through the splash screen into a store. openLink resolves a VIEW intent through the package
 * manager, starts the matching activity, then repeatedly drains the started intents with started()
 * and starts them oldest first until a screen starts nothing. It records the classes shown and
 * leaves the last activity in top and the store picker in picker. The link tests read these two
 * fields afterwards, so openLink must run before them.
 */
package com.lormenia.apikala.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.mainApplications.ActivityApplications;
import com.lormenia.apikala.myApiKala.orders.orderDetails.ActivityOrdersDetails;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.lormenia.apikala.splashScreen.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Issue 5, jobs 4 and 5: the store picker's drawer badges and debt dialog; a product link into a store. */
@RunWith(RobolectricTestRunner.class)
public class StorePickerTest {

    /**
     * Set by openLink only when an ActivityApplications is started; job4 uses its own local
     * variable with this name instead.
     */
    private Activity picker;
    /**
     * The activity most recently started by openLink.
     */
    private Activity top;

    @Test
    public void job4_drawerBadgesShowUnreadCountsAndTheDebtDialogOpensItsOrder() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity picker = AppRun.launch();
        // The menu icon opens the drawer whose badges are checked next.
        picker.findViewById(R.id.img_dehaze).performClick();
        // Member 1 has one unread support reply and two unread messages; the inbox count is asked for when the picker comes back.
        assertBadge(picker, R.id.badge_text_view_main, "1");
        // Pausing and resuming the picker is what triggers the inbox count request, so the inbox
        // badge is checked only after settle.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(picker);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(picker);
        AppRun.settle();
        assertBadge(picker, R.id.badge_text_view_main_inbox, "2");

        // Order 1 is 100,000 rials short of its payable amount, so it is the one debt row.
        TextView debt = picker.findViewById(R.id.txt_bedehi);
        // The debt amount is shown with thousands separators: 100000 becomes 100,000.
        assertEquals("بدهی: 100,000 ریال", debt.getText().toString());
        debt.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rec_bedehi);
        AppRun.settle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_bedehi_row).performClick();
        // peek leaves the intent queued, so AppRun.follow can start that same order screen next.
        Intent order = shadowOf(picker.getApplication()).peekNextStartedActivity();
        assertEquals(ActivityOrdersDetails.class.getName(), order.getComponent().getClassName());
        // The order id travels as an int extra; the default 0 would show that the extra is
        // missing.
        assertEquals(1, order.getIntExtra("id", 0));
        Activity details = AppRun.follow(picker);
        assertTrue(AppRun.texts(details.getWindow().getDecorView()).contains("شیر کم‌چرب ۱ لیتری"));
    }

    @Test
    public void job5_productLinkOpensTheStoreThenTheProductInItsViewType() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        // The link's path names the restaurant store and product 11.
        List<Class<?>> shown = openLink("appscheme://shop.example/product/restaurant/11");
        // The restaurant store shows products in view type 2.
        assertEquals(List.of(ActivitySplash.class, ActivityApplications.class, ActivityHome.class, ActivityProductDetailsResturan.class), shown);
        Context ctx = RuntimeEnvironment.getApplication();
        // Following the link stores the store choice in APP_SETTING: type "restaurant" and app id
        // "2".
        assertEquals("restaurant", Utils.getStringPreference(ctx, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        assertEquals("2", Utils.getStringPreference(ctx, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, ""));
        assertTrue(AppRun.texts(top.getWindow().getDecorView()).contains("کباب کوبیده"));

        // Back in the store picker, the stores reload and the link is not followed again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(picker);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(picker);
        AppRun.settle();
        // After the resume, no toast and no started activity show that the link intent was not
        // acted on a second time.
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(picker.getApplication()).getNextStartedActivity());
    }

    @Test
    public void job5_linkIntoAClosedStoreShowsItsMessageAndStays() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        // The fruit store is closed, so the chain stops at the store picker.
        List<Class<?>> shown = openLink("appscheme://shop.example/product/fruit/16");
        assertEquals(List.of(ActivitySplash.class, ActivityApplications.class), shown);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        // The toast shows exactly the closeMsg stored on the fruit app's server row.
        assertEquals(server.shop.find("apps", "name", "fruit").get("closeMsg").getAsString(), toast.getText().toString());
    }

    /** Hands the link to the app as Android does (the activity whose filter takes it), then follows every screen it starts. */
    private List<Class<?>> openLink(String link) {
        Context ctx = RuntimeEnvironment.getApplication();
        AppRun.startProviders(ctx);
        // CATEGORY_BROWSABLE is what a browser adds, so only activities whose filters accept
        // browsable links can match. setClassName then makes the intent explicit for AppRun.start.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = ctx.getPackageManager().resolveActivity(view, 0).activityInfo;
        view.setClassName(target.packageName, target.name);
        List<Class<?>> shown = new ArrayList<>();
        top = AppRun.start(view);
        shown.add(top.getClass());
        // started() reads the application-wide queue. Each batch is started in order, and the next
        // round drains what the newest screen asked for; the loop ends on an empty batch.
        for (List<Intent> batch; !(batch = started(top)).isEmpty(); ) {
            for (Intent next : batch) {
                top = AppRun.start(next);
                // Keeps the last store picker seen, so the test can pause and resume it later.
                picker = top instanceof ActivityApplications ? top : picker;
                shown.add(top.getClass());
            }
        }
        return shown;
    }

    /** The activity intents asked for since the last look, oldest first (Robolectric hands out the newest first). */
    private static List<Intent> started(Activity activity) {
        // Drains the whole queue. Intents without a component are skipped, and add(0, …) reverses
        // the order: a queue handing out C, B, A gives the list A, B, C.
        List<Intent> out = new ArrayList<>();
        for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                out.add(0, next);
            }
        }
        return out;
    }

    private static void assertBadge(Activity picker, int id, String count) {
        // The badge must exist, be visible and show exactly the expected count text.
        View badge = picker.findViewById(id);
        assertNotNull(badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(count, ((TextView) badge).getText().toString());
    }
}
