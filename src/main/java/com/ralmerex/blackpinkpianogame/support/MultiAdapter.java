/*
 * Concatenates several BindingListAdapters into one RecyclerView list. A global position is mapped
 * to a binder by subtracting each earlier binder's item count. The binder's index doubles as the
 * view type, so onCreateViewHolder inflates that binder's layout and hooks its clickable views.
 * Binding turns the position into one local to the holder's binder and stores it on the holder,
 * where the click listeners read it.
 */
package com.ralmerex.blackpinkpianogame.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.blackpinkpianogame.support.adapter.BindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter made of binders: each binder's items follow the previous binder's, each binder is
 * one view type, and clicks on a binder's clickable views go to its onItemViewClick.
 */
public class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.Holder> {

    private final List<BindingListAdapter> binders = new ArrayList<>();

    public void addBinder(BindingListAdapter binder) {
        binders.add(binder);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BindingListAdapter binder : binders) {
            count += binder.getItems().size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Walks the binders in order. With sizes 2 and 3, position 3 skips the first (3 - 2 = 1)
        // and returns type 1. A position at or past getItemCount() runs past the last binder and
        // get() throws.
        while (position >= binders.get(type).getItems().size()) {
            position -= binders.get(type++).getItems().size();
        }
        return type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BindingListAdapter binder = binders.get(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), binder.layout, parent, false);
        final Holder holder = new Holder(binding, binder);
        for (Object id : binder.clickableViews) {
            // Each id must exist in the layout. The listener reads holder.position at click time,
            // so it gets the latest bound position, not the one at creation.
            binding.getRoot().findViewById((Integer) id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binder.clickItem(view, holder.binding, holder.position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.position = position;
        // Matches the binder by identity; the holder's binder must still be in the list or the
        // loop indexes past its end.
        for (int type = 0; binders.get(type) != holder.binder; type++) {
            holder.position -= binders.get(type).getItems().size();
        }
        holder.binder.bindItem(holder.binding, holder.position);
    }

    /**
     * A row with its binding and its position within its binder's items.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final BindingListAdapter binder;
        /**
         * Index into the binder's own items, rewritten on every bind.
         */
        int position;

        Holder(ViewDataBinding binding, BindingListAdapter binder) {
            super(binding.getRoot());
            this.binding = binding;
            this.binder = binder;
        }
    }
}
