/*
 * Collects a man's age, height in feet and inches, and weight in kilograms, and shows an estimated
 * resting metabolic rate in a dialog. Feet and inches come from list dialogs that write the tapped
 * entry into their fields. The calculate layout rejects empty fields one at a time, passes the
 * trimmed text to RMRCalculator.getRmr, catches parse failures, then fills and colours a result
 * dialog from the returned Rmr. getRmr converts height to centimetres, applies fixed weight,
 * height and age coefficients, and adds 5. It leaves the status index at 0, so the text comes from
 * the first HEALTH_STATUS entry and the colours from the non-1 branch.
 */
package com.ralrevel.calculator.RMRMHR;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralrevel.calculator.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Relies on the implicit public no-argument constructor, which the framework needs in order to
 * recreate the fragment.
 */
public class RMRmaleFragment extends Fragment {

    // Finding EditText
    public TextInputEditText editText_age;
    public TextInputEditText editText_height;
    public TextInputEditText editText_inches;
    public TextInputEditText editText_weight;

    // Finding Linear Layout
    public LinearLayout LayoutCalculateBodyRmr;

    // Create view
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_rmrmale, container, false);

        // Finding EditText
        editText_age = view.findViewById(R.id.editText_age);
        editText_height = view.findViewById(R.id.editText_height);
        editText_inches = view.findViewById(R.id.editText_inches);
        editText_weight = view.findViewById(R.id.editText_weight);
        // Finding Linear Layout
        LayoutCalculateBodyRmr = view.findViewById(R.id.LayoutCalculateBodyRmr);
        editText_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feet run from 1 to 8; the tapped index maps directly into this array, so index 5
                // writes "6".
                final CharSequence[] items = {"1", "2", "3", "4", "5", "6", "7", "8"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Select Height in Feet").setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        editText_height.setText(items[item]);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        editText_inches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inches run from 0 to 11, matching the part of the height below one foot.
                final CharSequence[] items = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Select Height in Inches").setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        editText_inches.setText(items[item]);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        // Setting OnClickListener
        LayoutCalculateBodyRmr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked first. Age must parse as an int and weight as a double,
                // otherwise getRmr throws NumberFormatException, which is caught below.
                if (editText_age.getText().toString().trim().equals("")) {
                    // Checks run age, feet, inches, weight, and only the first empty one is
                    // reported.
                    Toast.makeText(getActivity(), "Please enter your age", Toast.LENGTH_SHORT).show();
                }  else if (editText_height.getText().toString().trim().equals("")) {
                    // Making a Toast
                    Toast.makeText(getActivity(), "Please enter your height feet", Toast.LENGTH_SHORT).show();
                } else if (editText_inches.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "Please enter your height inches", Toast.LENGTH_SHORT).show();
                } else if (editText_weight.getText().toString().trim().equals("")) {
                    Toast.makeText(getActivity(), "Please enter your weight(Kg)", Toast.LENGTH_SHORT).show();
                } else {
                    RMRCalculator.Rmr rmrResult;
                    try {
                        rmrResult = RMRCalculator.getRmr(editText_age.getText().toString().trim(), editText_height.getText().toString().trim(), editText_inches.getText().toString().trim(), editText_weight.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        // Reached when a field is filled but unparsable, e.g. a weight of "70kg"
                        // fails Double.parseDouble.
                        Toast.makeText(getActivity(), "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        // Returning here skips the dialog, so nothing from a failed calculation is
                        // displayed.
                        return;
                    }
                    // Inflated with a null parent; the dialog hosts this view once setView
                    // attaches it.
                    View view = getLayoutInflater().inflate(R.layout.dialog_rmr_calculation_results, null);
                    // Creating Alert Dialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(view);
                    // Built before the Okay listener is set so that listener can capture the
                    // dialog and dismiss it.
                    final AlertDialog dialog = builder.create();
                    ((TextView) view.findViewById(R.id.textViewRmrIndex)).setText(rmrResult.rmrText);
                    ((TextView) view.findViewById(R.id.textViewRmrStatus)).setText(rmrResult.healthStatusText);
                    // Setting Index Text Color
                    TextView indexView = view.findViewById(R.id.textViewRmrIndex);
                    int indexColor;
                    // healthStatusIndex is never assigned in getRmr, so it is 0 here and
                    // colorPrimaryDark is chosen.
                    if (rmrResult.healthStatusIndex == 1) {
                        indexColor = R.color.greenDeep;
                    } else {
                        indexColor = R.color.colorPrimaryDark;
                    }

                    indexView.setTextColor(ContextCompat.getColor(getActivity(), indexColor));
                    // Setting Status Text Color
                    TextView statusView = view.findViewById(R.id.textViewRmrStatus);
                    // Mirrors the index colour rule: 1 gives greenDeep, any other value
                    // colorPrimaryDark.
                    int statusColor = rmrResult.healthStatusIndex != 1 ? R.color.colorPrimaryDark : R.color.greenDeep;
                    statusView.setTextColor(ContextCompat.getColor(getActivity(), statusColor));
                    // Setting Click Listener
                    // Showing the dialog
                    view.findViewById(R.id.textViewOkay).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Only the dialog closes; the fields keep their text, so one value can
                            // be changed and the calculation run again.
                            dialog.dismiss();

                        }
                    });
                    dialog.show();

                }
            }
        });

        return view;
    }

    // Creating the Logic
    public static class RMRCalculator {
        // Health Condition
        public static String[] HEALTH_STATUS = new String[]{"For Male", "For Female"};

        // Creating Calculation Method
        public static Rmr getRmr(String age, String feet, String inches, String weight) {

            int vAge = Integer.parseInt(age);
            double vFeet = Double.parseDouble(feet);
            double vInches = Double.parseDouble(inches);
            // 6 ft 0 in gives 72 inches, and 2.54 * 72 = 182.88 cm.
            double totalInches = (vFeet * 12.0d) + vInches;
            double heightCentimeters = 2.54d * totalInches;

            // Under Condition for male
            double weightKg = Double.parseDouble(weight);
            // With 80 kg and 182.88 cm this is 799.2 + 1143.0 = 1942.2.
            double remain = (weightKg * 9.99d) + (6.25d * heightCentimeters);
            // Age 30 removes 30 * 4.92 = 147.6, leaving 1794.6.
            double endResult = remain - (vAge * 4.92d);
            // Returning for logic
            Rmr rmr = new Rmr();
            // The male adjustment adds 5 during formatting, so 1794.6 becomes "1799.6
            // Calories/Day" with the default locale's decimal separator.
            rmr.rmrText = String.format("%.1f Calories/Day", endResult + 5);
            // Index 0 reads "For Male"; this class's array lists the labels in the opposite order
            // to the female class's array, so each reads its own label at index 0.
            rmr.healthStatusText = HEALTH_STATUS[rmr.healthStatusIndex];
            return rmr;
        }


        /**
         * Result holder returned by getRmr; healthStatusIndex stays 0 unless a caller sets it.
         */
        public static class Rmr {
            public String rmrText;
            public int healthStatusIndex;
            public String healthStatusText;
        }

    }
}
