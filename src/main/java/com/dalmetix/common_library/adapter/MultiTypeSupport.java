package com.dalmetix.common_library.adapter;

/**
 * Picks the row layout of an item, for lists whose rows differ.
 */
public interface MultiTypeSupport<T> {
    int getLayoutId(T item, int position);
}
