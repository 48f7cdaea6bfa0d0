/*
 * Tests push handling and push-token registration. Messages are built as Bundles and handed
 * straight to MyFirebaseMessagingService.onMessageReceived, and the posted notifications are read
 * from the shadow NotificationManager. Other tests seed or omit Firebase's cached token and check
 * what home writes to the server's custVersions. The token cache is reached by reflection, through
 * its static store field and its saveToken and deleteAll methods. forgetToken empties that cache
 * after every test so that a saved token cannot reach the next one.
 */
package com.lormenia.apikala.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.home.models.SearchBody;
import com.lormenia.apikala.mainApplications.ActivityApplications;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.MyFirebaseMessagingService;
import com.lormenia.apikala.search.bannerSearch.ActivityBannerSearch;
import com.lormenia.apikala.splashScreen.ActivitySplash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import shopstub.ShopServer;

/** Issue 13, job 54: push messages become notifications, and the push token is registered with the version. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @After
    public void forgetToken() throws Exception {
        // deleteAll is not public, so it is made accessible before it is invoked on the cached
        // store.
        Object store = tokenStore();
        Method deleteAll = store.getClass().getDeclaredMethod("deleteAll");
        deleteAll.setAccessible(true);
        deleteAll.invoke(store);
    }

    @Test
    public void job54_searchMessageOpensTheSearchInItsStoreThroughTheSplash() throws Exception {
        // A guest, with the app closed.
        AppRun.server();
        // The user is a guest; the server is created but nobody signs in.
        AppRun.introSeen();
        Bundle data = new Bundle();
        // Only data keys are set, with no gcm.notification keys, so the title and body come from
        // the data.
        data.putString("google.message_id", "m1");
        data.putString("title", "تخفیف لبنیات");
        data.putString("body", "لبنیات این هفته با تخفیف");
        // The searchBody JSON reaches the notification's intent as a SearchBody extra with
        // categoryId 1.
        data.putString("searchBody", "{\"categoryId\":1}");
        data.putString("appType", "supermarket");
        deliver(data);

        Notification n = posted().get(0);
        assertEquals("تخفیف لبنیات", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("لبنیات این هفته با تخفیف", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // Tapping the notification starts at ActivitySplash, not the search screen.
        assertEquals(ActivitySplash.class.getName(), open.getComponent().getClassName());
        assertEquals(Integer.valueOf(1), ((SearchBody) open.getSerializableExtra("searchBody")).getCategoryId());

        // Tapping it: the splash fetches the base URL and hands the search on to the store picker, which checks the
        // store, makes it the current one and shows the search.
        Activity splash = AppRun.start(open);
        // The activity the splash asked for is started by hand, and the picker then leads on to
        // the search.
        Activity picker = AppRun.start(shadowOf(splash.getApplication()).getNextStartedActivity());
        assertEquals(ActivityApplications.class, picker.getClass());
        Activity search = AppRun.follow(picker);
        assertEquals(ActivityBannerSearch.class, search.getClass());
        Context ctx = RuntimeEnvironment.getApplication();
        // The message's appType is saved as the current store type in the app-setting preferences.
        assertEquals("supermarket", Utils.getStringPreference(ctx, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        assertTrue(AppRun.texts(search.getWindow().getDecorView()).contains("شیر کم‌چرب ۱ لیتری"));

        // Back in the store picker, the stores reload and the search is not opened again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(picker);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(picker);
        AppRun.settle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(picker.getApplication()).getNextStartedActivity());
    }

    @Test
    public void job54_messageWithDataAndNotificationPartsIsPostedOnce() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        AppRun.launch();
        Bundle both = new Bundle();
        both.putString("google.message_id", "m2");
        // These gcm.notification keys give the message a notification part along with its orderId
        // data, yet exactly one notification must be posted.
        both.putString("gcm.notification.e", "1");
        both.putString("gcm.notification.title", "سفارش شما ارسال شد");
        both.putString("gcm.notification.body", "سفارش ۲ امروز به دستتان می‌رسد");
        both.putString("orderId", "2");
        deliver(both);

        List<Notification> all = posted();
        assertEquals(1, all.size());
        assertEquals("سفارش شما ارسال شد", all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("سفارش ۲ امروز به دستتان می‌رسد", all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void job54_homeRegistersTheVersionWithThePushToken() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        // The token Firebase handed out on an earlier run, kept by the library.
        Object store = tokenStore();
        // Metadata is not public, so its sender id and version code are read by reflection. The
        // token is saved under the same values FirebaseMessaging's own metadata reports, like a
        // token kept from an earlier run.
        Class<?> metadata = Class.forName("com.google.firebase.messaging.Metadata");
        Method sender = metadata.getDeclaredMethod("getDefaultSenderId", FirebaseApp.class);
        Method version = metadata.getDeclaredMethod("getAppVersionCode");
        sender.setAccessible(true);
        version.setAccessible(true);
        Object meta = field(FirebaseMessaging.class, "metadata").get(FirebaseMessaging.getInstance());
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        save.invoke(store, "", sender.invoke(null, FirebaseApp.getInstance()), "token-of-this-device", version.invoke(meta));

        AppRun.enterStore("1");
        // Waits for exactly one custVersions row, which home writes after it reads the cached
        // token.
        assertTrue(AppRun.await(() -> server.shop.list("custVersions").size() == 1));
        JsonObject row = server.shop.list("custVersions").get(0).getAsJsonObject();
        assertEquals("token-of-this-device", row.get("googleToken").getAsString());
        // The version sent is "61", and the row also carries the member's id, mobile and store app
        // id.
        assertEquals("61", row.get("version").getAsString());
        assertEquals("1", row.get("customerId").getAsString());
        assertEquals("09121111111", row.get("mobile").getAsString());
        assertEquals("1", row.get("appId").getAsString());
    }

    @Test
    public void job54_withoutAPushTokenTheAppRunsAndRegistersNothing() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        // Firebase's servers can't be reached: the token request fails, after the home screen's own request.
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        assertTrue(AppRun.await(token::isComplete));
        AppRun.settle();
        assertFalse(token.isSuccessful());
        assertEquals(0, server.shop.list("custVersions").size());
        // With no token nothing is registered, and the home feed still shows all 9 rows.
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.rec_home)).getAdapter().getItemCount());
    }

    private static void deliver(Bundle message) {
        // The service is created through Robolectric and then called directly, with the Bundle
        // wrapped as a RemoteMessage.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    private static List<Notification> posted() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Returns every notification posted so far in this test.
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Firebase messaging's own token cache. */
    private static Object tokenStore() throws Exception {
        // Providers are started first so that FirebaseApp exists before
        // FirebaseMessaging.getInstance(). store is a static field, hence get(null).
        AppRun.startProviders(RuntimeEnvironment.getApplication());
        FirebaseMessaging.getInstance();
        return field(FirebaseMessaging.class, "store").get(null);
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        // The field is made accessible because the tests read private Firebase fields.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
