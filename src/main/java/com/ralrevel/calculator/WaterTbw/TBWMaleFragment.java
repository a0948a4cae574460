/*
 * Builds the male total body water screen with the same flow as the female one: picked feet and
 * inches, typed age and weight, blank checks on tap, then a result dialog. The nested calculator
 * parses the four strings and converts the height to centimetres. It then applies an estimate that
 * also subtracts an age term and returns formatted text in a Tbw holder. Bad numeric text throws
 * NumberFormatException out of the calculator, and the click handler catches it and shows a toast
 * instead of the dialog.
 */
package com.ralrevel.calculator.WaterTbw;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralrevel.calculator.R;
import com.google.android.material.textfield.TextInputEditText;

public class TBWMaleFragment extends Fragment {

    /**
     * The views are found once in onCreateView and captured by the listeners, so none is usable
     * before the fragment's view exists.
     */
    public TextInputEditText editText_weight;
    public TextInputEditText editText_height;
    public TextInputEditText editText_inches;
    public TextInputEditText editText_age;
    public LinearLayout LayoutCalculateTbw;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tbwmale, container, false);


        editText_age = rootView.findViewById(R.id.editText_age);
        editText_height = rootView.findViewById(R.id.editText_height);
        editText_inches = rootView.findViewById(R.id.editText_inches);
        editText_weight = rootView.findViewById(R.id.editText_weight);
        LayoutCalculateTbw = rootView.findViewById(R.id.LayoutCalculateTbw);

        // The feet field is filled by choosing from a dialog list, and the tapped label is written
        // back as text.
        editText_height.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The offered feet run from 1 to 8; row index 0 stores "1".
                final CharSequence[] charSequences = {"1","2", "3", "4", "5","6","7","8"};
                new AlertDialog.Builder(getContext())
                        .setTitle("Select Height in Feet")
                        .setItems(charSequences, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // The tapped row's index reads from the same array shown in the
                                // list, so the text always matches the label the user saw.
                                editText_height.setText(charSequences[which]);
                            }
                        })
                        .create()
                        .show();
            }
        });



        editText_inches.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Twelve inch labels from 0 to 11 let any whole-inch height from 1 ft 0 in up to 8
                // ft 11 in be entered.
                final CharSequence[] charSequences = {"0","1","2", "3", "4", "5","6","7","8",
                        "9","10","11"};
                new AlertDialog.Builder(getContext())
                        .setTitle("Select Height in Inches")
                        .setItems(charSequences, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                editText_inches.setText(charSequences[which]);
                            }
                        })
                        .create()
                        .show();
            }
        });

        // Validation, calculation and display all happen in this single tap handler.
        LayoutCalculateTbw.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only the first empty field, in the order age, feet, inches, weight, gets a
                // toast; trim makes whitespace-only input count as empty.
                if(editText_age.getText().toString().trim().equals(""))
                    Toast.makeText(getActivity(), "Please enter your age", Toast.LENGTH_SHORT).show();
                else if(editText_height.getText().toString().trim().equals(""))
                    Toast.makeText(getActivity(), "Please enter your height feet", Toast.LENGTH_SHORT).show();
                else if(editText_inches.getText().toString().trim().equals(""))
                    Toast.makeText(getActivity(), "Please enter your height inches", Toast.LENGTH_SHORT).show();
                else if(editText_weight.getText().toString().trim().equals(""))
                    Toast.makeText(getActivity(), "Please enter your weight(Kg)", Toast.LENGTH_SHORT).show();

                else
                {
                    // Kept outside the try so the value survives past the catch block, which
                    // returns on bad input.
                    TBWCalculator.Tbw tbw;
                    try {
                        // Age must be a whole number because the calculator reads it with
                        // Integer.parseInt, while the other three may carry decimals.
                        tbw = TBWCalculator.getTbw(editText_age.getText().toString().trim(),
                                editText_height.getText().toString().trim(),
                                editText_inches.getText().toString().trim(),
                                editText_weight.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        // Leaving here means no dialog is built when any field fails to parse.
                        return;
                    }

                    // The result view is inflated without a parent because the dialog hosts it;
                    // the lookups that follow search inside this view.
                    View view = getLayoutInflater().inflate(R.layout.dialog_tbw_calculation_results, null);
                    // Final so the OK listener can close it. The colour test picks greenDeep only
                    // for healthStatusIndex 1, and getTbw returns 0, so both views use
                    // colorPrimaryDark.
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
                    ((TextView) view.findViewById(R.id.textViewRmrIndex)).setText(tbw.tbwText);
                    ((TextView) view.findViewById(R.id.textViewRmrStatus)).setText(tbw.healthStatusText);
                    ((TextView) view.findViewById(R.id.textViewRmrIndex)).setTextColor(ContextCompat.getColor(getActivity(), tbw.healthStatusIndex == 1 ? R.color.greenDeep : R.color.colorPrimaryDark));
                    ((TextView) view.findViewById(R.id.textViewRmrStatus)).setTextColor(ContextCompat.getColor(getActivity(), tbw.healthStatusIndex == 1 ? R.color.greenDeep : R.color.colorPrimaryDark));
                    // No builder buttons are set, so this view in the layout is the only control
                    // that dismisses the dialog.
                    view.findViewById(R.id.textViewOkay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog.show();
                }
            }
        });
        return rootView;
    }


    /**
     * Keeps no state besides its label array and touches no Android API.
     */
    public static class TBWCalculator
    {
        /**
         * The labels are in the reverse order of the female class's array, so index 0 means male
         * here.
         */
        public static String[] HEALTH_STATUS = new String[]{"For Male","For Female"};

        /**
         * Throws NumberFormatException when any string fails to parse. Values are not
         * range-checked, so a very low weight or a high age can make the result small or negative.
         */
        public static Tbw getTbw(String age, String feet, String inches, String weight)
        {
            // Age feeds the formula here, and parseInt rejects fractional text such as "30.5".
            int AGE = Integer.parseInt(age);
            double HEIGHT_FEET = Double.parseDouble(feet);
            double HEIGHT_INCHES = Double.parseDouble(inches);
            double WEIGHT = Double.parseDouble(weight);
            // For example, 5 ft 10 in is 70 in, and 70 × 2.54 = 177.8 cm.
            double HEIGHT_CM = ((HEIGHT_FEET*12)+HEIGHT_INCHES)*2.54;


            // Male estimate with an age term. For example, 30 years, 177.8 cm and 75 kg give 2.447
            // - 2.855 + 19.096 + 25.215 = 43.90, shown as "43.9 Kg".
            double value = 2.447 - (0.09516 * AGE) + (0.1074 * HEIGHT_CM) + (0.3362 * WEIGHT);

            Tbw tbw = new Tbw();
            // Formatted with the default locale, so the decimal separator follows the device
            // settings.
            tbw.tbwText = String.format("%.1f Kg", value);
            // The index is still its default 0, which selects "For Male" from this class's array.
            tbw.healthStatusText = HEALTH_STATUS[tbw.healthStatusIndex];
            return tbw;
        }

        /**
         * Filled only by getTbw and read by the click handler to set the dialog text and colours.
         */
        public static class Tbw
        {
            public String tbwText;
            public int healthStatusIndex = 0;
            public String healthStatusText;
        }
    }
}
