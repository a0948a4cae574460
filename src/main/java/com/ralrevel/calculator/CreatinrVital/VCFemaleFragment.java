/*
 * Collects age and height in feet plus inches, and shows estimated vital capacity in litres in a
 * dialog. Feet and inches come from pick lists opened by tapping their fields, while age is typed.
 * Once all three fields are non-empty, the nested VCCalculator converts the height to centimetres
 * and applies height × (21.78 − 0.101 × age) / 1000. The result's label and colour are then shown
 * in the dialog.
 */
package com.ralrevel.calculator.CreatinrVital;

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

public class VCFemaleFragment extends Fragment {

    public TextInputEditText editText_age,editText_height,editText_inches;
    public LinearLayout LayoutCalculateVc;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_vcfemale, container, false);

        editText_age = view.findViewById(R.id.editText_age);
        editText_height = view.findViewById(R.id.editText_height);
        editText_inches = view.findViewById(R.id.editText_inches);
        LayoutCalculateVc = view.findViewById(R.id.LayoutCalculateVc);

        editText_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog writes the text of the chosen entry into the field; which is its
                // position in items.
                final CharSequence[] items ={"1","2","3","4","5","6","7","8"};

                new AlertDialog.Builder(getContext())
                        .setTitle("Select Height in Feet")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                editText_height.setText(items[which]);

                            }
                        })
                        .create()
                        .show();

            }
        });

        editText_inches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inches run from 0 to 11, so the feet and inches together name one height without
                // overlap.
                final CharSequence[] items ={"0","1","2","3","4","5","6","7","8","9","10","11"};

                new AlertDialog.Builder(getContext())
                        .setTitle("Select Height in Inches")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                editText_inches.setText(items[which]);

                            }
                        })
                        .create()
                        .show();

            }
        });

        LayoutCalculateVc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in the order age, feet, inches, and only the first empty one
                // is reported.
                if (editText_age.getText().toString().trim().equals("")){

                    Toast.makeText(getActivity(), "Please enter your age", Toast.LENGTH_SHORT).show();

                }else if (editText_height.getText().toString().trim().equals("")){

                    Toast.makeText(getActivity(), "Please enter your height feet", Toast.LENGTH_SHORT).show();

                }else if (editText_inches.getText().toString().trim().equals("")){

                    Toast.makeText(getActivity(), "Please enter your height inches", Toast.LENGTH_SHORT).show();

                }else {

                    VCFemaleFragment.VCCalculator.Vc calculateVC = VCFemaleFragment.VCCalculator.getVc(editText_age.getText().toString().trim()
                            ,editText_height.getText().toString().trim(),editText_inches.getText().toString().trim());

                    // A null parent is used because the dialog supplies its own container for the
                    // view.
                    View editView = getLayoutInflater().inflate(R.layout.dialog_vc_calculation_results,null);

                    final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setView(editView)
                            .create();

                    // The results layout's ids are reused here to show the vital capacity value
                    // and the label.
                    TextView vcIndex = editView.findViewById(R.id.textViewRmrIndex);
                    TextView vcStatus = editView.findViewById(R.id.textViewRmrStatus);

                    vcIndex.setText(calculateVC.vcText);
                    vcStatus.setText(calculateVC.healthStatusText);

                    TextView indexResult = editView.findViewById(R.id.textViewRmrIndex);
                    indexResult.setTextColor(ContextCompat.getColor(getActivity(),calculateVC.healthStatusIndex==1?R.color.greenDeep:R.color.colorPrimaryDark));
                    TextView statusResult = editView.findViewById(R.id.textViewRmrStatus);
                    statusResult.setTextColor(ContextCompat.getColor(getActivity(),calculateVC.healthStatusIndex==1?R.color.greenDeep:R.color.colorPrimaryDark));

                    editView.findViewById(R.id.textViewOkay).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();

                        }
                    });

                    dialog.show();

                }

            }
        });

        return view;

    }

    public static class VCCalculator{

        /**
         * Indexed by Vc.healthStatusIndex.
         */
        public static String[] HEALTH_STATUS =new String[]{
                "For Female","For Male"
        };

        public static VCFemaleFragment.VCCalculator.Vc getVc(String a, String h1, String h2){

            // Integer.parseInt accepts only whole-number text, so an age such as "30.5" throws
            // NumberFormatException.
            final int age = Integer.parseInt(a);
            // Feet are converted to inches and added to the inches, e.g. 5 ft 6 in gives 66 in.
            final double ht =(Double.parseDouble(h1) * 12) + Double.parseDouble(h2); // in Inches
            final double heightVc = ht*2.54; // in cm

            Vc vc = new Vc();
            // Example: at age 30 and 66 in (167.64 cm), the formula gives 167.64 × 18.75 / 1000 =
            // 3.14325, shown as "3.14 Liters" in the default locale.
            vc.vcText = String.format("%.2f Liters",heightVc*(21.78-(0.101*age))/1000);
            // healthStatusIndex is left at its default 0 here, so the label is "For Female" and
            // the activity colours both texts colorPrimaryDark.
            vc.healthStatusText= HEALTH_STATUS[vc.healthStatusIndex];

            return vc;
        }

        /**
         * Result holder; vcText holds the formatted litres text.
         */
        public static class Vc{

            public String vcText;
            /**
             * Read by the fragment to choose the text colour, where 1 means greenDeep.
             */
            public int healthStatusIndex;
            public String healthStatusText;

        }

    }

}
