/*
 * Shows weight entries in a RecyclerView and lets each row be edited or deleted. Edit passes the
 * entry through the static updatedweight, assigned right before AddWeightActivity starts, so that
 * field and not the intent carries the data. Delete runs the database, list, notification and
 * callback steps in that order, keeping the stored table, the list and the visible rows in step.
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
import com.ralrevel.calculator.Model.Weight;
import com.ralrevel.calculator.R;
import com.ralrevel.calculator.view.Weight.AddWeightActivity;

import java.util.ArrayList;

/**
 * Shows the saved weight entries. Tapping a row opens it in the form for editing, and its
 * delete control removes it and reports through the callback.
 */
public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.WeightViewHolder> {

    // The entry picked for editing. AddWeightActivity reads it in edit mode.
    public static Weight updatedweight;

    Context context;
    /**
     * Same list object the caller passed in; this adapter removes from it directly.
     */
    ArrayList<Weight> weights;
    Callback callback;

    public WeightAdapter(Context context, ArrayList<Weight> weights, Callback callback) {
        this.context = context;
        this.weights = weights;
        this.callback = callback;
    }

    @NonNull
    @Override
    public WeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_show_health_entry, parent, false);
        return new WeightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeightViewHolder holder, int position) {
        // Final so the two listeners can capture it; they act on this entry, not on a row
        // position.
        final Weight weight = weights.get(position);

        holder.textViewDate.setText(weight.getDate());
        // Example: a weight of 72.5 shows as "72.5 Kg".
        holder.textViewValue.setText(weight.getWeight() + " Kg");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatedweight = weight;
                Intent intent = new Intent(context, AddWeightActivity.class);
                // Any mode other than "1" opens the form in edit mode.
                intent.putExtra("mode", "2");
                context.startActivity(intent);
            }
        });

        holder.textViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HealthDatabaseManagement(context).deleteWeight(weight);
                // Found at click time because the position given to onBindViewHolder can be
                // outdated once earlier rows are removed; indexOf picks the first equal entry,
                // like the database delete.
                int index = weights.indexOf(weight);
                weights.remove(index);
                notifyItemRemoved(index);
                // Runs after the list and view are updated, so the callback sees the reduced list.
                callback.Result("deleted");
            }
        });
    }

    @Override
    public int getItemCount() {
        return weights.size();
    }

    static class WeightViewHolder extends RecyclerView.ViewHolder {
        TextView textViewDate, textViewValue, textViewDelete;

        WeightViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewValue = itemView.findViewById(R.id.textViewValue);
            textViewDelete = itemView.findViewById(R.id.textViewDelete);
        }
    }
}
