/*
 * Drives the store's search tab through its real screens under Robolectric: each test enters store
 * "1", as a signed-in member or as a guest, and selects the search tab in the bottom navigation.
 * It then types into the search box, taps suggestion rows, brand chips, the filter screen and the
 * sort screen, and reads back the product names the result list shows. Every helper follows the
 * same order: act on a view, call AppRun.settle, and only then read views. Result rows are read by
 * scrolling each adapter position into view first.
 */
package com.lormenia.apikala.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.lormenia.apikala.AppRun;
import com.lormenia.apikala.R;
import com.lormenia.apikala.search.filter.ActivityFilter;
import com.lormenia.apikala.search.sort.ActivitySort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import shopstub.ShopServer;

/** Jobs 24-26: the search tab with its suggestions, brand chips, filter and sort, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {

    /**
     * The seven product names the list holds before any query, filter or sort; tests compare
     * against it as a set, so it fixes which products appear but not their order.
     */
    private static final List<String> ALL = List.of("نوشابه گازدار", "شیر کم‌چرب ۱ لیتری", "آبمیوه پرتقال",
            "ماست پرچرب ۹۰۰ گرمی", "برنج ایرانی طارم", "پنیر سفید ۴۰۰ گرمی", "عدس ۹۰۰ گرمی");

    /** The supermarket's home with the search tab chosen, reached from the app's start by a signed-in member. */
    private static Activity searchTab() throws Exception {
        // The server must be running before the sign-in, and the sign-in must come before the
        // store is entered, so the member session exists when the home screen opens.
        ShopServer server = AppRun.server();
        AppRun.signIn(server, "09121111111");
        Activity home = AppRun.enterStore("1");
        tab(home, R.id.search);
        return home;
    }

    private static void tab(Activity home, int item) {
        // Setting the selected item runs the same item-selected path a tap would; callers read
        // views only after the settle that follows.
        home.<BottomNavigationView>findViewById(R.id.bottomNav).setSelectedItemId(item);
        AppRun.settle();
    }

    private static View row(RecyclerView list, int pos) {
        // The scroll is needed because RecyclerView has view holders only for laid-out positions:
        // for an off-screen row, findViewHolderForAdapterPosition returns null and the itemView
        // access would throw.
        list.scrollToPosition(pos);
        AppRun.settle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The product names the result list shows, in order. */
    private static List<String> results(Activity home) {
        RecyclerView list = home.findViewById(R.id.rec_search);
        List<String> out = new ArrayList<>();
        // Walks every adapter position, not just the visible children, so rows beyond the first
        // screen are scrolled in and read; an empty adapter gives an empty list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.txt_product_name)).getText().toString());
        }
        return out;
    }

    private static List<String> suggestions(Activity home) {
        RecyclerView list = home.findViewById(R.id.rec_search_ajax);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.txt_search_ajax)).getText().toString());
        }
        return out;
    }

    /**
     * setText replaces the whole content of the box, so each call is a fresh query and an empty
     * string clears it.
     */
    private static void type(Activity home, String text) {
        ((EditText) home.findViewById(R.id.edittext_search)).setText(text);
        AppRun.settle();
    }

    private static Activity open(Activity home, int id) {
        // The click starts another screen; the filter and sort tests check the type of the
        // returned activity before using it.
        home.findViewById(id).performClick();
        return AppRun.follow(home);
    }

    @Test
    public void searchTabSuggestsAndSearches() throws Exception {
        Activity home = searchTab();
        // The set comparison checks membership only and ignores order and duplicates.
        assertEquals(Set.copyOf(ALL), Set.copyOf(results(home)));

        // This is four characters, above the three-character threshold, so the card shows two
        // suggestion rows in this order.
        type(home, "آبمی");
        assertTrue(home.findViewById(R.id.card_search_result).isShown());
        assertEquals(List.of("آبمیوه", "آبمیوه پرتقال"), suggestions(home));
        // Tapping the card inside the first suggestion row searches for that suggestion, which
        // leaves a single product here.
        row(home.findViewById(R.id.rec_search_ajax), 0).findViewById(R.id.card).performClick();
        AppRun.settle();
        assertEquals(List.of("آبمیوه پرتقال"), results(home));

        type(home, "برنج");
        ((EditText) home.findViewById(R.id.edittext_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action hides the suggestion card and searches for the box's text;
        // the header then ends with the query.
        AppRun.settle();
        assertFalse(home.findViewById(R.id.card_search_result).isShown());
        assertEquals(List.of("برنج ایرانی طارم"), results(home));
        assertTrue(((TextView) home.findViewById(R.id.txt_search_txt)).getText().toString().endsWith("برنج"));
    }

    @Test
    public void guestSearchesWithTheKeyboard() throws Exception {
        // A guest never signs in, but the server is still started before the store is entered; the
        // full list and the keyboard search behave as they do for a member.
        AppRun.server();
        Activity home = AppRun.enterStore("1");
        tab(home, R.id.search);
        assertEquals(Set.copyOf(ALL), Set.copyOf(results(home)));
        type(home, "برنج");
        ((EditText) home.findViewById(R.id.edittext_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        assertEquals(List.of("برنج ایرانی طارم"), results(home));
    }

    @Test
    public void suggestionsNeedThreeCharacters() throws Exception {
        Activity home = searchTab();
        // Two characters keep the card hidden and three show it; cutting back to two hides it
        // again, so the threshold is checked in both directions.
        type(home, "شی");
        assertFalse(home.findViewById(R.id.card_search_result).isShown());
        type(home, "شیر");
        assertTrue(home.findViewById(R.id.card_search_result).isShown());
        assertTrue(suggestions(home).contains("شیر کم‌چرب ۱ لیتری"));
        type(home, "شی");
        assertFalse(home.findViewById(R.id.card_search_result).isShown());
    }

    @Test
    public void brandChipNarrowsTheResults() throws Exception {
        Activity home = searchTab();
        RecyclerView brands = home.findViewById(R.id.rec_brands);
        View chip = row(brands, 0);
        assertEquals("میهن", ((TextView) chip.findViewById(R.id.txt_brand)).getText().toString());
        // The tap goes to the chip's card_image view rather than to the row, and it narrows the
        // results to two products in this order.
        chip.findViewById(R.id.card_image).performClick();
        AppRun.settle();
        assertEquals(List.of("شیر کم‌چرب ۱ لیتری", "پنیر سفید ۴۰۰ گرمی"), results(home));
    }

    @Test
    public void filterByCategoryPriceAndStockThenReset() throws Exception {
        Activity home = searchTab();
        Activity filter = open(home, R.id.rel_filter);
        assertTrue(filter instanceof ActivityFilter);

        // The first category row has separate tap targets: its expand icon opens the child list,
        // and its label toggles the category, adding a check mark prefix.
        View dairy = row(filter.findViewById(R.id.container), 0);
        dairy.findViewById(R.id.img_expand_icon).performClick();
        AppRun.settle();
        assertTrue(dairy.findViewById(R.id.expanded_menu).getHeight() > 0);
        assertEquals("شیر", ((TextView) row(dairy.findViewById(R.id.rec_child), 0).findViewById(R.id.txt_filter)).getText().toString());
        dairy.findViewById(R.id.txt_filter).performClick();
        AppRun.settle();
        assertEquals("\u2713 لبنیات", ((TextView) dairy.findViewById(R.id.txt_filter)).getText().toString());
        ((SwitchCompat) filter.findViewById(R.id.switch_available)).setChecked(true);
        RangeSeekBar price = filter.findViewById(R.id.range_seek_bar);
        // Before narrowing, the upper thumb sits at 1,100,000. Lowering it to 300,000 and adding
        // the category and the in-stock switch leaves one product once the apply button finishes
        // the filter screen.
        assertEquals(1100000, price.getMaxThumbValue());
        price.setMaxThumbValue(300000);
        filter.findViewById(R.id.btn_add_filter).performClick();
        AppRun.settle();
        assertTrue(filter.isFinishing());
        assertEquals(List.of("شیر کم‌چرب ۱ لیتری"), results(home));

        filter = open(home, R.id.rel_filter);
        // The in-stock switch is still on when the screen reopens, so the chosen filter is kept
        // between openings; deleting the filter restores the full product set.
        assertTrue(((SwitchCompat) filter.findViewById(R.id.switch_available)).isChecked());
        filter.findViewById(R.id.btn_delete_filter).performClick();
        AppRun.settle();
        assertEquals(Set.copyOf(ALL), Set.copyOf(results(home)));
    }

    @Test
    public void tomanPriceRangeThatExcludesEverythingShowsSuggestions() throws Exception {
        Activity home = searchTab();
        tab(home, R.id.my_api_kala);
        // The account tab is visited only to confirm the rial switch is on; the ceiling then reads
        // 110,000, one tenth of the 1,100,000 in the filter test, and the label carries the toman
        // string.
        assertTrue(((SwitchCompat) home.findViewById(R.id.switch_rial)).isChecked());
        tab(home, R.id.search);

        Activity filter = open(home, R.id.rel_filter);
        RangeSeekBar price = filter.findViewById(R.id.range_seek_bar);
        assertEquals(110000, price.getMaxThumbValue());
        // A down event at x equal to the bar's width lands on its right end, and the max-price
        // label then shows 110,000 with a thousands comma.
        price.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, price.getWidth(), 0, 0));
        assertEquals(filter.getString(R.string.from) + "110,000" + filter.getString(R.string.toman),
                ((TextView) filter.findViewById(R.id.txt_max_price)).getText().toString());
        // A 10,000 ceiling lets no product through, so the screen falls back to suggested
        // products: the header shows that string, the brand strip is hidden and the list holds all
        // seven names.
        price.setMaxThumbValue(10000);
        filter.findViewById(R.id.btn_add_filter).performClick();
        AppRun.settle();

        assertEquals(home.getString(R.string.suggested_products), ((TextView) home.findViewById(R.id.txt_search_txt)).getText().toString());
        assertFalse(home.findViewById(R.id.layout_brand_filter).isShown());
        assertEquals(Set.copyOf(ALL), Set.copyOf(results(home)));
    }

    @Test
    public void sortPickedOrdersTheResults() throws Exception {
        Activity home = searchTab();
        Activity sort = open(home, R.id.rel_sort);
        assertTrue(sort instanceof ActivitySort);
        RecyclerView list = sort.findViewById(R.id.rec_sort);
        // The sort screen offers five orders; the label of the third row is checked before that
        // row is tapped and the back image closes the screen.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("ارزان‌ترین", ((TextView) row(list, 2).findViewById(R.id.txt_sort)).getText().toString());

        row(list, 2).performClick();
        AppRun.settle();
        sort.findViewById(R.id.img_back).performClick();
        AppRun.settle();

        // This is a list comparison, unlike the unfiltered checks, so the exact order the third
        // option gives is asserted.
        assertEquals(List.of("نوشابه گازدار", "شیر کم‌چرب ۱ لیتری", "عدس ۹۰۰ گرمی", "پنیر سفید ۴۰۰ گرمی",
                "آبمیوه پرتقال", "ماست پرچرب ۹۰۰ گرمی", "برنج ایرانی طارم"), results(home));
    }

    @Test
    public void chosenSortStaysCheckedAndOrdersLaterSearches() throws Exception {
        Activity home = searchTab();
        Activity sort = open(home, R.id.rel_sort);
        // The fourth option is picked and the screen is left with the system back; on reopening,
        // only row 3 of the five has its checkbox ticked.
        row(sort.findViewById(R.id.rec_sort), 3).performClick();
        sort.onBackPressed();
        AppRun.settle();

        sort = open(home, R.id.rel_sort);
        RecyclerView list = sort.findViewById(R.id.rec_sort);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 3, ((net.igenius.customcheckbox.CustomCheckBox) row(list, i).findViewById(R.id.checkbox)).isChecked());
        }
        sort.onBackPressed();
        AppRun.settle();

        // An empty query sent with the keyboard's search action still runs a search, and the kept
        // sort decides which product comes first.
        type(home, "");
        ((EditText) home.findViewById(R.id.edittext_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        assertEquals("برنج ایرانی طارم", results(home).get(0));
    }
}
