/*
 * Shows a fixed help screen. onCreate builds an in-memory list of questions, each a FaqTitle
 * paired with its own list of FaqDetails answers, and hands that list to FaqDetailsAdapter on a
 * vertical RecyclerView. Nothing is read from storage or the network, so changing the help text
 * means editing the strings here. The options menu adds a home item that opens HomeActivity.
 */
package com.ralrevel.calculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Adapter.FaqDetailsAdapter;
import com.ralrevel.calculator.Class.FaqDetails;
import com.ralrevel.calculator.Class.FaqTitle;
import com.ralrevel.calculator.R;

import java.util.ArrayList;

public class Faq extends AppCompatActivity {
    public RecyclerView recyclerView_faq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        // This needs an activity theme that supplies an action bar. Otherwise getSupportActionBar
        // returns null and this call throws.
        getSupportActionBar().setTitle("Faq");
        recyclerView_faq = findViewById(R.id.recyclerView_faq);
        // A RecyclerView lays out no items without a layout manager. This default one stacks the
        // rows vertically in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_faq.setLayoutManager(layoutManager);
        // The order of the add calls below is the order of this list, which is the list handed to
        // the adapter. To insert a question, add a new FaqTitle at the point where it should
        // appear.
        ArrayList<FaqTitle> faqTitleArrayList = new ArrayList<>();


        // Each question gets its own FaqDetails list holding a single answer. A title's answers
        // are therefore only the ones added to its own list.
        ArrayList<FaqDetails> faqDetailsArrayList = new ArrayList<>();
        // The adjacent literals, including the empty ones, are joined into one string at compile
        // time. Any space between sentences has to be written inside a literal.
        faqDetailsArrayList.add(new FaqDetails("Health stats is where you can keep logs of your" +
                " Blood Pressure,Blood Sugars,Weight & Temperature."+"" +
                " You can add Blood Pressure just type Date, Systolic & Diastolic info."+ "" +
                "It will give you a visualize your Blood Pressure by list.Same thing goes for other three."+
                "Also you can create report the health stats of yours by pressing Create Report Button,"+
                " Just type your Name & Age then Click the DONE Button You can View the report by pdf file."));
        // The question text is paired here with the answer list built just above it. The next
        // question starts a new list rather than reusing this one.
        faqTitleArrayList.add(new FaqTitle("How Health Stats work?",faqDetailsArrayList));
        ArrayList<FaqDetails> faqDetailsArrayList1 = new ArrayList<>();
        faqDetailsArrayList1.add(new FaqDetails("This is the Body Mass Index Calculator." +
                "Just type in your parameters to get your BMI result."));
        faqTitleArrayList.add(new FaqTitle("How BMI calculators works?",faqDetailsArrayList1));

        ArrayList<FaqDetails> faqDetailsArrayList2 = new ArrayList<>();
        faqDetailsArrayList2.add(new FaqDetails("This is the Basal Metabolic Rate Calculator."+
                "Select Male or Female then type in your parameters to get your BMR result. "));
        faqTitleArrayList.add(new FaqTitle("How BMR calculators works?",faqDetailsArrayList2));

        ArrayList<FaqDetails> faqDetailsArrayList3 = new ArrayList<>();
        faqDetailsArrayList3.add(new FaqDetails("This is the Resting Metabolic Rate calculator ."+"" +
                " Select Male or Female then type in your parameters to get your BMI result."));
        faqTitleArrayList.add(new FaqTitle("How RMR Calculators works?",faqDetailsArrayList3));

        ArrayList<FaqDetails> faqDetailsArrayList4 = new ArrayList<>();
        faqDetailsArrayList4.add(new FaqDetails("This is the Maximum Heart Rate calculator ."+"" +
                " Just type in your parameters to get your MHR result."));
        faqTitleArrayList.add(new FaqTitle("How MHR Calculators works?",faqDetailsArrayList4));

        ArrayList<FaqDetails> faqDetailsArrayList5 = new ArrayList<>();
        faqDetailsArrayList5.add(new FaqDetails("This is the Body Adiposity Index Calculator." +
                " Just type in your parameters to get your BAI result."));
        faqTitleArrayList.add(new FaqTitle("How BAI Calculators Works?",faqDetailsArrayList5));

        ArrayList<FaqDetails> faqDetailsArrayList6 = new ArrayList<>();
        faqDetailsArrayList6.add(new FaqDetails("This is the Lean Body Mass Calculator." +
                " Just type in your parameters to get your LBM result."));
        faqTitleArrayList.add(new FaqTitle("How LBM Calculators Works?",faqDetailsArrayList6));

