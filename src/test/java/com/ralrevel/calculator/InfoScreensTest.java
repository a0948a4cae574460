/*
 * Covers three information screens. The FAQ list inserts and removes an answer row when its
 * question is tapped. The About screen's developer name starts a view intent. The calorie chart's
 * action bar title is checked, and a toast is expected when no network is active. FAQ text is read
 * through view holders after scrolling and idling, because a RecyclerView binds only rows near the
 * visible area.
 */
package com.ralrevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Activity.About;
import com.ralrevel.calculator.Activity.CalorieChart;
import com.ralrevel.calculator.Activity.Faq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void faqAnswerShowsAndHidesOnTap() {
        Faq faq = Robolectric.buildActivity(Faq.class).setup().get();
        RecyclerView list = faq.recyclerView_faq;
        // With every answer collapsed the list holds 18 rows.
        assertEquals(18, list.getAdapter().getItemCount());

        int diary = positionOf(list, "What is My diary?");
        // Tapping a question inserts its answer as a new row right after it, so the count goes
        // from 18 to 19.
        list.findViewHolderForAdapterPosition(diary).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals("My Diary is just a note keeping functionality.You can store the various information as desired.",
                textAt(list, diary + 1));

        // A second tap removes the answer row, so the next question is back at diary + 1 and the
        // count returns to 18.
        list.findViewHolderForAdapterPosition(diary).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(18, list.getAdapter().getItemCount());
        assertEquals("Where to report issuses with the Apps?", textAt(list, diary + 1));
    }

    @Test
    public void aboutNameOpensTheLink() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.textView_developername.performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's data must be exactly this URI.
        assertEquals(Uri.parse("https://developer-site.example/"), intent.getData());
    }

    @Test
    public void calorieChartWarnsWhenOffline() {
        CalorieChart chart = Robolectric.buildActivity(CalorieChart.class).setup().get();
        assertEquals("ক্যালোরি চার্ট", chart.getSupportActionBar().getTitle());
        // With the default network state no toast has been shown.
        assertNull(ShadowToast.getLatestToast());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, a freshly built chart activity must show the offline toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(CalorieChart.class).setup();
        assertEquals("Please Check your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scrolls to each position in turn so its row gets bound, and fails the test if no row's text
     * equals the given text exactly.
     */
    private static int positionOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (text.equals(textAt(list, i))) {
                return i;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static String textAt(RecyclerView list, int position) {
        // The item view itself is the TextView, and it exists only once the row is bound after
        // scrolling and idling.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
