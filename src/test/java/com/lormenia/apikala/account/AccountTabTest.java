package com.lormenia.apikala.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    /** From the app's start: signs in the seeded member 1, enters store "1" and opens the account tab. */
    static Activity accountTab(ShopServer server) {
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.my_api_kala);
        AppRun.settle();
        return home;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void explore() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = accountTab(server);
        System.out.println("ACC " + AppRun.texts(home.getWindow().getDecorView()));
        CompoundButton sw = home.findViewById(R.id.switch_rial);
        System.out.println("SW " + sw.isChecked());
        sw.performClick();
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.navigation_home);
        AppRun.settle();
        System.out.println("HOME " + AppRun.texts(home.getWindow().getDecorView()));
        server.shop.find("orders", "orderId", 2).addProperty("status", 5);
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.my_api_kala);
        AppRun.settle();
        System.out.println("ACC2 " + AppRun.texts(home.getWindow().getDecorView()));
        home.findViewById(R.id.txt_bedehi).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DEBT " + AppRun.texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.btn_request_money).performClick();
        Dialog r = ShadowDialog.getLatestDialog();
        System.out.println("REFUND " + AppRun.texts(r.getWindow().getDecorView()));
        ((EditText) r.findViewById(R.id.edittext_card_number)).setText("6037-9911-2233-4455");
        r.findViewById(R.id.btn_request_money).performClick();
        AppRun.settle();
        Dialog m = ShadowDialog.getLatestDialog();
        System.out.println("MSG " + AppRun.texts(m.getWindow().getDecorView()) + " " + server.shop.list("refunds"));
        r.findViewById(R.id.btn_request_list).performClick();
        Activity list = AppRun.follow(home);
        System.out.println("LIST " + list.getClass() + AppRun.texts(list.getWindow().getDecorView()));
    }
}
