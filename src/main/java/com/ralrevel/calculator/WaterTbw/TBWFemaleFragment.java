/*
 * Builds the female total body water screen. Feet and inches come from pick lists, and age and
 * weight are typed in. Tapping the calculate area checks that every field is filled, then passes
 * the trimmed text to the nested calculator. The calculator parses the strings, converts the
 * height to centimetres, applies a weight-and-height formula and returns display strings in a
 * small holder, which the fragment shows in a one-button dialog. A NumberFormatException from
 * parsing is the only error path, and it ends in a toast.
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

public class TBWFemaleFragment extends Fragment
{

    /**
     * The view fields are assigned from the inflated layout in onCreateView and read later by the
     * click listeners, so they are null until the view has been created.
     */
    public TextInputEditText editText_weight;
    public TextInputEditText editText_height;
    public TextInputEditText editText_inches;
    public TextInputEditText editText_age;
    public LinearLayout LayoutCalculateTbw;



    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_tbwfemale, container, false);

        editText_age = rootView.findViewById(R.id.editText_age);
        editText_height = rootView.findViewById(R.id.editText_height);
        editText_inches = rootView.findViewById(R.id.editText_inches);
        editText_weight = rootView.findViewById(R.id.editText_weight);
        LayoutCalculateTbw = rootView.findViewById(R.id.LayoutCalculateTbw);

        // Tapping the feet field opens a list dialog instead of relying on typing, and the chosen
        // label becomes the field's text.
        editText_height.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The offered feet run from 1 to 8; tapping row index 4, for example, stores "5".
                final CharSequence[] charSequences = {"1","2", "3", "4", "5","6","7","8"};
                new AlertDialog.Builder(getContext())
                        .setTitle("Select Height in Feet")
                        .setItems(charSequences, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // which is the tapped row's index, so it selects the matching
                                // entry of the same array.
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
                // Inches run from 0 to 11, so together with the feet list every whole inch from 1
                // ft 0 in to 8 ft 11 in can be picked.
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


        // One tap validates the form, computes the result and shows it in a dialog.
        LayoutCalculateTbw.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The checks run in the order age, feet, inches, weight, and only the first blank
                // field is reported. Because of trim, text made only of spaces counts as blank.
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
                    // Declared outside the try so the result is still in scope after the catch,
                    // which returns early on bad input.
                    TBWCalculator.Tbw tbw;
                    try {
                        // Passes the same trimmed strings that passed the blank checks. Age goes
                        // through Integer.parseInt, so a value such as "30.5" throws and lands in
                        // the catch.
                        tbw = TBWCalculator.getTbw(editText_age.getText().toString().trim(),
                                editText_height.getText().toString().trim(),
                                editText_inches.getText().toString().trim(),
                                editText_weight.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        // The early return keeps the dialog code below from running without a
                        // result; without it tbw would not be definitely assigned.
                        return;
                    }




                    // The result layout is inflated with no parent because the dialog supplies its
                    // window, and the findViewById calls below search this view, not the fragment.
                    View view = getLayoutInflater().inflate(R.layout.dialog_tbw_calculation_results, null);
                    // alertDialog is final so the OK listener can dismiss it. Both result views
                    // turn greenDeep only when healthStatusIndex is 1; getTbw leaves the index at
                    // 0, so they get colorPrimaryDark.
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
                    ((TextView) view.findViewById(R.id.textViewRmrIndex)).setText(tbw.tbwText);
                    ((TextView) view.findViewById(R.id.textViewRmrStatus)).setText(tbw.healthStatusText);
                    ((TextView) view.findViewById(R.id.textViewRmrIndex)).setTextColor(ContextCompat.getColor(getActivity(), tbw.healthStatusIndex == 1 ? R.color.greenDeep : R.color.colorPrimaryDark));
                    ((TextView) view.findViewById(R.id.textViewRmrStatus)).setTextColor(ContextCompat.getColor(getActivity(), tbw.healthStatusIndex == 1 ? R.color.greenDeep : R.color.colorPrimaryDark));
                    // The builder sets no buttons, so the layout's own OK view is what closes the
                    // dialog.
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
     * Stateless apart from the status labels, and it uses no Android types, so it can run without
     * a view.
     */
    public static class TBWCalculator
    {
        /**
         * Labels are indexed by Tbw.healthStatusIndex, and index 0 is the female label.
         */
        public static String[] HEALTH_STATUS = new String[]{"For Female","For Male"};

        /**
         * Any of the four strings that is not a number makes a parse call throw
         * NumberFormatException for the caller to handle. No ranges are checked, so zero or
         * negative values still produce a number.
         */
        public static Tbw getTbw(String age, String feet, String inches, String weight)
        {
            // Age is only validated here; the female formula does not use it
            double AGE = Integer.parseInt(age);
            double HEIGHT_FEET = Double.parseDouble(feet);
            double HEIGHT_INCHES = Double.parseDouble(inches);
            double WEIGHT = Double.parseDouble(weight);
            // Total inches times 2.54 gives centimetres; 5 ft 5 in is 65 in, or 165.1 cm.
            double HEIGHT_CM = ((HEIGHT_FEET*12)+HEIGHT_INCHES)*2.54;

            // For 60 kg and 165.1 cm the terms are -2.097 + 14.796 + 17.649 = 30.348, shown as
            // "30.3 Kg".
            double value = -2.097 + (0.2466 * WEIGHT) + (0.1069 * HEIGHT_CM);

            Tbw tbw = new Tbw();
            // String.format uses the default locale, so the decimal mark may be a comma.
            tbw.tbwText = String.format("%.1f Kg", value);
            // healthStatusIndex still holds its default 0 here, so the text is "For Female".
            tbw.healthStatusText = HEALTH_STATUS[tbw.healthStatusIndex];
            return tbw;
        }

        /**
         * Plain result holder: getTbw fills it and the click handler reads it to fill the dialog.
         */
        public static class Tbw
        {
            public String tbwText;
            public int healthStatusIndex = 0;
            public String healthStatusText;
        }
    }
}
