/*
 * Calls the app's Retrofit interfaces directly, without any screen, against a local ShopServer.
 * The partner client returns the API base URL, and the API client returns the server time, the
 * version answers and the token checks. Each version call needs a token built from a fresh
 * server-time request.
 */
package com.lormenia.apikala.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.splashScreen.models.ResponseServerTime;
import com.lormenia.apikala.splashScreen.models.ResposnseBaseUrl;
import com.lormenia.apikala.splashScreen.models.version.ResponseVersion;
import com.lormenia.apikala.splashScreen.models.version.Version;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import retrofit2.Response;
import shopstub.ShopServer;

/** Issue 2: the app's own web layer (WebService + WebServicesInterface) against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebLayerTest {

    @Test
    public void bootstrap_baseUrlPointsAtStandInAndServerTimeComesBack() throws Exception {
        ShopServer server = AppRun.server();
        // The partner client's answer must name this server's API URL.
        Response<ResposnseBaseUrl> base = WebService.getClientKFP().create(WebServicesInterface.BASE_URL_LINK.class).get().execute();
        assertEquals(200, base.code());
        assertEquals(server.apiUrl(), base.body().getApikalaBaseURL());

        long before = System.currentTimeMillis();
        Response<ResponseServerTime> time = WebService.getClientAPI().create(WebServicesInterface.SERVER_TIME.class).get().execute();
        assertEquals(200, time.body().getCode());
        // The server time is in milliseconds and must be within five seconds of the local clock
        // read just before the call.
        assertTrue(Math.abs(time.body().getResponse() - before) < 5000);
    }

    @Test
    public void versionCheck_oldVersionsMustOrMayUpdate_currentOneNeedNot() throws Exception {
        AppRun.server();
        // Version "61" needs no dialog, "55" gets a cancelable optional one, and "40" gets a
        // forced, non-cancelable one with a message.
        Version current = version("61", token()).body().getResponse();
        assertFalse(current.getVersionControlShowDialouge());

        Version optional = version("55", token()).body().getResponse();
        assertTrue(optional.getVersionControlShowDialouge());
        assertFalse(optional.getVersionControlIsForce());
        assertTrue(optional.getVersionControlCancel());

        Version forced = version("40", token()).body().getResponse();
        assertTrue(forced.getVersionControlShowDialouge());
        assertTrue(forced.getVersionControlIsForce());
        assertFalse(forced.getVersionControlCancel());
        assertFalse(forced.getVersionControlMessage().isEmpty());
    }

    @Test
    public void token_missingOrBadIsRefused_appTokenAccepted() throws Exception {
        AppRun.server();
        // A missing token, a string the app did not encrypt, and an encrypted value that is not a
        // time all get HTTP 401; only the token built below passes, with 200 as both the HTTP
        // status and the body's code.
        assertEquals(401, version("61", null).code());
        assertEquals(401, version("61", "bm90IGEgdG9rZW4=").code());
        assertEquals(401, version("61", CryptoManager.getShared().encrypt("not a time")).code());
        Response<ResponseVersion> ok = version("61", token());
        assertEquals(200, ok.code());
        assertEquals(200, ok.body().getCode());
    }

    /** The token as the app builds it: the encrypted milliseconds since the stored server time. */
    private static String token() throws IOException {
        long serverTime = WebService.getClientAPI().create(WebServicesInterface.SERVER_TIME.class).get().execute().body().getResponse();
        // appTime is the local clock's lead over the server; subtracting it from a later reading
        // estimates the server's current time. For example, a server time of 1000 read at local
        // 1500 gives 500, and a later local 1600 yields 1100.
        long appTime = System.currentTimeMillis() - serverTime;
        return CryptoManager.getShared().encrypt((System.currentTimeMillis() - appTime) + "");
    }

    /** GET_VERSION with the values ActivitySplash sends for a guest. */
    private static Response<ResponseVersion> version(String version, String token) throws IOException {
        // The second argument is sent as "0", and the device fields come from the running
        // platform: SDK_INT as text and the secure ANDROID_ID.
        return WebService.getClientAPI().create(WebServicesInterface.GET_VERSION.class).getVersion(version, "0",
                Build.VERSION.SDK_INT + "",
                Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID),
                token).execute();
    }
}
