package com.ralrevel.calculator.LBMBAI;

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

/**
 * Male lean body mass form; it inflates its own layout and shows the result in a dialog.
 */
public class LBMmaleFragment extends Fragment {
    public TextInputEditText editText_height,editText_inches,editText_weight;
    public LinearLayout LayoutCalculateBodymr;





    // Required empty public constructor
    public LBMmaleFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_lbmmale, container, false);

        // Views are looked up on the inflated view, because the fragment's layout is not attached
        // to the activity until it is returned.
        editText_height = view.findViewById(R.id.editText_height);
        editText_inches = view.findViewById(R.id.editText_inches);
        editText_weight = view.findViewById(R.id.editText_weight);
        LayoutCalculateBodymr = view.findViewById(R.id.LayoutCalculateBodymr);//Calculate button

        // Feet come from a fixed 1 to 8 list and inches from 0 to 11, which keeps inches below a
        // full foot.
        editText_height.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CharSequence feet[] = new CharSequence[]{"1","2","3","4","5","6","7","8"};

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Select Height in Feet");
                builder.setItems(feet, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {

                        // which is the tapped row's position in feet.
                        editText_height.setText(feet[which]);
                    }
                });
                builder.create().show();
            }
        });

        editText_inches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CharSequence inches[] = new CharSequence[]{"0","1","2","3","4","5","6","7","8","9","10","11"};

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("Select Height in Inches");
                builder.setItems(inches, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {

                        editText_inches.setText(inches[which]);
                    }
                });
                builder.create().show();
            }
        });

        LayoutCalculateBodymr.setOnClickListener(new View.OnClickListener() {
            // Fields are checked in order and only the first empty one is reported; trim makes
            // blank input count as empty.
            @Override
            public void onClick(View v) {
                // check the height and weight value if empty or not
                if (editText_height.getText().toString().trim().equals("")){
                    Toast.makeText(getActivity(),"Please enter your height feet",Toast.LENGTH_SHORT).show();
                }else if (editText_inches.getText().toString().trim().equals("")){
                    Toast.makeText(getActivity(),"Please enter your height inches",Toast.LENGTH_SHORT).show();
                }else if (editText_weight.getText().toString().trim().equals("")){
                    Toast.makeText(getActivity(),"Please enter your weight(Kg)",Toast.LENGTH_SHORT).show();

                }else{
                    //proceed to calculate the lean body mass
                    //by passing the data to the Calculator class

                    LBMmaleFragment.LBMCalculator.Lbm lbm;
                    try {
                        lbm = LBMmaleFragment.LBMCalculator.getLbm(
                                editText_height.getText().toString().trim(),
                                editText_inches.getText().toString().trim(),
                                editText_weight.getText().toString().trim()

                        );
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Please enter a valid number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //display the lean body mass and its status

                    final View lbmDialogView = getLayoutInflater().inflate(
                            R.layout.dialog_lbm_calculation_results,null);
                    //Create instance for the AlertDialog Builder
                    final AlertDialog alertDialog = new  AlertDialog.Builder(getActivity())
                            //Set the view of the dialog to our custom layout
                            .setView(lbmDialogView)
                            //Finally, create the alert dialog
                            .create();

                    //initialize the text views of the lbm Dialog
                    TextView textViewBmrIndex = lbmDialogView.findViewById(R.id.textViewBmrIndex);
                    // The text already carries one decimal and the unit, e.g. "58.8 Kg".
                    textViewBmrIndex.setText(lbm.lbmText);
                    TextView textViewBmrStatus = lbmDialogView.findViewById(R.id.textViewBmrStatus);
                    // getLbm leaves healthStatusIndex at its default of 0, so this shows
                    // HEALTH_STATUS[0].
                    textViewBmrStatus.setText(lbm.healthStatusText);



                    // This is the same TextView as textViewBmrIndex, fetched again by id to set
                    // its colour.
                    TextView textViewBmiStatusIndex = lbmDialogView.findViewById(R.id.textViewBmrIndex);
                    // Index 1 selects greenDeep; any other index selects colorPrimaryDark.
                    textViewBmiStatusIndex.setTextColor(ContextCompat.getColor(getActivity(),
                            lbm.healthStatusIndex == 1 ? R.color.greenDeep : R.color.colorPrimaryDark));

                    TextView textViewBmrStatusIndex = lbmDialogView.findViewById(R.id.textViewBmrStatus);

                    textViewBmrStatusIndex.setTextColor(ContextCompat.getColor(getActivity(),
                            lbm.healthStatusIndex == 1 ? R.color.greenDeep : R.color.colorPrimaryDark));




                    //Dismisal of the alert dialog when the "Ok" button is clicked
                    lbmDialogView.findViewById(R.id.textViewOk).setOnClickListener(
                            new View.OnClickListener() {
                                // This only dismisses the dialog; each Calculate click inflates a
                                // new one.
                                @Override
                                public void onClick(View view) {
                                    //Dismiss this dialog
                                    alertDialog.dismiss();



                                }
                            });


                    //finally, display the dialog when the "Calculate" button is clicked
                    alertDialog.show();

                }

                // Button Calculation ends here



            }
        });

        return view;
    }



    /**
     * Stateless male LBM formula, kept beside the fragment that uses it.
     */
    public static class LBMCalculator{

        //Array of body mass status Message

        public static String[] HEALTH_STATUS = new String[]{
                "For Male","For Female"
        };

        /**
         * Each argument must parse as a double, or parseDouble throws NumberFormatException.
         * Weight is taken in kilograms.
         */
        public static LBMmaleFragment.LBMCalculator.Lbm getLbm(String height, String inches, String weight) {


            //Convert the the string values of height, inches and weight into numbers
            double heightFeet = Double.parseDouble(height);
            double heightInches = Double.parseDouble(inches);
            double bodyWeight = Double.parseDouble(weight);
            // Inches are totalled before the centimetre conversion: 5 ft 10 in is 70 in, and 70 ×
            // 2.54 gives 177.8 cm.
            double totalHeight = (heightFeet * 12) + heightInches;
            // Convert into centimeters
            totalHeight *=2.54;
            //Male LBM
            double lbmIndex = -19.2 + (0.267 * totalHeight) + (0.407 * bodyWeight);


            //Defines result
            LBMmaleFragment.LBMCalculator.Lbm lbm = new LBMmaleFragment.LBMCalculator.Lbm();
            // Set the lbm result text to one decimal place
            lbm.lbmText = String.format("%.1f Kg", lbmIndex);

            // Entry order matters: healthStatusIndex is 0 here, so "For Male" must stay first in
            // HEALTH_STATUS.
            lbm.healthStatusText = HEALTH_STATUS[lbm.healthStatusIndex];
            // Worked example: 177.8 cm and 75 kg give −19.2 + 47.47 + 30.53 ≈ 58.80, formatted as
            // "58.8 Kg" in the default locale.
            return lbm;


        }


        //Class to hold the results of the LBM calculator
        public static class Lbm{
            //lbm result provided as text, e.g. "55.0 Kg"
            public String lbmText;

            //status provided as text
            public String healthStatusText;
            //status index into HEALTH_STATUS
            public int healthStatusIndex;

        }


    }




}
