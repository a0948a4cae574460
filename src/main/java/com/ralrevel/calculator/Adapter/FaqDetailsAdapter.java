// SCAFFOLD: compile-only placeholder, to be replaced
package com.ralrevel.calculator.Adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.calculator.Class.FaqTitle;

import java.util.ArrayList;

public class FaqDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FaqDetailsAdapter(ArrayList<FaqTitle> groups) { }
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
    public int getItemCount() { return 0; }
}
