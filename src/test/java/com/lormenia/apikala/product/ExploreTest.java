package com.lormenia.apikala.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    @Test
    public void restaurant() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("2");
        ProductDetailsTest.card(home, "کباب کوبیده").findViewById(R.id.card_product).performClick();
        Activity details = AppRun.follow(home);
        System.out.println("R DETAILS " + details.getClass());
        for (String t : AppRun.texts(details.getWindow().getDecorView())) System.out.println("  R " + t);
        System.out.println("R OPT0 " + ProductDetailsTest.items(details.findViewById(R.id.rec_properties), 0, R.id.rec_properties_inner, R.id.txt_properie));
        ProductDetailsTest.tapValue(details, 0, 1);
        for (String t : AppRun.texts(details.getWindow().getDecorView())) System.out.println("  R2 " + t);
        details.findViewById(R.id.btn_buy).performClick();
        AppRun.settle();
        for (String t : AppRun.texts(details.getWindow().getDecorView())) System.out.println("  R3 " + t);
        System.out.println("R BASKETS " + server.shop.list("baskets"));
    }

    @Test
    public void viewType3() throws Exception {
        ShopServer server = AppRun.server();
        server.shop.find("apps", "appId", "3").addProperty("status", true);
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("3");
        System.out.println("V home " + home.getClass());
        ProductDetailsTest.card(home, "سیب قرمز").findViewById(R.id.card_product).performClick();
        AppRun.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("V dialog " + d + " started " + shadowOf(home.getApplication()).peekNextStartedActivity());
        for (String t : AppRun.texts(d.getWindow().getDecorView())) System.out.println("  V " + t);
        d.findViewById(R.id.txt_product_add).performClick();
        AppRun.settle();
        for (String t : AppRun.texts(d.getWindow().getDecorView())) System.out.println("  V2 " + t);
        System.out.println("V BASKETS " + server.shop.list("baskets"));
    }

    @Test
    public void favAndGallery() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        ProductDetailsTest.card(home, "آبمیوه پرتقال").findViewById(R.id.card_product).performClick();
        Activity details = AppRun.follow(home);
        details.findViewById(R.id.img_fav).performClick();
        AppRun.settle();
        System.out.println("F favs " + server.shop.list("favorites"));
        details.findViewById(R.id.img_fav).performClick();
        AppRun.settle();
        System.out.println("F favs2 " + server.shop.list("favorites"));
        ProductDetailsTest.item(details.findViewById(R.id.rec_product_img), 1).findViewById(R.id.img_product).performClick();
        Intent g = shadowOf(details.getApplication()).peekNextStartedActivity();
        System.out.println("G " + g + " " + g.getExtras());
        Activity gallery = AppRun.follow(details);
        RecyclerView images = gallery.findViewById(R.id.rec_images);
        androidx.recyclerview.widget.LinearLayoutManager lm = (androidx.recyclerview.widget.LinearLayoutManager) images.getLayoutManager();
        System.out.println("G count " + images.getAdapter().getItemCount() + " first " + lm.findFirstVisibleItemPosition() + " left " + gallery.findViewById(R.id.arrow_left).getVisibility() + " right " + gallery.findViewById(R.id.arrow_right).getVisibility());
        gallery.findViewById(R.id.arrow_right).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        System.out.println("G2 first " + lm.findFirstVisibleItemPosition() + " left " + gallery.findViewById(R.id.arrow_left).getVisibility() + " right " + gallery.findViewById(R.id.arrow_right).getVisibility());
        gallery.findViewById(R.id.arrow_left).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        System.out.println("G3 first " + lm.findFirstVisibleItemPosition() + " left " + gallery.findViewById(R.id.arrow_left).getVisibility() + " right " + gallery.findViewById(R.id.arrow_right).getVisibility());
    }

    @Test
    public void comments() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        ProductDetailsTest.card(home, "شیر کم‌چرب ۱ لیتری").findViewById(R.id.card_product).performClick();
        Activity details = AppRun.follow(home);
        details.findViewById(R.id.layout_comments).performClick();
        Activity list = AppRun.follow(details);
        System.out.println("C " + list.getClass() + " " + list.getIntent().getExtras());
        for (String t : AppRun.texts(list.getWindow().getDecorView())) System.out.println("  C " + t);
        list.findViewById(R.id.fab_add).performClick();
        Activity insert = AppRun.follow(list);
        System.out.println("I " + insert.getClass());
        for (String t : AppRun.texts(insert.getWindow().getDecorView())) System.out.println("  I " + t);
        insert.findViewById(R.id.btn_add_comment).performClick();
        AppRun.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("I empty " + AppRun.texts(d.getWindow().getDecorView()) + " comments " + server.shop.list("comments").size());
        d.findViewById(R.id.btn_dissmis).performClick();
        ((EditText) insert.findViewById(R.id.edittext_name)).setText("سارا");
        ((EditText) insert.findViewById(R.id.edit_text_comment)).setText("بسته‌بندی خوبی داشت.");
        insert.findViewById(R.id.img_like).performClick();
        ((me.zhanghai.android.materialratingbar.MaterialRatingBar) insert.findViewById(R.id.rating_bar)).setRating(4);
        insert.findViewById(R.id.btn_add_comment).performClick();
        AppRun.settle();
        d = ShadowDialog.getLatestDialog();
        System.out.println("I full " + AppRun.texts(d.getWindow().getDecorView()) + " comments " + server.shop.list("comments"));
        d.findViewById(R.id.btn_dissmis).performClick();
        System.out.println("I finishing " + insert.isFinishing());
        details.findViewById(R.id.layout_comments).performClick();
        Activity list2 = AppRun.follow(details);
        for (String t : AppRun.texts(list2.getWindow().getDecorView())) System.out.println("  C2 " + t);
    }
}
