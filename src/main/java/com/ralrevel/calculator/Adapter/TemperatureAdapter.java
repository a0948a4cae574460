/*
 * Binds temperature readings to list rows and routes each row's taps. A tap on the row hands the
 * reading to AddTemperatureActivity through the static updatedtemperature, which must be assigned
 * before the activity starts. A tap on the delete control first deletes the matching row through
 * HealthDatabaseManagement, then removes the reading from the shared list, notifies the
 * RecyclerView of the removed index and finally calls the Callback with "deleted".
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
import com.ralrevel.calculator.Model.Temperature;
import com.ralrevel.calculator.R;
import com.ralrevel.calculator.view.Temperature.AddTemperatureActivity;

import java.util.ArrayList;

/**
 * Shows the saved temperature entries. Tapping a row opens it in the form for editing, and its
 * delete control removes it and reports through the callback.
 */
public class TemperatureAdapter extends RecyclerView.Adapter<TemperatureAdapter.TemperatureViewHolder> {

    // The entry picked for editing. AddTemperatureActivity reads it in edit mode.
    public static Temperature updatedtemperature;

    Context context;
    /**
     * Shared with the caller by reference; deleting here removes the item from the caller's list
     * too.
     */
    ArrayList<Temperature> temperatures;
    Callback callback;

    public TemperatureAdapter(Context context, ArrayList<Temperature> temperatures, Callback callback) {
        this.context = context;
        this.temperatures = temperatures;
        this.callback = callback;
    }

    @NonNull
    @Override
    public TemperatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_show_health_entry, parent, false);
        return new TemperatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TemperatureViewHolder holder, int position) {
        // Held final so the listeners keep this reading rather than a position that later
        // deletions can shift.
        final Temperature temperature = temperatures.get(position);

        holder.textViewDate.setText(temperature.getDate());
        // Example: a stored "98.6" shows as "98.6 °F"; the unit is fixed text and the value is
        // shown as stored.
        holder.textViewValue.setText(temperature.getTemperature() + " °F");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatedtemperature = temperature;
                Intent intent = new Intent(context, AddTemperatureActivity.class);
                // Any mode other than "1" opens the form in edit mode.
                intent.putExtra("mode", "2");
                context.startActivity(intent);
            }
        });

        holder.textViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes only the oldest stored row equal to this reading; the list below also
                // drops the first equal reading, so a duplicate pair loses the same one in both
                // places.
                new HealthDatabaseManagement(context).deleteTemperature(temperature);
                int index = temperatures.indexOf(temperature);
                // The index is found at click time; the holder's bound position may be stale after
                // earlier deletions.
                temperatures.remove(index);
                notifyItemRemoved(index);
                callback.Result("deleted");
            }
        });
    }

    @Override
    public int getItemCount() {
        return temperatures.size();
    }

    static class TemperatureViewHolder extends RecyclerView.ViewHolder {
        TextView textViewDate, textViewValue, textViewDelete;

        TemperatureViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewValue = itemView.findViewById(R.id.textViewValue);
            textViewDelete = itemView.findViewById(R.id.textViewDelete);
        }
    }
}
