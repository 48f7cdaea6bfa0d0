/*
 * Robolectric tests for the address book and the add/edit address form with its map screen, each
 * run against a fresh ShopServer. Most tests sign in, open the book from the store picker's
 * drawer, open the form, pick a province and city by spinner position, fill fields, and confirm a
 * map point. Results are checked in the server's "addresses" list, in dialogs and toasts, and in
 * shared preferences. The form keeps the picked point in static fields, so freshProcess clears
 * them and grants fine location before every test. The helpers at the end supply the taps, typing,
 * map drag and text reads the tests share.
 */
package com.lormenia.apikala.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.address.ActivityAddresses;
import com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityManageAddress;
import com.lormenia.apikala.myApiKala.address.manageAddresses.ActivityMap;
import com.lormenia.apikala.myApiKala.address.manageAddresses.FragmentManageAddress;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.APP_DATA_KEY;
import com.lormenia.apikala.userRegister.ActivityUserPhoneNumber;

import net.igenius.customcheckbox.CustomCheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.neshan.mapsdk.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Adding and editing addresses with the map, and the address book (JOBS.md 11 and 43), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Spinner positions, not ids: Alborz sits at position 1 of the province spinner, and Karaj and
     * Fardis at positions 0 and 1 of its city spinner.
     */
    private static final int ALBORZ = 1;
    private static final int KARAJ = 0;
    private static final int FARDIS = 1;

    @Before
    public void freshProcess() throws Exception {
        // The address form keeps the picked point, its marker and the map in static fields, which each
        // test, as a new app process, starts without.
        for (Field f : FragmentManageAddress.class.getDeclaredFields()) {
            // Finals are skipped because constants cannot be reassigned; every other static field,
            // including the chosen point that a later test asserts is null, starts empty.
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        // Location permission is granted up front so opening the map does not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void addAddressShowsInTheBookAndTheStorePicker() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity book = addressBookFromStorePicker();
        book.findViewById(R.id.fab_add).performClick();
        Activity form = AppRun.follow(book);
        assertTrue(form instanceof ActivityManageAddress);
        // Only the mandatory first address offers Exit (which logs out).
        assertFalse(form.findViewById(R.id.txt_exit).isShown());

        // Karaj must end up stored as cityId 201.
        pickCity(form, ALBORZ, KARAJ);
        type(form, R.id.edi_text_address_name, "Office");
        type(form, R.id.edi_text_address_details, "Karaj, Azimieh, No 9");
        form.findViewById(R.id.layout_delivery_i_am).performClick();
        assertEquals("علی رضایی", text(form, R.id.edit_text_address_reciver));
        assertEquals("09121111111", text(form, R.id.edit_text_address_reciver_mobile));
        Activity map = openMap(form);
        map.findViewById(R.id.btn_confirm_location).performClick();
        assertTrue(map.isFinishing());
        form.findViewById(R.id.btn_add_address).performClick();
        AppRun.settle();

        assertTrue(dialogTexts().contains(form.getString(R.string.add_address_success_msg)));
        JsonObject added = server.shop.find("addresses", "addressName", "Office");
        assertEquals(1, added.get("customerId").getAsInt());
        assertEquals(201, added.get("cityId").getAsInt());
        assertEquals("علی رضایی", added.get("receiverName").getAsString());
        assertEquals("09121111111", added.get("addressMobile").getAsString());
        // The point confirmed without moving the map is where it opened, so its latitude comes out
        // near 35.84, within 0.001.
        assertEquals(35.84, added.get("latitude").getAsDouble(), 0.001);
        // Dismissing the success dialog is what closes the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dissmis).performClick();
        assertTrue(form.isFinishing());

        assertTrue(rowTexts(addressBookFromStorePicker().findViewById(R.id.rec_addresses)).contains("Office"));
        // Launching again shows the store picker, whose address dialog must also list the new
        // address.
        Activity picker = AppRun.launch();
        assertTrue(rowTexts(picker.findViewById(R.id.rec_dialog)).contains("Office"));
    }

    @Test
    public void pointOutsideTheCitysAreaIsRefused() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity book = addressBookFromStorePicker();
        book.findViewById(R.id.fab_add).performClick();
        Activity form = AppRun.follow(book);
        pickCity(form, ALBORZ, KARAJ);
        Activity map = openMap(form);
        // The map shows the city's delivery-area notice before any point is picked.
        assertEquals(View.VISIBLE, map.findViewById(R.id.txt_polygon).getVisibility());
        // A 10000-pixel drag moves the centre point far outside Karaj's area, so confirming must
        // show the server's outOfAreaMessage, leave the map open, and leave no point picked.
        drag(map.findViewById(R.id.map), 10000, 0);
        map.findViewById(R.id.btn_confirm_location).performClick();

        String outside = server.shop.db.getAsJsonObject("settings").get("outOfAreaMessage").getAsString();
        assertTrue(dialogTexts().contains(outside));
        assertFalse(map.isFinishing());
        assertNull(FragmentManageAddress.latLngUser);
    }

    @Test
    public void firstAddressMustBeInACityTheStoreDeliversTo() throws Exception {
        ShopServer server = AppRun.server();
        // A member with no addresses, added straight into the server's users list; signing in as
        // this member must open the form for a first address.
        JsonObject member = new JsonObject();
        member.addProperty("id", 3);
        member.addProperty("mobile", "09124445555");
        member.addProperty("firstName", "Reza");
        member.addProperty("lastName", "Amini");
        member.addProperty("password", "1234");
        server.shop.list("users").add(member);
        Activity home = AppRun.enterStore("1");
        home.findViewById(R.id.layout_address).performClick();
        Activity phone = AppRun.follow(home);
        assertTrue(phone instanceof ActivityUserPhoneNumber);
        // The phone screen is used twice: first for the mobile number, then for the password
        // "1234" in the same field.
        type(phone, R.id.edittext_number, "09124445555");
        phone.findViewById(R.id.btn_add_number).performClick();
        AppRun.settle();
        type(phone, R.id.edittext_number, "1234");
        phone.findViewById(R.id.btn_add_number).performClick();
        AppRun.settle();
        Activity form = AppRun.follow(phone);
        assertTrue(form.getIntent().getBooleanExtra("firstAddAddress", false));
        assertTrue(form.findViewById(R.id.txt_exit).isShown());

        // Fardis is refused: the toast carries appTypeCitiesMessage and nothing is stored for
        // customer 3.
        pickCity(form, ALBORZ, FARDIS);
        type(form, R.id.edi_text_address_name, "Home");
        type(form, R.id.edi_text_address_details, "Fardis, 5th street");
        form.findViewById(R.id.layout_delivery_i_am).performClick();
        openMap(form).findViewById(R.id.btn_confirm_location).performClick();
        form.findViewById(R.id.btn_add_address).performClick();
        AppRun.settle();
        assertEquals(server.shop.db.getAsJsonObject("settings").get("appTypeCitiesMessage").getAsString(), toast());
        assertNull(server.shop.find("addresses", "customerId", 3));

        ((AppCompatSpinner) form.findViewById(R.id.spinner_city)).setSelection(KARAJ);
        AppRun.settle();
        openMap(form).findViewById(R.id.btn_confirm_location).performClick();
        form.findViewById(R.id.btn_add_address).performClick();
        AppRun.settle();
        JsonObject added = server.shop.find("addresses", "customerId", 3);
        assertEquals(201, added.get("cityId").getAsInt());
        // Saving the first address stores its id and city id in the user's preferences and marks
        // the member logged in.
        assertEquals(added.get("addressId").getAsString(), pref(BASE_PARAMS.USER_SELECTED_ADDRESS_ID));
        assertEquals("201", pref(BASE_PARAMS.USER_CITY_ID));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(APP_DATA_KEY.USER_KEY, 0)
                .getBoolean(APP_DATA_KEY.USER_LOGIN_STATUS, false));
        assertTrue(form.isFinishing());
    }

    @Test
    public void emptyRequiredFieldsAreRefusedBeforeAnyRequest() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity book = addressBookFromStorePicker();
        book.findViewById(R.id.fab_add).performClick();
        Activity form = AppRun.follow(book);
        // Each pair is a field to fill before tapping save and the message the next still-empty
        // field then produces; 0 means fill nothing. The last step fills every field, but with no
        // map point the latlng message comes up.
        int[][] steps = {
                {0, R.string.enter_address_msg},
                {R.id.edi_text_address_name, R.string.enter_address_details_msg},
                {R.id.edi_text_address_details, R.string.enter_address_reciver_msg},
                {R.id.edit_text_address_reciver, R.string.enter_address_reciver_mobile_msg},
                {R.id.edit_text_address_reciver_mobile, R.string.enter_address_latlng_msg}};
        for (int[] step : steps) {
            if (step[0] != 0) {
                // One value is typed into every field; only emptiness is being tested, not format.
                type(form, step[0], "09120000000");
            }
            form.findViewById(R.id.btn_add_address).performClick();
            AppRun.settle();
            assertEquals(form.getString(step[1]), toast());
        }
        // The seed holds 3 addresses, so a count of 3 shows no save reached the server.
        assertEquals(3, server.shop.list("addresses").size());
    }

    @Test
    public void addressBookMakesDefaultAndDeletes() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity book = addressBookFromStorePicker();
        RecyclerView list = book.findViewById(R.id.rec_addresses);
        assertEquals(2, list.getAdapter().getItemCount());

        // Ticking the second row's checkbox makes address 2 the default and clears the flag on
        // address 1, on the server and on both rows.
        row(list, 1).findViewById(R.id.checkbox).performClick();
        AppRun.settle();
        assertTrue(server.shop.find("addresses", "addressId", 2).get("default").getAsBoolean());
        assertFalse(server.shop.find("addresses", "addressId", 1).get("default").getAsBoolean());
        assertTrue(((CustomCheckBox) row(list, 1).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CustomCheckBox) row(list, 0).findViewById(R.id.checkbox)).isChecked());

        row(list, 0).findViewById(R.id.img_delete_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.settle();
        assertNull(server.shop.find("addresses", "addressId", 1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("محل کار", text(row(list, 0), R.id.txt_address));
        // After the delete, no dialog still showing may carry the ic_data_error icon.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ImageView icon = d.findViewById(R.id.img_dialog);
            assertFalse(d.isShowing() && icon != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_data_error);
        }
    }

    @Test
    public void lastAddressCannotBeDeleted() throws Exception {
        ShopServer server = AppRun.server();
        // This member has a single address, so deleting it must be refused with
        // one_address_needed_msg, leaving the server's 3 addresses and the single row.
        AppRun.signIn(server, "09122222222");
        Activity book = addressBookFromStorePicker();
        RecyclerView list = book.findViewById(R.id.rec_addresses);
        row(list, 0).findViewById(R.id.img_delete_address).performClick();
        AppRun.settle();
        assertTrue(dialogTexts().contains(book.getString(R.string.one_address_needed_msg)));
        assertEquals(3, server.shop.list("addresses").size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void editChangesTheStoredAddress() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity book = addressBookFromStorePicker();
        row(book.findViewById(R.id.rec_addresses), 1).findViewById(R.id.img_edit_address).performClick();
        Activity form = AppRun.follow(book);
        assertEquals("محل کار", text(form, R.id.edi_text_address_name));
        type(form, R.id.edi_text_address_name, "Studio");
        type(form, R.id.edi_text_address_details, "Isfahan, Chaharbagh, floor 3");
        form.findViewById(R.id.btn_add_address).performClick();
        AppRun.settle();

        assertTrue(dialogTexts().contains("آدرس با موفقیت ویرایش شد"));
        JsonObject edited = server.shop.find("addresses", "addressId", 2);
        assertEquals("Studio", edited.get("addressName").getAsString());
        assertEquals("Isfahan, Chaharbagh, floor 3", edited.get("addressText").getAsString());
        // Only the name and details were edited; cityId 301 and latitude 32.65 show the stored
        // city and point came through the form unchanged.
        assertEquals(301, edited.get("cityId").getAsInt());
        assertEquals(32.65, edited.get("latitude").getAsDouble(), 0.0001);
    }

    // ---- helpers: the user's steps, and what the screen shows

    /** The store picker's drawer entry "addresses". */
    private static Activity addressBookFromStorePicker() {
        Activity picker = AppRun.launch();
        picker.findViewById(R.id.button_address).performClick();
        Activity book = AppRun.follow(picker);
        assertTrue(book instanceof ActivityAddresses);
        return book;
    }

    private static void pickCity(Activity form, int province, int city) {
        ((AppCompatSpinner) form.findViewById(R.id.spinner_ostan)).setSelection(province);
        AppRun.settle();
        form.findViewById(R.id.txt_change_city).performClick();
        ((AppCompatSpinner) form.findViewById(R.id.spinner_city)).setSelection(city);
        AppRun.settle();
    }

    /** The form's map link; the map opens at the province's centre with the city's delivery area. */
    private static Activity openMap(Activity form) {
        form.findViewById(R.id.txt_map).performClick();
        // The map is started by the form but not launched yet; AppRun.start runs the intent the
        // form started.
        Activity map = AppRun.start(shadowOf(form).getNextStartedActivity());
        assertTrue(map instanceof ActivityMap);
        return map;
    }

    /** Drags the map by this many pixels, which moves the point under the centre pin the other way. */
    private static void drag(MapView map, float dx, float dy) {
        // Starts the gesture at the map's centre.
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The events are 10 ms apart: a 40-pixel move comes first, then one straight to the full
        // offset, and the press is released there.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 40, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static View row(RecyclerView list, int position) {
        // Returns null if the row has no view holder, so callers read rows only after they are
        // bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and settling binds its holder before its texts are read.
            list.scrollToPosition(i);
            AppRun.settle();
            out.addAll(AppRun.texts(row(list, i)));
        }
        return out;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog exists or the latest one is closed, so a contains
        // check then simply fails.
        return dialog != null && dialog.isShowing() ? AppRun.texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    private static String pref(String key) {
        // Reads from the preferences file named by BASE_PARAMS.USER_DATA and returns null when the
        // key is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences(BASE_PARAMS.USER_DATA, 0).getString(key, null);
    }
}
