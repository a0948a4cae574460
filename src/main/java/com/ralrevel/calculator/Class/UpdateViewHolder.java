/*
 * Wraps one list row that shows a title and new, total and world counts of cases, deaths and
 * recoveries. The constructor sends row taps and long presses to a ClickListener. That listener
 * must be set through setOnClickListener before the row is touched, because both handlers call it
 * directly. setDetails finds the nine text views in the row and writes one passed string into
 * each.
 */
package com.ralrevel.calculator.Class;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.R;

public class UpdateViewHolder extends RecyclerView.ViewHolder {

    View view;

    public UpdateViewHolder(final View itemView) {

        super(itemView);
        view = itemView;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the row's position in the adapter at the moment of the tap, so the
                // receiver can map the click back to its data item.
                mclickListener.onItemClick(v, getAdapterPosition());

            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                mclickListener.onItemLongClick(v, getAdapterPosition());

                // Returning true consumes the long press, so no ordinary click is also delivered
                // for the same gesture.
                return true;
            }
        });

    }

    public void setDetails(Context ctx, String title, String new_cases, String new_death
            , String total_cases, String total_death, String total_cured
            , String world_cases, String world_death, String world_Cured){

        // The views are looked up again on every call, so each of these ids must exist in the row
        // view given to the constructor.
        TextView mTitleTv = view.findViewById(R.id.textView_title);
        TextView textView_new_cases = view.findViewById(R.id.textView_new_cases);
        TextView textView_new_death = view.findViewById(R.id.textView_new_death);
        TextView textView_total_cases = view.findViewById(R.id.textView_total_cases);
        TextView textView_total_death = view.findViewById(R.id.textView_total_death);
        TextView textView_total_recover = view.findViewById(R.id.textView_total_recover);
        TextView textView_total_world_cases = view.findViewById(R.id.textView_total_world_cases);
        TextView textView_total_world_death = view.findViewById(R.id.textView_total_world_death);
        TextView textView_total_world_recover = view.findViewById(R.id.textView_total_world_recover);

        mTitleTv.setText(title);
        textView_new_cases.setText(new_cases);
        textView_new_death.setText(new_death);
        textView_total_cases.setText(total_cases);
        textView_total_death.setText(total_death);
        textView_total_recover.setText(total_cured);
        textView_total_world_cases.setText(world_cases);
        textView_total_world_death.setText(world_death);
        textView_total_world_recover.setText(world_Cured);

    }

    /**
     * Stays null until setOnClickListener is called; the constructor's handlers read it only when
     * a click happens.
     */
    private UpdateViewHolder.ClickListener mclickListener;

    /**
     * Receives the clicked view and its adapter position, with separate callbacks for plain and
     * long clicks.
     */
    public interface ClickListener{

        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);

    }

    public void setOnClickListener(UpdateViewHolder.ClickListener clickListener){

        mclickListener =clickListener;

    }
}
