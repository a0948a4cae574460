/*
 * Collects age and a height in feet and inches, computes a volume in litres and shows it in a
 * dialog. Feet and inches are filled from pick lists opened by tapping their fields, while age is
 * typed. The calculate control checks the three fields for emptiness in order, then passes their
 * trimmed text to the static VCCalculator.getVc. getVc returns a Vc holder whose text, label and
 * status index fill and colour the result dialog.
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

public class VCMaleFragment extends Fragment {

    /**
     * editText_height holds whole feet and editText_inches the extra inches, both set from the
     * pick lists.
     */
    public TextInputEditText editText_age,editText_height,editText_inches;
    public LinearLayout LayoutCalculateVc;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_vcmale, container, false);

        editText_age = view.findViewById(R.id.editText_age);
        editText_height = view.findViewById(R.id.editText_height);
        editText_inches = view.findViewById(R.id.editText_inches);
        LayoutCalculateVc = view.findViewById(R.id.LayoutCalculateVc);

        editText_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Feet choices run from 1 to 8; the picked label is written as text, so it parses
                // as a number later.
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

                // Inches run from 0 to 11, so the inch part never adds a full foot.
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

                // Only emptiness is checked, and only the first empty field is reported. getVc
                // parses age with Integer.parseInt, which throws NumberFormatException for text
                // like "25.5" or "2a".
                if (editText_age.getText().toString().trim().equals("")){

                    Toast.makeText(getActivity(), "Please enter your age", Toast.LENGTH_SHORT).show();

                }else if (editText_height.getText().toString().trim().equals("")){

                    Toast.makeText(getActivity(), "Please enter your height feet", Toast.LENGTH_SHORT).show();

                }else if (editText_inches.getText().toString().trim().equals("")){

                    Toast.makeText(getActivity(), "Please enter your height inches", Toast.LENGTH_SHORT).show();

                }else {

                    VCMaleFragment.VCCalculator.Vc calculateVC = VCMaleFragment.VCCalculator.getVc(editText_age.getText().toString().trim()
                            ,editText_height.getText().toString().trim(),editText_inches.getText().toString().trim());

                    // Inflated with a null parent because setView on the dialog attaches it.
                    View editView = getLayoutInflater().inflate(R.layout.dialog_vc_calculation_results,null);

                    final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setView(editView)
                            .create();

                    TextView vcIndex = editView.findViewById(R.id.textViewRmrIndex);
                    TextView vcStatus = editView.findViewById(R.id.textViewRmrStatus);

                    vcIndex.setText(calculateVC.vcText);
                    vcStatus.setText(calculateVC.healthStatusText);

                    // getVc never sets healthStatusIndex, so it is 0 and both lines get
                    // colorPrimaryDark; only 1 would pick greenDeep.
                    vcIndex.setTextColor(ContextCompat.getColor(getActivity(),calculateVC.healthStatusIndex==1?R.color.greenDeep:R.color.colorPrimaryDark));
                    vcStatus.setTextColor(ContextCompat.getColor(getActivity(),calculateVC.healthStatusIndex==1?R.color.greenDeep:R.color.colorPrimaryDark));

                    // The dialog has no buttons of its own, so this view dismisses it.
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

    /**
     * Static and independent of the fragment; getVc depends only on its three string arguments.
     */
    public static class VCCalculator{

        /**
         * Indexed by healthStatusIndex, which getVc leaves at 0: "For Male".
         */
        public static String[] HEALTH_STATUS =new String[]{
                "For Male","For Female"
        };

        public static VCMaleFragment.VCCalculator.Vc getVc(String a, String h1, String h2){

            final int age = Integer.parseInt(a);
            // Example: 5 ft 10 in gives 5 × 12 + 10 = 70 inches.
            final double ht =(Double.parseDouble(h1) * 12) + Double.parseDouble(h2); // in Inches
            // 70 inches × 2.54 = 177.8 cm.
            final double heightVc = ht*2.54; // in cm

            // Worked: age 30 and 177.8 cm give 177.8 × (27.63 − 3.36) = 177.8 × 24.27 ≈ 4315 mL,
            // shown as "4.32 Liters". String.format uses the default locale, so the decimal
            // separator can be a comma.
            Vc vc = new Vc();
            // mL = height in cm × (27.63 − 0.112 × age), divided by 1000 for litres.
            vc.vcText = String.format("%.2f Liters",heightVc*(27.63-(0.112*age))/1000);
            vc.healthStatusText= HEALTH_STATUS[vc.healthStatusIndex];

            return vc;
        }

        /**
         * Result holder; vcText holds the formatted litres text.
         */
        public static class Vc{

            public String vcText;
            /**
             * Stays at its default 0 because getVc never assigns it; it picks both the label and
             * the dialog colour.
             */
            public int healthStatusIndex;
            public String healthStatusText;

        }

    }

}
