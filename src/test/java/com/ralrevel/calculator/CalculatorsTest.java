/*
 * Robolectric tests that run each calculator screen through its UI, plus two direct checks on the
 * blood sugar and creatine band limits. Each test calls open first, which stores the screen in the
 * shared activity field that every helper reads. Fields are filled by typing text or by picking a
 * row in a list dialog, and then the calculate control is tapped. Outcomes are read from
 * ShadowToast (the latest toast) and ShadowDialog (the latest and the shown dialogs). Every pick
 * leaves a dialog in ShadowDialog's record, so each helper either resets that record or counts
 * from what is already there.
 */
package com.ralrevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrevel.calculator.CreatinrVital.CreatineIntakeActivity;
import com.ralrevel.calculator.CreatinrVital.CreatineIntakeActivity.CREATINECalculator;
import com.ralrevel.calculator.CreatinrVital.VCActivity;
import com.ralrevel.calculator.DoseBloodSugar.BloodSugarCalculator;
import com.ralrevel.calculator.DoseBloodSugar.BloodSugarCalculator.BSCalculator;
import com.ralrevel.calculator.DoseBloodSugar.DOSE;
import com.ralrevel.calculator.DoseBloodSugar.PonderalIndexActivity;
import com.ralrevel.calculator.DoseBloodSugar.Vo2Activity;
import com.ralrevel.calculator.LBMBAI.BodyAdiposityIndex;
import com.ralrevel.calculator.LBMBAI.LBM;
import com.ralrevel.calculator.RMRMHR.MHR;
import com.ralrevel.calculator.RMRMHR.RMR;
import com.ralrevel.calculator.WaterTbw.TotalBodyWaterActivity;
import com.ralrevel.calculator.WaterTbw.WaterIntakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * The screen under test, replaced on each open call. Every helper looks its views up here, so
     * it must be set before any of them runs.
     */
    private Activity activity;

    private void open(Class<? extends Activity> screen) {
        // setup() takes the activity through creation, start and resume, so its views exist and
        // its listeners are attached before any test taps them.
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    // Opens a two-sex screen and taps the radio button that shows the form.
    private void open(Class<? extends Activity> screen, int radioButton) {
        open(screen);
        sex(radioButton);
    }

    private void sex(int radio) {
        activity.findViewById(radio).performClick();
        // Idling the main looper runs any work the tap posted, so the form is in place before the
        // next step looks it up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text is set directly, with no key events and no focus change.
     */
    private void type(int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    // Taps a pick-list field (it must take the tap without focus) and then the list row.
    private void pick(int field, int row) {
        View view = activity.findViewById(field);
        assertFalse(view.isFocusable());
        view.performClick();
        // Expects the tap to have opened an androidx AlertDialog with a list; any other dialog
        // type makes the cast throw.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so one is built from the list's adapter, and the row
        // index doubles as the position and the id. The tests' own notes show height row n
        // standing for n + 1 feet and inches row n for n inches.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void emptyShowsToast(int calculate, String toast) {
        // After the reset, getLatestDialog returns null unless this tap opens a dialog, which is
        // what the last assertion relies on.
        ShadowDialog.reset();
        activity.findViewById(calculate).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Text that is not a number: calculate shows a toast and no result dialog.
    private void notANumberShowsToast(int calculate) {
        // Earlier picks are already in the shown-dialog list, so a count taken before and after
        // the tap is compared instead of resetting.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(calculate).performClick();
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // Taps calculate, checks each result text by id, then the okay control closes the dialog.
    private void resultShows(int calculate, int okay, Object... idsAndTexts) {
        // Without a reset, the latest dialog has to be the one this tap opens, so the pick dialogs
        // must already be gone.
        activity.findViewById(calculate).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The arguments alternate between an Integer view id and its expected text. An odd count
        // makes the lookup of i + 1 run past the end.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            TextView text = dialog.findViewById((Integer) idsAndTexts[i]);
            assertEquals(idsAndTexts[i + 1], text.getText().toString());
        }
        dialog.findViewById(okay).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Taps calculate and returns the two result texts; Okay must close the dialog. */
    private String calculate(int calc, int value, int status) {
        // Resetting first makes sure the dialog read below came from this tap. Joining the two
        // texts with " | " lets a single assertEquals cover both of them.
        ShadowDialog.reset();
        activity.findViewById(calc).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        String out = ((TextView) d.findViewById(value)).getText() + " | "
                + ((TextView) d.findViewById(status)).getText();
        d.findViewById(R.id.textViewOkay).performClick();
        assertFalse(d.isShowing());
        return out;
    }

    @Test
    public void rmrMale() {
        open(RMR.class, R.id.radiobuttonMale);
        // With nothing filled in, age is the first field the screen complains about.
        emptyShowsToast(R.id.LayoutCalculateBodyRmr, "Please enter your age");
        type(R.id.editText_age, "30");
        pick(R.id.editText_height, 5);
        pick(R.id.editText_inches, 0);
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateBodyRmr);
        type(R.id.editText_weight, "70");
        resultShows(R.id.LayoutCalculateBodyRmr, R.id.textViewOkay,
                R.id.textViewRmrIndex, "1699.7 Calories/Day", R.id.textViewRmrStatus, "For Male");
    }

    @Test
    public void rmrFemale() {
        open(RMR.class, R.id.radiobuttonFemale);
        type(R.id.editText_age, "30");
        // Age is filled, so the screen moves on to the height-feet prompt.
        emptyShowsToast(R.id.LayoutCalculateBodyRmr, "Please enter your height feet");
        pick(R.id.editText_height, 4);
        pick(R.id.editText_inches, 4);
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateBodyRmr);
        type(R.id.editText_weight, "60");
        resultShows(R.id.LayoutCalculateBodyRmr, R.id.textViewOkay,
                R.id.textViewRmrIndex, "1306.8 Calories/Day", R.id.textViewRmrStatus, "For Female");
    }

    @Test
    public void mhr() {
        open(MHR.class);
        type(R.id.editText_age, "30");
        emptyShowsToast(R.id.LayoutCalculateMhr, "Please enter percentage");
        // The expected texts fit 220 - 30 = 190 and 190 x 0.6 = 114.
        pick(R.id.editText_percentage, 4);
        resultShows(R.id.LayoutCalculateMhr, R.id.textViewOkay,
                R.id.textViewmhrIndex, "190 BPM", R.id.textViewRmrStatus, "114.0 BPM");
    }

    @Test
    public void bodyAdiposityIndex() {
        open(BodyAdiposityIndex.class);
        // Rows 4 and 6 give 5 ft 6 in, or 1.6764 m. The expected 28.1% fits 100 / 1.6764^1.5 - 18
        // = 46.07 - 18.
        emptyShowsToast(R.id.LayoutCalculateBodyBai, "Please enter your height feet");
        pick(R.id.editText_height, 4);
        pick(R.id.editText_inches, 6);
        type(R.id.editText_circumference, ".");
        notANumberShowsToast(R.id.LayoutCalculateBodyBai);
        type(R.id.editText_circumference, "100");
        resultShows(R.id.LayoutCalculateBodyBai, R.id.textViewOkay, R.id.textViewbaiIndex, "28.1%");
    }

    @Test
    public void lbmMale() {
        open(LBM.class, R.id.radiobuttonMale);
        emptyShowsToast(R.id.LayoutCalculateBodymr, "Please enter your height feet");
        // Rows 4 and 10 give 5 ft 10 in, or 177.8 cm. The expected 58.8 fits 0.407 x 75 + 0.267 x
        // 177.8 - 19.2.
        pick(R.id.editText_height, 4);
        pick(R.id.editText_inches, 10);
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateBodymr);
        type(R.id.editText_weight, "75");
        resultShows(R.id.LayoutCalculateBodymr, R.id.textViewOk,
                R.id.textViewBmrIndex, "58.8 Kg", R.id.textViewBmrStatus, "For Male");
    }

    @Test
    public void lbmFemale() {
        open(LBM.class, R.id.radiobuttonFemale);
        pick(R.id.editText_height, 4);
        pick(R.id.editText_inches, 4);
        // The toast is checked by hand here, since emptyShowsToast would reset the dialog record
        // first.
        activity.findViewById(R.id.LayoutCalculateBodymr).performClick();
        assertEquals("Please enter your weight(Kg)", ShadowToast.getTextOfLatestToast());
        // Only the two pick dialogs are counted, which shows calculate opened no dialog of its
        // own. Robolectric resets its shadows between tests, so the count starts at zero for this
        // test.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateBodymr);
        type(R.id.editText_weight, "60");
        // 5 ft 4 in is 162.56 cm, and 43.7 fits 0.252 x 60 + 0.473 x 162.56 - 48.3.
        resultShows(R.id.LayoutCalculateBodymr, R.id.textViewOk,
                R.id.textViewBmrIndex, "43.7 Kg", R.id.textViewBmrStatus, "For Female");
    }

    @Test
    public void vo2() {
        open(Vo2Activity.class);
        // Age is checked first, before the resting heart rate.
        emptyShowsToast(R.id.LayoutCalculatevo2, "Please enter your age");
        type(R.id.editText_age, "30");
        type(R.id.editText_rhr, "60");
        // The status line repeats the resting heart rate that was entered, 60.
        resultShows(R.id.LayoutCalculatevo2, R.id.textViewOkay,
                R.id.textViewmhrIndex, "47.5 ml/kg/min", R.id.textViewRmrStatus, "60.0 BPM");
    }

    @Test
    public void ponderalIndex() {
        open(PonderalIndexActivity.class);
        emptyShowsToast(R.id.LayoutCalculatePI, "Please enter your height");
        // Rows 4 and 10 give 5 ft 10 in, or 1.778 m. Then 70 / 1.778³ = 70 / 5.621 = 12.45.
        pick(R.id.editText_height, 4);
        pick(R.id.editText_inches, 10);
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculatePI);
        type(R.id.editText_weight, "70");
        resultShows(R.id.LayoutCalculatePI, R.id.textViewOkay, R.id.textViewmhrIndex, "12.45 kg/m³");
    }

    @Test
    public void doseScreen() {
        open(DOSE.class);
        type(R.id.editText_weight, "70");
        type(R.id.editText_dosage, "5");
        emptyShowsToast(R.id.LayoutCalculateDose, "Please enter medicine concentration");
        type(R.id.editText_medicineconcentration, ".");
        notANumberShowsToast(R.id.LayoutCalculateDose);
        type(R.id.editText_medicineconcentration, "25");
        // 70 x 5 = 350 mg, and 350 / 25 = 14.00 ml.
        assertEquals("350.0 mg | 14.00 ml",
                calculate(R.id.LayoutCalculateDose, R.id.textViewmhrIndex, R.id.textViewRmrStatus));
    }

    @Test
    public void bloodSugarScreen() {
        open(BloodSugarCalculator.class);
        emptyShowsToast(R.id.LayoutCalculateBS, "Please enter sugar level");
        type(R.id.editText_sugarlevel, ".");
        notANumberShowsToast(R.id.LayoutCalculateBS);
        type(R.id.editText_sugarlevel, "5.5");
        // 5.5 x 18 = 99.0, which falls in the Normal band.
        assertEquals("99.0 mg/dl | Normal",
                calculate(R.id.LayoutCalculateBS, R.id.textViewBmiIndex, R.id.textViewBmiStatus));
    }

    @Test
    public void waterIntakeScreen() {
        open(WaterIntakeActivity.class);
        emptyShowsToast(R.id.LayoutCalculateWI, "Please enter percentage");
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateWI);
        type(R.id.editText_weight, "70"); // 70 x 2.20462 / 2 = 77.16 oz = 2.28 l
        assertEquals("77.16 Oz | 2.28 Liters",
                calculate(R.id.LayoutCalculateWI, R.id.textViewmhrIndex, R.id.textViewRmrStatus));
    }

    @Test
    public void creatineScreen() {
        open(CreatineIntakeActivity.class);
        emptyShowsToast(R.id.LayoutCalculateWI, "Please enter percentage");
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateWI);
        type(R.id.editText_weight, "70");
        // 70 x 0.3 = 21.00 g. Also, 70 kg is about 154.3 lb, which sits in the 5 g band.
        assertEquals("21.00 g | Daily Creatine Intake = 5g",
                calculate(R.id.LayoutCalculateWI, R.id.textViewBmiIndex, R.id.textViewBmiStatus));
    }

    @Test
    public void totalBodyWaterScreenBothSexes() {
        open(TotalBodyWaterActivity.class);
        sex(R.id.radiobuttonMale);
        type(R.id.editText_age, "30");
        emptyShowsToast(R.id.LayoutCalculateTbw, "Please enter your height feet");
        pick(R.id.editText_height, 4);  // 5 ft
        pick(R.id.editText_inches, 10); // 10 in: 177.8 cm
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateTbw);
        type(R.id.editText_weight, "75");
        // 2.447 - 0.09516 x 30 + 0.1074 x 177.8 + 0.3362 x 75 = 43.90
        assertEquals("43.9 Kg | For Male",
                calculate(R.id.LayoutCalculateTbw, R.id.textViewRmrIndex, R.id.textViewRmrStatus));

        // The form is refilled after switching sex, yet weight is left empty so that its prompt
        // can be checked.
        sex(R.id.radiobuttonFemale);
        type(R.id.editText_age, "30");
        pick(R.id.editText_height, 4);  // 5 ft
        pick(R.id.editText_inches, 6);  // 6 in: 167.64 cm
        // Weight prompts here even though 75 was typed before the switch, so after the switch the
        // screen reads the field as empty.
        emptyShowsToast(R.id.LayoutCalculateTbw, "Please enter your weight(Kg)");
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateTbw);
        type(R.id.editText_weight, "60");
        // -2.097 + 0.2466 x 60 + 0.1069 x 167.64 = 30.62
        assertEquals("30.6 Kg | For Female",
                calculate(R.id.LayoutCalculateTbw, R.id.textViewRmrIndex, R.id.textViewRmrStatus));
    }

    @Test
    public void vitalCapacityScreenBothSexes() {
        open(VCActivity.class);
        sex(R.id.radiobuttonMale);
        emptyShowsToast(R.id.LayoutCalculateVc, "Please enter your age");
        type(R.id.editText_age, "30");
        pick(R.id.editText_height, 5);  // 6 ft
        pick(R.id.editText_inches, 0);  // 0 in: 182.88 cm
        // 182.88 x (27.63 - 0.112 x 30) = 4438.5 ml
        assertEquals("4.44 Liters | For Male",
                calculate(R.id.LayoutCalculateVc, R.id.textViewRmrIndex, R.id.textViewRmrStatus));

        // After the switch, the female form is filled from the age field onward.
        sex(R.id.radiobuttonFemale);
        type(R.id.editText_age, "30");
        pick(R.id.editText_height, 4);  // 5 ft
        // Only feet have been picked since the switch, so the screen asks for inches, even though
        // row 0 was picked for the male case.
        emptyShowsToast(R.id.LayoutCalculateVc, "Please enter your height inches");
        pick(R.id.editText_inches, 4);  // 4 in: 162.56 cm
        // 162.56 x (21.78 - 0.101 x 30) = 3048 ml
        assertEquals("3.05 Liters | For Female",
                calculate(R.id.LayoutCalculateVc, R.id.textViewRmrIndex, R.id.textViewRmrStatus));
    }

    private static String bs(String mmol) {
        // Calls the calculator directly with the mmol/l text, with no screen involved.
        BSCalculator.Bs r = BSCalculator.getBs(mmol);
        return r.sugarLevelText + " " + r.healthStatusText;
    }

    @Test
    public void bloodSugarBandsAndBounds() {
        assertEquals("59.4 mg/dl Hypoglycemia", bs("3.3"));
        // The text rounds to 60.0, but the value is just under 60 and stays Hypoglycemia. So the
        // band is chosen from the unrounded value, with 60 as the lowest Normal value.
        assertEquals("60.0 mg/dl Hypoglycemia", bs("3.333333333333333"));   // 59.99999999999999
        assertEquals("60.0 mg/dl Normal", bs("3.3333333333333335"));        // exactly 60
        // Exactly 110 is still Normal, and the next double above it is Hyperglycemia, so Normal is
        // 60 to 110 with both ends included.
        assertEquals("110.0 mg/dl Normal", bs("6.111111111111111"));        // exactly 110
        assertEquals("110.0 mg/dl Hyperglycemia", bs("6.111111111111112")); // 110.00000000000001
        assertEquals("111.6 mg/dl Hyperglycemia", bs("6.2"));
    }

    private static String creatine(String kg) {
        // The index is the band number: 0 for 3 g, 1 for 5 g and 2 for 8 g.
        CREATINECalculator.Creatine r = CREATINECalculator.getCreatine(kg);
        return r.healthStatusIndex + " " + r.healthStatusText;
    }

    @Test
    public void creatineBandsAndBounds() {
        assertEquals("0 Daily Creatine Intake = 3g", creatine("50"));
        // At 2.20462 lb per kg, this weight is a hair under 120 lb, so it stays in band 0. 120 lb
        // itself starts band 1.
        assertEquals("0 Daily Creatine Intake = 3g", creatine("54.431149132276765")); // 119.99999999999999 lb
        assertEquals("1 Daily Creatine Intake = 5g", creatine("54.43114913227677"));  // exactly 120 lb
        // Exactly 200 lb is still band 1, and the next double above it moves to band 2. So band 1
        // covers 120 to 200 lb with both ends included.
        assertEquals("1 Daily Creatine Intake = 5g", creatine("90.71858188712795"));  // exactly 200 lb
        assertEquals("2 Daily Creatine Intake = 8g", creatine("90.71858188712797"));  // 200.00000000000003 lb
        assertEquals("2 Daily Creatine Intake = 8g", creatine("100"));
    }
}
