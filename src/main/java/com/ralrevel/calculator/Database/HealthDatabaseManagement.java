/*
 * Keeps four logs in SQLite through one helper. Each public add, update or delete method turns its
 * model into ContentValues with a values overload and passes them to the shared private insert,
 * update or delete. Each retrive method queries one table ordered by id and rebuilds models from
 * the cursor. update and delete locate their target with oneRowMatching and whereArgs, both built
 * from the same ContentValues, so the placeholders and their arguments come from one map. Each
 * call opens its own database handle and closes it before returning, so no connection is kept
 * between calls.
 */
package com.ralrevel.calculator.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralrevel.calculator.Model.BloodPressure;
import com.ralrevel.calculator.Model.BloodSugar;
import com.ralrevel.calculator.Model.Temperature;
import com.ralrevel.calculator.Model.Weight;

import java.util.ArrayList;

/**
 * Stores the four health logs, one table each. Rows come back in the order they were saved. The
 * models carry no id, so update and delete act on one stored row whose values equal the given
 * entry.
 */
public class HealthDatabaseManagement extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "HealthStats.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases; onCreate runs only
     * when the file does not yet exist.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_BLOOD_PRESSURE = "BloodPressure";
    private static final String TABLE_BLOOD_SUGAR = "BloodSugar";
    private static final String TABLE_WEIGHT = "Weight";
    private static final String TABLE_TEMPERATURE = "Temperature";

    /**
     * Never mapped to a model; used only to order reads and to choose one row among equal ones.
     */
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_DATE = "date";
    private static final String COLUMN_SYSTOLIC = "systolic";
    private static final String COLUMN_DIASTOLIC = "diastolic";
    private static final String COLUMN_SUGAR = "sugarlevel";
    private static final String COLUMN_WEIGHT = "weight";
    private static final String COLUMN_TEMPERATURE = "temperature";

    public HealthDatabaseManagement(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every value column has TEXT affinity, and the match arguments from whereArgs are
        // strings.
        db.execSQL("CREATE TABLE " + TABLE_BLOOD_PRESSURE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATE + " TEXT, " + COLUMN_SYSTOLIC + " TEXT, " + COLUMN_DIASTOLIC + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_BLOOD_SUGAR + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATE + " TEXT, " + COLUMN_SUGAR + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_WEIGHT + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATE + " TEXT, " + COLUMN_WEIGHT + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_TEMPERATURE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATE + " TEXT, " + COLUMN_TEMPERATURE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists so far.
    }

    //blood pressure
    public void addBloodPressure(BloodPressure bloodPressure) {
        insert(TABLE_BLOOD_PRESSURE, values(bloodPressure));
    }

    /**
     * The old entry locates the row and the new one supplies its values. If no stored row equals
     * the old entry, nothing changes and no error is raised.
     */
    public void updateBp(BloodPressure bloodPressure, BloodPressure oldBloodPressure) {
        update(TABLE_BLOOD_PRESSURE, values(bloodPressure), values(oldBloodPressure));
    }

    /**
     * Removes only the oldest row equal to the entry; the adapters also drop the first equal list
     * item, so both sides lose the same duplicate.
     */
    public void deleteBp(BloodPressure bloodPressure) {
        delete(TABLE_BLOOD_PRESSURE, values(bloodPressure));
    }

    public ArrayList<BloodPressure> retriveAllBloodPressure() {
        ArrayList<BloodPressure> bloodPressures = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // This projection fixes the cursor indexes read below: 0 date, 1 systolic, 2 diastolic.
        Cursor cursor = db.query(TABLE_BLOOD_PRESSURE, new String[]{COLUMN_DATE, COLUMN_SYSTOLIC, COLUMN_DIASTOLIC}, null, null, null, null, COLUMN_ID);
        while (cursor.moveToNext()) {
            // getString returns null for a NULL column, and that null is passed on to the model.
            bloodPressures.add(new BloodPressure(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        // The cursor is closed before the database, and both are closed before the method returns,
        // so the returned list is already complete.
        db.close();
        return bloodPressures;
    }

    //blood sugar
    public void addBloodSugar(BloodSugar bloodSugar) {
        insert(TABLE_BLOOD_SUGAR, values(bloodSugar));
    }

    public void updateBs(BloodSugar bloodSugar, BloodSugar oldBloodSugar) {
        update(TABLE_BLOOD_SUGAR, values(bloodSugar), values(oldBloodSugar));
    }

    public void deleteBs(BloodSugar bloodSugar) {
        delete(TABLE_BLOOD_SUGAR, values(bloodSugar));
    }

    public ArrayList<BloodSugar> retriveAllBloodSugar() {
        ArrayList<BloodSugar> bloodSugars = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Indexes 0 and 1 below follow this projection: date, then sugar level.
        Cursor cursor = db.query(TABLE_BLOOD_SUGAR, new String[]{COLUMN_DATE, COLUMN_SUGAR}, null, null, null, null, COLUMN_ID);
        while (cursor.moveToNext()) {
            bloodSugars.add(new BloodSugar(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        db.close();
        return bloodSugars;
    }

    //weight
    public void addWeight(Weight weight) {
        insert(TABLE_WEIGHT, values(weight));
    }

    public void updateWeight(Weight weight, Weight oldWeight) {
        update(TABLE_WEIGHT, values(weight), values(oldWeight));
    }

    public void deleteWeight(Weight weight) {
        delete(TABLE_WEIGHT, values(weight));
    }

    public ArrayList<Weight> retriveAllWeight() {
        ArrayList<Weight> weights = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Indexes below follow this projection: 0 date, 1 weight.
        Cursor cursor = db.query(TABLE_WEIGHT, new String[]{COLUMN_DATE, COLUMN_WEIGHT}, null, null, null, null, COLUMN_ID);
        while (cursor.moveToNext()) {
            weights.add(new Weight(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        db.close();
        return weights;
    }

    //temperature
    public void addTemperature(Temperature temperature) {
        insert(TABLE_TEMPERATURE, values(temperature));
    }

    public void updateTemperature(Temperature temperature, Temperature oldTemperature) {
        update(TABLE_TEMPERATURE, values(temperature), values(oldTemperature));
    }

    public void deleteTemperature(Temperature temperature) {
        delete(TABLE_TEMPERATURE, values(temperature));
    }

    public ArrayList<Temperature> retriveAllTemperature() {
        ArrayList<Temperature> temperatures = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Indexes below follow this projection: 0 date, 1 temperature.
        Cursor cursor = db.query(TABLE_TEMPERATURE, new String[]{COLUMN_DATE, COLUMN_TEMPERATURE}, null, null, null, null, COLUMN_ID);
        while (cursor.moveToNext()) {
            temperatures.add(new Temperature(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        db.close();
        return temperatures;
    }

    /**
     * Its keys are reused as column names in the where clause, so every key must be a real column
     * of the table.
     */
    private ContentValues values(BloodPressure bloodPressure) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, bloodPressure.getDate());
        values.put(COLUMN_SYSTOLIC, bloodPressure.getSystolic());
        values.put(COLUMN_DIASTOLIC, bloodPressure.getDiastolic());
        return values;
    }

    private ContentValues values(BloodSugar bloodSugar) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, bloodSugar.getDate());
        values.put(COLUMN_SUGAR, bloodSugar.getSugarlevel());
        return values;
    }

    private ContentValues values(Weight weight) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, weight.getDate());
        values.put(COLUMN_WEIGHT, weight.getWeight());
        return values;
    }

    private ContentValues values(Temperature temperature) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_DATE, temperature.getDate());
        values.put(COLUMN_TEMPERATURE, temperature.getTemperature());
        return values;
    }

    private void insert(String table, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        db.insert(table, null, values);
        db.close();
    }

    private void update(String table, ContentValues values, ContentValues oldValues) {
        SQLiteDatabase db = getWritableDatabase();
        // The where clause and its arguments both walk oldValues.keySet() on one unchanged map, so
        // the n-th ? meets the n-th argument.
        db.update(table, values, oneRowMatching(table, oldValues), whereArgs(oldValues));
        db.close();
    }

    private void delete(String table, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(table, oneRowMatching(table, values), whereArgs(values));
        db.close();
    }

    /**
     * Selects the first stored row whose columns equal the given values, so that of two identical
     * entries only one is changed.
     */
    private String oneRowMatching(String table, ContentValues values) {
        // Example for a weight: keys date and weight give id = (SELECT id FROM Weight WHERE date =
        // ? AND weight = ? ORDER BY id LIMIT 1), with the pairs in key-set order. Each values
        // overload puts at least two keys, so the clause is never empty.
        StringBuilder where = new StringBuilder();
        for (String column : values.keySet()) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append(column).append(" = ?");
        }
        // If no row matches, the subquery yields NULL and id = NULL is never true, so no row is
        // touched.
        return COLUMN_ID + " = (SELECT " + COLUMN_ID + " FROM " + table + " WHERE " + where + " ORDER BY " + COLUMN_ID + " LIMIT 1)";
    }

    private String[] whereArgs(ContentValues values) {
        ArrayList<String> args = new ArrayList<>();
        for (String column : values.keySet()) {
            // Walks keySet in the same order as oneRowMatching on the same map; getAsString turns
            // non-string values into their text form.
            args.add(values.getAsString(column));
        }
        return args.toArray(new String[0]);
    }
}
