package com.ralrevel.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrevel.calculator.DoseBloodSugar.PonderalIndexActivity;
import com.ralrevel.calculator.DoseBloodSugar.Vo2Activity;
import com.ralrevel.calculator.LBMBAI.BodyAdiposityIndex;
import com.ralrevel.calculator.LBMBAI.LBM;
import com.ralrevel.calculator.RMRMHR.MHR;
import com.ralrevel.calculator.RMRMHR.RMR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsPart1Test {

    private Activity activity;

    private void open(Class<? extends Activity> screen) {
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    // Opens a two-sex screen and taps the radio button that shows the form.
    private void open(Class<? extends Activity> screen, int radioButton) {
        open(screen);
        activity.findViewById(radioButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    // Taps a pick-list field (it must take the tap without focus) and then the list row.
    private void pick(int field, int row) {
        View view = activity.findViewById(field);
        assertFalse(view.isFocusable());
        view.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
    }

    private void emptyShowsToast(int calculate, String toast) {
        activity.findViewById(calculate).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Text that is not a number: calculate shows a toast and no result dialog.
    private void notANumberShowsToast(int calculate) {
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(calculate).performClick();
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // Taps calculate, checks each result text by id, then the okay control closes the dialog.
    private void resultShows(int calculate, int okay, Object... idsAndTexts) {
        activity.findViewById(calculate).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            TextView text = dialog.findViewById((Integer) idsAndTexts[i]);
            assertEquals(idsAndTexts[i + 1], text.getText().toString());
        }
        dialog.findViewById(okay).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rmrMale() {
        open(RMR.class, R.id.radiobuttonMale);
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
        pick(R.id.editText_percentage, 4);
        resultShows(R.id.LayoutCalculateMhr, R.id.textViewOkay,
                R.id.textViewmhrIndex, "190 BPM", R.id.textViewRmrStatus, "114.0 BPM");
    }

    @Test
    public void bodyAdiposityIndex() {
        open(BodyAdiposityIndex.class);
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
        activity.findViewById(R.id.LayoutCalculateBodymr).performClick();
        assertEquals("Please enter your weight(Kg)", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculateBodymr);
        type(R.id.editText_weight, "60");
        resultShows(R.id.LayoutCalculateBodymr, R.id.textViewOk,
                R.id.textViewBmrIndex, "43.7 Kg", R.id.textViewBmrStatus, "For Female");
    }

    @Test
    public void vo2() {
        open(Vo2Activity.class);
        emptyShowsToast(R.id.LayoutCalculatevo2, "Please enter your age");
        type(R.id.editText_age, "30");
        type(R.id.editText_rhr, "60");
        resultShows(R.id.LayoutCalculatevo2, R.id.textViewOkay,
                R.id.textViewmhrIndex, "47.5 ml/kg/min", R.id.textViewRmrStatus, "60.0 BPM");
    }

    @Test
    public void ponderalIndex() {
        open(PonderalIndexActivity.class);
        emptyShowsToast(R.id.LayoutCalculatePI, "Please enter your height");
        pick(R.id.editText_height, 4);
        pick(R.id.editText_inches, 10);
        type(R.id.editText_weight, ".");
        notANumberShowsToast(R.id.LayoutCalculatePI);
        type(R.id.editText_weight, "70");
        resultShows(R.id.LayoutCalculatePI, R.id.textViewOkay, R.id.textViewmhrIndex, "12.45 kg/m³");
    }
}
