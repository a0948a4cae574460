/*
 * Adapts FaqTitle groups to the thoughtbot expandable RecyclerView adapter, which keeps the expand
 * state and maps flat positions to group or child rows. This class only inflates and fills views:
 * group rows show the group title, and child rows show the text of one FaqDetails item.
 */
package com.ralrevel.calculator.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrevel.calculator.Class.FaqDetails;
import com.ralrevel.calculator.Class.FaqTitle;
import com.ralrevel.calculator.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;

/**
 * Shows each question as a group row. Tapping it shows its answer below, and tapping again hides it.
 */
public class FaqDetailsAdapter extends ExpandableRecyclerViewAdapter<FaqDetailsAdapter.FaqTitleViewHolder, FaqDetailsAdapter.FaqDetailsViewHolder> {

    /**
     * The groups list goes straight to the library, which owns it and its expansion state from
     * here on.
     */
    public FaqDetailsAdapter(ArrayList<FaqTitle> groups) {
        super(groups);
    }

    @Override
    public FaqTitleViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_faq_title, parent, false);
        return new FaqTitleViewHolder(view);
    }

    @Override
    public FaqDetailsViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_faq_details, parent, false);
        return new FaqDetailsViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(FaqTitleViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.textView_faqtitle.setText(group.getTitle());
    }

    @Override
    public void onBindChildViewHolder(FaqDetailsViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // childIndex counts within the group, not the flat list. Each child must be a FaqDetails,
        // or the cast throws ClassCastException.
        holder.textView_faqdetails.setText(((FaqDetails) group.getItems().get(childIndex)).detais);
    }

    /**
     * As a GroupViewHolder, its row click is handled by the library, which toggles the group.
     */
    public static class FaqTitleViewHolder extends GroupViewHolder {
        TextView textView_faqtitle;

        public FaqTitleViewHolder(View itemView) {
            super(itemView);
            textView_faqtitle = itemView.findViewById(R.id.textView_faqtitle);
        }
    }

    /**
     * Child rows are created only while their group is expanded.
     */
    public static class FaqDetailsViewHolder extends ChildViewHolder {
        TextView textView_faqdetails;

        public FaqDetailsViewHolder(View itemView) {
            super(itemView);
            textView_faqdetails = itemView.findViewById(R.id.textView_faqdetails);
        }
    }
}
