package com.lormenia.apikala.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Test
    public void probe() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        BasketTest.row(server, 1, "", "milk-low-fat-1l", 2, 1);
        BasketTest.row(server, 1, "", "rice-tarom-kg", 1.5, 1);
        Activity home = AppRun.enterStore("1");
        BasketTest.basket(home);
        home.findViewById(R.id.txt_but).performClick();
        Activity time = AppRun.follow(home);
        System.out.println("TIME " + time.getClass() + " " + AppRun.texts(time.getWindow().getDecorView()));
        RecyclerView days = time.findViewById(R.id.rec_day);
        BasketTest.rowView(days, 0).findViewById(R.id.card_day).performClick();
        AppRun.settle();
        RecyclerView hours = time.findViewById(R.id.rec_time);
        BasketTest.rowView(hours, 0).findViewById(R.id.card_time).performClick();
        AppRun.settle();
        System.out.println("TIME2 " + AppRun.texts(time.getWindow().getDecorView()));
        time.findViewById(R.id.txt_discount_code).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edittext_enter_code)).setText("OLD20");
        d.findViewById(R.id.btn_dissmis).performClick();
        AppRun.settle();
        System.out.println("COPEN " + AppRun.texts(d.getWindow().getDecorView()));
        ((EditText) d.findViewById(R.id.edittext_enter_code)).setText("WELCOME50");
        d.findViewById(R.id.btn_dissmis).performClick();
        AppRun.settle();
        System.out.println("TIME3 " + AppRun.texts(time.getWindow().getDecorView()));
        time.findViewById(R.id.btn_add).performClick();
        Activity pay = AppRun.follow(time);
        System.out.println("PAY " + pay.getClass() + " " + AppRun.texts(pay.getWindow().getDecorView()));
        pay.findViewById(R.id.btn_pay).performClick();
        AppRun.settle();
        Intent gw = shadowOf(pay).getNextStartedActivity();
        System.out.println("GW " + gw);
        String html;
        try (InputStream in = new URL(gw.getDataString()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        System.out.println("HTML " + html);
        String back = html.replaceAll("(?s).*url=([^\"]*)\".*", "$1");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(pay, new Intent(Intent.ACTION_VIEW, Uri.parse(back)));
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        System.out.println("SHEET " + AppRun.texts(sheet.getWindow().getDecorView()));
        System.out.println("PAYMENTS " + server.shop.list("payments"));
        System.out.println("LOG " + server.logLines());
    }
}
