/*
 * Drives the report flow end to end under Robolectric. Readings are stored through
 * HealthDatabaseManagement, and the Health Stats report card must start CreateReportActivity. The
 * test then types a name and age into that screen and presses Done three times, in a fixed order:
 * with no PDF viewer, with a viewer but a blocked output path, and with a writable path. Each step
 * depends on the state the previous one left. After the last step the output is read back as UTF-8
 * lines of the form "x y text", so the test can check both what was drawn and where.
 */
package com.ralrevel.calculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrevel.calculator.Activity.CreateReportActivity;
import com.ralrevel.calculator.Activity.HealthStats;
import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Model.BloodPressure;
import com.ralrevel.calculator.Model.BloodSugar;
import com.ralrevel.calculator.Model.Temperature;
import com.ralrevel.calculator.Model.Weight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CreateReportTest {

    @Test
    public void reportPdfHoldsNameAgeAndEveryEntry() throws Exception {
        // The database is filled before HealthStats is built, giving the report seven entries of
        // four kinds to draw. Blood pressure has three rows, so more than one row of a kind has to
        // be placed without overprinting.
        HealthDatabaseManagement db = new HealthDatabaseManagement(RuntimeEnvironment.getApplication());
        db.addBloodPressure(new BloodPressure("01/12/2026", "120", "80"));
        db.addBloodPressure(new BloodPressure("02/12/2026", "135", "90"));
        db.addBloodPressure(new BloodPressure("07/12/2026", "128", "85"));
        db.addBloodSugar(new BloodSugar("03/12/2026", "5.4"));
        db.addBloodSugar(new BloodSugar("04/12/2026", "6.1"));
        db.addWeight(new Weight("05/12/2026", "72.5"));
        db.addTemperature(new Temperature("06/12/2026", "98.6"));

        // setup() takes the activity through create, start and resume. The report screen is built
        // from the very intent that the card click started, so it gets whatever that intent
        // carries.
        HealthStats stats = Robolectric.buildActivity(HealthStats.class).setup().get();
        stats.findViewById(R.id.cardView_createReport).performClick();
        Intent intent = shadowOf(stats).getNextStartedActivity();
        assertEquals(CreateReportActivity.class.getName(), intent.getComponent().getClassName());
        CreateReportActivity report = Robolectric.buildActivity(CreateReportActivity.class, intent).setup().get();
        ((TextInputEditText) report.findViewById(R.id.editText_name)).setText("Jane Doe");
        ((TextInputEditText) report.findViewById(R.id.editText_age)).setText("42");
        // The test checks, creates and deletes this exact path itself, so the report must be
        // written under this name at the top of external storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Health & Fitness.pdf");

        // With no PDF viewer installed nothing is written.
        report.findViewById(R.id.textViewDone).performClick();
        assertFalse(pdf.exists());

        // Registers a match for ACTION_VIEW with type application/pdf, so from here on the
        // activity's lookup finds a PDF viewer.
        shadowOf(report.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setType("application/pdf"), new ResolveInfo());
        // A report that cannot be written is told, and no viewer opens (the storage permission
        // request made at start is cleared first).
        shadowOf(report).clearNextStartedActivities();
        // A directory at the PDF's own path makes opening the file for writing fail, which drives
        // the error toast. mkdirs returns true only if the path did not exist, so the first click
        // must have left nothing there.
        assertTrue(pdf.mkdirs());
        report.findViewById(R.id.textViewDone).performClick();
        assertEquals("Could not create pdf, check your storage", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).getNextStartedActivity());
        // Deleting the directory frees the path, so the next click can write the file.
        assertTrue(pdf.delete());

        report.findViewById(R.id.textViewDone).performClick();

        // Blood pressure lines join systolic and diastolic with two spaces before the slash. For
        // example, 120 and 80 must appear as "120 mm-Hg  / 80 mm-Hg", and each value must appear
        // along with its date.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.UTF_8);
        for (String expected : new String[]{"Name : Jane Doe", "Age : 42",
                "120 mm-Hg  / 80 mm-Hg", "01/12/2026", "135 mm-Hg  / 90 mm-Hg", "02/12/2026",
                "128 mm-Hg  / 85 mm-Hg", "07/12/2026",
                "5.4 mmol/L", "03/12/2026", "6.1 mmol/L", "04/12/2026",
                "72.5 Kg", "05/12/2026", "98.6 °F", "06/12/2026"}) {
            assertTrue(expected + " missing from:\n" + text, text.contains(expected));
        }
        // Each line is "x y text": no two texts are drawn at the same place.
        Set<String> places = new HashSet<>();
        // trim drops the trailing newline, and split(" ", 3) keeps any spaces of the drawn text in
        // the third part, so only x and y form the key. HashSet.add returns false for a repeated
        // position, which fails the check.
        for (String line : text.trim().split("\n")) {
            String[] xyText = line.split(" ", 3);
            assertTrue("Overprinted: " + line, places.add(xyText[0] + " " + xyText[1]));
        }
        // The viewer is handed the written report.
        Intent viewer = shadowOf(report).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        // The viewer's data URI must open through the content resolver to the same bytes as the
        // file on disk, so the viewer is handed the report just written.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()),
                report.getContentResolver().openInputStream(viewer.getData()).readAllBytes());
    }
}
