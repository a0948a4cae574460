/*
 * Clicks every entry on the home screen and checks that together they start exactly the screens in
 * SCREENS. For each screen not in NO_HOME_ITEM, it inflates the options menu, invokes the home
 * item and expects HomeActivity to be started. Both lists hold simple class names, matched against
 * the started component's class name.
 */
package com.ralrevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;

import com.ralrevel.calculator.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Eighteen simple class names; the count must equal the number of entries on the home screen.
     */
    static final List<String> SCREENS = Arrays.asList("HealthStats", "HealthTipsActivity", "UpdateNewsActivity",
            "CalorieChart", "RMR", "MHR", "BodyAdiposityIndex", "LBM", "Vo2Activity", "PonderalIndexActivity", "DOSE",
            "BloodSugarCalculator", "TotalBodyWaterActivity", "WaterIntakeActivity", "VCActivity",
            "CreatineIntakeActivity", "Faq", "About");

    // Screens whose action bar has no home item (Health Tips and Update News hold the search box)
    static final List<String> NO_HOME_ITEM = Arrays.asList("HealthStats", "HealthTipsActivity",
            "UpdateNewsActivity", "CalorieChart", "About");

    @Test
    public void eachEntryOpensItsScreenWhoseHomeItemComesBack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Entries are taken as every child of the Health Stats card's parent, so each sibling
        // there counts as one entry.
        ViewGroup entries = (ViewGroup) ((ViewGroup) home.findViewById(R.id.cardViewHealthStats).getParent());
        assertEquals(SCREENS.size(), entries.getChildCount());
        HashSet<String> opened = new HashSet<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            String name = intent.getComponent().getClassName();
            // Keeps only the part after the last dot, the form used in SCREENS.
            opened.add(name.substring(name.lastIndexOf('.') + 1));
            Activity screen = Robolectric.buildActivity(classOf(name), intent).setup().get();
            if (NO_HOME_ITEM.contains(screen.getClass().getSimpleName())) {
                continue;
            }
            // A PopupMenu gives a Menu to inflate the screen's options menu into, so the home item
            // can be found without an action bar.
            PopupMenu popup = new PopupMenu(screen, screen.getWindow().getDecorView());
            screen.onCreateOptionsMenu(popup.getMenu());
            MenuItem homeItem = popup.getMenu().findItem(R.id.home);
            ((MenuItemImpl) homeItem).invoke();
            // The failure message is the screen's class name, so it shows which screen's home item
            // did not lead back.
            assertEquals(name, HomeActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // Comparing as sets catches both a screen never opened and an entry that opened something
        // unlisted.
        assertEquals(new HashSet<>(SCREENS), opened);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
