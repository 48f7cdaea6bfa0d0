/*
 * Robolectric tests for the profile screen, reached from the account tab, each checked against the
 * ShopServer's stored user record with id 1. Edits and a gender tap are confirmed, saved, and
 * shown again when the screen reopens. A cropped photo is uploaded and its stored bytes are
 * decoded back to a bitmap. Password changes and the forgotten-password SMS are checked through
 * the stored password and the server log, and a wrong old password is refused. Results on screen
 * are read from the latest toast's R.id.text view and the latest dialog's txt_dialog view.
 */
package com.lormenia.apikala.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.myApiKala.userInfo.ActivityUsersInfo;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.ActivityCropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

import shopstub.ShopServer;

/** Job 42: the profile screen shows the member, saves edits and a new photo, changes and resets the password. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** The account tab's user-info row, tapped from a fresh start of the app. */
    private static Activity profile(Activity home) {
        // Tapping the row only starts an activity; AppRun.follow launches the started intent so
        // the returned screen is live.
        home.findViewById(R.id.button_user_info).performClick();
        Activity info = AppRun.follow(home);
        assertTrue(info instanceof ActivityUsersInfo);
        return info;
    }

    private static String field(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // The app's toasts use a custom view, so the message is read from its R.id.text child and
        // not from the toast's own text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private static String latestDialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog)).getText().toString();
    }

    /**
     * Fills the old field and writes the new password into both the new and repeat fields, so only
     * the old password can make the change fail.
     */
    private static void changePassword(Activity info, String old, String fresh) {
        info.findViewById(R.id.btn_user_pass).performClick();
        Dialog pass = ShadowDialog.getLatestDialog();
        ((EditText) pass.findViewById(R.id.edi_password_old)).setText(old);
        ((EditText) pass.findViewById(R.id.edi_password_new)).setText(fresh);
        ((EditText) pass.findViewById(R.id.edi_password_new_repeat)).setText(fresh);
        pass.findViewById(R.id.btn_change).performClick();
        // Settles after the tap so the server call and its toast or dialog have completed before
        // the caller asserts.
        AppRun.settle();
    }

    @Test
    public void profileEditsAreSavedAndComeBack() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = AccountTabTest.accountTab(server);
        Activity info = profile(home);
        assertEquals("علی", field(info, R.id.edi_text_first_name));
        assertEquals("رضایی", field(info, R.id.edi_text_last_name));
        assertEquals("09121111111", field(info, R.id.edi_text_number));
        assertEquals("ali.rezaei@example.com", field(info, R.id.edi_text_email));
        assertEquals("تاریخ تولد : 1365/04/12", field(info, R.id.txt_birthday));

        ((EditText) info.findViewById(R.id.edi_text_first_name)).setText("رضا");
        ((EditText) info.findViewById(R.id.edi_text_email)).setText("reza@example.com");
        // Tapping the female image is how the gender is set; after saving, the server must hold
        // gender "خانم" for user 1.
        info.findViewById(R.id.img_female).performClick();
        info.findViewById(R.id.btn_user_info_confirm).performClick();
        AppRun.settle();
        assertEquals("اطلاعات حساب کاربری ویرایش شد", latestDialogText());

        JsonObject user = server.shop.find("users", "id", 1);
        assertEquals("رضا", user.get("firstName").getAsString());
        assertEquals("reza@example.com", user.get("email").getAsString());
        assertEquals("خانم", user.get("gender").getAsString());
        // The birth date field was not edited, so saving must send back the stored value
        // unchanged.
        assertEquals("1365/04/12", user.get("dateOfBorn").getAsString());

        // Closing and reopening the screen makes it load the member from the server again, so
        // these checks prove the edits persisted rather than just remaining in the fields.
        info.finish();
        Activity again = profile(home);
        assertEquals("رضا", field(again, R.id.edi_text_first_name));
        assertEquals("reza@example.com", field(again, R.id.edi_text_email));
        assertEquals("تاریخ تولد : 1365/04/12", field(again, R.id.txt_birthday));
        // Compares the resource id each drawable was created from, since drawables cannot be
        // compared by value; the reopened screen must show the female image in its orange,
        // selected form.
        assertEquals(shadowOf(again.getDrawable(R.drawable.ic_female_orange)).getCreatedFromResId(),
                shadowOf(((android.widget.ImageView) again.findViewById(R.id.img_female)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newPhotoFromCropIsUploaded() throws Exception {
        ShopServer server = AppRun.server();
        Activity info = profile(AccountTabTest.accountTab(server));
        // The upload button stays hidden until a cropped photo is waiting to be sent.
        assertFalse(info.findViewById(R.id.btn_upload).isShown());
        info.findViewById(R.id.img_user).performClick();
        // Taking the crop request lets the test answer for ActivityCropImage without running it.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ActivityCropImage.class.getName(), crop.intent.getComponent().getClassName());
        // A 40 by 30 solid bitmap is compressed to JPEG and returned under the "image" extra, as a
        // successful crop would return it.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("image", jpeg.toByteArray()));
        AppRun.settle();
        assertTrue(info.findViewById(R.id.btn_upload).isShown());

        info.findViewById(R.id.btn_upload).performClick();
        AppRun.settle();
        assertEquals("تصویر پروفایل ذخیره شد", latestDialogText());
        String name = server.shop.find("users", "id", 1).get("imgUrl").getAsString();
        // The server keeps each upload as Base64 keyed by the name it writes into the user's
        // imgUrl; decoding it back to a 40 by 30 bitmap shows the photo arrived whole.
        byte[] stored = Base64.getDecoder().decode(server.shop.db.getAsJsonObject("uploads").get(name).getAsString());
        Bitmap served = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(40, served.getWidth());
        assertEquals(30, served.getHeight());
        // the screen reloads the member, whose photo is now the uploaded one on the stand-in
        assertEquals(server.url() + "img/" + name, BASE_PARAMS.user_img);
        // Once the photo is sent, the upload button is hidden again.
        assertFalse(info.findViewById(R.id.btn_upload).isShown());
    }

    @Test
    public void passwordChangeAndForgottenPassword() throws Exception {
        ShopServer server = AppRun.server();
        Activity info = profile(AccountTabTest.accountTab(server));
        // The seeded password is "1234"; after the change the stored value must be "5678".
        changePassword(info, "1234", "5678");
        assertEquals(info.getString(R.string.pass_change_success), toast());
        assertEquals("5678", server.shop.find("users", "id", 1).get("password").getAsString());

        info.findViewById(R.id.btn_forget_pass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        AppRun.settle();
        assertEquals("رمز عبور جدید برای شما پیامک شد", toast());
        // The last log line records the SMS, and its password must equal the one now stored, which
        // shows the reset replaced the password and sent that same value.
        String sent = server.logLines().get(server.logLines().size() - 1);
        assertEquals("SMS new password for 09121111111: " + server.shop.find("users", "id", 1).get("password").getAsString(), sent);
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        ShopServer server = AppRun.server();
        Activity info = profile(AccountTabTest.accountTab(server));
        // "1111" does not match the stored "1234", so the change is refused and the stored
        // password stays as it was.
        changePassword(info, "1111", "5678");
        assertEquals("رمز عبور فعلی اشتباه است", latestDialogText());
        assertEquals("1234", server.shop.find("users", "id", 1).get("password").getAsString());
    }
}
