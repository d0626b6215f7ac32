// Stand-in for the generated data-binding mapper of BaseRecyclerViewAdapterHelper, which the
// registry doesn't serve. The library owns no binding layouts, so this mapper is empty.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/** Owns no layouts: a merged mapper of nothing, which answers null or 0 to every lookup. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
