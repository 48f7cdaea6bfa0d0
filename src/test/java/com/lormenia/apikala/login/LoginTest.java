package com.lormenia.apikala.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static void collect(android.view.View v, java.util.List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) out.add((android.widget.NumberPicker) v);
        else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void explore() throws Exception {
        ShopServer server = AppRun.server();
        Activity picker = AppRun.launch();
        System.out.println("TOP " + picker.getClass());
        picker.findViewById(R.id.layout_address).performClick();
        Activity phone = AppRun.follow(picker);
        System.out.println("TOP " + phone.getClass());
        ((EditText) phone.findViewById(R.id.edittext_number)).setText("09123334444");
        phone.findViewById(R.id.btn_add_number).performClick();
        AppRun.settle();
        String code = server.shop.smsCodes.get("09123334444");
        System.out.println("CODE " + code + " " + AppRun.texts(phone.getWindow().getDecorView()));
        ((EditText) phone.findViewById(R.id.edittext_code)).setText(code);
        phone.findViewById(R.id.btn_code).performClick();
        AppRun.settle();
        Activity info = AppRun.follow(phone);
        System.out.println("TOP " + info.getClass() + " finished phone " + phone.isFinishing());
        ((EditText) info.findViewById(R.id.edi_text_first_name)).setText("Sara");
        ((EditText) info.findViewById(R.id.edi_text_last_name)).setText("Karimi");
        ((EditText) info.findViewById(R.id.edi_text_pass)).setText("abcd");
        ((EditText) info.findViewById(R.id.edi_text_pass_repeat)).setText("abcd");
        info.findViewById(R.id.img_female).performClick();
        info.findViewById(R.id.txt_birthday).performClick();
        android.app.AlertDialog picker2 = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("DLG " + picker2 + " " + AppRun.texts(picker2.getWindow().getDecorView()));
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        collect(picker2.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1370); wheels.get(1).setValue(3); wheels.get(2).setValue(7);
        picker2.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
        System.out.println("BIRTH " + ((android.widget.TextView) info.findViewById(R.id.txt_birthday)).getText());
        info.findViewById(R.id.img_user).performClick();
        Intent cropI = shadowOf(info).getNextStartedActivity();
        System.out.println("CROP " + cropI);
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        shadowOf(info).receiveResult(cropI, Activity.RESULT_OK, new Intent().putExtra("image", out.toByteArray()));
        info.findViewById(R.id.btn_user_info_confirm).performClick();
        AppRun.settle();
        Intent next = shadowOf(info).peekNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next == null ? null : next.getExtras()));
        System.out.println("USER " + server.shop.find("users", "mobile", "09123334444"));
        System.out.println("PREFS " + info.getSharedPreferences("USER_DATA", 0).getAll());
        Activity addr = AppRun.follow(info);
        System.out.println("TOP " + addr.getClass() + " " + AppRun.texts(addr.getWindow().getDecorView()));
        androidx.appcompat.widget.AppCompatSpinner ostan = addr.findViewById(R.id.spinner_ostan);
        androidx.appcompat.widget.AppCompatSpinner city = addr.findViewById(R.id.spinner_city);
        addr.findViewById(R.id.txt_change_city).performClick();
        ostan.setSelection(1);
        AppRun.settle();
        System.out.println("CITY " + city.getAdapter().getCount() + " " + city.getSelectedItem());
        city.setSelection(0);
        AppRun.settle();
        ((EditText) addr.findViewById(R.id.edi_text_address_name)).setText("Home");
        ((EditText) addr.findViewById(R.id.edi_text_address_details)).setText("Azimieh, No 4");
        addr.findViewById(R.id.layout_delivery_i_am).performClick();
        System.out.println("RECV " + ((EditText) addr.findViewById(R.id.edit_text_address_reciver)).getText() + " " + ((EditText) addr.findViewById(R.id.edit_text_address_reciver_mobile)).getText());
        addr.findViewById(R.id.txt_map).performClick();
        Intent mapI = shadowOf(addr).peekNextStartedActivity();
        System.out.println("MAP " + mapI + " " + mapI.getExtras());
        Activity map = AppRun.follow(addr);
        System.out.println("TOP " + map.getClass() + " " + AppRun.texts(map.getWindow().getDecorView()));
        org.neshan.mapsdk.MapView mv = map.findViewById(R.id.map);
        System.out.println("CAM " + mv.getCameraTargetPosition().getLatitude() + "," + mv.getCameraTargetPosition().getLongitude() + " size " + mv.getWidth() + "x" + mv.getHeight());
        map.findViewById(R.id.btn_confirm_location).performClick();
        AppRun.settle();
        System.out.println("MAPFIN " + map.isFinishing());
        addr.findViewById(R.id.btn_add_address).performClick();
        AppRun.settle();
        System.out.println("ADDRFIN " + addr.isFinishing() + " " + server.shop.list("addresses"));
        System.out.println("PREFS " + info.getSharedPreferences("USER_DATA", 0).getAll());
    }
}
