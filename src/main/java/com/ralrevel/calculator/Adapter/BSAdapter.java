// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Interface.Callback;
import com.ralrevel.calculator.Model.BloodSugar;

import java.util.ArrayList;

public class BSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static BloodSugar updatedbloodsugar;
    public BSAdapter(Context context, ArrayList<BloodSugar> list, Callback callback) { }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    public int getItemCount() { return 0; }
}
