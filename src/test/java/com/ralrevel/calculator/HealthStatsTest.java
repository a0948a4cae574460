/*
 * Exercises the four health logs through one shared routine, checkLog, which each test calls with
 * that log's card, layout, list and field ids plus sample values. checkLog reaches every screen
 * the way a user does. It clicks a control, takes the intent that was started and builds the named
 * activity from it. The log screen is paused and resumed before its list is checked after a save,
 * because that is where the test expects saved entries to show. Rows are only read after the main
 * looper has idled, so the RecyclerView has bound them.
 */
package com.ralrevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Activity.HealthStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each log, run from Health Stats: add two entries, an empty field, edit one, delete both. */
@RunWith(RobolectricTestRunner.class)
public class HealthStatsTest {

    @Test
    public void bloodPressureLog() throws Exception {
        // Blood pressure has three fields, so its last field, the one blanked and then edited, is
        // the diastolic value, which goes from 80 to 85.
        checkLog(R.id.cardViewHealthBloodpressure, R.id.linearLayoutAddbloodpressure,
                R.id.linearLayoutNoBloodpressure, R.id.BloodPressureRV,
                new int[]{R.id.editTextDate, R.id.editTextSystolic, R.id.editTextDiastolic},
                new String[]{"01/12/2026", "120", "80"}, new String[]{"02/12/2026", "135", "90"}, "85");
    }

    @Test
    public void bloodSugarLog() throws Exception {
        checkLog(R.id.cardViewHealthBloodsugar, R.id.linearLayoutAddbloodsugar,
                R.id.linearLayoutNoBloodsugar, R.id.BloodSugarRV,
                new int[]{R.id.editTextDate, R.id.editTextSugar},
                new String[]{"01/12/2026", "5.4"}, new String[]{"02/12/2026", "6.1"}, "7.2");
    }

    @Test
    public void weightLog() throws Exception {
        checkLog(R.id.cardViewHealthWeight, R.id.linearLayoutAddweight,
                R.id.linearLayoutNoWeight, R.id.WeightRV,
                new int[]{R.id.editTextDate, R.id.editTextWeight},
                new String[]{"01/12/2026", "72.5"}, new String[]{"02/12/2026", "71.8"}, "70.2");
    }

    @Test
    public void temperatureLog() throws Exception {
        checkLog(R.id.cardViewHealthTemperature, R.id.linearLayoutAddtemperature,
                R.id.linearLayoutNoTemperature, R.id.TemperatureRV,
                new int[]{R.id.editTextDate, R.id.editTextTemperature},
                new String[]{"01/12/2026", "98.6"}, new String[]{"02/12/2026", "99.1"}, "100.4");
    }

    /**
     * fields, first and second line up index by index. The last field is the one left empty and
     * later replaced by editedLast. placeholder is the view shown while the list is empty.
     */
    private void checkLog(int card, int add, int placeholder, int list, int[] fields,
            String[] first, String[] second, String editedLast) throws Exception {
        HealthStats stats = Robolectric.buildActivity(HealthStats.class).setup().get();
        ActivityController<? extends Activity> log = open(stats, stats.findViewById(card));
        Activity screen = log.get();
        // Nothing is saved yet, so the empty-list placeholder must be visible.
        assertEquals(View.VISIBLE, screen.findViewById(placeholder).getVisibility());

        // The last field left empty gets the error and the form stays open; filled, it saves.
        int last = fields.length - 1;
        // Cloning keeps first intact for the later full save. For blood sugar, the date and "5.4"
        // become the date and "".
        String[] missing = first.clone();
        missing[last] = "";
        Activity form = fill(open(screen, screen.findViewById(add)).get(), fields, missing);
        assertEquals("This field can't be empty", ((EditText) form.findViewById(fields[last])).getError());
        // An empty field keeps the form open. The same instance is then refilled with every value,
        // and a successful Done finishes it.
        assertFalse(form.isFinishing());
        assertTrue(fill(form, fields, first).isFinishing());
        // The second entry goes through a fresh add form; whether that form finishes is not
        // checked.
        fill(open(screen, screen.findViewById(add)).get(), fields, second);
        // The list is only checked after pause and resume of the log screen, the point at which
        // both saved entries are expected in it.
        log.pause().resume();
        RecyclerView rv = screen.findViewById(list);
        // Once entries exist the placeholder is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(placeholder).getVisibility());
        assertRows(rv, first, second);

        // Tapping the first entry opens it filled; Update changes it in the list.
        Activity edit = open(screen, row(rv, 0)).get();
        for (int i = 0; i < fields.length; i++) {
            assertEquals(first[i], ((EditText) edit.findViewById(fields[i])).getText().toString());
        }
        String[] edited = first.clone();
        edited[last] = editedLast;
        // Only the last value changes, for example weight 72.5 to 70.2. Done on the edit screen
        // must finish it just as on the add form.
        assertTrue(fill(edit, fields, edited).isFinishing());
        log.pause().resume();
        assertRows(rv, edited, second);

        // Deleting needs no pause and resume to show in the list, and the second entry moves up to
        // position 0.
        row(rv, 0).findViewById(R.id.textViewDelete).performClick();
        assertRows(rv, second);
        row(rv, 0).findViewById(R.id.textViewDelete).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        // Deleting the last entry brings the placeholder back.
        assertEquals(View.VISIBLE, screen.findViewById(placeholder).getVisibility());
    }

    /**
     * Works for any screen, because the class comes from the started intent's component name and
     * is checked to be an Activity before it is built.
     */
    private ActivityController<? extends Activity> open(Activity from, View control) throws Exception {
        control.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Sets each field in order and then presses Done. The form is returned so callers can check
     * its error or whether it is finishing. values must be at least as long as fields.
     */
    private Activity fill(Activity form, int[] fields, String[] values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.textViewDone).performClick();
        return form;
    }

    private View row(RecyclerView rv, int position) {
        // Idling the main looper lets pending layout run. findViewHolderForAdapterPosition returns
        // null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The row count must match exactly, and each expected value must occur somewhere in the row's
     * date and value text joined by a space.
     */
    private void assertRows(RecyclerView rv, String[]... entries) {
        assertEquals(entries.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < entries.length; i++) {
            View row = row(rv, i);
            String text = ((TextView) row.findViewById(R.id.textViewDate)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textViewValue)).getText();
            for (String value : entries[i]) {
                assertTrue(value + " not in row " + i + ": " + text, text.contains(value));
            }
        }
    }
}
