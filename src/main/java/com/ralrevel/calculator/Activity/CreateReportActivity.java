/*
 * Collects a name and age and, on each tap of Done, draws a one-page A4 PDF report of the stored
 * blood pressure, blood sugar, weight and temperature readings from HealthDatabaseManagement. The
 * page is laid out by hand on the PdfDocument canvas: a header with a timestamp and a rule, then
 * one section for each non-empty table, with a running y position carried from section to section.
 * The file is saved to the root of external storage and passed to a PDF viewer through a
 * FileProvider content URI. Write permission is requested when the screen opens, and the options
 * menu leads back to HomeActivity.
 */
package com.ralrevel.calculator.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Model.BloodPressure;
import com.ralrevel.calculator.Model.BloodSugar;
import com.ralrevel.calculator.Model.Temperature;
import com.ralrevel.calculator.Model.Weight;
import com.ralrevel.calculator.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateReportActivity extends AppCompatActivity {

    /**
     * A4 in PostScript points, the unit of PdfDocument page sizes: x runs from 0 to 595 and y from
     * 0 to 842, measured from the top edge.
     */
    private static final int A4_PAPER_WIDTH=595;
    private static final int A4_PAPER_HEIGHT=842;

    TextInputEditText editText_name,editText_age,editText_weight;
    TextView textViewDone;
    /**
     * Both are reused on every tap: dateObj is replaced, and dateFormat switches from the date
     * pattern to the time pattern within a single click.
     */
    DateFormat dateFormat;
    Date dateObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_report);
        getSupportActionBar().setTitle(" Create Report ");

        editText_name=findViewById(R.id.editText_name);
        editText_age=findViewById(R.id.editText_age);
        editText_weight=findViewById(R.id.editText_weight);

        textViewDone=findViewById(R.id.textViewDone);

        // The request is made when the screen opens so the answer can arrive before the user taps
        // Done; the call is asynchronous and is not waited on.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);


        // This only installs the Done listener; nothing is drawn until the tap.
        createPdf();
    }

    /**
     * Each tap builds a new PdfDocument from scratch, so the current name and age fields and any
     * new database rows appear in the next report.
     */
    private void createPdf() {
        textViewDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Date is taken on each tap, so the printed timestamp is the moment the
                // report was made.
                dateObj = new Date();

                PdfDocument pdfDocument = new PdfDocument();

                Paint bodyPaint = new Paint();
                Paint titlePaint = new Paint();
                Paint brandpaint = new Paint();
                Paint linePaint = new Paint();


                // This is page 1 of a one-page document; PdfDocument requires startPage to be
                // matched by finishPage before writeTo.
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(A4_PAPER_WIDTH,A4_PAPER_HEIGHT,1).create();

                PdfDocument.Page page = pdfDocument.startPage(pageInfo);

                Canvas canvas = page.getCanvas();

               titlePaint.setTextAlign(Paint.Align.LEFT);
                titlePaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));

                // Canvas y is the text baseline, so the title sits 80 points below the top edge,
                // left-aligned at x 50.
                canvas.drawText("Mesurements Report",50,80,titlePaint);

                String date_String="";
                String time_String="";

                // The two patterns applied to the same Date give a two-digit day/month/year and a
                // 24-hour time, joined with a dash on one line.
                dateFormat=new SimpleDateFormat("dd/MM/yy");

                date_String=dateFormat.format(dateObj);

                dateFormat=new SimpleDateFormat("HH:mm:ss");

                time_String=dateFormat.format(dateObj);

                bodyPaint.setColor(getResources().getColor(R.color.Opaque));
                brandpaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                canvas.drawText(date_String +" - "+time_String,50,100,bodyPaint);

                brandpaint.setColor(getResources().getColor(R.color.Opaque));
                brandpaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                // The brand label at x 460 shares the date's baseline of y 100, which puts it at
                // the right end of the header.
                canvas.drawText("Health & Fitness",460,100,brandpaint);


                linePaint.setColor(getResources().getColor(R.color.Opaque));
                // The rule runs from x 50 to 545, leaving a 50-point margin on both sides of the
                // 595-wide page.
                canvas.drawLine(50,120,545,120,linePaint);


                bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlackDeep));
                // The typed text is printed as entered; an empty field prints just the label.
                canvas.drawText("Name : "+editText_name.getText(),50,160,bodyPaint);
                canvas.drawText("Age : "+editText_age.getText(),50,180,bodyPaint);

                // each section starts at a fixed height on the page, or 20 below the rows above it
                int i=220;
                // Headings sit at y 220, 280, 340 and 400, 60 points apart, and each row adds 20.
                // A section with more than two rows therefore pushes the next heading down.
                int j = 0;

                //create database object
                HealthDatabaseManagement healthDatabaseManagement=new HealthDatabaseManagement(CreateReportActivity.this);

                //blood pressure
                ArrayList<BloodPressure> arrayListSys_Dis=healthDatabaseManagement.retriveAllBloodPressure();
                // An empty table draws no heading and pushes no later section down.
                if(arrayListSys_Dis.size()>0){

                    bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                    bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlackDeep));
                    // The first heading is fixed at y 220, 40 points below the age line at 180.
                    canvas.drawText("Blood Pressure : ",50,220,bodyPaint);

                    // i is reset to the heading's y, and each row adds 20 before it is drawn, so
                    // the first row lands at 240.
                    i=220;

                    for(j=0;j<arrayListSys_Dis.size();j++){
                        BloodPressure bloodPressure=arrayListSys_Dis.get(j);

                        // Advancing before drawing keeps rows off the heading: with two readings
                        // the rows sit at 240 and 260, and i ends at 260.
                        i+=20;

                        String systolic=bloodPressure.getSystolic();
                        String diastolic=bloodPressure.getDiastolic();

                        bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                        bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlack));
                        // Each reading is one line, with its date in a second column at x 220 on
                        // the same baseline.
                        canvas.drawText(systolic+" mm-Hg "+" / "+diastolic+" mm-Hg "+" , ",50,i,bodyPaint);

                        canvas.drawText(bloodPressure.getDate(),220,i,bodyPaint);

                    }

                }




                //blood sugar
                ArrayList<BloodSugar>  arrayListBloodSugar=healthDatabaseManagement.retriveAllBloodSugar();
                // Each section is independent: an empty blood-sugar table skips both the heading
                // and the rows and leaves i unchanged for the weight section.
                if(arrayListBloodSugar.size()>0){

                    bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                    bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlackDeep));
                    // This leaves a 20-point gap after the previous rows without going above the
                    // 280 slot; with four blood-pressure rows, i is 300, so max(320, 280) puts the
                    // heading at 320.
                    i=Math.max(i+20,280);
                    canvas.drawText("Blood Sugar : ",50,i,bodyPaint);

                    for(j=0;j<arrayListBloodSugar.size();j++){

                        BloodSugar bloodSugar=arrayListBloodSugar.get(j);

                        i+=20;

                        String sugarLevel=bloodSugar.getSugarlevel();
                        bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                        bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlack));
                        // Values come from the database as strings and are printed unchanged,
                        // followed by the unit.
                        canvas.drawText(sugarLevel+" mmol/L , ",50,i,bodyPaint);
                        canvas.drawText(bloodSugar.getDate(),220,i,bodyPaint);

                    }
                }


                //Weight
                ArrayList<Weight> arrayListWeight=healthDatabaseManagement.retriveAllWeight();
                if(arrayListWeight.size()>0){

                    bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                    bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlackDeep));
                    // With two sugar rows under a heading at 280, i is 320 here, so max(340, 340)
                    // keeps the weight heading at its 340 slot.
                    i=Math.max(i+20,340);
                    canvas.drawText("Weight : ",50,i,bodyPaint);

                    for(j=0;j<arrayListWeight.size();j++){

                        Weight weight=arrayListWeight.get(j);
                        i+=20;

                        String weight_String=weight.getWeight();
                        bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                        bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlack));
                        canvas.drawText(weight_String+" Kg , ",50,i,bodyPaint);
                        canvas.drawText(weight.getDate(),220,i,bodyPaint);


                    }

                }

                //Temperature
                ArrayList<Temperature> arrayListTemperature=healthDatabaseManagement.retriveAllTemperature();
                if(arrayListTemperature.size()>0){
                    bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));
                    bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlackDeep));
                    // A long weight list raises this floor: five weight rows under 340 end at 440,
                    // so the temperature heading goes to 460 instead of 400.
                    i=Math.max(i+20,400);
                    canvas.drawText("Temperature : ",50,i,bodyPaint);

                    for (j=0;j<arrayListTemperature.size();j++){

                        Temperature temperature=arrayListTemperature.get(j);
                        i+=20;

                        String temperature_String=temperature.getTemperature();
                        bodyPaint.setTypeface(ResourcesCompat.getFont(CreateReportActivity.this,R.font.lato_bold));

                        bodyPaint.setColor(getResources().getColor(R.color.OpaqueBlack));
                        // The unit label is fixed as °F; the stored string is printed without
                        // conversion.
                        canvas.drawText(temperature_String+" °F , ",50,i,bodyPaint);
                        canvas.drawText(temperature.getDate(),220,i,bodyPaint);


                    }

                }

                // PdfDocument requires the page to be finished before writeTo is called.
                pdfDocument.finishPage(page);

                // This intent first asks whether any app handles PDFs. setType clears the data URI
                // given in the constructor, so the query is by type alone; once the report is
                // written, the viewer is given its content URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("path-to-document"));
                intent.setType("application/pdf");
                PackageManager pm = getPackageManager();
                // This lists the activities that can take the PDF view intent; an empty list means
                // no viewer was found.
                List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);

                // The name is fixed at the storage root, and FileOutputStream truncates an
                // existing file, so each report replaces the previous one.
                File file = new File(Environment.getExternalStorageDirectory(), "/" + "Health & Fitness" + ".pdf");


                // With no viewer, nothing is written or shown and no message appears; the document
                // is still closed below.
                if (activities.size() > 0) {
                    // try-with-resources closes the stream after writing, including when writeTo
                    // throws.
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {

                        pdfDocument.writeTo(outputStream);
                        Toast.makeText(CreateReportActivity.this, "Created pdf check your storage",Toast.LENGTH_LONG).show();
                        // setDataAndType sets the URI and the type together, since setData alone
                        // would clear the type. The authority must match a FileProvider declared
                        // as the package name plus .fileprovider, and getUriForFile throws
                        // IllegalArgumentException for a file outside its configured paths.
                        intent.setDataAndType(FileProvider.getUriForFile(CreateReportActivity.this,getPackageName()+".fileprovider",file),"application/pdf");
                        // Without this grant the viewer app cannot read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    } catch (IOException e) {

                        // A failed write is told to the user, and no viewer is launched.
                        e.printStackTrace();
                        Toast.makeText(CreateReportActivity.this, "Could not create pdf, check your storage",Toast.LENGTH_LONG).show();
                    }
                }

                // This runs on every tap, whether or not a file was written, so the document's
                // resources are always released.
                pdfDocument.close();


            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);

        MenuItem miHome=menu.findItem(R.id.home);
        // The home item starts a new HomeActivity on top of this one; returning true marks the
        // click as handled, so onOptionsItemSelected is not also called for it.
        miHome.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intenthome=new Intent(CreateReportActivity.this,HomeActivity.class);
                startActivity(intenthome);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
