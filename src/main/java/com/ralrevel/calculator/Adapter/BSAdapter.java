/*
 * Binds a list of blood sugar readings to rows of the shared health entry layout and wires two
 * actions per row. Editing goes through the static updatedbloodsugar, set just before
 * AddBloodSugarActivity starts, so the form reads the entry from that field, not from the intent
 * extras. Deleting removes the oldest equal row from HealthDatabaseManagement, then the list item,
 * then notifies the view and passes "deleted" to the Callback.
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
import com.ralrevel.calculator.Model.BloodSugar;
import com.ralrevel.calculator.R;
import com.ralrevel.calculator.view.BloodSugar.AddBloodSugarActivity;

import java.util.ArrayList;

/**
 * Shows the saved blood sugar entries. Tapping a row opens it in the form for editing, and its
 * delete control removes it and reports through the callback.
 */
public class BSAdapter extends RecyclerView.Adapter<BSAdapter.BSViewHolder> {

    // The entry picked for editing. AddBloodSugarActivity reads it in edit mode.
    public static BloodSugar updatedbloodsugar;

    Context context;
    /**
     * The caller's list itself, not a copy; removals here are visible to the caller.
     */
    ArrayList<BloodSugar> bloodSugars;
    Callback callback;

    public BSAdapter(Context context, ArrayList<BloodSugar> bloodSugars, Callback callback) {
        this.context = context;
        this.bloodSugars = bloodSugars;
        this.callback = callback;
    }

    @NonNull
    @Override
    public BSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_show_health_entry, parent, false);
        return new BSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BSViewHolder holder, int position) {
        // Captured as final by both listeners, so each acts on this reading even after positions
        // change.
        final BloodSugar bloodSugar = bloodSugars.get(position);

        holder.textViewDate.setText(bloodSugar.getDate());
        // Example: a level of 5.6 shows as "5.6 mmol/L".
        holder.textViewValue.setText(bloodSugar.getSugarlevel() + " mmol/L");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwritten on every edit tap, so it holds the last row tapped.
                updatedbloodsugar = bloodSugar;
                Intent intent = new Intent(context, AddBloodSugarActivity.class);
                // Any mode other than "1" opens the form in edit mode.
                intent.putExtra("mode", "2");
                context.startActivity(intent);
            }
        });

        holder.textViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HealthDatabaseManagement(context).deleteBs(bloodSugar);
                // indexOf uses equals and finds the first equal reading, the same one the database
                // delete chose. The index is found now because the bound position can be out of
                // date.
                int index = bloodSugars.indexOf(bloodSugar);
                bloodSugars.remove(index);
                // Only this row is removed and the rows after it shift up; a full refresh is not
                // needed.
                notifyItemRemoved(index);
                callback.Result("deleted");
            }
        });
    }

    @Override
    public int getItemCount() {
        return bloodSugars.size();
    }

    static class BSViewHolder extends RecyclerView.ViewHolder {
        TextView textViewDate, textViewValue, textViewDelete;

        BSViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewValue = itemView.findViewById(R.id.textViewValue);
            textViewDelete = itemView.findViewById(R.id.textViewDelete);
        }
    }
}
