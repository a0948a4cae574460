// SCAFFOLD: compile-only placeholder, to be replaced
package com.firebase.ui.database;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.Query;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public FirebaseRecyclerAdapter(Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass, Query ref) { }
    protected abstract void populateViewHolder(VH viewHolder, T model, int position);
    public VH onCreateViewHolder(ViewGroup parent, int viewType) { return null; }
    public void onBindViewHolder(VH holder, int position) { }
    public int getItemCount() { return 0; }
}
