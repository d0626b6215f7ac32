/*
 * Binds a layoutManager attribute on a RecyclerView: the bound factory is given the view, and its
 * result becomes that view's layout manager.
 */
package com.zenlelix.dxbase.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlelix.dxbase.widget.LayoutManager;

public class ViewAdapter {
    @BindingAdapter({"layoutManager"})
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManager.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
