/*
 * Covers the product comments screen and writing a new comment. Every test opens the same milk
 * product from store 1 and taps its comments row, which reaches ActivityShowComment through
 * comments(). From that screen the add button leads to ActivityInsertComment. Rows are read with
 * ProductDetailsTest's list helpers, and stored comments are checked in the server's comments
 * collection. The insert tests show that an empty submit sends nothing, that a full one stores its
 * fields, and that a reopened list shows the new comment at index 0.
 */
package com.lormenia.apikala.product;

import static com.lormenia.apikala.product.ProductDetailsTest.items;
import static com.lormenia.apikala.product.ProductDetailsTest.open;
import static com.lormenia.apikala.product.ProductDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.productDetails.comment.insert.ActivityInsertComment;
import com.lormenia.apikala.productDetails.comment.show.ActivityShowComment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import shopstub.ShopServer;

/** Jobs 30 and 31: reading a product's comments and writing one. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void theCommentsScreenListsTheStandInsComments() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity list = comments(open(AppRun.enterStore("1"), "شیر کم‌چرب ۱ لیتری"));

        assertTrue(list instanceof ActivityShowComment);
        RecyclerView rows = list.findViewById(R.id.rec_comments);
        // The two comments are compared in list order, by their title, text and rating line.
        assertEquals(List.of("مریم", "علی"), items(rows, R.id.txt_comment_title));
        assertEquals(List.of("قیمتش نسبت به بقیه کمی بالاتر است.", "تازه و خوش‌طعم بود، همیشه همین را می‌خرم."),
                items(rows, R.id.txt_comment_text));
        // A rating is shown as a fixed prefix followed by the number, here 3 and then 5.
        assertEquals(List.of("امتیاز کاربر به این کالا : 3", "امتیاز کاربر به این کالا : 5"), items(rows, R.id.txt_rate));
    }

    @Test
    public void anEmptyCommentIsRefusedBeforeAnyRequestAndAFullOneIsAddedWithItsRating() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), "شیر کم‌چرب ۱ لیتری");
        Activity list = comments(details);
        list.findViewById(R.id.fab_add).performClick();
        Activity insert = AppRun.follow(list);
        assertTrue(insert instanceof ActivityInsertComment);
        // The size before any submit lets the test prove that the empty submit stored nothing, and
        // predict the new comment's id as seeded + 1.
        int seeded = server.shop.list("comments").size();

        // The empty form is refused locally with a dialog, so the stored comment count stays at
        // seeded.
        insert.findViewById(R.id.btn_add_comment).performClick();
        AppRun.settle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("Please write your comment first", text(refused.getWindow().getDecorView(), R.id.txt_dialog));
        assertEquals(seeded, server.shop.list("comments").size());
        refused.findViewById(R.id.btn_dissmis).performClick();
        // Dismissing the refusal leaves the insert screen open for another try.
        assertFalse(insert.isFinishing());

        ((EditText) insert.findViewById(R.id.edittext_name)).setText("سارا");
        ((EditText) insert.findViewById(R.id.edit_text_comment)).setText("بسته‌بندی خوبی داشت.");
        // One tap on the like icon is stored as likeState 1 below.
        insert.findViewById(R.id.img_like).performClick();
        ((MaterialRatingBar) insert.findViewById(R.id.rating_bar)).setRating(4);
        insert.findViewById(R.id.btn_add_comment).performClick();
        AppRun.settle();
        Dialog added = ShadowDialog.getLatestDialog();
        assertEquals("نظر شما ثبت شد", text(added.getWindow().getDecorView(), R.id.txt_dialog));
        // Looks the comment up by id seeded + 1, which assumes the server numbers new comments
        // right after the ones it already has.
        JsonObject stored = server.shop.find("comments", "id", seeded + 1);
        assertEquals("سارا", stored.get("userName").getAsString());
        assertEquals("بسته‌بندی خوبی داشت.", stored.get("text").getAsString());
        assertEquals(4, stored.get("rate").getAsInt());
        assertEquals(1, stored.get("likeState").getAsInt());
        // productListId 1 links the comment to the milk product the screen was opened from.
        assertEquals(1, stored.get("productListId").getAsInt());
        added.findViewById(R.id.btn_dissmis).performClick();
        // Unlike the refusal, dismissing the success dialog finishes the insert screen.
        assertTrue(insert.isFinishing());

        // Opening the comments screen again from the product page loads the list afresh, and the
        // new comment comes first.
        RecyclerView rows = comments(details).findViewById(R.id.rec_comments);
        assertEquals("سارا", items(rows, R.id.txt_comment_title).get(0));
        assertEquals("بسته‌بندی خوبی داشت.", items(rows, R.id.txt_comment_text).get(0));
        assertEquals("امتیاز کاربر به این کالا : 4", items(rows, R.id.txt_rate).get(0));
    }

    /** An untouched rating bar sends -1, and the list then shows no rating line for that comment. */
    @Test
    public void aCommentLeftWithoutStarsShowsNoRating() throws Exception {
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity details = open(AppRun.enterStore("1"), "شیر کم‌چرب ۱ لیتری");
        Activity list = comments(details);
        list.findViewById(R.id.fab_add).performClick();
        Activity insert = AppRun.follow(list);
        ((EditText) insert.findViewById(R.id.edit_text_comment)).setText("معمولی بود.");
        insert.findViewById(R.id.btn_add_comment).performClick();
        AppRun.settle();
        // The success dialog is dismissed without its text being checked, since the first insert
        // test covers that.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dissmis).performClick();

        RecyclerView rows = comments(details).findViewById(R.id.rec_comments);
        assertEquals("معمولی بود.", items(rows, R.id.txt_comment_text).get(0));
        // Row 0 is the new comment with its rate of -1 and shows no rating line, while row 1, an
        // older comment, still shows one.
        assertFalse(ProductDetailsTest.item(rows, 0).findViewById(R.id.txt_rate).isShown());
        assertTrue(ProductDetailsTest.item(rows, 1).findViewById(R.id.txt_rate).isShown());
    }

    /** Taps the comments row of a product page and returns the comments screen. */
    private static Activity comments(Activity details) {
        details.findViewById(R.id.layout_comments).performClick();
        // AppRun.follow returns the activity that the click on layout_comments started.
        return AppRun.follow(details);
    }
}
