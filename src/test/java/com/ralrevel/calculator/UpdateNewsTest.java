/*
 * Checks the update news list, its search filter and the details screen. Before each test, three
 * entries are written as JSON and handed over through the firebase.database.file system property,
 * which is cleared after each test. entry builds each record from a key, a bcu title and a base
 * number, so every detail value is predictable. The tall screen qualifier leaves room for all
 * rows, which matters because shownTitles reads attached children only.
 */
package com.ralrevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Activity.UpdateNewsActivity;
import com.ralrevel.calculator.Activity.UpdateNewsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// A tall screen, so that all three rows of nine lines are laid out.
@Config(qualifiers = "h1000dp")
public class UpdateNewsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private UpdateNewsActivity activity;
    private RecyclerView list;

    /** An entry whose eight numbers are base+1 .. base+8 (nc, nd, tc, td, tr, twc, twd, twr). */
    private static String entry(String key, String bcu, int base) {
        // For example, entry("n2", "India", 20) gives nc "21", nd "22" and so on up to twr "28",
        // each written as a JSON string.
        StringBuilder s = new StringBuilder("\"" + key + "\":{\"bcu\":\"" + bcu + "\"");
        String[] fields = {"nc", "nd", "tc", "td", "tr", "twc", "twd", "twr"};
        // i runs from 0 to 7, so base + i + 1 covers base+1 to base+8 in field order.
        for (int i = 0; i < fields.length; i++) {
            s.append(",\"").append(fields[i]).append("\":\"").append(base + i + 1).append('"');
        }
        return s.append('}').toString();
    }

    @Before
    public void openNews() throws Exception {
        File file = folder.newFile("db.json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Keys n1, n2 and n3 hold Bhutan, India and Bangladesh with bases 10, 20 and 30, and
            // the list is expected to show them in that order.
            out.write(("{\"Update\":{" + entry("n1", "Bhutan", 10) + "," + entry("n2", "India", 20) + ","
                    + entry("n3", "Bangladesh", 30) + "}}").getBytes("UTF-8"));
        }
        System.setProperty("firebase.database.file", file.getPath());
        // Built only after the property is set. Idling lets the load and the first layout finish
        // before the list is read.
        activity = Robolectric.buildActivity(UpdateNewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recylerView_updatenews);
    }

    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database.file");
    }

    private List<String> shownTitles() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.textView_title)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listShowsAllEntriesAndSearchKeepsThoseWithThePrefix() {
        assertEquals(Arrays.asList("Bhutan", "India", "Bangladesh"), shownTitles());

        PopupMenu popup = new PopupMenu(activity, list);
        activity.onCreateOptionsMenu(popup.getMenu());
        SearchView search = (SearchView) MenuItemCompat.getActionView(popup.getMenu().findItem(R.id.action_search));
        // "B" is typed without submitting and already filters. Bangladesh and Bhutan remain, in
        // sorted order.
        search.setQuery("B", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Bangladesh", "Bhutan"), shownTitles());

        // A submitted query that matches nothing must empty both the adapter and the laid-out
        // rows.
        search.setQuery("Nepal", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void tappingAnEntryOpensItsDetails() {
        // Child 1 is India, the entry with base 20.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateNewsDetailsActivity.class.getName(), next.getComponent().getClassName());

        UpdateNewsDetailsActivity details = Robolectric.buildActivity(UpdateNewsDetailsActivity.class, next).setup().get();
        int[] ids = {R.id.textView_detailstitle, R.id.textView_detailsnew_cases, R.id.textView_new_death,
                R.id.textView_detailstotal_cases, R.id.textView_total_death, R.id.textView_total_recover,
                R.id.textView_total_world_cases, R.id.textView_total_world_death, R.id.textView_total_world_recover};
        // India's base is 20, so after the title come 21 to 28, in the order nc, nd, tc, td, tr,
        // twc, twd, twr that the ids follow.
        String[] expected = {"India", "21", "22", "23", "24", "25", "26", "27", "28"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) details.findViewById(ids[i])).getText().toString());
        }
    }
}
