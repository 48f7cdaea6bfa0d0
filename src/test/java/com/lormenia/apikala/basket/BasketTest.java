package com.lormenia.apikala.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.orderReciveTime.ActivityOrderReciveTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    @Test
    public void currentBasketListsChangesMovesDeletesAndBuys() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        JsonObject milk = row(server, 1, "", "milk-low-fat-1l", 2, 1);
        JsonObject rice = row(server, 1, "", "rice-tarom-kg", 1.5, 1);
        JsonObject lentils = row(server, 1, "", "lentils-900g", 1, 1);
        Activity home = AppRun.enterStore("1");
        RecyclerView rows = basket(home);

        assertEquals(3, rows.getAdapter().getItemCount());
        System.out.println("TEXTS " + AppRun.texts(home.getWindow().getDecorView()));

        rowView(rows, 0).findViewById(R.id.btn_plus).performClick();
        AppRun.settle();
        System.out.println("MILK " + milk);

        rowView(rows, 2).findViewById(R.id.btn_delete).performClick();
        yes();
        System.out.println("BASKETS " + server.shop.list("baskets"));

        rowView(rows, 1).findViewById(R.id.btn_change).performClick();
        yes();
        System.out.println("BASKETS " + server.shop.list("baskets"));
        System.out.println("TEXTS " + AppRun.texts(home.getWindow().getDecorView()));

        home.findViewById(R.id.txt_but).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());
    }

    static RecyclerView basket(Activity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.basket);
        AppRun.settle();
        return home.findViewById(R.id.rec_current_basket);
    }

    static View rowView(RecyclerView rows, int i) {
        rows.scrollToPosition(i);
        AppRun.settle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    static void yes() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_yes).performClick();
        AppRun.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Seeds a basket row in the stand-in as its addToCart stores one. */
    static JsonObject row(ShopServer server, int customerId, String deviceId, String slug, double qty, int type) {
        JsonObject p = server.shop.find("products", "slug", slug);
        JsonObject row = new JsonObject();
        row.addProperty("id", server.shop.nextId("baskets", "id"));
        row.addProperty("customerId", customerId);
        row.addProperty("deviceId", deviceId);
        row.addProperty("appId", p.get("appId").getAsString());
        row.addProperty("slug", slug);
        row.addProperty("basketType", type);
        row.addProperty("price", p.get("salePrice").getAsInt());
        row.addProperty("qty", qty);
        server.shop.list("baskets").add(row);
        return row;
    }
}
