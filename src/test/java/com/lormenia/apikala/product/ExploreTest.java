package com.lormenia.apikala.product;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void guest() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ShopServer server = AppRun.server();
        Activity home = AppRun.enterStore("1");
        System.out.println("G top " + home.getClass());
        for (String t : AppRun.texts(home.getWindow().getDecorView())) System.out.println("  G " + t);
        RecyclerView feed = home.findViewById(R.id.rec_home);
        System.out.println("G feed " + (feed == null ? null : feed.getAdapter().getItemCount()));
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            android.view.View row = ProductDetailsTest.item(feed, i);
            System.out.println("G row " + i + " " + feed.findViewHolderForAdapterPosition(i).getClass().getSimpleName() + " " + AppRun.texts(row));
        }
    }

    public void buyWithNothingChosen() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = ProductDetailsTest.open(AppRun.enterStore("1"), "آبمیوه پرتقال");
        ProductDetailsTest.item(details.findViewById(R.id.rec_similar_prd), 0).findViewById(R.id.card_product).performClick();
        Activity soda = AppRun.follow(details);
        soda.findViewById(R.id.btn_buy).performClick();
        AppRun.settle();
        System.out.println("B baskets " + server.shop.list("baskets"));
    }
}
