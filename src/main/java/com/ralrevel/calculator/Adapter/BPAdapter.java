/*
 * Binds a list of blood pressure entries to rows and turns taps into edit and delete actions. An
 * edit tap stores the entry in the static updatedbloodpressures before starting
 * AddBloodPressureActivity, so the form gets the entry through that shared field rather than
 * through the intent. A delete tap works in a set order: first the database row, then the list
 * item, then the row notification, then the callback, so the table, the list and the screen agree
 * before the caller hears of it.
 */
package com.ralrevel.calculator.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Database.HealthDatabaseManagement;
import com.ralrevel.calculator.Interface.Callback;
import com.ralrevel.calculator.Model.BloodPressure;
import com.ralrevel.calculator.R;
import com.ralrevel.calculator.view.Bloodpressure.AddBloodPressureActivity;

import java.util.ArrayList;

/**
 * Shows the saved blood pressure entries. Tapping a row opens it in the form for editing, and its
 * delete control removes it and reports through the callback.
 */
public class BPAdapter extends RecyclerView.Adapter<BPAdapter.BPViewHolder> {

    // The entry picked for editing. AddBloodPressureActivity reads it in edit mode.
    public static BloodPressure updatedbloodpressures;

    Context context;
    /**
     * Kept by reference, so deletions below also shrink the caller's list.
     */
    ArrayList<BloodPressure> bloodPressures;
    Callback callback;

    public BPAdapter(Context context, ArrayList<BloodPressure> bloodPressures, Callback callback) {
        this.context = context;
        this.bloodPressures = bloodPressures;
        this.callback = callback;
    }

    @NonNull
    @Override
    public BPViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_show_health_entry, parent, false);
        return new BPViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BPViewHolder holder, int position) {
        // Final so the listeners capture this entry itself; its position may shift after other
        // rows are deleted.
        final BloodPressure bloodPressure = bloodPressures.get(position);

        holder.textViewDate.setText(bloodPressure.getDate());
        // Example: systolic 120 and diastolic 80 show as "120 / 80 mm-Hg".
        holder.textViewValue.setText(bloodPressure.getSystolic() + " / " + bloodPressure.getDiastolic() + " mm-Hg");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatedbloodpressures = bloodPressure;
                Intent intent = new Intent(context, AddBloodPressureActivity.class);
                // Any mode other than "1" opens the form in edit mode.
                intent.putExtra("mode", "2");
                context.startActivity(intent);
            }
        });

        holder.textViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HealthDatabaseManagement(context).deleteBp(bloodPressure);
                // Looked up at click time instead of using the bound position, which is stale
                // after earlier removals. indexOf uses equals and finds the first equal entry,
                // just as the database delete picks the first equal row, so both drop the same
                // entry.
                int index = bloodPressures.indexOf(bloodPressure);
                bloodPressures.remove(index);
                notifyItemRemoved(index);
                callback.Result("deleted");
            }
        });
    }

    @Override
    public int getItemCount() {
        return bloodPressures.size();
    }

    static class BPViewHolder extends RecyclerView.ViewHolder {
        TextView textViewDate, textViewValue, textViewDelete;

        BPViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewValue = itemView.findViewById(R.id.textViewValue);
            textViewDelete = itemView.findViewById(R.id.textViewDelete);
        }
    }
}
