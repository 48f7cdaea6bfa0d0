package com.lormenia.apikala.home;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        System.out.println("TOP " + home.getClass().getName());
        RecyclerView rec = home.findViewById(R.id.rec_home);
        System.out.println("count " + rec.getAdapter().getItemCount() + " children " + rec.getChildCount() + " h " + rec.getHeight());
        for (int i = 0; i < rec.getAdapter().getItemCount(); i++) {
            rec.scrollToPosition(i);
            AppRun.settle();
            RecyclerView.ViewHolder vh = rec.findViewHolderForAdapterPosition(i);
            System.out.println("pos " + i + " " + (vh == null ? null : vh.getClass().getSimpleName() + " " + AppRun.texts(vh.itemView)));
        }
        System.out.println("ALL " + AppRun.texts(home.getWindow().getDecorView()));
        AppRun.await(() -> server.shop.list("custVersions").size() > 0);
        System.out.println("VERSIONS " + server.shop.list("custVersions"));
    }
}
