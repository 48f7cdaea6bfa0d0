package com.lormenia.apikala.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.category.subCategory.ActivitySubCategory;
import com.lormenia.apikala.productDetails.ActivityProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {

    @Test
    public void explore() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        card(home, "آبمیوه پرتقال").findViewById(R.id.card_product).performClick();
        Activity details = AppRun.follow(home);
        System.out.println("DETAILS " + details.getClass());
        for (String t : AppRun.texts(details.getWindow().getDecorView())) System.out.println("  T " + t);
        System.out.println("OPT0 " + items(details.findViewById(R.id.rec_properties), 0, R.id.rec_properties_inner, R.id.txt_properie));
        System.out.println("IMGS " + ((RecyclerView) details.findViewById(R.id.rec_product_img)).getAdapter().getItemCount());
        System.out.println("CATS " + items(details.findViewById(R.id.rec_categories), R.id.txt_cat_tiny));
        System.out.println("SIM " + items(details.findViewById(R.id.rec_similar_prd), R.id.txt_prd_name));
        item(details.findViewById(R.id.rec_categories), 0).findViewById(R.id.rel_category).performClick();
        Intent sub = shadowOf(details.getApplication()).peekNextStartedActivity();
        System.out.println("SUB " + sub + " " + sub.getExtras());
        Activity subAct = AppRun.follow(details);
        for (String t : AppRun.texts(subAct.getWindow().getDecorView())) System.out.println("  S " + t);
        subAct.finish();
        item(details.findViewById(R.id.rec_similar_prd), 0).findViewById(R.id.card_product).performClick();
        Activity soda = AppRun.follow(details);
        System.out.println("SODA " + soda.getIntent().getExtras());
        for (String t : AppRun.texts(soda.getWindow().getDecorView())) System.out.println("  D " + t);
        System.out.println("OPT0 " + items(soda.findViewById(R.id.rec_properties), 0, R.id.rec_properties_inner, R.id.txt_properie));
        System.out.println("OPT1 " + items(soda.findViewById(R.id.rec_properties), 1, R.id.rec_properties_inner, R.id.txt_properie));
        tapValue(soda, 1, 1);
        for (String t : AppRun.texts(soda.getWindow().getDecorView())) System.out.println("  D2 " + t);
        tapValue(soda, 0, 1);
        System.out.println("OPT1b " + items(soda.findViewById(R.id.rec_properties), 1, R.id.rec_properties_inner, R.id.txt_properie));
        for (String t : AppRun.texts(soda.getWindow().getDecorView())) System.out.println("  D3 " + t);
    }

    /** Taps value j of option row i on a product page. */
    static void tapValue(Activity details, int option, int value) {
        RecyclerView inner = item(details.findViewById(R.id.rec_properties), option).findViewById(R.id.rec_properties_inner);
        item(inner, value).findViewById(R.id.txt_properie).performClick();
        AppRun.settle();
    }

    /** The item view at position i of a list, scrolled into place. */
    static View item(RecyclerView list, int i) {
        list.scrollToPosition(i);
        AppRun.settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of one view (by id) of every item of a list. */
    static List<String> items(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The texts of the items of the list inside item i of an outer list. */
    static List<String> items(RecyclerView outer, int i, int innerId, int textId) {
        return items(item(outer, i).findViewById(innerId), textId);
    }

    /** The product card on the home feed whose name is shown as given, scrolling the feed and its rows to it. */
    static View card(Activity home, String name) {
        RecyclerView feed = home.findViewById(R.id.rec_home);
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            RecyclerView products = item(feed, i).findViewById(R.id.rec_products);
            for (int j = 0; products != null && j < products.getAdapter().getItemCount(); j++) {
                View card = item(products, j);
                if (name.contentEquals(((TextView) card.findViewById(R.id.txt_prd_name)).getText())) {
                    return card;
                }
            }
        }
        throw new AssertionError("no card " + name);
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
