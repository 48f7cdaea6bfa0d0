package com.lormenia.apikala.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    @Test
    public void explore() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        System.out.println("TOP " + home.getClass());
        View card = card(home, "آبمیوه پرتقال");
        System.out.println("CARD " + card);
        card.performClick();
        Activity details = AppRun.follow(home);
        System.out.println("DETAILS " + details.getClass());
        for (String t : AppRun.texts(details.getWindow().getDecorView())) System.out.println("  T " + t);
    }

    /** The product card (card_product) on the home feed whose name is shown as given, scrolling the feed to it. */
    static View card(Activity home, String name) {
        RecyclerView feed = home.findViewById(R.id.rec_home);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            AppRun.settle();
            View found = find(feed, name);
            if (found != null) {
                return found;
            }
        }
        System.out.println("COUNT " + feed.getAdapter().getItemCount());
        for (String t : AppRun.texts(home.getWindow().getDecorView())) System.out.println("  H " + t);
        throw new AssertionError("no card " + name);
    }

    static View find(View v, String name) {
        if (v.getId() == R.id.card_product) {
            TextView t = v.findViewById(R.id.txt_prd_name);
            if (t != null && name.contentEquals(t.getText())) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), name);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
