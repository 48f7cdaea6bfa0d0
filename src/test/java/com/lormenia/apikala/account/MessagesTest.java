/*
 * Tests the inbox and support chat screens, each opened from a button on the account tab. open
 * clicks the button and follows the started intent. row scrolls and settles so a view holder
 * exists. inbox turns each row into its title, with " *" while its unread view is visible. Opening
 * a message's full text shows it in a dialog and adds the member to that message's readBy list on
 * the server. The chat tests check the seeded conversation, sending, the phone link, and leaving
 * the screen while requests fail.
 */
package com.lormenia.apikala.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.lormenia.apikala.myApiKala.chat.ActivityChat;
import com.lormenia.apikala.myApiKala.msg.inbox.ActivityInbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import shopstub.ShopServer;

/** Jobs 50 and 51: the inbox with its read marks, and the support chat. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static Activity open(Activity home, int row) {
        home.findViewById(row).performClick();
        return AppRun.follow(home);
    }

    private static View row(Activity screen, int pos) {
        RecyclerView list = screen.findViewById(R.id.rec);
        list.scrollToPosition(pos);
        AppRun.settle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int count(Activity screen) {
        return screen.<RecyclerView>findViewById(R.id.rec).getAdapter().getItemCount();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Each message as its title, with " *" when it carries the unread mark. */
    private static List<String> inbox(Activity inbox) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(inbox); i++) {
            View r = row(inbox, i);
            // The unread mark is the visibility of view_new, not a separate field.
            out.add(text(r, R.id.txt_title) + (r.findViewById(R.id.view_new).getVisibility() == View.VISIBLE ? " *" : ""));
        }
        return out;
    }

    @Test
    public void inboxListsMessagesAndOpeningOneMarksItRead() throws Exception {
        ShopServer server = AppRun.server();
        Activity inbox = open(AccountTabTest.accountTab(server), R.id.button_inbox);
        assertTrue(inbox instanceof ActivityInbox);
        // One seeded message is already read and two are not, which matches the inbox badge of "2"
        // on the account tab.
        assertEquals(List.of("سفارش شما تحویل شد", "ساعت کاری *", "خوش آمدید *"), inbox(inbox));

        row(inbox, 1).findViewById(R.id.txt_full_msg).performClick();
        AppRun.settle();
        JsonObject message = server.shop.find("adminMessages", "id", 2);
        assertEquals(message.get("text").getAsString(), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_dialog));
        // Member 1 is recorded in readBy as "c1".
        assertTrue(message.getAsJsonArray("readBy").contains(new com.google.gson.JsonPrimitive("c1")));
    }

    @Test
    public void readMessageLosesItsUnreadMarkAndTheBadgeCountsDown() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = AccountTabTest.accountTab(server);
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.badge_text_view_main_inbox));
        Activity inbox = open(home, R.id.button_inbox);
        // Row 2 is the last message; after reading it, only the middle one keeps its mark.
        row(inbox, 2).findViewById(R.id.txt_full_msg).performClick();
        AppRun.settle();
        assertEquals(List.of("سفارش شما تحویل شد", "ساعت کاری *", "خوش آمدید"), inbox(inbox));

        // Finishing the inbox does not resume home on its own here, so the test calls pause and
        // resume. Home's resume reloads the tab, and the badge drops from 2 to 1.
        inbox.finish();
        // back on the account tab: the home screen resumes and reloads the tab
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        AppRun.settle();
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.badge_text_view_main_inbox));
    }

    @Test
    public void chatLeftBeforeItsRepliesComeDoesNotCrash() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = AccountTabTest.accountTab(server);
        home.findViewById(R.id.button_support).performClick();
        // The intent is captured so the chat can be built and torn down directly.
        Intent open = shadowOf(home.getApplication()).getNextStartedActivity();
        try (AutoCloseable down = AppRun.broken(server, "showChat")) {
            // The chat is destroyed while its load request fails, and its reply arrives during the
            // settle after the block.
            Robolectric.buildActivity(ActivityChat.class, open).setup().pause().stop().destroy();
        }
        AppRun.settle();

        // a message whose sending fails after the chat was left
        ActivityController<ActivityChat> chat = Robolectric.buildActivity(ActivityChat.class, open).setup();
        AppRun.settle();
        ((EditText) chat.get().findViewById(R.id.edittext_msg)).setText("سلام");
        try (AutoCloseable down = AppRun.broken(server, "createMessage")) {
            chat.get().findViewById(R.id.txt_send_text).performClick();
            // The screen is destroyed before settling, so the failed send's reply reaches a chat
            // that is already gone.
            chat.pause().stop().destroy();
        }
        AppRun.settle();
        // Only the two seeded chat entries remain, so the failed send stored nothing.
        assertEquals(2, server.shop.list("chats").size());
    }

    @Test
    public void chatShowsSendsAndOffersSupportPhone() throws Exception {
        ShopServer server = AppRun.server();
        Activity home = AccountTabTest.accountTab(server);
        Activity chat = open(home, R.id.button_support);
        assertTrue(chat instanceof ActivityChat);
        assertEquals(2, count(chat));
        // Chat rows show each message with a leading space, so expected texts start with one.
        assertEquals(" سلام، سفارش شماره ۲ کی ارسال می‌شود؟", text(row(chat, 0), R.id.txt_me));
        assertEquals(" سلام، سفارش شما فردا بین ساعت ۱۸ تا ۲۱ ارسال می‌شود.", text(row(chat, 1), R.id.txt_server));

        ((EditText) chat.findViewById(R.id.edittext_msg)).setText("لطفا زنگ واحد ۳ را بزنید");
        chat.findViewById(R.id.txt_send_text).performClick();
        AppRun.settle();
        assertEquals(3, count(chat));
        assertEquals(" لطفا زنگ واحد ۳ را بزنید", text(row(chat, 2), R.id.txt_me));
        // The new message is stored third, after the two seeded ones, and marked as sent by the
        // customer.
        JsonObject sent = server.shop.list("chats").get(2).getAsJsonObject();
        assertEquals("customer", sent.get("senderType").getAsString());
        assertEquals("لطفا زنگ واحد ۳ را بزنید", sent.get("text").getAsString());

        chat.findViewById(R.id.img_whatsapp).performClick();
        Intent support = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, support.getAction());
        // The support number travels as the phone query parameter of the ACTION_VIEW link.
        assertEquals("02191001234", Uri.parse(support.getDataString()).getQueryParameter("phone"));
    }
}