        ArrayList<FaqDetails> faqDetailsArrayList7 = new ArrayList<>();
        faqDetailsArrayList7.add(new FaqDetails("This is the Vo2 Max Calculator. Just type in your parameters to get your vo2 result."));
        faqTitleArrayList.add(new FaqTitle("How VO2 Calculators Works?",faqDetailsArrayList7));

        ArrayList<FaqDetails> faqDetailsArrayList8 = new ArrayList<>();
        faqDetailsArrayList8.add(new FaqDetails("This is the Ponderal Index Calculator. Just type in your parameters to get your PI result."));
        faqTitleArrayList.add(new FaqTitle("How PI Calculators Works?",faqDetailsArrayList8));

        ArrayList<FaqDetails> faqDetailsArrayList9 = new ArrayList<>();
        faqDetailsArrayList9.add(new FaqDetails("Just type in your parameters to get your DOSE result."));
        faqTitleArrayList.add(new FaqTitle("How DOSE Calculators Works?",faqDetailsArrayList9));

        ArrayList<FaqDetails> faqDetailsArrayList10 = new ArrayList<>();
        faqDetailsArrayList10.add(new FaqDetails("Just type in your parameters to get your BLOOD SUGAR result."));
        faqTitleArrayList.add(new FaqTitle("How BLOOD SUGAR Calculators Works?",faqDetailsArrayList10));

        ArrayList<FaqDetails> faqDetailsArrayList11 = new ArrayList<>();
        faqDetailsArrayList11.add(new FaqDetails("This is the Body Water Calculator. Just type in your parameters to get your TBW result."));
        faqTitleArrayList.add(new FaqTitle("How TBW Calculators Works?",faqDetailsArrayList11));

        ArrayList<FaqDetails> faqDetailsArrayList12 = new ArrayList<>();
        faqDetailsArrayList12.add(new FaqDetails("Just type in your parameters to get your VITAL CAPACITY result."));
        faqTitleArrayList.add(new FaqTitle("How VITAL CAPACITY Calculators Works?",faqDetailsArrayList12));

        ArrayList<FaqDetails> faqDetailsArrayList13 = new ArrayList<>();
        faqDetailsArrayList13.add(new FaqDetails("Just type in your parameters to get your DAILY WATER INTAKE result."));
        faqTitleArrayList.add(new FaqTitle("How WATER INTAKE Calculators Works?",faqDetailsArrayList13));

        ArrayList<FaqDetails> faqDetailsArrayList14 = new ArrayList<>();
        faqDetailsArrayList14.add(new FaqDetails("Just type in your parameters to get your LOADING PHASE & DAILY CREATINE INTAKE result."));
        faqTitleArrayList.add(new FaqTitle("How CREATINE INTAKE Calculators Works?",faqDetailsArrayList14));


        ArrayList<FaqDetails> faqDetailsArrayList15 = new ArrayList<>();
        faqDetailsArrayList15.add(new FaqDetails("My Diary is just a note keeping functionality." +
                "You can store the various information as desired."));
        faqTitleArrayList.add(new FaqTitle("What is My diary?",faqDetailsArrayList15));

        ArrayList<FaqDetails> faqDetailsArrayList16 = new ArrayList<>();
        faqDetailsArrayList16.add(new FaqDetails("Going to Help & Support then click the " +
                "Send Email to Developer Button."));
        faqTitleArrayList.add(new FaqTitle("Where to report issuses with the Apps?",faqDetailsArrayList16));


        ArrayList<FaqDetails> faqDetailsArrayList17 = new ArrayList<>();
        faqDetailsArrayList17.add(new FaqDetails("You required Android version Kitkat >= above to use this application."));
        faqTitleArrayList.add(new FaqTitle("What is the minimum Operating system requirement to operate this application?",faqDetailsArrayList17));

        // The adapter is built once from the finished list. The list is not changed afterwards, so
        // no change notification is ever needed.
        FaqDetailsAdapter faqDetailsAdapter = new FaqDetailsAdapter(faqTitleArrayList);
        recyclerView_faq.setAdapter(faqDetailsAdapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_home must contain R.id.home. If it does not, findItem returns null and the listener
        // call below throws.
        getMenuInflater().inflate(R.menu.menu_home,menu);

        MenuItem menuItem = menu.findItem(R.id.home);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The intent carries no flags, so the launch mode declared for HomeActivity
                // decides whether a new instance is stacked on top. This screen is not finished.
                startActivity(new Intent(Faq.this,HomeActivity.class));
                // Returning true marks the click as handled, so onOptionsItemSelected is not
                // called for this item.
                return true;
            }
        });

        // The superclass result is returned. For an Activity it is true, which lets the inflated
        // menu be displayed.
        return super.onCreateOptionsMenu(menu);
    }
}
