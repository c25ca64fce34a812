// Replacement for vlayout (com.alibaba.android.vlayout.DelegateAdapter) over androidx: concatenates its sub-adapters
// (ConcatAdapter is not in recyclerview 1.1.0), forwards their change notices, and lets the layout manager give each
// section its helper's columns. View types pass through unchanged (the "consistent item type" mode).
package com.alibaba.android.vlayout;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final SparseArray<Adapter> typeOwners = new SparseArray<>();

    /**
     * hasConsistItemType is ignored, so view types always pass through unchanged; in vlayout,
     * false keeps the view types of each sub-adapter apart.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
    }

    public void addAdapter(final Adapter adapter) {
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(offset(adapter) + start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(offset(adapter) + start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(offset(adapter) + start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(offset(adapter) + start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                int offset = offset(adapter);
                for (int i = 0; i < count; i++) {
                    notifyItemMoved(offset + from + i, offset + to + i);
                }
            }
        });
        layoutManager.layOut(this);
        notifyDataSetChanged();
    }

    private int offset(Adapter adapter) {
        int offset = 0;
        for (Adapter a : adapters) {
            if (a == adapter) {
                break;
            }
            offset += a.getItemCount();
        }
        return offset;
    }

    /** Index of the section holding this position. */
    private int section(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) {
                return i;
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    private static int columns(LayoutHelper helper) {
        return helper == null ? 1 : helper.getSpanCount();
    }

    /** Columns of the whole list: the least common multiple of the sections' columns. */
    int columns() {
        int total = 1;
        for (LayoutHelper helper : helpers) {
            int c = columns(helper);
            int a = total, b = c;
            while (b != 0) {
                int t = a % b;
                a = b;
                b = t;
            }
            total = total / a * c;
        }
        return total;
    }

    int sectionColumns(int position) {
        return columns(helpers.get(section(position)));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter a : adapters) {
            count += a.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int i = section(position);
        Adapter adapter = adapters.get(i);
        int type = adapter.getItemViewType(position - offset(adapter));
        typeOwners.put(type, adapter);
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return typeOwners.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Adapter adapter = adapters.get(section(position));
        adapter.onBindViewHolder(holder, position - offset(adapter));
    }
}
