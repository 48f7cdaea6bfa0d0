package com.lormenia.apikala;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormenia.apikala.others.webClass.WebService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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
        ShopServer server = ShopServer.get();
        server.shop.reset();
        WebService.BASE_URK_KIMIA_FARD = server.url();
        WebService.BASE_URL = server.apiUrl();
        return server;
    }

    /** Starts the manifest's launcher activity and follows the app until it settles; returns the top activity. */
    public static Activity launch() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return follow(start(intent));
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

    /** Starts every activity the app asks for, in turn, until none is asked for; returns the last one. */
    public static Activity follow(Activity top) {
        for (Intent next; (next = shadowOf(top.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                continue;
            }
            top = start(next);
        }
        return top;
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
