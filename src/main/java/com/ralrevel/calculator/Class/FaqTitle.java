/*
 * Pairs a title with its list of FaqDetails, forming one expandable group for the expandable
 * RecyclerView library.
 */
package com.ralrevel.calculator.Class;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class FaqTitle extends ExpandableGroup<FaqDetails> {

    public FaqTitle(String title, List<FaqDetails> items) {
        super(title, items);
    }
}
