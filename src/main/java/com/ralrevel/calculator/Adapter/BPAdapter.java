// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Interface.Callback;
import com.ralrevel.calculator.Model.BloodPressure;

import java.util.ArrayList;

public class BPAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static BloodPressure updatedbloodpressures;
    public BPAdapter(Context context, ArrayList<BloodPressure> list, Callback callback) { }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    public int getItemCount() { return 0; }
}
