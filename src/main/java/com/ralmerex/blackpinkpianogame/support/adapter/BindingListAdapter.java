package com.ralmerex.blackpinkpianogame.support.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of list row: its data-bound layout, its items, and the ids of the row's views whose
 * clicks reach onItemViewClick. MultiAdapter creates and binds the rows.
 */
public abstract class BindingListAdapter<T, B extends ViewDataBinding> {

    public final int layout;

    /**
     * Kept by reference, not copied, so changes to the caller's list show after the adapter is
     * notified.
     */
    private final List<T> items;

    /**
     * MultiAdapter wires these ids only when it creates a row, so ids added later reach only rows
     * created afterwards.
     */
    public final List<Integer> clickableViews = new ArrayList<>();

    public BindingListAdapter(int layout, List<T> items) {
        this.layout = layout;
        this.items = items;
    }

    public void addClickableView(int id) {
        clickableViews.add(id);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Called by MultiAdapter: binds the item at position (within this binder's items).
     */
    public void bindItem(B binding, int position) {
        // position is an index into this binder's items, not the adapter position.
        onBindItem(binding, items.get(position), position);
    }

    /**
     * Called by MultiAdapter when a clickable view of a row is clicked.
     */
    public void clickItem(View view, B binding, int position) {
        onItemViewClick(view, binding, items.get(position), position);
    }

    protected abstract void onBindItem(B binding, T item, int position);

    /**
     * Clicks are ignored unless a subclass overrides this.
     */
    protected void onItemViewClick(View view, B binding, T item, int position) {
    }
}
