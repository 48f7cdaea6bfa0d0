/*
 * Robolectric tests of login, registration, the register gate, the terms screen and log-out, each
 * run from the app's start against an in-process ShopServer. Most tests reach the phone screen
 * through phoneScreenFromStorePicker: it marks the intro as seen, launches the picker and taps its
 * address bar. enterMobile and enterCode type a value, submit it and settle, and confirmation
 * codes are read from server.shop.smsCodes after the mobile step. Results are checked in server
 * rows and log lines, in toasts and dialogs, and in the USER_DATA, USER_KEY, KEY_SETTING and
 * APP_SETTING preference files.
 */
package com.lormenia.apikala.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.mainApplications.ActivityApplications;
import com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityManageAddress;
import com.lormenia.apikala.myApiKala.mostRegister.ActivityMostUserRegister;
import com.lormenia.apikala.myApiKala.userTearm.ActivityUserTearm;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.others.utils.ActivityCropImage;
import com.lormenia.apikala.splashScreen.ActivitySplash;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;
import com.lormenia.apikala.userRegister.addUserInfo.ActivityAddUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Login, registration, the register gate, the terms and log-out (JOBS.md 6-10, 12-14), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A mobile with no user row, so it goes through code and profile registration. Other tests
     * check that no row for it exists until the profile is saved.
     */
    private static final String NEW_MOBILE = "09123334444";

    @Test
    public void newMobileRegistersThroughCodeAndProfile() throws Exception {
        ShopServer server = AppRun.server();
        Activity phone = phoneScreenFromStorePicker();
        enterMobile(phone, NEW_MOBILE);
        // The code step shows the mobile just entered.
        assertEquals(NEW_MOBILE, text(phone, R.id.txt_phone_number));
        // The code is read from the server after the mobile step asked for it.
        enterCode(phone, server.shop.smsCodes.get(NEW_MOBILE));
        Activity form = AppRun.follow(phone);
        assertTrue(form instanceof ActivityAddUserInfo);

        fillProfile(form, "Sara", "Karimi", "abcd", "abcd");
        form.findViewById(R.id.img_female).performClick();
        form.findViewById(R.id.txt_birthday).performClick();
        pickPersianDate(1370, 3, 7);
        // The picked date is stored zero-padded: year 1370, month 3, day 7 gives 1370/03/07.
        assertEquals("1370/03/07", text(form, R.id.txt_birthday));
        form.findViewById(R.id.img_user).performClick();
        // The photo tap starts the crop screen. receiveResult hands back JPEG bytes under "image",
        // as that screen returns them.
        Intent crop = shadowOf(form).getNextStartedActivity();
        assertEquals(ActivityCropImage.class.getName(), crop.getComponent().getClassName());
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image", jpeg()));
        form.findViewById(R.id.btn_user_info_confirm).performClick();
        AppRun.settle();

        JsonObject user = server.shop.find("users", "mobile", NEW_MOBILE);
        assertEquals("Sara", user.get("firstName").getAsString());
        assertEquals("Karimi", user.get("lastName").getAsString());
        assertEquals("abcd", user.get("password").getAsString());
        assertEquals(form.getString(R.string.female), user.get("gender").getAsString());
        assertEquals("1370/03/07", user.get("dateOfBorn").getAsString());
        // The uploaded photo is stored under a name starting with upload-user-.
        assertTrue(user.get("imgUrl").getAsString().startsWith("upload-user-"));
        assertEquals("Sara", pref(BASE_PARAMS.USER_FIRST_NAME));
        assertEquals(NEW_MOBILE, pref(BASE_PARAMS.USER_MOBILE));
        assertEquals(user.get("id").getAsString(), pref(BASE_PARAMS.USER_ID));
        // After saving, the form opens address management with firstAddAddress set to true and
        // finishes itself.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ActivityManageAddress.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("firstAddAddress", false));
        assertTrue(form.isFinishing());
    }

    @Test
    public void knownMobileLogsInWithPasswordAndTakesTheGuestBasket() throws Exception {
        ShopServer server = AppRun.server();
        // The guest row starts with customerId 0. The list holds this same object, so its change
        // to customer 1 after login is seen through row.
        JsonObject row = guestBasketRow(server);
        Activity phone = phoneScreenFromStorePicker();
        enterMobile(phone, "09121111111");
        ((EditText) phone.findViewById(R.id.edittext_number)).setText("1234");
        phone.findViewById(R.id.btn_add_number).performClick();
        AppRun.settle();

        assertTrue(phone.isFinishing());
        assertEquals("علی", pref(BASE_PARAMS.USER_FIRST_NAME));
        assertEquals("رضایی", pref(BASE_PARAMS.USER_LAST_NAME));
        assertEquals("09121111111", pref(BASE_PARAMS.USER_MOBILE));
        assertEquals("1", pref(BASE_PARAMS.USER_ID));
        // Logging in stores the member's selected address and city in USER_DATA.
        assertEquals("1", pref(BASE_PARAMS.USER_SELECTED_ADDRESS_ID));
        assertEquals("101", pref(BASE_PARAMS.USER_CITY_ID));
        assertTrue(loggedIn());
        assertEquals(1, row.get("customerId").getAsInt());
    }

    @Test
    public void knownMobileWithoutPasswordSetsOneAfterTheCode() throws Exception {
        ShopServer server = AppRun.server();
        Activity phone = phoneScreenFromStorePicker();
        enterMobile(phone, "09122222222");
        enterCode(phone, server.shop.smsCodes.get("09122222222"));
        // A member without a password gets a dialog after the code to set one; the old-password
        // field is hidden there.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.edi_password_new);
        EditText repeat = dialog.findViewById(R.id.edi_password_new_repeat);
        assertEquals(View.GONE, dialog.findViewById(R.id.edi_password_old).getVisibility());

        // "123" is refused with an error on the field and no settle is needed. A four-character
        // password with a different repeat is refused next, and the server password stays "".
        password.setText("123");
        dialog.findViewById(R.id.btn_change).performClick();
        assertNotNull(password.getError());
        password.setText("1234");
        repeat.setText("1235");
        dialog.findViewById(R.id.btn_change).performClick();
        AppRun.settle();
        assertNotNull(repeat.getError());
        assertEquals("", server.shop.find("users", "mobile", "09122222222").get("password").getAsString());

        repeat.setText("1234");
        dialog.findViewById(R.id.btn_change).performClick();
        AppRun.settle();
        assertEquals("1234", server.shop.find("users", "mobile", "09122222222").get("password").getAsString());
        assertEquals("2", pref(BASE_PARAMS.USER_ID));
        assertEquals("3", pref(BASE_PARAMS.USER_SELECTED_ADDRESS_ID));
        assertTrue(loggedIn());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void wrongCodeOrPasswordShowsTheServersMessageAndStays() throws Exception {
        ShopServer server = AppRun.server();
        Activity phone = phoneScreenFromStorePicker();
        enterMobile(phone, NEW_MOBILE);
        String code = server.shop.smsCodes.get(NEW_MOBILE);
        // Picks a code that cannot match the real one, whatever that is.
        enterCode(phone, code.equals("1111") ? "2222" : "1111");
        assertEquals("کد تایید اشتباه است", toast());
        assertNotNull(phone.findViewById(R.id.edittext_code));

        // img_back returns to the mobile step so the password path can be tried.
        phone.findViewById(R.id.img_back).performClick();
        enterMobile(phone, "09121111111");
        ((EditText) phone.findViewById(R.id.edittext_number)).setText("9999");
        phone.findViewById(R.id.btn_add_number).performClick();
        AppRun.settle();
        assertTrue(dialogTexts().contains("رمز عبور اشتباه است"));
        assertFalse(phone.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void mobileMustBeElevenDigitsStartingWith09() throws Exception {
        ShopServer server = AppRun.server();
        Activity phone = phoneScreenFromStorePicker();
        EditText mobile = phone.findViewById(R.id.edittext_number);
        View send = phone.findViewById(R.id.btn_add_number);
        // Ten digits, twelve digits, a leading 08 and a missing leading 0 all keep the send button
        // disabled, and no SMS code is requested.
        for (String bad : new String[]{"0912333444", "091233344445", "08123334444", "9123334444"}) {
            mobile.setText(bad);
            assertFalse(bad, send.isEnabled());
        }
        mobile.setText(NEW_MOBILE);
        assertTrue(send.isEnabled());
        assertTrue(server.shop.smsCodes.isEmpty());
    }

    @Test
    public void phoneStepServerErrorClosesTheProgressAndSaysSo() throws Exception {
        ShopServer server = AppRun.server();
        JsonObject unreadable = new JsonObject();
        // A user row for the new mobile whose id is a string. The mobile step is expected to end
        // with a single open dialog showing the server-data error, the progress dialog being
        // closed.
        unreadable.addProperty("id", "unreadable");
        unreadable.addProperty("mobile", NEW_MOBILE);
        server.shop.list("users").add(unreadable);
        Activity phone = phoneScreenFromStorePicker();
        enterMobile(phone, NEW_MOBILE);

        List<Dialog> open = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                open.add(d);
            }
        }
        assertEquals(1, open.size());
        assertTrue(AppRun.texts(open.get(0).getWindow().getDecorView()).contains(phone.getString(R.string.server_data_error_msg)));
    }

    @Test
    public void forgotPasswordShowsTheServersMessage() throws Exception {
        ShopServer server = AppRun.server();
        Activity phone = phoneScreenFromStorePicker();
        enterMobile(phone, "09121111111");
        phone.findViewById(R.id.txt_reset).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.settle();

        assertEquals("رمز عبور جدید برای شما پیامک شد", toast());
        // The last server log line ends with ": " followed by the member's new password, which is
        // no longer 1234.
        String sent = server.logLines().get(server.logLines().size() - 1);
        assertTrue(sent.endsWith(": " + server.shop.find("users", "mobile", "09121111111").get("password").getAsString()));
        assertFalse("1234".equals(server.shop.find("users", "mobile", "09121111111").get("password").getAsString()));
    }

    @Test
    public void profileNeedsBothNamesAndAPasswordOfFourRepeated() throws Exception {
        ShopServer server = AppRun.server();
        Activity phone = phoneScreenFromStorePicker();
        enterMobile(phone, NEW_MOBILE);
        enterCode(phone, server.shop.smsCodes.get(NEW_MOBILE));
        Activity form = AppRun.follow(phone);
        // Each row changes one field from a valid profile and expects its toast: no first name, no
        // last name, a three-character password, a repeat that differs.
        String[][] cases = {
                {"", "Karimi", "abcd", "abcd", form.getString(R.string.please_enter_user_name)},
                {"Sara", "", "abcd", "abcd", form.getString(R.string.please_enter_user_last_name)},
                {"Sara", "Karimi", "abc", "abc", form.getString(R.string.please_set_pass)},
                {"Sara", "Karimi", "abcd", "abce", form.getString(R.string.pass_not_match)}};
        for (String[] c : cases) {
            fillProfile(form, c[0], c[1], c[2], c[3]);
            form.findViewById(R.id.btn_user_info_confirm).performClick();
            AppRun.settle();
            assertEquals(c[4], toast());
        }
        // None of the refused forms created a user.
        assertNull(server.shop.find("users", "mobile", NEW_MOBILE));
    }

    @Test
    public void registerGateOpensThePhoneScreen() throws Exception {
        ShopServer server = AppRun.server();
        // A guest basket row makes the basket tab offer checkout. For a guest, that leads to the
        // register gate.
        guestBasketRow(server);
        Activity home = AppRun.enterStore("1");
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.basket);
        AppRun.settle();
        home.findViewById(R.id.txt_but).performClick();
        Activity gate = AppRun.start(shadowOf(home).getNextStartedActivity());
        assertTrue(gate instanceof ActivityMostUserRegister);
        gate.findViewById(R.id.btn_register).performClick();
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(ActivityUserPhoneNumber.class.getName(), next.getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void termsScreenShowsTheServersText() throws Exception {
        ShopServer server = AppRun.server();
        Activity phone = phoneScreenFromStorePicker();
        phone.findViewById(R.id.txt_tearm).performClick();
        Activity terms = AppRun.follow(phone);
        assertTrue(terms instanceof ActivityUserTearm);
        // The terms screen shows exactly settings.terms from the server data.
        assertEquals(server.shop.db.getAsJsonObject("settings").get("terms").getAsString(), text(terms, R.id.txt_tearm));
    }

    @Test
    public void logOutClearsTheUserAndRestartsAsGuest() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.my_api_kala);
        AppRun.settle();
        home.findViewById(R.id.txt_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        Context ctx = RuntimeEnvironment.getApplication();
        // Log-out empties USER_KEY and KEY_SETTING and removes USER_ID, but keeps the chosen app
        // id "1" in APP_SETTING.
        assertTrue(ctx.getSharedPreferences(APP_DATA_KEY.USER_KEY, 0).getAll().isEmpty());
        assertTrue(ctx.getSharedPreferences(APP_DATA_KEY.KEY_SETTING, 0).getAll().isEmpty());
        assertFalse(ctx.getSharedPreferences(BASE_PARAMS.USER_DATA, 0).contains(BASE_PARAMS.USER_ID));
        assertEquals("1", ctx.getSharedPreferences(BASE_PARAMS.APP_SETTING, 0).getString(BASE_PARAMS.APP_ID, ""));
        Intent splash = shadowOf(home).peekNextStartedActivity();
        assertEquals(ActivitySplash.class.getName(), splash.getComponent().getClassName());
        Activity picker = AppRun.follow(home);
        assertTrue(picker instanceof ActivityApplications);
        // Restarted as a guest, the stored mobile reads "0", and the address bar leads to the
        // phone screen.
        assertEquals("0", pref(BASE_PARAMS.USER_MOBILE));
        picker.findViewById(R.id.layout_address).performClick();
        assertEquals(ActivityUserPhoneNumber.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers: the user's steps, and what the screen shows

    /** A returning guest (past the first-run intro) taps the store picker's address bar. */
    private static Activity phoneScreenFromStorePicker() {
        // introSeen skips the first-run intro, so launch opens the store picker directly.
        AppRun.introSeen();
        Activity picker = AppRun.launch();
        picker.findViewById(R.id.layout_address).performClick();
        Activity phone = AppRun.follow(picker);
        assertTrue(phone instanceof ActivityUserPhoneNumber);
        return phone;
    }

    private static void enterMobile(Activity phone, String mobile) {
        ((EditText) phone.findViewById(R.id.edittext_number)).setText(mobile);
        phone.findViewById(R.id.btn_add_number).performClick();
        AppRun.settle();
    }

    private static void enterCode(Activity phone, String code) {
        ((EditText) phone.findViewById(R.id.edittext_code)).setText(code);
        phone.findViewById(R.id.btn_code).performClick();
        AppRun.settle();
    }

    private static void fillProfile(Activity form, String first, String last, String password, String repeat) {
        ((EditText) form.findViewById(R.id.edi_text_first_name)).setText(first);
        ((EditText) form.findViewById(R.id.edi_text_last_name)).setText(last);
        ((EditText) form.findViewById(R.id.edi_text_pass)).setText(password);
        ((EditText) form.findViewById(R.id.edi_text_pass_repeat)).setText(repeat);
    }

    /** Turns the picker's year, month and day wheels and confirms. */
    private static void pickPersianDate(int year, int month, int day) {
        // The wheels are found depth-first in view order and set as year, month, day in that
        // order.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
    }

    private static void wheels(View view, List<NumberPicker> out) {
        // A NumberPicker is taken whole, and its children are not searched.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A photo as the crop screen returns it. */
    private static byte[] jpeg() {
        // A 40 by 40 single-colour bitmap compressed to JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A row in this device's guest basket, as adding to the cart as a guest leaves it. */
    private static JsonObject guestBasketRow(ShopServer server) {
        // The row is tied to this device's ANDROID_ID, or to "" when there is none.
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        JsonObject row = new JsonObject();
        // nextId gives the row an id not yet used in baskets.
        row.addProperty("id", server.shop.nextId("baskets", "id"));
        row.addProperty("customerId", 0);
        row.addProperty("deviceId", device == null ? "" : device);
        row.addProperty("appId", "1");
        row.addProperty("slug", "milk-low-fat-1l");
        row.addProperty("basketType", 1);
        row.addProperty("price", 230000);
        row.addProperty("qty", 2);
        server.shop.list("baskets").add(row);
        return row;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Toasts use a custom view, so the text is read from its R.id.text child.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty list when no dialog is showing, so contains checks fail instead of throwing.
        return dialog != null && dialog.isShowing() ? AppRun.texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    private static String pref(String key) {
        // Returns null for a key that was never stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences(BASE_PARAMS.USER_DATA, 0).getString(key, null);
    }

    private static boolean loggedIn() {
        // The login flag in USER_KEY, false when it is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences(APP_DATA_KEY.USER_KEY, 0)
                .getBoolean(APP_DATA_KEY.USER_LOGIN_STATUS, false);
    }
}
