package com.lormenia.apikala.product;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

    @Test
    public void explore() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        View card = ProductDetailsTest.card(home, "شیر کم‌چرب ۱ لیتری");
        card.findViewById(R.id.txt_product_add).performClick();
        AppRun.settle();
        card = ProductDetailsTest.card(home, "شیر کم‌چرب ۱ لیتری");
        ProductDetailsTest.dump(card, "");
        System.out.println("BASKETS " + server.shop.list("baskets"));
        ProductDetailsTest.dump(home.findViewById(R.id.bottomNav), "");
    }
}
