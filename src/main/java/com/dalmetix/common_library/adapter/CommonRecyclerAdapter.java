/*
 * Holds a list of items and shows each one in a row inflated from a single layout id. setList
 * replaces the rows and addAll appends them, and each tells RecyclerView what changed.
 * onBindViewHolder hands each row's ViewHolder, position and item to the subclass's convert.
 * setLayoutId must be called before the first row is created, because onCreateViewHolder inflates
 * whatever id is stored at that moment.
 */
package com.dalmetix.common_library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with one row layout; subclasses fill a row in convert.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    private final List<T> list = new ArrayList<>();
    private int layoutId;

    public CommonRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Returns the live internal list; changing it directly does not notify RecyclerView.
     */
    public List<T> getList() {
        return list;
    }

    /** Replaces the rows; null counts as none. */
    public void setList(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends rows; null counts as none. */
    public void addAll(List<T> data) {
        if (data != null && !data.isEmpty()) {
            int start = list.size();
            list.addAll(data);
            // Example: with 3 rows, adding 2 gives start 3, so rows 3 and 4 are reported as
            // inserted and the old rows are not rebound.
            notifyItemRangeInserted(start, data.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract void convert(ViewHolder holder, int position, T item);
}
