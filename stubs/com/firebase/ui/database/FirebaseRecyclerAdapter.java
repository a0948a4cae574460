// Local stand-in for FirebaseUI's FirebaseRecyclerAdapter (com.firebaseui:firebase-ui-database is not
// served here): a RecyclerView adapter over the children of a Query of the local database stand-in.
// Each child JSON object becomes a T through T's public no-argument constructor and its setters
// (setX for key x; keys without a setter, and nulls, are skipped), each row is the given layout held by a VH built
// through VH's public (View) constructor, and populateViewHolder binds them. The children are read
// once, when the adapter is made.
package com.firebase.ui.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.Query;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Class<T> modelClass;
    private final int modelLayout;
    private final Class<VH> viewHolderClass;
    private final List<Object> children;

    public FirebaseRecyclerAdapter(Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass, Query ref) {
        this.modelClass = modelClass;
        this.modelLayout = modelLayout;
        this.viewHolderClass = viewHolderClass;
        this.children = ref.children();
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);

    /** Stops listening to the query. This stand-in reads the children once and keeps no listener. */
    public void cleanup() {
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(modelLayout, parent, false);
        try {
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + viewHolderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        populateViewHolder(holder, model((JSONObject) children.get(position)), position);
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    private T model(JSONObject child) {
        try {
            T model = modelClass.getConstructor().newInstance();
            for (Iterator<String> it = child.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = child.opt(key);
                if (key.isEmpty() || value == JSONObject.NULL) {
                    continue;
                }
                String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
                for (Method method : modelClass.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                        method.invoke(model, value);
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map a child to " + modelClass.getName(), e);
        }
    }
}
