/*
 * Checks the Health Tips list, its search filter and the tap into details. Before each test, three
 * tips are written to a temporary JSON file, whose path is set as the firebase.database.file
 * system property before the activity is built. The property is cleared after each test. Picasso's
 * content provider is set up first, and the image URLs point at a missing file.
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

import com.ralrevel.calculator.Activity.HealthTipsActivity;
import com.ralrevel.calculator.Activity.HealthTipsDetailsActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthTipsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HealthTipsActivity activity;
    private RecyclerView list;

    @Before
    public void openTips() throws Exception {
        // Keys a, b and c hold the three tips, and the list is expected to show them in that
        // order.
        File file = folder.newFile("db.json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("{\"Data\":{"
                    + "\"a\":{\"title\":\"Sleep well\",\"description\":\"Eight hours\",\"image\":\"file:///nonexistent.png\"},"
                    + "\"b\":{\"title\":\"Drink water\",\"description\":\"Two litres a day\",\"image\":\"file:///nonexistent.png\"},"
                    + "\"c\":{\"title\":\"Sleep early\",\"description\":\"Before eleven\",\"image\":\"file:///nonexistent.png\"}}}")
                    .getBytes("UTF-8"));
        }
        System.setProperty("firebase.database.file", file.getPath());
        // PicassoProvider is what gives Picasso its context, so it must exist before rows load
        // their images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        activity = Robolectric.buildActivity(HealthTipsActivity.class).setup().get();
        // Idling the main looper lets the data load and the first layout finish before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recylerView_healthTips);
    }

    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database.file");
    }

    /**
     * Reads only children currently attached to the RecyclerView, that is laid-out rows, not every
     * adapter item.
     */
    private List<String> shown(int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listShowsAllTipsAndSearchKeepsTitlesWithThePrefix() {
        // Before any search the order follows the data: Sleep well, Drink water, Sleep early.
        assertEquals(Arrays.asList("Sleep well", "Drink water", "Sleep early"), shown(R.id.textView_title));

        // The PopupMenu supplies a real Menu to inflate the options menu into, so the SearchView
        // action view can be driven directly.
        PopupMenu popup = new PopupMenu(activity, list);
        activity.onCreateOptionsMenu(popup.getMenu());
        SearchView search = (SearchView) MenuItemCompat.getActionView(popup.getMenu().findItem(R.id.action_search));
        // Submitting "Sleep" keeps only titles with that prefix. "Sleep early" is expected before
        // "Sleep well", so the filtered rows come out sorted, and each description stays with its
        // title.
        search.setQuery("Sleep", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Sleep early", "Sleep well"), shown(R.id.textView_title));
        assertEquals(Arrays.asList("Before eleven", "Eight hours"), shown(R.id.textView_description));

        // A query that matches nothing, set without submitting, must empty both the adapter and
        // the laid-out children.
        search.setQuery("Run", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void tappingATipOpensItsDetails() {
        // Child 1 is "Drink water", the second tip in the data.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthTipsDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The details screen is built from the started intent, so its title and description depend
        // on what the list put in it.
        HealthTipsDetailsActivity details = Robolectric.buildActivity(HealthTipsDetailsActivity.class, next).setup().get();
        assertEquals("Drink water", ((TextView) details.findViewById(R.id.textView_detailstitle)).getText().toString());
        assertEquals("Two litres a day", ((TextView) details.findViewById(R.id.textView_descriptiondetails)).getText().toString());
    }
}
