package com.lormenia.apikala;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import shopstub.ShopServer;

/** Runs the app under Robolectric as Android would: from its launcher, following each started activity. */
public final class AppRun {

    private AppRun() {
    }

    /** The shop stand-in of this JVM, reset to its seed, with the app's partner address pointed at it. */
    public static ShopServer server() throws Exception {
        freshStatics(BASE_PARAMS.class);
        ShopServer server = ShopServer.get();
        server.shop.reset();
        WebService.BASE_URK_KIMIA_FARD = server.url();
        WebService.BASE_URL = server.apiUrl();
        return server;
    }

    /**
     * Until closed, the stand-in holds the API path's replies; closing waits for one to be asked for, serves the path
     * again and lets the held ones go as a body that can't be read, as a dropped connection shows to the app.
     */
    public static AutoCloseable broken(ShopServer server, String path) throws ReflectiveOperationException {
        Field f = ShopServer.class.getDeclaredField("routes");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> routes = (Map<String, Object>) f.get(server);
        Object kept = routes.get("/apiv2/" + path);
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        server.route(path, false, r -> {
            asked.countDown();
            closed.await(15, TimeUnit.SECONDS);
            return new ShopServer.Reply(200, "application/json", new byte[]{'{'});
        });
        return () -> {
            asked.await(15, TimeUnit.SECONDS);
            routes.put("/apiv2/" + path, kept);
            closed.countDown();
        };
    }

    /** Gives a class's static fields the values a new process starts with, as each test begins a new app run. */
    static void freshStatics(Class<?> cls) throws Exception {
        String file = cls.getName().replace('.', '/') + ".class";
        String at = cls.getClassLoader().getResource(file).toString();
        URL classes = new URL(at.substring(0, at.length() - file.length()));
        try (URLClassLoader loader = new URLClassLoader(new URL[]{classes}, ClassLoader.getPlatformClassLoader())) {
            Class<?> fresh = Class.forName(cls.getName(), true, loader);
            for (Field f : cls.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    Field source = fresh.getDeclaredField(f.getName());
                    source.setAccessible(true);
                    f.setAccessible(true);
                    Object value = source.get(null);
                    f.set(null, value instanceof List ? new ArrayList<>() : value);
                }
            }
        }
    }

    /** Starts the manifest's launcher activity and follows the app until it settles; returns the top activity. */
    public static Activity launch() {
        Context ctx = RuntimeEnvironment.getApplication();
        startProviders(ctx);
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return follow(start(intent));
    }

    /**
     * Stores a seeded member's session as the app's login does (FragmentEnterPassword, MPassword): name, mobile, id,
     * the default address and its city, and the login flags. Call before launch().
     */
    public static void signIn(ShopServer server, String mobile) {
        Context ctx = RuntimeEnvironment.getApplication();
        JsonObject user = server.shop.find("users", "mobile", mobile);
        Utils.setStringPreference(ctx, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_FIRST_NAME, user.get("firstName").getAsString());
        Utils.setStringPreference(ctx, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_LAST_NAME, user.get("lastName").getAsString());
        Utils.setStringPreference(ctx, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, mobile);
        Utils.setStringPreference(ctx, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, user.get("id").getAsString());
        int pos = 0;
        for (JsonElement e : server.shop.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("customerId").getAsInt() != user.get("id").getAsInt()) {
                continue;
            }
            if (a.get("default").getAsBoolean()) {
                Utils.setStringPreference(ctx, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, a.get("addressId").getAsString());
                Utils.setStringPreference(ctx, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, a.get("cityId").getAsString());
                Utils.setStringPreference(ctx, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_POS, String.valueOf(pos));
            }
            pos++;
        }
        Utils.setBooleanPreference(ctx, APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_VERIFICATION_STATUS, true);
        Utils.setBooleanPreference(ctx, APP_DATA_KEY.USER_KEY, APP_DATA_KEY.USER_LOGIN_STATUS, true);
        Utils.setBooleanPreference(ctx, APP_DATA_KEY.KEY_SETTING, APP_DATA_KEY.KEY_LOGIN, true);
        introSeen();
        BASE_PARAMS.USER_LOGIN = true;
    }

    /** Marks the first-run intro as seen, as for a returning user: launch() then ends on the store picker. */
    public static void introSeen() {
        Utils.setBooleanPreference(RuntimeEnvironment.getApplication(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_INTRO, true);
    }

    /**
     * From the app's start (past the first-run intro, as a returning user), taps the store with this appId in the store
     * picker; returns the activity it opens.
     */
    public static Activity enterStore(String appId) {
        introSeen();
        Activity picker = launch();
        RecyclerView stores = picker.findViewById(R.id.rec_apps);
        ShopServer server;
        try {
            server = ShopServer.get();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        int index = 0;
        for (JsonElement e : server.shop.list("apps")) {
            if (e.getAsJsonObject().get("appId").getAsString().equals(appId)) {
                break;
            }
            index++;
        }
        stores.scrollToPosition(index);
        settle();
        stores.findViewHolderForAdapterPosition(index).itemView.performClick();
        settle();
        return follow(picker);
    }

    /** Creates the manifest's content providers, as Android does before the first activity (Firebase's init among them). */
    public static void startProviders(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts every activity the app asks for, in the order it asked, until none is asked for; returns the last one. */
    public static Activity follow(Activity top) {
        for (List<Intent> batch; !(batch = started(top)).isEmpty(); ) {
            for (Intent next : batch) {
                top = start(next);
            }
        }
        return top;
    }

    /** The activity intents asked for since the last look, oldest first (Robolectric hands out the newest first). */
    private static List<Intent> started(Activity activity) {
        List<Intent> out = new ArrayList<>();
        for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                out.add(0, next);
            }
        }
        return out;
    }

    /** Runs the main looper until no web call is in flight and nothing is queued (at most 15 s). */
    public static void settle() {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (runningCalls() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (runningCalls() == 0) {
                    return;
                }
            }
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (at most 15 s); returns whether it did. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /** The texts of every shown TextView under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static int runningCalls() {
        int n = 0;
        for (String name : new String[]{"retrofitAPI", "retrofitKFP"}) {
            try {
                Field f = WebService.class.getDeclaredField(name);
                f.setAccessible(true);
                Retrofit retrofit = (Retrofit) f.get(null);
                if (retrofit != null) {
                    n += ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return n;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
